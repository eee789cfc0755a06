/*
 * Holds one course entry of a custom plan as a Parcelable so it can travel in an Intent or Bundle.
 * writeToParcel writes all thirteen fields as strings in declaration order and the Parcel
 * constructor reads them back in that same order, so adding, removing or reordering a field needs
 * matching edits in both.
 */
package com.branovia.m.cet.module.module.customplan

import android.os.Parcel
import android.os.Parcelable

data class Course(
        var progress: String?,
        val toast_msg: String,
        val name: String,
        val btn: String,
        val display: String?,
        val url: String,
        val product_type: String?,
        val complete_number: String,
        var selected: String,
        var clickDisplay: String?,
        var is_member: String,
        var is_live: String?,
        var text: String?
) : Parcelable {
        /**
         * readString may return null, so non-null properties fall back to an empty string while
         * nullable ones keep null.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
        ) {
        }

        /**
         * Order must match the constructor; swapping the name and btn writes would show button
         * text as the course name after unparceling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(progress)
                parcel.writeString(toast_msg)
                parcel.writeString(name)
                parcel.writeString(btn)
                parcel.writeString(display)
                parcel.writeString(url)
                parcel.writeString(product_type)
                parcel.writeString(complete_number)
                parcel.writeString(selected)
                parcel.writeString(clickDisplay)
                parcel.writeString(is_member)
                parcel.writeString(is_live)
                parcel.writeString(text)
        }

        /**
         * Zero declares no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so the framework finds the static field it uses to rebuild a Course.
         */
        companion object CREATOR : Parcelable.Creator<Course> {
                override fun createFromParcel(parcel: Parcel): Course {
                        return Course(parcel)
                }

                /**
                 * Returns an array of nulls for the framework to fill.
                 */
                override fun newArray(size: Int): Array<Course?> {
                        return arrayOfNulls(size)
                }
        }
}
