/*
 * Parcelable contact details whose title, description, email and phone may each be null.
 */
package com.dranotix.android.common.domain.entities.feature.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactInformation(
    val title: String? = null,
    val description: String? = null,
    val email: String? = null,
    val phone: String? = null
) : Parcelable
