/*
 * Factory through which Glide creates CroppedImageModelLoader instances, each sharing the
 * Resources given here; it never delegates through the multi-factory and has nothing to release in
 * teardown.
 */
package com.branovia.m.cet.module.module.vodcourse

import android.content.res.Resources

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class CroppedImageModelLoaderFactory(private val resources: Resources) : ModelLoaderFactory<CroppedImage, CroppedImageDecoderInput> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CroppedImage, CroppedImageDecoderInput> = CroppedImageModelLoader(resources)

    override fun teardown() {}
}
