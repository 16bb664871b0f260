/*
 * Joins a product result and a component result into one Pair, the shape that the progress and
 * share-points updaters destructure.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult

internal fun collectProgressZip(productResult: MafResult<Product>, componentsResult: MafResult<List<ComponentWsDTO>>) = productResult to componentsResult
