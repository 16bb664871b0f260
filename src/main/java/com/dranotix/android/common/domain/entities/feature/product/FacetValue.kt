/*
 * Models one node of a search facet tree: a name, an optional count, selection and expansion
 * flags, search states for applying or removing it, and optional child nodes. Selection is
 * combined recursively: getChildSelected asks whether anything in the subtree is selected, and
 * isAllChildSelected asks whether everything is, also marking fully selected nodes as expanded.
 * The node can be written to and restored from a Parcel, children included, and sorts by name
 * ignoring case.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.search.SearchState

class FacetValue : Parcelable, Comparable<FacetValue> {
    private var expandedValue: Boolean? = false
    /**
     * A stored null reads as false, which can happen after restoring from a parcel.
     */
    var expanded: Boolean
        get() = expandedValue ?: false
        set(value) {
            this.expandedValue = value
        }

    var name: String? = null
    var query: SearchState? = null
    var removeQuery: SearchState? = null
    var count: Long? = null
    private var selectedValue: Boolean? = null
    /**
     * Reading this throws a NullPointerException if no selection value was set, or if one was
     * restored as null.
     */
    var selected: Boolean
        get() = selectedValue!!
        set(value) {
            this.selectedValue = value
        }

    var subCategories: List<FacetValue>? = null
    var code: String? = null

    /**
     * Never null: a missing child list reads as a new empty list, so this node is then treated as
     * a leaf.
     */
    val values get() = subCategories ?: ArrayList()

    constructor(name: String?, selected: Boolean?) {
        this.name = name
        this.selectedValue = selected
    }

    constructor(name: String?, selected: Boolean?, query: SearchState?) {
        this.name = name
        this.selectedValue = selected
        this.query = query
    }

    val queryString: String
        get() {
            // Empty when either the search state or its query value is absent.
            query?.let {
                return it.query?.value ?: ""
            }
            return ""
        }

    val removeQueryString: String
        get() {
            removeQuery?.let {
                return it.query?.value ?: ""
            }
            return ""
        }

    fun getChildSelected(): Boolean {
        // A leaf uses its own selection; otherwise any selected descendant counts
        var childSelected = if (values.isEmpty()) selected else false
        for (filter in values) {
            // Short-circuits: once one descendant is selected, the remaining children are not
            // visited.
            if ((childSelected || filter.getChildSelected())) {
                childSelected = true
            }
        }
        return childSelected
    }

    fun isAllChildSelected(): Boolean {
        // A leaf uses its own selection; otherwise every descendant must be selected
        var childSelected = if (values.isEmpty()) selected else true
        for (filter in values) {
            // Also short-circuits, so children after the first one that is not fully selected are
            // not visited and their expanded flag is not updated.
            if (!(childSelected && filter.isAllChildSelected())) {
                childSelected = false
            }
        }
        if (childSelected) {
            this.expanded = true
        }
        return childSelected
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change must be mirrored
     * there.
     */
    protected constructor(`in`: Parcel) {
        expandedValue = false
        count = `in`.readValue(Long::class.java.classLoader) as Long?
        this.name = `in`.readString()
        this.query = `in`.readParcelable(SearchState::class.java.classLoader)
        this.selectedValue = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        this.expandedValue = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        val list = ArrayList<FacetValue>()
        subCategories = list
        `in`.readList(list, FacetValue::class.java.classLoader)
        this.code = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(count)
        dest.writeString(name)
        dest.writeParcelable(query, flags)
        dest.writeValue(selectedValue)
        dest.writeValue(expandedValue)
        dest.writeList(subCategories)
        dest.writeString(code)
    }

    override fun compareTo(other: FacetValue): Int {
        // Null or empty names compare as empty and sort first; "apple" and "Banana" become APPLE
        // and BANANA, so apple comes first.
        val first = if (name.orEmpty().isNotEmpty()) name.orEmpty().uppercase() else ""
        val second = if (other.name.orEmpty().isNotEmpty()) other.name.orEmpty().uppercase() else ""
        return first.compareTo(second)
    }

    companion object CREATOR : Parcelable.Creator<FacetValue> {
        override fun createFromParcel(parcel: Parcel): FacetValue {
            return FacetValue(parcel)
        }

        override fun newArray(size: Int): Array<FacetValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
