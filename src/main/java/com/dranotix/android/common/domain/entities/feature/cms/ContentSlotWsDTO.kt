/*
 * Describes a content slot whose untyped position and id are read as strings, defaulting to empty.
 */
package com.dranotix.android.common.domain.entities.feature.cms

class ContentSlotWsDTO: Comparable<ContentSlotWsDTO> {
    var slotStatus: Any? = null
    var name: Any? = null
    var slotId: Any? = null
    var slotShared : Boolean? = null
    var slotUuid: Any? = null
    var position: Any? = null
    var components: ComponentListWsDTO? = null

    /**
     * Sorts by position text, so slots without a string position sort first.
     */
    override fun compareTo(other: ContentSlotWsDTO): Int {
        return getPositionForSort().compareTo(other.getPositionForSort())
    }

    fun getSlotIdText(): String {
        return slotId as? String ?: ""
    }

    fun getPositionForSort(): String {
        return position as? String ?: ""
    }

    fun getPositionText() :  String {
        return position as? String ?: ""
    }


    /**
     * Returns the first component, or null when the list is null or empty.
     */
    fun getAvailableBannersComponent(): ComponentWsDTO? {
        return components?.component?.run {
            if (isNotEmpty())
                first()
            else
                null
        }
    }
}
