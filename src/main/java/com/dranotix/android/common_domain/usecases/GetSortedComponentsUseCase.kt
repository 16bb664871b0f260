/*
 * Reorders fetched CMS components to match a requested id string and drops those with nothing to
 * show. Components are indexed by uid, and then the id list is walked in order. A found component
 * is kept if it has a banner, a grid, a media URL or a URL, or, when checkLinkName is set, a
 * non-blank link name.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import javax.inject.Inject

class GetSortedComponentsUseCase @Inject constructor() {

    operator fun invoke(
        componentIds: String,
        components: List<ComponentAdaptedData>,
        checkLinkName: Boolean = false
    ): List<ComponentAdaptedData> {
        // Ids are split on commas if the string has any comma, otherwise on spaces; "a, b"
        // therefore yields "a" and " b", and " b" matches no uid.
        val uidList = if (componentIds.indexOf(",") != -1) {
            componentIds.split(",").toList()
        } else {
            componentIds.split(" ").toList()
        }
        val map: MutableMap<String, ComponentAdaptedData> = mutableMapOf()
        for (item in components) {
            // A later component with the same uid replaces an earlier one in the index.
            map[item.getUid()] = item
        }
        val sortedComponents = mutableListOf<ComponentAdaptedData>()
        // Repeated requested ids add the same component again, and ids with no matching uid are
        // skipped.
        uidList.forEach { id ->
            if (map.containsKey(id)) {
                map[id]?.let { component ->
                    val hasProductLink = if (checkLinkName) component.getLinkName().isNotBlank() else false
                    if (canComponentBeVisible(component) || hasProductLink)
                        sortedComponents.add(component)
                }
            }
        }
        return sortedComponents
    }

    private fun canComponentBeVisible(component: ComponentAdaptedData): Boolean {
        return component.getBanner() != null
                || component.grid != null
                || component.mediaUrl?.isNotBlank() ?: false
                || component.getUrl().isNotBlank() ?: false
    }

}
