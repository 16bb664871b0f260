/*
 * Wraps adapted component data as a content banner row in the product list.
 */
package com.dranotix.android.packeges.product_list.ui.entity

import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData

data class BannerUiEntity(
    val banner: ComponentAdaptedData
) : ProductAdapterUiEntity()
