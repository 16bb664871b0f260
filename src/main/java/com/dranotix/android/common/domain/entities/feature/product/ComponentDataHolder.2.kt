package com.dranotix.android.common.domain.entities.feature.product

/**
 * A missing holders map yields an empty list, so callers can iterate without null checks.
 */
fun ComponentDataHolderHeldComponent.getHoldersAsCollection(): Collection<ComponentDataHolder> {
    return holders?.values ?: emptyList()
}
