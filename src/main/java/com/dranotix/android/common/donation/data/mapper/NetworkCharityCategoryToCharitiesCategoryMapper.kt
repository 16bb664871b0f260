/*
 * Converts a network category into the domain category and hands each subcategory to the network
 * subcategory mapper. Subcategory order is kept because list map preserves order.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.donation.domain.entity.CharitiesCategory
import com.dranotix.android.common.donation.domain.entity.network.NetworkCharitiesCategory
import javax.inject.Inject

class NetworkCharityCategoryToCharitiesCategoryMapper @Inject constructor(
  private val mapper: NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper
) {

  fun map(category: NetworkCharitiesCategory): CharitiesCategory = with(category) {
    // creationtime is copied as is, while the response-based category mapper puts an empty string
    // in place of null.
    CharitiesCategory(
      code = code,
      creationtime = creationtime,
      description = description,
      name = name,
      subcategories = subCategories.map(mapper::map)
    )
  }
}
