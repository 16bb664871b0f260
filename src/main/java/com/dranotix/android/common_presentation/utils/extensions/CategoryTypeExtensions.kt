/*
 * Maps each CategoryType to a string resource, one for the plain title and one for the shop title;
 * both whens are exhaustive expressions, so a new enum value will not compile until it is mapped
 * here.
 */
package com.dranotix.android.common_presentation.utils.extensions

import com.dranotix.android.common.domain.entities.feature.category.CategoryType
import com.dranotix.android.common_presentation.R

fun CategoryType.getTitleResId(): Int =
    when (this) {
        CategoryType.WOMEN -> R.string.women
        CategoryType.MEN -> R.string.men
        CategoryType.LIFESTYLE -> R.string.lifestyle_ui
    }

fun CategoryType.getShopTitleResId(): Int =
    when (this) {
        CategoryType.WOMEN -> R.string.shop_women
        CategoryType.MEN -> R.string.shop_men
        CategoryType.LIFESTYLE -> R.string.shop_lifestyle
    }
