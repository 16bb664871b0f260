/*
 * Bundles adapted components, pagination and sorts; media flags check only the first component.
 */
package com.dranotix.android.common.domain.entities.feature.cms

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.Sort

data class ListAdaptedComponents(
    val component: List<ComponentAdaptedData>? = null,
    val pagination: Pagination? = null,
    val sorts: List<Sort>? = null
) {
    /**
     * False for a null or empty list.
     */
    val hasVideo: Boolean
        get() {
            val videoWS = component?.firstOrNull()?.getVideo()
            return videoWS != null
        }


    /**
     * Needs the first component's image url to be non-null.
     */
    val hasImage: Boolean
        get() {
            val imageWS = component?.firstOrNull()?.image
            return imageWS?.url != null
        }

}
