/*
 * Parcelable gift-wrap state for a cart entry; the defaults describe an entry with no wrapping and
 * no message.
 */
package com.dranotix.android.cart_common_domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftWrapData(
  val productEntryNumber: Int? = null,
  val giftMessage: String? = null,
  val giftWrap: Boolean = false
) : Parcelable
