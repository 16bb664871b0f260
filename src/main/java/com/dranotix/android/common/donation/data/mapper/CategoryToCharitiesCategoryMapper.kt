/*
 * Builds a domain charity category from a shared category response and hands each child category
 * to the subcategory mapper, so that every nested entry goes through one conversion.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.donation.domain.entity.CharitiesCategory
import javax.inject.Inject

class CategoryToCharitiesCategoryMapper @Inject constructor(
  private val mapper: CategoryToCharitiesSubcategoryMapper
) {

  fun map(category: CategoryResponse): CharitiesCategory = with(category) {
    // A missing creationtime becomes an empty string. The other fields are taken as the response
    // getters return them.
    CharitiesCategory(
      code = getCode(),
      creationtime = creationtime ?: "",
      description = getDescription(),
      name = getName(),
      subcategories = getSubCategories().map(mapper::map)
    )
  }
}
