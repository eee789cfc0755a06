/*
 * Glide model loader that accepts every CroppedImage and pairs it with a fetcher; the model itself
 * is the cache key, so cached results are reused only when CroppedImage.equals matches. The
 * requested width and height are ignored.
 */
package com.branovia.m.cet.module.module.vodcourse

import android.content.res.Resources

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class CroppedImageModelLoader(val resources: Resources) : ModelLoader<CroppedImage, CroppedImageDecoderInput> {
    override fun buildLoadData(model: CroppedImage, width: Int, height: Int, options: Options): ModelLoader.LoadData<CroppedImageDecoderInput>? =
            ModelLoader.LoadData(ObjectKey(model), CroppedImageDataFetcher(resources, model))

    override fun handles(model: CroppedImage): Boolean = true
}
