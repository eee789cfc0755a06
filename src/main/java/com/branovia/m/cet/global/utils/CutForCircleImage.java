/*
 * Displays a remote image through Universal Image Loader with rounded corners, caching it in
 * memory and on disk and stretching it to exactly the target size. The first overload also shows a
 * placeholder resource while loading.
 */
package com.branovia.m.cet.global.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class CutForCircleImage {

	public static void showImage(Context context, ImageView imageview,String imageurl,int defaultResId,float roundCorner) {
		// The int cast truncates roundCorner to whole pixels, so 5.8 gives a radius of 5.
		DisplayImageOptions options =new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.showImageOnLoading(defaultResId)
				.displayer(new RoundedBitmapDisplayer((int)roundCorner)).build();

		ImageLoader.getInstance().displayImage(imageurl, imageview,options);
	}
	public static void showImage(Context context, ImageView imageview,String imageurl,float roundCorner) {
		DisplayImageOptions options =new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.displayer(new RoundedBitmapDisplayer((int)roundCorner)).build();

		ImageLoader.getInstance().displayImage(imageurl, imageview,options);
	}
}
