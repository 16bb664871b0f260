/*
 * Models a navigation tree node with two untyped ids, child nodes and entries, parcelled
 * recursively. writeToParcel writes each list as a presence flag, then a size, then each element
 * in turn. createFromParcel reads the same sequence back, using the child and entry creators so
 * nested nodes round-trip at any depth. getItemIds looks only at the first entry of the first two
 * children.
 */
package com.dranotix.android.models.cms.models

import android.os.Parcel
import android.os.Parcelable

data class NavigationNodeModel(private val uid: Any?, private val uuid: Any?, private val children: List<NavigationNodeModel>?, private val entries: List<NavigationNodeEntryModel>?) : Parcelable
{

    // Joins the first entry ids of child 0 and child 1 with a comma, skipping any missing child,
    // entry or non-string id. For example, ids "12" and "34" give "12,34", only "34" gives "34",
    // and neither gives an empty string.
    fun getItemIds(): String {
        var itemIds = ""

        val firstItemId = children?.getOrNull(0)?.entries?.firstOrNull()?.getItemId()

        if (firstItemId != null) {itemIds += firstItemId}

        val secondItemId = children?.getOrNull(1)?.entries?.firstOrNull()?.getItemId()

        if (secondItemId != null) {

            if (itemIds.isNotEmpty()) {

                itemIds += ","
            }

            itemIds += secondItemId
        }

        return itemIds
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        this.writeValue(uid)
        this.writeValue(uuid)

        // A 0 flag marks a null list, so the reader can tell null apart from an empty list, which
        // writes 1 and then size 0.
        if (children == null)
        {
            this.writeInt(0)
        } else
        {
            this.writeInt(1)
            this.writeInt(children.size)
            children.forEach {
                // Children write inline into the same parcel, so nested nodes are laid out
                // depth-first.
                it.writeToParcel(dest, flags)
            }
        }

        if (entries == null)
        {
            this.writeInt(0)
        } else
        {
            this.writeInt(1)
            this.writeInt(entries.size)
            entries.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<NavigationNodeModel> = object : Parcelable.Creator<NavigationNodeModel>
        {
            override fun createFromParcel(parcel: Parcel): NavigationNodeModel = with(parcel) {
                NavigationNodeModel(
                    readValue(NavigationNodeModel::class.java.classLoader),
                    readValue(NavigationNodeModel::class.java.classLoader),
                    if (readInt() != 0) mutableListOf<NavigationNodeModel>().apply {
                        // The bound readInt() is evaluated once, before the loop, and consumes the
                        // size written after the flag; each element then reads its own fields.
                        for (i in 0 until readInt()) {
                            add(NavigationNodeModel.CREATOR.createFromParcel(this@with))
                        }
                    } else null,
                    if (readInt() != 0) mutableListOf<NavigationNodeEntryModel>().apply {
                        for (i in 0 until readInt()) {
                            add(NavigationNodeEntryModel.CREATOR.createFromParcel(this@with))
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<NavigationNodeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
