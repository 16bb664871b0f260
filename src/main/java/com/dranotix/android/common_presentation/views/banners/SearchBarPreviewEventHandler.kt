/*
 * A no-op handler that accepts every banners screen event and ignores it.
 */
package com.dranotix.android.common_presentation.views.banners

object SearchBarPreviewEventHandler : (BannersScreenEvent) -> Unit {
    override fun invoke(it: BannersScreenEvent) {}
}
