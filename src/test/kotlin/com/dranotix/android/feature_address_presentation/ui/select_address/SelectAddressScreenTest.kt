/*
 * Runs the checkout's address choice under Robolectric against a backend started once for the
 * class. Each test signs in, posts two addresses, adds one product to the cart through
 * AddToCartUseCase inside onBackend, opens the bag and taps checkout, which brings up
 * DeliveryModeBottomSheet. The bag and the sheet are found in the main nav host's child fragments,
 * but SelectAddressFragment is found in the activity's own fragment manager. After a row is picked
 * or edited and complete is pressed, the cart is read back from the backend to check that the
 * delivery address landed on it. Each test then waits for the shipping and payment screen and
 * asserts no crash.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.checkout.cartRepository
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.onBackend
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressBottomSheet
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressFragment
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.backendCall
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeBottomSheet
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Choosing a saved address as the user runs it: the bag's checkout opens the delivery sheet, whose saved addresses the user picks from. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class SelectAddressScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Logs out after each test, failed ones included, so the next sign-in starts clean.
     */
    @After
    fun signOut() = UserHelper.logout()

    /**
     * The last name is always "User", so the list shows the first address as "Amal User".
     */
    private fun address(line1: String, first: String) =
        """{"firstName":"$first","lastName":"User","mafLine1":"$line1","mafLine2":"Flat 1","town":"Dubai","district":"Dubai Marina","cellphone":"+971501234567","country":{"isocode":"AE","name":"United Arab Emirates"}}"""

    /**
     * Returns the newest nav host child of type T, or null if none; reified lets filterIsInstance
     * test T at run time.
     */
    private inline fun <reified T : Fragment> MainActivity.open(): T? =
        navHostFragment.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    @Test
    fun pickingASavedAddressSetsItOnTheCartWithADeliveryModeAndCheckoutGoesOn() {
        asSignedInUser()
        backendCall("POST", "users/current/addresses", address("1 Marina Walk", "Amal"))
        backendCall("POST", "users/current/addresses", address("2 Palm Road", "Badr"))
        onBackend { AddToCartUseCase(cartRepository())("P104_black_XS", 1) } // the bag from an earlier visit
        // The cart code read after the add goes into the backend cart URLs; !! fails the test if
        // no cart exists.
        val cart = CartHelper.getCode()!!
        val main = TestApp.main()
        main.findViewById<View>(R.id.buttonBag).performClick()
        TestApp.idle(4.0)
        TestApp.shot(main, "select-address-bag")
        val bag = main.open<ShoppingBagFragment>()!!
        waitFor { bag.requireView().findViewById<View>(R.id.shopping_bag_checkout_button).hasOnClickListeners() } // set with the bag's cart, as it comes
        bag.requireView().findViewById<View>(R.id.shopping_bag_checkout_button).performClick()
        // Each ?. returns null while the page, its view, list or adapter is missing, and ?: 0
        // turns that into a count that keeps the wait polling.
        waitFor { (main.supportFragmentManager.fragments.filterIsInstance<SelectAddressFragment>().singleOrNull()?.view?.findViewById<RecyclerView>(R.id.container_recycler)?.adapter?.itemCount ?: 0) >= 2 }
        val sheet = main.open<DeliveryModeBottomSheet>()
        assertTrue("delivery sheet: ${main.navHostFragment.childFragmentManager.fragments}", sheet != null)
        // the sheet's pages belong to the activity (its pager adapter is built on it)
        val select = main.supportFragmentManager.fragments.filterIsInstance<SelectAddressFragment>().singleOrNull()
        assertTrue("pages: ${main.supportFragmentManager.fragments} / ${sheet!!.childFragmentManager.fragments}", select != null)
        TestApp.shot(main, "select-address")
        val list = select!!.requireView().findViewById<RecyclerView>(R.id.container_recycler)
        // Pairs each bound row's name view with its row; rows with no name view are dropped by
        // mapNotNull.
        val rows = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.text_user_name)?.let { name -> name to list.findViewHolderForAdapterPosition(it)!!.itemView } }
        // Sorting the names makes the check independent of the list's order.
        assertEquals(listOf("Amal User", "Badr User"), rows.map { it.first.text.toString() }.sorted())
        // Clicking the row's address view selects that address before complete is pressed.
        rows.single { it.first.text == "Badr User" }.second.findViewById<View>(R.id.view_address).performClick()
        TestApp.idle(2.0)
        select.requireView().findViewById<View>(R.id.button_complete).performClick()
        // The backend is real, so the idle loop polls the cart every half second for up to 20
        // seconds until paymentAddress appears.
        val end = System.currentTimeMillis() + 20_000 // the backend answers in real time
        // If the time runs out the loop just ends, and the assertions below then show the cart
        // body.
        while (!backendCall("GET", "users/current/carts/$cart").contains("\"paymentAddress\":{") && System.currentTimeMillis() < end) TestApp.idle(0.5)
        waitFor { main.open<ShippingAndPaymentMethodFragment>() != null }
        val onCart = backendCall("GET", "users/current/carts/$cart")
        // [^}]* keeps the match inside deliveryAddress up to its first closing brace, so firstName
        // Badr must come before any nested object there closes.
        assertTrue(onCart, Regex("\"deliveryAddress\":\\{[^}]*\"firstName\":\"Badr\"").containsMatchIn(onCart))
        assertTrue(onCart, onCart.contains("\"deliveryMode\""))
        assertTrue(onCart, onCart.contains("\"paymentAddress\""))
        TestApp.shot(main, "select-address-done")
        // checkout goes on to shipping and payment
        assertTrue("after confirm: ${main.navHostFragment.childFragmentManager.fragments}", main.open<ShippingAndPaymentMethodFragment>() != null)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun anAddressEditedFromTheListIsPreselectedAndCheckoutGoesOnWithIt() {
        asSignedInUser()
        backendCall("POST", "users/current/addresses", address("1 Marina Walk", "Amal"))
        backendCall("POST", "users/current/addresses", address("2 Palm Road", "Badr"))
        onBackend { AddToCartUseCase(cartRepository())("P104_black_XS", 1) }
        val cart = CartHelper.getCode()!!
        val main = TestApp.main()
        main.findViewById<View>(R.id.buttonBag).performClick()
        TestApp.idle(4.0)
        val bag = main.open<ShoppingBagFragment>()!!
        waitFor { bag.requireView().findViewById<View>(R.id.shopping_bag_checkout_button).hasOnClickListeners() }
        bag.requireView().findViewById<View>(R.id.shopping_bag_checkout_button).performClick()
        // Both helpers query again on each call, so they read the page and list as they are now;
        // select() throws unless exactly one page exists.
        fun select() = main.supportFragmentManager.fragments.filterIsInstance<SelectAddressFragment>().single()
        // row() returns null when no bound row carries that name, which the wait below relies on.
        fun row(name: String) = select().requireView().findViewById<RecyclerView>(R.id.container_recycler).let { list ->
            (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                .singleOrNull { it.findViewById<TextView>(R.id.text_user_name)?.text == name }
        }
        // Waits for the page's view and the second address's row, since both arrive after checkout
        // is tapped.
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<SelectAddressFragment>().singleOrNull()?.view != null && row("Badr User") != null }
        // The user picks Amal, then edits Badr's address from the list and saves it unchanged.
        row("Amal User")!!.findViewById<View>(R.id.view_address).performClick()
        TestApp.idle(2.0)
        row("Badr User")!!.findViewById<View>(R.id.view_edit_container).performClick()
        // The form sits inside the sheet's child manager, so the wait lasts until that inner
        // fragment has a view.
        waitFor { main.open<ManualAddressBottomSheet>()?.childFragmentManager?.fragments?.filterIsInstance<ManualAddressFragment>()?.singleOrNull()?.view != null }
        val form = main.open<ManualAddressBottomSheet>()!!.childFragmentManager.fragments.filterIsInstance<ManualAddressFragment>().single().requireView()
        TestApp.idle(2.0)
        form.findViewById<View>(R.id.button_manual_address_save).performClick()
        // The sheet leaving the nav host marks that the save finished.
        waitFor { main.open<ManualAddressBottomSheet>() == null }
        TestApp.idle(2.0)
        // The edited address comes back preselected, so completing sets it on the cart.
        select().requireView().findViewById<View>(R.id.button_complete).performClick()
        waitFor { main.open<ShippingAndPaymentMethodFragment>() != null }
        val onCart = backendCall("GET", "users/current/carts/$cart")
        // The cart's delivery address is the edited one, not the one picked before the edit.
        assertTrue(onCart, Regex("\"deliveryAddress\":\\{[^}]*\"firstName\":\"Badr\"").containsMatchIn(onCart))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }
}
