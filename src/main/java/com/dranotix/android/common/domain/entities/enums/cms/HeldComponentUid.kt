/*
 * Maps held component kinds to the uid strings kept in id.
 */
package com.dranotix.android.common.domain.entities.enums.cms

enum class HeldComponentUid(val id: String) {
    EDITS_BANNER_LINK("EditsLinkComponent"),
    EDITS_SUB_BANNER_PREFIX("EditsBanner"),
    LINK_HOLDER("LinkHolder")
}
