/*
 * Turns the raw list of sorting option responses into an AlgoliaSortingConfig with one
 * AlgoliaSortingOption per response, keeping their order. An empty list gives an empty config.
 */
package com.dranotix.android.feature.product.list.domain.mapper

import com.dranotix.android.common.domain.entities.feature.algolia.AlgoliaSortingOptionResponse
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingConfig
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingOption
import javax.inject.Inject

class AlgoliaSortingConfigResponseToAlgoliaSortingConfigMapper @Inject constructor() {

    fun map(
        algoliaSortingConfigResponse: ArrayList<AlgoliaSortingOptionResponse>,
    ) = AlgoliaSortingConfig(
        algoliaSortingConfigResponse.map { mapItem(algoliaSortingOptionResponse = it) }
    )

    /**
     * Fields are renamed on the way: the response name becomes title and indexName becomes index,
     * while code is copied as is.
     */
    private fun mapItem(algoliaSortingOptionResponse: AlgoliaSortingOptionResponse) = AlgoliaSortingOption(
        code = algoliaSortingOptionResponse.code,
        title = algoliaSortingOptionResponse.name,
        index = algoliaSortingOptionResponse.indexName,
    )
}
