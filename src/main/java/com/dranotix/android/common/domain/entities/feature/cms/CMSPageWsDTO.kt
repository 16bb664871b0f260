/*
 * Describes a CMS page whose slots are looked up by position or by component uid. Untyped fields
 * are read through safe casts, so non-string values become null or fail to match.
 */
package com.dranotix.android.common.domain.entities.feature.cms

import java.io.Serializable

class CMSPageWsDTO : Serializable {
    var typeCode: Any? = null
    var title: Any? = null
    var uuid: Any? = null
    var name: Any? = null
    var uid: Any? = null
    var template: Any? = null
    var contentSlots: ContentSlotListWsDTO? = null

    /**
     * Yields null when title is not a String.
     */
    val titleText: String?
        get() = title as? String

    /**
     * Returns the first slot whose position matches exactly. A null position never matches because
     * getPositionText yields an empty string instead.
     */
    fun findContentSlot(position: String?): ContentSlotWsDTO? {
        contentSlots?.let {
            it.contentSlot?.forEach { slot ->
                if (slot.getPositionText() == position) return slot
            }
        }
        return null
    }

    /**
     * Compares uids ignoring case and returns the first match, scanning slots then components in
     * list order.
     */
    fun findComponent(uid: String?): ComponentWsDTO? {
        contentSlots?.let {
            it.contentSlot?.forEach { cSlot ->
                cSlot.components?.let {
                    it.component?.forEach { component ->
                        if (component.uid.equals(uid, true)) {
                            return component
                        }
                    }
                }
            }
        }
        return null
    }
}
