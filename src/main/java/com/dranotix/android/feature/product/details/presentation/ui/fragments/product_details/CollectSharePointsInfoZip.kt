/*
 * Combines a product result and a component result into a Pair that matches the argument type of
 * collectSharePointsInfoUpdate.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult

internal fun collectSharePointsInfoZip(productResult: MafResult<Product>, componentsResult: MafResult<List<ComponentWsDTO>>) = productResult to componentsResult
