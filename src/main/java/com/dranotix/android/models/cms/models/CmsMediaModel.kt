/*
 * Models a CMS media item parsed by Gson, with nine fields that accept any JSON type, and carries
 * it through Android Parcels. writeToParcel writes the fields with writeValue in declaration
 * order, and Creator reads them back by position into the constructor, so the two lists must stay
 * aligned.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CmsMediaModel(
    private val altText: Any? = null,
    private val catalogId: Any? = null,
    private val catalogVersion: Any? = null,
    private val code: Any? = null,
    private val description: Any? = null,
    private val downloadUrl: Any? = null,
    private val externalUrl: Any? = null,
    private val mime: Any? = null,
    @SerializedName(value = "url")
    private val Url: Any? = null): Parcelable {

    // The raw value may be of any JSON type; only strings are exposed.
    val url: String? get() = if (Url is String) Url else null

    class Creator : Parcelable.Creator<CmsMediaModel> {
        /**
         * Each readValue fills the next constructor parameter, so swapping two lines silently
         * moves values between fields instead of failing.
         */
        override fun createFromParcel(source: Parcel) =
            CmsMediaModel(source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader),
                source.readValue(CmsMediaModel::class.java.classLoader))

        override fun newArray(size: Int): Array<CmsMediaModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeValue(altText)
        writeValue(catalogId)
        writeValue(catalogVersion)
        writeValue(code)
        writeValue(description)
        writeValue(downloadUrl)
        writeValue(externalUrl)
        writeValue(mime)
        // The raw value is parceled, not the result of the url getter, so a non-string value such
        // as 5.0 survives the round trip and url still returns null afterwards.
        writeValue(Url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CmsMediaModel> = Creator()
    }
}
