/*
 * Decides whether to show the inc-VAT label for a cart or an order. Both invoke overloads take the
 * delivery address and the click-and-collect country, either of which may be null, and pass them
 * to internalInvoke.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.clickAndCollectCountry
import com.dranotix.android.common.domain.entities.feature.order.Order

import javax.inject.Inject

class IsShowIncVatLabelUseCase @Inject constructor(private val getUser: GetUserUseCase) {

  operator fun invoke(cart: Cart?): Boolean {
    return internalInvoke(
      deliveryAddress = cart?.deliveryAddress,
      clickAndCollectCountry = cart?.clickAndCollectCountry
    )
  }

  operator fun invoke(order: Order?): Boolean {
    return internalInvoke(
      deliveryAddress = order?.deliveryAddress,
      clickAndCollectCountry = order?.clickAndCollectCountry
    )
  }

  // If click&collect or not logged in or a new address in UAE
  internal fun internalInvoke(deliveryAddress: Address?, clickAndCollectCountry: Country?): Boolean {
    val newAddressInUAE = deliveryAddress?.country?.isocode == ArabEmiratesIsoCode
    // True when getUser returns null or the user has no default address.
    val isNotLoggedInOrNoSavedAddressLoggedIn = getUser()?.defaultAddress == null
    val clickAndCollectInUAE = clickAndCollectCountry?.isocode == ArabEmiratesIsoCode

    // Example: a null cart with a logged-in user who has a default address gives false, false and
    // false, so the result is false.
    return newAddressInUAE || isNotLoggedInOrNoSavedAddressLoggedIn || clickAndCollectInUAE
  }

  companion object {
    const val ArabEmiratesIsoCode = "AE"
  }
}
