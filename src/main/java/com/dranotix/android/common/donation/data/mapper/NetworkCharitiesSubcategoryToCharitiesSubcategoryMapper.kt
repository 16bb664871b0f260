/*
 * Copies a network subcategory into the domain subcategory field by field. It produces the same
 * type as the response-based subcategory mapper, so network and response sources end up in one
 * domain model.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.donation.domain.entity.CharitiesSubcategory
import com.dranotix.android.common.donation.domain.entity.CharitiesSubcategoryThumbnail
import com.dranotix.android.common.donation.domain.entity.network.NetworkCharitiesSubcategory
import javax.inject.Inject

class NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper @Inject constructor() {

  fun map(category: NetworkCharitiesSubcategory): CharitiesSubcategory = with(category) {
    // Unlike the response-based mapper, no null fallbacks are applied here. The thumbnail is
    // rebuilt as a new domain thumbnail from its code and url.
    CharitiesSubcategory(
      code = code,
      description = description,
      name = name,
      title = title,
      thumbnail = CharitiesSubcategoryThumbnail(code = thumbnail.code, url = thumbnail.url)
    )
  }
}
