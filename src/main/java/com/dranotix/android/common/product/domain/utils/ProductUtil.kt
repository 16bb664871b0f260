/*
 * Builds relevance query strings shaped as :relevance, then an optional gender part, then an
 * optional category part. The two overloads return a non-blank request query unchanged and
 * otherwise build one from the category. The gender comes from the user's selected category unless
 * baseCategory is given.
 */
package com.dranotix.android.common.product.domain.utils

import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.legacy.data.helpers.UserHelper

fun getProductsRequestQuery(
  categoryName: String?,
  requestQuery: String?,
  defaultGender: String? = UserHelper.getSelectedCategory().toCamelCase()
): String? = if (requestQuery.isNullOrBlank()) {
  getProductsRequestQueryByCategory(categoryName.orEmpty(), defaultGender.orEmpty())
} else {
  requestQuery
}

fun getProductsRequestQuery(
  categoryName: String?,
  requestQuery: String?,
  defaultGender: String? = UserHelper.getSelectedCategory().toCamelCase(),
  baseCategory: String?
): String? = if (requestQuery.isNullOrBlank()) {
  // A non-null baseCategory replaces the gender even when blank, which drops the gender part.
  getProductsRequestQueryByCategory(categoryName.orEmpty(), baseCategory ?: defaultGender.orEmpty())
} else {
  requestQuery
}

@JvmOverloads
fun getProductsRequestQueryByCategory(
  categoryName: String,
  defaultGender: String? = UserHelper.getSelectedCategory().toCamelCase(),
): String {
  val relevanceShopType = Enums.RelevanceShopType.ALL_CATEGORIES.type
  val relevanceGenderType = Enums.RelevanceShopType.GENDER.type
  var category = categoryName
  var gender = defaultGender.orEmpty()
  // Tokens are split on hyphens and compared lowercased; women is tested before men, then
  // lifestyle, so the first match decides the gender.
  val categoryTokens = categoryName.lowercase().split("-")
  val shopMen = Enums.RelevanceShopType.SHOP_MEN.type.lowercase()
  val shopWomen = Enums.RelevanceShopType.SHOP_WOMEN.type.lowercase()
  val shopLifeStyle = Enums.RelevanceShopType.SHOP_LIFESTYLE.type.lowercase()
  when {
    categoryTokens.contains(shopWomen) -> {
      // Only an exact whole-name match is lowercased; longer hyphenated names keep their casing.
      if (categoryName.lowercase() == shopWomen) {
        category = shopWomen
      }
      gender = Enums.Gender.WOMEN.type
    }

    categoryTokens.contains(shopMen) -> {
      if (categoryName.lowercase() == shopMen) {
        category = shopMen
      }
      gender = Enums.Gender.MEN.type
    }

    categoryTokens.contains(shopLifeStyle) -> {
      if (categoryName.lowercase() == shopLifeStyle) {
        category = shopLifeStyle
      }
      gender = Enums.Gender.HOME.type
    }
  }

  // A gender given as the lifestyle shop type, in any case, becomes the home gender.
  if (gender.equals(Enums.RelevanceShopType.SHOP_LIFESTYLE.type, true)) {
    gender = Enums.Gender.HOME.type
  }

  gender = when {
    gender.isBlank() -> ""
      // Unisex matches case-sensitively and expands to two filters, men then women; other genders
      // get a capitalised first letter.
      gender == Enums.Gender.UNISEX.type ->
        ":$relevanceGenderType:${Enums.Gender.MEN.type}:$relevanceGenderType:${Enums.Gender.WOMEN.type}"
    else ->
      ":$relevanceGenderType:${gender.replaceFirstChar { it.uppercase() }}"
  }

  val categoryNameString: String = when {
    category.isNotBlank() -> ":$relevanceShopType:$category:"
    else -> ""
  }

  // Blank gender and blank category yield just :relevance.
  return ":relevance$gender$categoryNameString"
}
