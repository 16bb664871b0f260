/*
 * Turns a cart-add request into the network update body by wrapping the product code in a product
 * object and passing the requested quantity through unchanged.
 */
package com.dranotix.android.common.donation.data.mapper

import com.dranotix.android.common.donation.domain.entity.CreateCharityInCart
import com.dranotix.android.common.donation.domain.entity.network.NetworkUpdateCharity
import com.dranotix.android.common.donation.domain.entity.network.NetworkUpdateCharityProduct
import javax.inject.Inject

class AddCharityToNetworkUpdateCharityMapper @Inject constructor() {

  fun map(createCharityInCart: CreateCharityInCart): NetworkUpdateCharity = with(createCharityInCart) {
    NetworkUpdateCharity(NetworkUpdateCharityProduct(productCode), quantity)
  }
}
