/*
 * Converts a shared category response into a domain charity subcategory. The category mapper calls
 * this once for each child category of the response it is converting.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.donation.domain.entity.CharitiesSubcategory
import com.dranotix.android.common.donation.domain.entity.CharitiesSubcategoryThumbnail
import javax.inject.Inject

class CategoryToCharitiesSubcategoryMapper @Inject constructor() {

  fun map(category: CategoryResponse): CharitiesSubcategory = with(category) {
    // A null title, a null thumbnail, or a null thumbnail code or url each fall back to an empty
    // string, so a thumbnail object is always built even when the response has none.
    CharitiesSubcategory(
      code = getCode(),
      description = getDescription(),
      name = getName(),
      title = title ?: "",
      thumbnail = CharitiesSubcategoryThumbnail(code = thumbnail?.code ?: "", url = thumbnail?.url ?: "")
    )
  }
}
