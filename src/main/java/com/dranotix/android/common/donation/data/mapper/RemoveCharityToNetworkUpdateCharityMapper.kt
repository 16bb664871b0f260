/*
 * Turns a cart-removal request into the same network update body used for adding, identifying the
 * product by its code.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.donation.domain.entity.RemoveCharityFromCart
import com.dranotix.android.common.donation.domain.entity.network.NetworkUpdateCharity
import com.dranotix.android.common.donation.domain.entity.network.NetworkUpdateCharityProduct
import javax.inject.Inject

class RemoveCharityToNetworkUpdateCharityMapper @Inject constructor() {

  fun map(removeCharityFromCart: RemoveCharityFromCart): NetworkUpdateCharity =
    with(removeCharityFromCart) {
      // Removal is sent as an update with quantity zero, not as a separate delete body.
      NetworkUpdateCharity(NetworkUpdateCharityProduct(productCode), 0)
    }
}
