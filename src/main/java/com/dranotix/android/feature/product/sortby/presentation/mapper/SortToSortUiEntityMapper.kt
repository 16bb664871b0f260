/*
 * Converts domain Sort values into UI entities, turning a null code or name into an empty string,
 * and builds the option list with a single selected entry.
 */
package com.dranotix.android.feature.product.sortby.presentation.mapper

import com.dranotix.android.common.domain.entities.feature.product.Sort
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntity
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntityList
import javax.inject.Inject

class SortToSortUiEntityMapper @Inject constructor() {

	fun map(sort: Sort) = SortUiEntity(
		code = sort.code.orEmpty(),
		title = sort.name.orEmpty()
	)

	fun map(sorts: List<Sort>): SortUiEntityList {

		// An empty input gives an empty list and a blank selected entity, so first() is never
		// called on an empty list.
		if (sorts.isEmpty()) return SortUiEntityList(
			entities = emptyList(),
			selected = SortUiEntity("", "")
		)

		val entities = sorts.map { map(it) }

		// When several sorts are marked selected, the first marked one wins.
		val selectedCode = sorts.find { it.selected }?.code

		// Falls back to the first entry when no sort is marked as selected
		val selected = entities.find { it.code == selectedCode } ?: entities.first()

		return SortUiEntityList(entities, selected)
	}
}
