/*
 * Wraps an optional mobile Media in a Media subclass whose URL comes from that image, with
 * hand-written Parcelable support.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.media.Media

data class BackgroundImage(
    val mobile: Media?
) : Media(), Parcelable {
    // Prefers the mobile image's URL and falls back to this media's own URL.
    override fun getUrl(): String = mobile?.url ?: super.getUrl()

    companion object {
        // @JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
        // up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundImage> = object : Parcelable.Creator<BackgroundImage> {
            override fun createFromParcel(parcel: Parcel): BackgroundImage =
                BackgroundImage(
                    mobile = parcel.readParcelable(BackgroundImage::class.java.classLoader),
                )

            override fun newArray(size: Int): Array<BackgroundImage?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Only mobile is written; createFromParcel reads back just this one value, so both sides
        // must change together.
        parcel.writeParcelable(mobile, flags)
    }
}
