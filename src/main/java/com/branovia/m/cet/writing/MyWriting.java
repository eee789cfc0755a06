/*
 * Reuses the model-essay layout to show the user's own essay. It hides the title, the byline and
 * the back-to-list button, then puts the extra's text into essayTv as it is, with no HTML
 * rendering.
 */
package com.branovia.m.cet.writing;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;

/**
 * 我的作文: shows the user's essay as saved (extra "com.branovia.m.toefl.writing.MyWriting"), in
 * the essay page layout.
 */
public class MyWriting extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modelessayaty);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("我的作文");
        // GONE, unlike INVISIBLE, takes these views out of the layout so they leave no blank
        // space.
        findViewById(R.id.tvTitle).setVisibility(View.GONE);
        findViewById(R.id.who).setVisibility(View.GONE);
        findViewById(R.id.backList).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.essayTv)).setText(getIntent().getStringExtra("com.branovia.m.toefl.writing.MyWriting"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up only closes the screen and sets no result, just like the system back action.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
