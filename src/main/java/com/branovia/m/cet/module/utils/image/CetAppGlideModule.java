package com.branovia.m.cet.module.utils.image;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: makes Glide hand out the typed GlideRequests (see GlideApp).
 */
@GlideModule
public final class CetAppGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
