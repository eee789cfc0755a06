package com.branovia.m.cet.reading;

import android.app.Activity;
import android.os.Bundle;

import com.branovia.m.cet.R;

/**
 * First-run guide over the practice screen (how to swipe between questions); any tap closes it.
 */
public class ExerciseIndicateAty extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_noviceboot);
        findViewById(R.id.sure).setOnClickListener(v -> finish());
        getWindow().getDecorView().setOnClickListener(v -> finish());
    }
}
