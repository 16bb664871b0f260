/*
 * Bundles promotion and creative details as a Parcelable so they can be carried inside a Bundle or
 * navigation arguments.
 */
package com.dranotix.android.navigation.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductListPromoParams(
    val promotionId: String,
    val promotionName: String,
    val creativeName: String,
    val creativeSlot: String,
): Parcelable
