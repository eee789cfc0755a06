package com.branovia.m.cet.module.utils.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.branovia.m.cet.R;
import com.branovia.m.cet.global.CETApplication;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Image loading of the newer screens, through Glide.
 */
public class AppGlideUtils {

    private AppGlideUtils() {
    }

    private static RequestBuilder<Drawable> load(ImageView imageView, Object model) {
        return Glide.with(imageView).load(model);
    }

    /** @return whether resId names a resource (a bad id would fail the whole load) */
    private static boolean isResource(Context context, int resId) {
        if (resId == 0) {
            return false;
        }
        try {
            context.getResources().getResourceName(resId);
            return true;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public static void disPlay(ImageView imageView, String url) {
        load(imageView, url).into(imageView);
    }

    /**
     * @param placeholder shown while loading and when the load fails
     */
    public static void disPlay(ImageView imageView, String url, int placeholder) {
        RequestBuilder<Drawable> request = load(imageView, url);
        if (isResource(imageView.getContext(), placeholder)) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(imageView);
    }

    /** Loads url as a drawable into target; errorRes is shown when it fails. */
    public static void disPlay(String url, int errorRes, Target<Drawable> target) {
        Glide.with(CETApplication.mcontext).load(url).error(errorRes).into(target);
    }

    /** Loads url as a bitmap into target; errorRes is shown when it fails. */
    public static void disPlay(String url, Target<Bitmap> target, int errorRes) {
        Glide.with(CETApplication.mcontext).asBitmap().load(url).error(errorRes).into(target);
    }

    public static void displayCircleCrop(ImageView imageView, String url) {
        load(imageView, url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayCircleCrop(ImageView imageView, String url, int placeholder) {
        load(imageView, url).apply(RequestOptions.circleCropTransform())
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** A user's avatar: round, with the default avatar until (or unless) it loads. */
    public static void displayUserAvatar(ImageView imageView, String url) {
        load(imageView, url).transform(new CircleCrop())
                .placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).into(imageView);
    }

    /**
     * @param radius corner radius in pixels
     */
    public static void disPlayRoundedCorners(ImageView imageView, String url, int radius) {
        load(imageView, url).transform(new RoundedCorners(Math.max(1, radius))).into(imageView);
    }

    public static void disPlayRoundedCornerss(ImageView imageView, String url, int placeholder, int radius) {
        load(imageView, url).transform(new RoundedCorners(Math.max(1, radius)))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** A resource image with only the given corners rounded. */
    public static void displayRound(ImageView imageView, int resId, RoundedCornersTransformation.CornerType cornerType,
                                    int radius, int placeholder) {
        load(imageView, resId).transform(new RoundedCornersTransformation(radius, 0, cornerType))
                .placeholder(placeholder).into(imageView);
    }
}
