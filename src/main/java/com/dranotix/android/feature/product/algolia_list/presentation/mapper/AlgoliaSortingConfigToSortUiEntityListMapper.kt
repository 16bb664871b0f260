/*
 * Builds the sort option list from the sorting config, mapping each item in order and choosing one
 * of the mapped options as the default.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingConfig
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntity
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntityList

import javax.inject.Inject

private const val DEFAULT_SORT_CODE = "default"

class AlgoliaSortingConfigToSortUiEntityListMapper @Inject constructor(
    private val algoliaSortingOptionToSortUiEntityMapper: AlgoliaSortingOptionToSortUiEntityMapper
) {

    fun map(algoliaSortingConfig: AlgoliaSortingConfig): SortUiEntityList {
        return with(algoliaSortingConfig) {
            if (items.isNotEmpty()) {
                val sortingOptions = items.map {
                    algoliaSortingOptionToSortUiEntityMapper.map(it)
                }
                // The option with code "default" wins; otherwise the first one is used. For
                // example, [price, default] picks default and [price, name] picks price. first()
                // cannot throw here because items is non-empty.
                val defaultSortCode = sortingOptions.firstOrNull { it.code == DEFAULT_SORT_CODE } ?: sortingOptions.first()
                SortUiEntityList(sortingOptions, defaultSortCode)
            } else {
                // An empty config gives no options and a placeholder sort with empty code and
                // title.
                SortUiEntityList(emptyList(), SortUiEntity("", ""))
            }
        }
    }
}
