package com.branovia.m.cet.personal;

import android.os.Bundle;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.module.module.maintab.ui.PageMineFragment;

/**
 * The "Mine" page as a screen of its own, for the older home IndexInfoAty: it shows the Mine tab
 * and answers result 12, so the home reloads what the user may have changed here.
 */
public class MyAty extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentFrame, new PageMineFragment())
                    .commitAllowingStateLoss();
        }
        setResult(12);
    }
}
