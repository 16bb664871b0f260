/*
 * Builds a domain charity product from a product that may be null. It flattens the product's
 * variant matrix into one list of variant options and converts each option with the variant
 * mapper.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.donation.domain.entity.CharitiesProduct
import javax.inject.Inject

class ProductToCharitiesProductMapper @Inject constructor(private val mapper: VariantOptionToCharitiesVariantMapper) {

  /**
   * A null product gives an empty code, an empty name and an empty variant list.
   */
  fun map(product: Product?): CharitiesProduct = CharitiesProduct(
    productCode = product?.code ?: "",
    productName = product?.name ?: "",
    variants = product?.getGetVariantOptions()?.map(mapper::map) ?: listOf()
  )

  /**
   * Example: a matrix with two entries, one holding [a, null] and one with null elements, gives
   * [a]. A null matrix returns null, which map turns into an empty list.
   */
  private fun Product.getGetVariantOptions(): List<VariantOption>? {
    return variantMatrix?.flatMap { element ->
      element.elements?.mapNotNull { it?.variantOption } ?: listOf()
    }
  }
}
