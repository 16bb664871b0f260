/*
 * Builds the config-to-list mapper on top of the single-option mapper, then feeds it configs made
 * by option(), with and without a default code and with none at all.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingConfig
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingOption
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The sort sheet lists the configured sorts and preselects the "default" one, else the first. */
class AlgoliaSortTest {
    private val mapper = AlgoliaSortingConfigToSortUiEntityListMapper(AlgoliaSortingOptionToSortUiEntityMapper())
    /**
     * Title and index name are derived from the code; only code and title reach the SortUiEntity
     * being compared.
     */
    private fun option(code: String) = AlgoliaSortingOption(code, "Title $code", "p1_that_ae_en_$code")

    @Test
    fun defaultSortIsPreselected() {
        val sorts = mapper.map(AlgoliaSortingConfig(listOf(option("price-asc"), option("default"), option("price-desc"))))
        assertEquals(listOf("price-asc", "default", "price-desc"), sorts.entities.map { it.code })
        assertEquals(SortUiEntity("default", "Title default"), sorts.selected)
        // With no "default" code present, the first option, price-asc, is the one selected.
        assertEquals("price-asc", mapper.map(AlgoliaSortingConfig(listOf(option("price-asc"), option("new")))).selected.code)
        // An empty config selects an entity with empty code and title rather than failing.
        assertEquals(SortUiEntity("", ""), mapper.map(AlgoliaSortingConfig(emptyList())).selected)
    }
}
