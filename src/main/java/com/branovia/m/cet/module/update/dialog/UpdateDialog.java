/*
 * Shows a version's change notes in a full-width dialog. The submit control opens the download
 * link through an ACTION_VIEW intent, and any click handled here dismisses the dialog. setShowData
 * may run before or after onCreate, because the notes are held in fields and showData copies them
 * into the view once it exists.
 */
package com.branovia.m.cet.module.update.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branovia.m.cet.R;

/**
 * Offers a newer version: shows what changed, and "update" opens the download link outside the
 * app.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Used to start whatever app opens the link.
     */
    private final Context mContext;
    private TextView tv_intro;
    private String intro;
    private String updateUrl;

    public UpdateDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // getWindow can be null. The layout is set after setContentView so the dialog spans the
        // screen width while its height follows the content.
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tv_intro = findViewById(R.id.tv_intro);
        findViewById(R.id.tv_submit).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
        // Fills in notes that setShowData stored before the dialog was created.
        showData();
    }

    /** Stores the change notes and link; shown now or when the dialog is first created. */
    public void setShowData(String intro, String updateUrl) {
        this.intro = intro;
        this.updateUrl = updateUrl;
        showData();
    }

    private void showData() {
        // Null until onCreate runs, so earlier calls only store the data.
        if (tv_intro != null) {
            tv_intro.setText(intro);
        }
    }

    @Override
    public void onClick(View v) {
        // With a null or empty link, a submit click only dismisses the dialog.
        if (v.getId() == R.id.tv_submit && !TextUtils.isEmpty(updateUrl)) {
            try {
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Runs for both tv_submit and iv_close clicks.
        dismiss();
    }
}
