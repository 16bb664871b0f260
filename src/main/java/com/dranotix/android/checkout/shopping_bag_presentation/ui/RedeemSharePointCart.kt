/*
 * Redeems share points on the cart by delegating to the cart repository and returning its result.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.share.ShareModel

internal suspend fun ShoppingBagViewModel.redeemSharePointCart(
    share: ShareModel
) = this.cartRepository.redeemSharePoint(share)
