/*
 * Calls the VAT label use case with a stubbed user and carts parsed from JSON, and covers each
 * case that decides whether the label shows.
 */
package com.dranotix.android.common_domain.usecases

import com.google.gson.Gson
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.user.User
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The "incl. VAT" label shows for guests, users without a saved address, and UAE delivery or pickup. */
class IncVatLabelTest {
    /**
     * Stubs `GetUserUseCase` with an object that returns the given user, so the use case sees
     * exactly that user, including null.
     */
    private fun isShown(user: User?, cartJson: String) =
        IsShowIncVatLabelUseCase(object : GetUserUseCase { override fun invoke() = user })(Gson().fromJson(cartJson, Cart::class.java))

    private val savedAddressUser = User(defaultAddress = Address(country = Country("SA", "Saudi Arabia")))
    /**
     * The country name "x" is not checked by these cases; only the iso code varies.
     */
    private fun country(iso: String) = """{"country":{"isocode":"$iso","name":"x"}}"""

    @Test
    fun labelFollowsUserAndDestination() {
        assertTrue(isShown(null, """{"deliveryAddress":${country("SA")}}"""))
        assertTrue(isShown(User(), "{}"))
        // A user whose saved address exists and whose delivery goes to "SA" is the case that hides
        // the label.
        assertFalse(isShown(savedAddressUser, """{"deliveryAddress":${country("SA")}}"""))
        assertTrue(isShown(savedAddressUser, """{"deliveryAddress":${country("AE")}}"""))
        // A pickup entry's point of service counts as a destination like a delivery address does.
        assertTrue(isShown(savedAddressUser,
            """{"pickupOrderGroups":[{"entries":[{"deliveryPointOfService":{"address":${country("AE")}}}]}]}"""))
    }
}
