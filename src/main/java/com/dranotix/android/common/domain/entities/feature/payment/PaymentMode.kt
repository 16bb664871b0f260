/*
 * Holds one payment option's code, texts and optional cost, with every field nullable.
 */
package com.dranotix.android.common.domain.entities.feature.payment

import android.os.Parcelable
import com.dranotix.android.common.domain.entities.feature.money.Price
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class PaymentMode(
    val code: String?,
    val description: String?,
    val name: String?,
    val cost: Price?,
    val costDescription: String?
) : Parcelable
