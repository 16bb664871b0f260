/*
 * Saves or clears gift wrapping on a cart entry through ShoppingBagService. Both methods build the
 * same call from the user id, language and currency in UserRepository and the cart id in
 * CartRepository. The entry number is passed twice, once as an argument and again inside the
 * GiftWrapData body.
 */
package com.dranotix.android.cart_common_data.repositories

import com.dranotix.android.cart_common_domain.entities.GiftWrapData
import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository
import com.dranotix.android.cart_common_domain.services.ShoppingBagService
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class ShoppingBagRepositoryImpl @Inject constructor(
  private val service: ShoppingBagService,
  private val userRepository: UserRepository,
  private val cartRepository: CartRepository
) : ShoppingBagRepository {

  override suspend fun saveGiftWrap(productEntryNumber: Int, giftMessage: String?) {
    service.saveGiftWrap(
      userRepository.getUserId(),
      cartRepository.getId(),
      productEntryNumber,
      "FULL",
      userRepository.getLanguage(),
      userRepository.getCurrency(),
      GiftWrapData(
        productEntryNumber = productEntryNumber,
        giftMessage = giftMessage,
        giftWrap = true
      )
    )
  }

  /**
   * Deleting reuses saveGiftWrap with giftWrap set to false and a null message, so only the body
   * differs from saving.
   */
  override suspend fun deleteGiftWrap(productEntryNumber: Int) {
    service.saveGiftWrap(
      userRepository.getUserId(),
      cartRepository.getId(),
      productEntryNumber,
      "FULL",
      userRepository.getLanguage(),
      userRepository.getCurrency(),
      GiftWrapData(
        productEntryNumber = productEntryNumber,
        giftMessage = null,
        giftWrap = false
      )
    )
  }
}
