/*
 * Holds one CMS component that Gson fills into loosely typed Any? fields, and exposes typed
 * getters that return a value only when the raw field has the expected runtime type, otherwise
 * null. Media fields that Gson left as generic maps are converted to CmsMediaModel on each read
 * through a Gson round trip. The url link string is split at "://" into a key, matched against
 * CmsNavigationType titles, and a value. Parceling writes every constructor field in declaration
 * order, and the CREATOR must read them back in exactly that order.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dranotix.android.common.domain.entities.enums.cms.CmsNavigationType
import java.util.Locale

/**
 * Each raw field is Any?, so it keeps whatever Gson produced for its JSON key; the getters below
 * narrow it. BackgroundImage has no default, so every direct constructor call must pass it.
 */
data class CmsComponentModel(
    private val uid: Any? = null,
    private val uuid: Any? = null,
    private val backgroundColor: Any? = null,
    @SerializedName("backgroundImage")
    private val BackgroundImage: Any?,
    @SerializedName("banners")
    private val Banners: Any? = null,
    @SerializedName("carouselType")
    private val CarouselType: Any? = null,
    private val categoryCodes: Any? = null,
    @SerializedName("category")
    private val Category: Any? = null,
    @SerializedName("categories")
    private val Categories: Any? = null,
    @SerializedName("content")
    private val Content: Any? = null,
    private val contentAlignment: Any? = null,
    private val contentsSlot: Any? = null,
    private val description: Any? = null,
    @SerializedName("headline")
    private val Headline: Any? = null,
    private val headlineColor: Any? = null,
    private val linkName: Any? = null,
    @SerializedName("media")
    private val Media: Any? = null,
    private val mediaAlignment: Any? = null,
    @SerializedName("mobileTitle")
    private val MobileTitle: Any? = null,
    private val name: Any? = null,
    @SerializedName("navigationHeadline")
    private val NavigationHeadline: Any? = null,
    val navigationNode: NavigationNodeModel? = null,
    @SerializedName("productCodes")
    private val ProductCodes: Any? = null,
    @SerializedName("typeCode")
    private val TypeCode: Any? = null,
    @SerializedName("title")
    private val Title: Any? = null,
    private val url: Any? = null,
    @SerializedName("urlLink")
    private val UrlLink: Any? = null,
    @SerializedName("urlText")
    private val UrlText: Any? = null
) : Parcelable {
    // Every space becomes a comma, so "b1 b2" gives "b1,b2" and a double space gives an empty
    // entry, "b1,,b2"; a non-String raw value such as a list gives null.
    val banners: String?
        get() = if (Banners is String) {
            Banners.replace(" ", ",")
        } else {
            null
        }

    // As with the other String getters, a number or object in the raw field yields null rather
    // than a converted string.
    val typeCode: String?
        get() = if (TypeCode is String) {
            TypeCode
        } else {
            null
        }

    val carouselType: String?
        get() = if (CarouselType is String) {
            CarouselType
        } else {
            null
        }

    val category: String?
        get() = if (Category is String) {
            Category
        } else {
            null
        }

    val categories: String?
        get() = if (Categories is String) {
            Categories
        } else {
            null
        }

    // A CmsMediaModel passed in directly is returned as is; a map from JSON is converted anew on
    // every access, since the result is not cached.
    val media: CmsMediaModel?
        get() = if (Media is CmsMediaModel) {
            Media
        } else {
            mapToMediaModel(Media)
        }

    val backgroundImage: CmsMediaModel?
        get() = if (BackgroundImage is CmsMediaModel) {
            BackgroundImage
        } else {
            mapToMediaModel(BackgroundImage)
        }

    // Gson fills an Any? field holding a JSON object with a generic map; convert it to the model.
    private fun mapToMediaModel(value: Any?): CmsMediaModel? = if (value is Map<*, *>) {
        // Serializes the map back to a JSON tree and deserializes that tree as CmsMediaModel,
        // using a new Gson instance per call.
        Gson().let { it.fromJson(it.toJsonTree(value), CmsMediaModel::class.java) }
    } else {
        null
    }

    val headline: String?
        get() = if (Headline is String) {
            Headline
        } else {
            null
        }

    val content: String?
        get() = if (Content is String) {
            Content
        } else {
            null
        }

    private val urlLink: String?
        get() = if (UrlLink is String) {
            UrlLink
        } else {
            null
        }

    val urlLinkValue: String
        get() {
            return (urlLink?.split("://")?.lastOrNull()) ?: ""
        }

    val urlLinkKey: ComponentUrlLinkKey
        get() {
            urlLink?.let {
                val title = it.split("://").firstOrNull()?.lowercase(Locale.US) ?: ""

                if (title == CmsNavigationType.CATEGORY.title) {
                    return ComponentUrlLinkKey.Category
                } else if (title == CmsNavigationType.PRODUCT.title) {
                    return ComponentUrlLinkKey.Product
                } else if (title == CmsNavigationType.PAGE.title) {
                    return ComponentUrlLinkKey.Page
                }
            }

            // Reached when the link is null or its prefix matches none of the three navigation
            // titles.
            return ComponentUrlLinkKey.None
        }

    // Splits on single spaces: "A B" gives ["A", "B"], while an empty string gives [""] and a
    // double space produces an empty code.
    val productCodes: List<String>?
        get() = if (ProductCodes is String) {
            ProductCodes.split(" ")
        } else {
            null
        }

    val title: String?
        get() = if (Title is String) {
            Title
        } else {
            null
        }

    val urlText: String?
        get() = if (UrlText is String) {
            UrlText
        } else {
            null
        }

    val navigationHeadline: String?
        get() = if (NavigationHeadline is String) {
            NavigationHeadline
        } else {
            null
        }

    val mobileTitle: String?
        get() = if (MobileTitle is String) {
            MobileTitle
        } else {
            null
        }

    // Parcel.writeValue accepts only types Parcel knows, such as String, Map, List and Parcelable,
    // and throws on anything else. The write order here must match the argument order read in
    // createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(uid)
        parcel.writeValue(uuid)
        parcel.writeValue(backgroundColor)
        parcel.writeValue(BackgroundImage)
        parcel.writeValue(Banners)
        parcel.writeValue(CarouselType)
        parcel.writeValue(categoryCodes)
        parcel.writeValue(Category)
        parcel.writeValue(Categories)
        parcel.writeValue(Content)
        parcel.writeValue(contentAlignment)
        parcel.writeValue(contentsSlot)
        parcel.writeValue(description)
        parcel.writeValue(Headline)
        parcel.writeValue(headlineColor)
        parcel.writeValue(linkName)
        parcel.writeValue(Media)
        parcel.writeValue(mediaAlignment)
        parcel.writeValue(MobileTitle)
        parcel.writeValue(name)
        parcel.writeValue(NavigationHeadline)
        // navigationNode is typed rather than Any?, so it is written through its own writeToParcel
        // behind a 0 or 1 presence flag.
        if (navigationNode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            navigationNode.writeToParcel(parcel, flags)
        }
        parcel.writeValue(ProductCodes)
        parcel.writeValue(TypeCode)
        parcel.writeValue(Title)
        parcel.writeValue(url)
        parcel.writeValue(UrlLink)
        parcel.writeValue(UrlText)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR produces the static CREATOR field that Android looks up when
    // unparceling this class.
    companion object CREATOR : Parcelable.Creator<CmsComponentModel> {
        /**
         * Arguments are positional: the first 21 reads fill uid through NavigationHeadline, then
         * the int flag decides whether a NavigationNodeModel follows, then six more reads fill
         * ProductCodes through UrlText.
         */
        override fun createFromParcel(parcel: Parcel): CmsComponentModel {
            return CmsComponentModel(
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                if (parcel.readInt() == 0) null else NavigationNodeModel.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
                parcel.readValue(CmsComponentModel::class.java.classLoader),
            )
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<CmsComponentModel?> {
            return arrayOfNulls(size)
        }
    }
}
