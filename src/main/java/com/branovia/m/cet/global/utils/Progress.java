/*
 * Builds a ProgressDialog with theme 0 and a fixed loading message; callers show and dismiss it.
 */
package com.branovia.m.cet.global.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class Progress {
    public static ProgressDialog getprogress(Context con) {
        ProgressDialog pd=new ProgressDialog(con,0);
        pd.setMessage("努力加载中...");
       return pd;
    }
}
