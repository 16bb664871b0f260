package com.dranotix.android.repositories

import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.checkout.asGuest
import com.dranotix.android.onBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's promo code through CartRepositoryImpl (as the cart graph builds it) and the legacy CartService. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val cart = CartRepositoryImpl(InMemoryStorage(16), CartStorageImpl(InMemoryStorage(16)))

    @Before
    fun setUp() {
        asGuest() // the signed-in OrdersTest's last user is logged out once more here, not after this cart is made (it clears the cart's id)
    }

    @Test
    fun anUnknownPromoCodeFailsWithTheServersMessage() = onBackend {
        cart.checkCart()
        val error = runCatching { cart.applyCartVoucher("NOPE") }.exceptionOrNull()
        assertEquals("The voucher NOPE is not valid", error?.message?.trim())
    }
}
