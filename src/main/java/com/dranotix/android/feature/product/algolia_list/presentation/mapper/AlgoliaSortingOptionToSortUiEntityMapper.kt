/*
 * Maps one sorting option to a sort UI entity by copying its code and title; the sorting config
 * mapper calls it once per item.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingOption
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntity

import javax.inject.Inject

class AlgoliaSortingOptionToSortUiEntityMapper @Inject constructor() {

    fun map(algoliaSortingOption: AlgoliaSortingOption): SortUiEntity {
        return with(algoliaSortingOption) {
            SortUiEntity(code, title)
        }
    }
}
