/*
 * Glide model naming a drawable resource plus crop size and offsets; equals and hashCode cover all
 * five fields so ObjectKey(model) in CroppedImageModelLoader yields equal cache keys for equal
 * crops.
 */
package com.branovia.m.cet.module.module.vodcourse

class CroppedImage(
        val resId: Int,
        val viewWidth: Int,
        val viewHeight: Int,
        val horizontalOffset: Int = 0,
        val verticalOffset: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (other is CroppedImage) {
            return resId == other.resId &&
                    viewWidth == other.viewWidth &&
                    viewHeight == other.viewHeight &&
                    horizontalOffset == other.horizontalOffset &&
                    verticalOffset == other.verticalOffset
        } else return this === other
    }

    override fun hashCode(): Int {
        // Equal objects build the same string and so the same hash; different crops may collide,
        // which equals still tells apart.
        return "$resId$viewWidth$viewHeight$horizontalOffset$verticalOffset".hashCode()
    }
}
