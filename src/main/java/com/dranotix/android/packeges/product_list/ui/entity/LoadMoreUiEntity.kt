package com.dranotix.android.packeges.product_list.ui.entity

/**
 * The single shared marker for the loader row at the end of the list.
 */
object LoadMoreUiEntity : ProductAdapterUiEntity()
