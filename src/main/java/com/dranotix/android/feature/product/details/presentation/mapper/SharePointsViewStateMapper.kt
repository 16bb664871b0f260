/*
 * Builds the share-points banner state. The earnable points are formatted with formatMoney into a
 * string resource, and the link is the CMS component's url as text.
 */
package com.dranotix.android.feature.product.details.presentation.mapper

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.entity.SharePointsViewState
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader

import javax.inject.Inject

class SharePointsViewStateMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    /**
     * Both arguments default to null. A missing product or points value shows 0.0 formatted, and a
     * missing component or url gives an empty link.
     */
    fun mapToSharePointsView(product: Product? = null, component: ComponentWsDTO? = null) =
        SharePointsViewState(
            pointsToEarnText = resourceReader.getString(R.string.product_details_share_points_text, (product?.earnablePoints ?: 0.0).formatMoney()),
            sharePointsLink = component?.url?.toString() ?: ""
        )

}
