/*
 * Named holder of one held component; the extension returns that component's holders, or an empty
 * list when holders is null.
 */
package com.dranotix.android.common.domain.entities.feature.product

data class ComponentDataHolder(
    val uid: String,
    val name: String,
    val heldComponent: ComponentDataHolderHeldComponent,
    val template: String?
)

fun ComponentDataHolderHeldComponent.getHoldersAsCollection(): Collection<ComponentDataHolder> {
    return holders?.values ?: emptyList()
}
