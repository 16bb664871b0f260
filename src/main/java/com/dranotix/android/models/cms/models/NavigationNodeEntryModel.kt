/*
 * Holds three untyped values for one navigation entry, which Gson fills with ItemId read from the
 * JSON key "itemId", and carries them through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: ItemId, itemSuperType, itemType.
 * getItemId exposes only the id, and only when it is a string.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NavigationNodeEntryModel(@SerializedName("itemId") private val ItemId: Any?, private val itemSuperType: Any?, private val itemType: Any?) : Parcelable
{
    // Returns null when the id is absent or holds a non-string value such as a number.
    fun getItemId() : String?
    {
        return when {
            ItemId != null && ItemId is String -> ItemId
            else -> null
        }
    }

    override fun describeContents(): Int
    {
        return 0
    }

    // Each writeValue tags its value's type so readValue can rebuild it; this order must match
    // createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeValue(ItemId)
        this.writeValue(itemSuperType)
        this.writeValue(itemType)
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationNodeEntryModel> = object : Parcelable.Creator<NavigationNodeEntryModel>
        {
            override fun createFromParcel(parcel: Parcel): NavigationNodeEntryModel = with(parcel) {
                NavigationNodeEntryModel(readValue(NavigationNodeEntryModel::class.java.classLoader),
                                         readValue(NavigationNodeEntryModel::class.java.classLoader),
                                         readValue(NavigationNodeEntryModel::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<NavigationNodeEntryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
