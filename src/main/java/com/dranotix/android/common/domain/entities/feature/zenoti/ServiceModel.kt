/*
 * Holds one service entry with nullable fields and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields in a fixed order, and the secondary
 * constructor reads them back in that same order. Each nullable Int or nested Parcelable is
 * preceded by an int flag: 0 means null, 1 means the value follows. CREATOR.createFromParcel
 * simply calls that constructor. update refreshes a subset of fields from another instance, and
 * getServiceName picks the name to show.
 */
package com.dranotix.android.common.domain.entities.feature.zenoti

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.zenoti.a.ZPriceModel

data class ServiceModel (
    var id: String? = null,
    val code: String? = null,
    var name: String? = null,
    val description: String? = null,
    var duration: Int? = null,
    val recovery_time: String? = null,
    var price_info: ZPriceModel? = null,
    var price: ZPriceModel? = null,
    val additional_info: AdditionalInfo? = null,
    val package_services: Any? = null,
    val catalog_info: CatalogInfo? = null,
    val variants_info: String? = null,
    val add_ons_info: String? = null,
    val image_paths: String? = null,
    var selected: Boolean = false,
    var footerEnabled: Boolean =false,
    var headerEnabled : Boolean =  false,
    var headerTitle: String? = null,
    val end_time: String? = null,
    val start_time: String? = null,
    var therapists: Therapists? = null
) : Parcelable {
    /**
     * Each read here must match the position of the matching write in writeToParcel. Reading one
     * value out of place shifts every later field. For example, a duration written as 1 then 45 is
     * read as flag 1 and then value 45.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ZPriceModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ZPriceModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AdditionalInfo.CREATOR.createFromParcel(parcel),
        parcel.readValue(ServiceModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else CatalogInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Therapists.CREATOR.createFromParcel(parcel),
    ) {
    }

    /**
     * Copies name, price, price_info and duration from it. therapists comes from the separate
     * argument, not from it.therapists. id, code, selected and the header and footer state stay as
     * they were.
     */
    fun update(it :ServiceModel , therapists:  Therapists?){
        name = it.name
        price = it.price
        price_info = it.price_info
        duration = it.duration
        this.therapists =  therapists
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(description)
        // The local val lets Kotlin smart-cast the mutable property to a non-null Int for
        // writeInt.
        val duration = duration
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration)
        }
        parcel.writeString(recovery_time)
        if (price_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price_info?.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price?.writeToParcel(parcel, flags)
        }
        if (additional_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additional_info.writeToParcel(parcel, flags)
        }
        // writeValue tags the value with its type, so package_services, declared as Any?, can be
        // restored by readValue using this class's class loader.
        parcel.writeValue(package_services)
        if (catalog_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            catalog_info.writeToParcel(parcel, flags)
        }
        parcel.writeString(variants_info)
        parcel.writeString(add_ons_info)
        parcel.writeString(image_paths)
        // Booleans are written as 1 or 0, and the constructor turns them back with a != 0 test.
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (footerEnabled) 1 else 0)
        parcel.writeInt(if (headerEnabled) 1 else 0)
        parcel.writeString(headerTitle)
        parcel.writeString(end_time)
        parcel.writeString(start_time)
        if (therapists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            therapists?.writeToParcel(parcel, flags)
        }
    }

    fun getServiceName():String?{
        // Prefers the catalog display name. When catalog_info or its displayName is null, it falls
        // back to name, which may also be null.
        return catalog_info?.displayName?:name
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceModel> {
        override fun createFromParcel(parcel: Parcel): ServiceModel {
            return ServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceModel?> {
            return arrayOfNulls(size)
        }
    }

}
