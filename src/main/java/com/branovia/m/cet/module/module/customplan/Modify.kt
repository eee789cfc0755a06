/*
 * Holds four strings (icon, product type, text, url) and makes them Parcelable by writing and
 * reading them in one fixed order through a Parcel.
 */
package com.branovia.m.cet.module.module.customplan

import android.os.Parcel
import android.os.Parcelable

data class Modify(val icon: String, val product_type: String, val text: String, val url: String) :
    Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; any null read becomes an
     * empty string, so the non-null properties always hold a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(product_type)
        parcel.writeString(text)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Modify> {
        override fun createFromParcel(parcel: Parcel): Modify {
            return Modify(parcel)
        }

        override fun newArray(size: Int): Array<Modify?> {
            return arrayOfNulls(size)
        }
    }

}
