/*
 * Displays one model essay from intent extras in the shared essay layout. The parse extra is
 * rendered as HTML, and creator and time are joined into one byline. The back-to-list button sets
 * result code 123 before closing. The toolbar Up arrow closes without setting a result, so the
 * caller gets the default RESULT_CANCELED.
 */
package com.branovia.m.cet.writing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;
import com.branovia.m.cet.module.module.maintab.Utils;

/**
 * 范文: the model essay of a writing task (extras title, parse, creator, ctime). "Back to the list"
 * answers 123, on which the writing screens close too.
 */
public class ModelEssayAty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modelessayaty);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("范文");
        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        // A null or empty parse shows an empty view instead of being passed to the HTML helper.
        String parse = getIntent().getStringExtra("parse");
        ((TextView) findViewById(R.id.essayTv)).setText(TextUtils.isEmpty(parse) ? "" : Utils.Companion.setHtml(parse));
        String creator = getIntent().getStringExtra("creator");
        String ctime = getIntent().getStringExtra("ctime");
        ((TextView) findViewById(R.id.who)).setText((creator == null ? "" : creator) + (ctime == null ? "" : "  " + ctime));
        TextView backList = findViewById(R.id.backList);
        backList.setText("返回列表");
        backList.setOnClickListener(v -> {
            // The result has to be set before finish for it to reach the caller.
            setResult(123);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
