/*
 * Activity that only shows the activity_main_lib layout.
 */
package com.branovia.m.cet.broadcast.rtlib;

import android.app.Activity;
import android.os.Bundle;

import com.branovia.m.cet.R;

public class LibMainActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_lib);
  }

}
