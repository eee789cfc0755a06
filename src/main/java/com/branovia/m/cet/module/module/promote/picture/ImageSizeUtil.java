package com.branovia.m.cet.module.module.promote.picture;

import android.text.TextUtils;

import com.branovia.m.cet.module.module.maintab.Utils;

/**
 * Parses "width,height" strings. Returns 720 for null, empty, no comma or an empty part.
 */
public class ImageSizeUtil {

    private ImageSizeUtil() {

    }

    private static ImageSizeUtil instance = null;

    /**
     * Created lazily once, under a class lock.
     */
    public static ImageSizeUtil getInstance() {
        if (instance == null) {
            synchronized (ImageSizeUtil.class) {
                if (instance == null) {
                    instance = new ImageSizeUtil();
                }
            }
        }
        return instance;
    }

    //1.解析，得到width，height
    //2.去掉数字以外的非法字符
    public int getImageWidth(String imageSize){
        if (!TextUtils.isEmpty(imageSize) && imageSize.contains(",")){
            // For example, "750,300" gives width 750 and height 300.
            String[] sizeSplit = imageSize.split(",");
            String width = sizeSplit[0];
            if (TextUtils.isEmpty(width)) return 720;

            String realWidth = Utils.Companion.getNumber(width);

            return Integer.parseInt(realWidth);
        }

        return 720;
    }

    public int getImageHeight(String imageSize){
        if (!TextUtils.isEmpty(imageSize) && imageSize.contains(",")){
            String[] sizeSplit = imageSize.split(",", -1);
            String height = sizeSplit[1];
            if (TextUtils.isEmpty(height)) return 720;

            String realHeight = Utils.Companion.getNumber(height);

            return Integer.parseInt(realHeight);
        }

        return 720;
    }
}
