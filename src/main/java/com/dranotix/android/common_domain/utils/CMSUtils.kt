/*
 * Picks and orders components for display: the id string is split into ids, and each id is looked
 * up by uid. A component is kept in the string's order when it has a banner, media or URL, or, if
 * requested, a link name.
 */
package com.dranotix.android.common_domain.utils

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData

const val COMMA_DELIMITER = ","
const val SPACE_DELIMITER = " "

@Deprecated("Use GetSortedComponentsUseCase")
fun getSortedComponents(
    componentIds: String,
    components: List<ComponentAdaptedData>,
    checkLinkName: Boolean = false
): List<ComponentAdaptedData> {
    // A comma takes precedence over spaces, so "a,b c" gives "a" and "b c". Ids are not trimmed,
    // so "a, b" looks up " b".
    val splitCardsIds = if (componentIds.contains(COMMA_DELIMITER)) {
        componentIds.split(COMMA_DELIMITER)
    } else {
        componentIds.split(SPACE_DELIMITER)
    }
    // A later component with the same uid replaces an earlier one.
    val componentsMap = mutableMapOf<String, ComponentAdaptedData>().apply {
        components.forEach { component ->
            put(component.getUid(), component)
        }
    }
    val sortedComponents = mutableListOf<ComponentAdaptedData>()
    splitCardsIds.forEach { id ->
        if (!componentsMap.containsKey(id)) return@forEach
        val component = componentsMap[id]
        component?.let {
            val hasLinkName = if (checkLinkName) {
                component.getLinkName().isNotBlank()
            } else {
                // If checkLinkName is false, we don't check for linkName
                false
            }

            if (canComponentBeVisible(component) || hasLinkName) {
                sortedComponents.add(it)
            }
        }
    }
    return sortedComponents
}

private fun canComponentBeVisible(component: ComponentAdaptedData): Boolean {
    return component.getBanner() != null ||
            component.mediaUrl.isNotBlank() ||
            component.getUrl().isNotBlank()
}
