/*
 * Glide data fetcher that does no I/O: loadData hands the callback a CroppedImageDecoderInput
 * copied field by field from the CroppedImage model, and CroppedBitmapDecoder does the resource
 * read. Since the data is ready synchronously, cleanup and cancel have nothing to release or stop.
 */
package com.branovia.m.cet.module.module.vodcourse

import android.content.res.Resources

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher

class CroppedImageDataFetcher(val resources: Resources, val model: CroppedImage) : DataFetcher<CroppedImageDecoderInput> {
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in CroppedImageDecoderInput>) {
        callback.onDataReady(CroppedImageDecoderInput(
                resId = model.resId,
                viewHeight = model.viewHeight,
                viewWidth = model.viewWidth,
                verticalOffset = model.verticalOffset,
                horizontalOffset = model.horizontalOffset
        ))
    }

    override fun cleanup() {}

    override fun cancel() {}

    override fun getDataClass(): Class<CroppedImageDecoderInput> =
            CroppedImageDecoderInput::class.java

    /**
     * LOCAL tells Glide the data came from the device rather than a remote source.
     */
    override fun getDataSource(): DataSource = DataSource.LOCAL
}
