/*
 * Wraps the nullable list of content slots a page holds.
 */
package com.dranotix.android.common.domain.entities.feature.cms

import java.io.Serializable

class ContentSlotListWsDTO :Serializable {
    var contentSlot: List<ContentSlotWsDTO>? =null
}
