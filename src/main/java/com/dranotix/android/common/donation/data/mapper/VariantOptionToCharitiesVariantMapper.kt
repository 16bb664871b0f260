/*
 * Converts a product variant option into a domain charity variant, keeping its code and reading
 * the currency and numeric value from the option's price data.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.donation.domain.entity.CharitiesPrice
import com.dranotix.android.common.donation.domain.entity.CharitiesVariant
import javax.inject.Inject

class VariantOptionToCharitiesVariantMapper @Inject constructor() {

  fun map(variantOption: VariantOption): CharitiesVariant {
    // The price arguments are positional, with the currency ISO first and then the double value,
    // so swapping them would mismatch the fields.
    return CharitiesVariant(
      variantCode = variantOption.code,
      price = CharitiesPrice(
        variantOption.priceData.currencyIso,
        variantOption.priceData.doubleValue
      )
    )
  }
}
