/*
 * Opens the current article of a practice session in a WebView, with the article's title in the
 * toolbar. The start button hands the same ExerciseNeededInfo to ExerciseAty unchanged and
 * finishes this screen, so going back from the exercise skips the article.
 */
package com.branovia.m.cet.reading;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.branovia.m.cet.R;
import com.branovia.m.cet.global.BaseActivity;

/**
 * The article of a reading practice session (the entry at currPosition of "controlData"); its
 * start button opens the article's questions in ExerciseAty.
 */
public class ArticleDetailWebviewAty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail_webview);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        final ExerciseNeededInfo info = getIntent().getParcelableExtra("controlData");
        // currPosition has to be a valid index into data, or this throws.
        ExerciseNeededInfo.DataEntity article = info.data.get(info.currPosition);
        getSupportActionBar().setTitle(article.title);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(article.pageUrl);
        findViewById(R.id.start).setOnClickListener(v -> {
            Intent it = new Intent(this, ExerciseAty.class);
            it.putExtra("controlData", info);
            startActivity(it);
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow only closes this screen; the exercise is not started.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
