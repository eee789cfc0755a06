package com.branovia.m.cet.global.advertisement;

import android.content.Context;
import android.view.View;

/**
 * Builds the view of one ad slot from its ADInfo; each ad style is a subclass.
 */
public abstract class ADProvider {
    protected final Context mCtx;
    protected final ADInfo r;

    public ADProvider(Context ctx, ADInfo r) {
        this.mCtx = ctx;
        this.r = r;
    }

    public abstract View getViewAD();
}
