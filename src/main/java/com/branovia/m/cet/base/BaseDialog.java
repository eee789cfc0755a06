package com.branovia.m.cet.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.branovia.m.cet.R;

/**
 * Base of the app's own dialogs: the common dialog style; subclasses set the content and handle
 * its clicks.
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    public BaseDialog(Context context) {
        super(context, R.style.simpleDialogStyle);
    }
}
