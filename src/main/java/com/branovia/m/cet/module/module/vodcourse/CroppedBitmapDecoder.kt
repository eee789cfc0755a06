/*
 * Glide decoder that turns a CroppedImageDecoderInput into a BitmapDrawable holding only a
 * rectangle of a drawable resource. It reads the image size in a bounds-only pass, then decodes
 * just the requested region with BitmapRegionDecoder instead of the full bitmap. Its input comes
 * from CroppedImageDataFetcher, which copies the fields of a CroppedImage model.
 */
package com.branovia.m.cet.module.module.vodcourse

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource

import java.io.InputStream
import kotlin.math.min

class CroppedBitmapDecoder(val resources: Resources) : ResourceDecoder<CroppedImageDecoderInput, BitmapDrawable> {
    override fun handles(source: CroppedImageDecoderInput, options: Options): Boolean {
        return true
    }

    override fun decode(source: CroppedImageDecoderInput, width: Int, height: Int, options: Options): Resource<BitmapDrawable> {
        val decoderOptions = BitmapFactory.Options()
        // Bounds-only pass: decodeResource fills outWidth and outHeight without allocating pixels.
        decoderOptions.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, source.resId, decoderOptions)
        val imageHeight = decoderOptions.outHeight
        val imageWidth = decoderOptions.outWidth
        var regionDecoder: BitmapRegionDecoder? = null
        var inputStream: InputStream? = null
        val croppedImage: Bitmap
        try {
            inputStream = resources.openRawResource(source.resId)
            regionDecoder = BitmapRegionDecoder.newInstance(inputStream, false)
            // Right and bottom edges are clamped to the image size, e.g. horizontalOffset 20 and
            // viewWidth 300 on a 250-wide image give right 250 and a 230-pixel-wide crop.
            val cropRect = Rect(source.horizontalOffset, source.verticalOffset, min(source.viewWidth + source.horizontalOffset, imageWidth), min(source.viewHeight + source.verticalOffset, imageHeight))
            // The same options object is reused with bounds-only mode switched off so decodeRegion
            // returns pixels.
            decoderOptions.inJustDecodeBounds = false
            croppedImage = regionDecoder!!.decodeRegion(cropRect, decoderOptions)
        } finally {
            // Runs whether decoding succeeds or throws, closing the stream and releasing the
            // region decoder; the decoded bitmap is separate and stays usable.
            inputStream?.close()
            regionDecoder?.recycle()
        }
        val resultDrawable = BitmapDrawable(resources, croppedImage)
        return SimpleResource(resultDrawable)    }
}
