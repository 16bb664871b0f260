/*
 * Holds one delivery point of service and makes it Parcelable so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must handle the fields in exactly the
 * same order. The nullable distance, the image list and the selected flag are each written behind
 * an int presence flag. Nested Parcelable values are read back with this class's class loader.
 */
package com.dranotix.android.common.domain.entities.feature.delivery

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.GeoPoint
import com.dranotix.android.common.domain.entities.feature.feature_entity.Features
import com.dranotix.android.common.domain.entities.feature.image.Image

data class PointOfService (
    var address: Address? = null,
    var description: String? = null,
    var displayName: String? = null,
    var distanceKm: Double? = null,
    var features: Features? = null,
    var formattedDistance: String? = null,
    var geoPoint: GeoPoint? = null,
    var mapIcon: Image? = null,
    var name: String? = null,
    var storeContent: String? = null,
    var storeImages: List<Image>? = null,
    var url: String? = null,
    var selected: Boolean? = null
) : Parcelable {

    class Creator : Parcelable.Creator<PointOfService> {
        override fun createFromParcel(parcel: Parcel): PointOfService {
            // Address is read first because writeToParcel writes it first; every later read
            // depends on this position.
            val address: Address? = parcel.readParcelable(PointOfService::class.java.classLoader)
            val description: String?
            val displayName: String?
            val distanceKm: Double?
            val features: Features?
            val formattedDistance: String?
            val geoPoint: GeoPoint?
            val mapIcon: Image?
            val name: String?
            val storeContent: String?
            val storeImages: List<Image>?
            val url: String?
            val selected: Boolean?

            description = parcel.readString()
            displayName = parcel.readString()
            // A 0 flag means null and no double follows. For example, 2.5 km is written as 1 and
            // then 2.5.
            distanceKm = if (parcel.readInt() == 0) null else parcel.readDouble()
            features = parcel.readParcelable(PointOfService::class.java.classLoader)
            formattedDistance = parcel.readString()
            geoPoint = parcel.readParcelable(PointOfService::class.java.classLoader)
            mapIcon = parcel.readParcelable(PointOfService::class.java.classLoader)
            name = parcel.readString()
            storeContent = parcel.readString()
            // After a flag of 1, the count is read once to fix the range, and then that many
            // images follow. For example, two images arrive as 1, 2, image, image.
            storeImages = if (parcel.readInt() == 0) null else mutableListOf<Image>().apply { for (i in 0 until parcel.readInt()) add(parcel.readParcelable(PointOfService::class.java.classLoader) as Image) }
            url = parcel.readString()
            // A stored false arrives as 1 then 0 and reads back as false, while null arrives as a
            // single 0.
            selected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return PointOfService(address, description, displayName, distanceKm, features, formattedDistance, geoPoint, mapIcon, name, storeContent, storeImages, url, selected)
        }

        override fun newArray(size: Int): Array<PointOfService?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointOfService> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values and the image list are preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeString(description)
        parcel.writeString(displayName)
        if (distanceKm == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeDouble(distanceKm!!) }
        parcel.writeParcelable(features, flags)
        parcel.writeString(formattedDistance)
        parcel.writeParcelable(geoPoint, flags)
        parcel.writeParcelable(mapIcon, flags)
        parcel.writeString(name)
        parcel.writeString(storeContent)
        // The size is written before the items so that createFromParcel knows how many images to
        // read.
        if (storeImages == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(storeImages!!.size); storeImages!!.forEach{ parcel.writeParcelable(it, flags) } }
        parcel.writeString(url)
        // The flag comes first, then the value as 1 or 0, mirroring the two reads in
        // createFromParcel.
        if (selected == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(if (selected!!) 1 else 0) }
    }
}
