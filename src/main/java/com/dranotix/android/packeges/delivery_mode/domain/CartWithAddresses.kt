/*
 * Pairs the cart with the saved address list so that one load can return both.
 */
package com.dranotix.android.packeges.delivery_mode.domain

import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common.domain.entities.feature.cart.Cart

data class CartWithAddresses(val cart: Cart, val addressList: AddressList)
