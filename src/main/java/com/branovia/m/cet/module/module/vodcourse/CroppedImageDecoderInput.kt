/*
 * Plain holder of resource id, crop size and offsets passed from the fetcher to
 * CroppedBitmapDecoder.
 */
package com.branovia.m.cet.module.module.vodcourse

class CroppedImageDecoderInput(
        val resId: Int,
        val viewWidth: Int,
        val viewHeight: Int,
        val horizontalOffset: Int = 0,
        val verticalOffset: Int = 0
)
