package com.dranotix.android.checkout.guest

import android.view.View
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.checkout.backendCart
import com.dranotix.android.checkout.cartRepository
import com.dranotix.android.checkout.item
import com.dranotix.android.checkout.openBag
import com.dranotix.android.checkout.root
import com.dranotix.android.checkout.sheet
import com.dranotix.android.checkout.texts
import com.dranotix.android.checkout.waitFor
import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.repositories.OrderRepositoryImpl
import com.google.gson.JsonParser
import java.net.URL
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.checkout.confirmation.ui.ConfirmationBottomSheetFragment
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutBottomSheetFragment
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutBottomSheetFragment
import com.dranotix.android.checkout.your_order.ui.YourOrderBottomSheetFragment
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common_presentation.views.BaseTextInputField
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.onBackend
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeBottomSheet
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment
import com.dranotix.android.repositories.StoreRepositoryImpl
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** H1, H2, H5, H9, H12, H14 as the user runs them: from the bag's checkout button through the checkout's own sheets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class CheckoutScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private lateinit var main: MainActivity

    @After
    fun tearDown() {
        main.finish()
        TestApp.idle(1.0)
        UserHelper.logout()
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    private fun checkout(vararg codes: String) {
        main.openBag(*codes).root.findViewById<View>(R.id.shopping_bag_checkout_button).performClick()
        TestApp.idle(3.0)
    }

    private fun View.type(id: Int, text: String) = waitFor { findViewById<BaseTextInputField>(id) }.layoutBaseTextInput.editText!!.setText(text)

    /** The guest's cart as the backend answers it. */
    private fun guestCartJson() =
        JsonParser.parseString(URL("${System.getProperty("backend.url")}/rest/v2/that/users/anonymous/carts/${CartHelper.getGuid()}?fields=FULL").readText()).asJsonObject

    @Test
    fun aGuestChecksOutAsGuestAndAValidEmailLeadsToDelivery() {
        main = TestApp.main()
        checkout("P101_red_M", "P102_blue_M")
        main.sheet<GuestChoicesCheckoutBottomSheetFragment>().root.findViewById<View>(R.id.button_guest_choices_checkout_guest).performClick()
        TestApp.idle(2.0)
        val email = main.sheet<GuestEmailCheckoutBottomSheetFragment>().root
        val next = email.findViewById<View>(R.id.button_guest_email_continue)
        email.type(R.id.input_guest_email, "not-an-email")
        assertFalse(next.isEnabled)
        email.type(R.id.input_guest_email, "guest@example.com")
        next.performClick()
        TestApp.idle(3.0)
        assertEquals("guest@example.com", guestCartJson().get("email").asString)
        main.sheet<DeliveryModeBottomSheet>()
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderAndTheConfirmationShowsItsNumber() {
        val page = shippingAndPayment("P101_red_M", "P102_blue_M", "P102_blue_M")
        val methods = page.root.findViewById<RecyclerView>(R.id.recycle_select_payment_methods)
        val shown = (0 until methods.adapter!!.itemCount).map { methods.item(it).texts() }
        assertTrue(shown.toString(), shown.any { page.getString(R.string.pay_by_credit_or_debit_card) in it })
        page.choose(R.string.pay_by_cash_on_delivery)
        assertEquals("cod", backendCart().paymentMode?.code)
        page.root.findViewById<View>(R.id.button_checkout).performClick()
        TestApp.idle(4.0)
        val order = onBackend { OrderRepositoryImpl().getOrders(Fields.full) }.single()
        val confirmation = main.sheet<ConfirmationBottomSheetFragment>().root
        assertEquals(order.code, confirmation.findViewById<TextView>(R.id.confirmation_order_number).text.toString())
    }

    /** A signed-in user's bag of [codes], collected in the first store, at the shipping and payment page the bag's checkout opens. */
    private fun shippingAndPayment(vararg codes: String): ShippingAndPaymentMethodFragment {
        main = TestApp.main()
        asSignedInUser()
        val cart = cartRepository()
        val stores = ClickCollectInteractor(StoreRepositoryImpl(), SetCartStoreUseCase(cart), cart, UserRepositoryImpl())
        onBackend {
            codes.forEach { AddToCartUseCase(cart)(it, 1) }
            stores.setCartStore(stores.getStores().stores!!.first(), CollectorInfoWsDTO("Test", "User", "test.user@example.com", "+971501234567"))
        }
        checkout()
        return main.sheet()
    }

    private fun ShippingAndPaymentMethodFragment.choose(method: Int) {
        val methods = root.findViewById<RecyclerView>(R.id.recycle_select_payment_methods)
        val shown = (0 until methods.adapter!!.itemCount).map { methods.item(it) }
        shown.first { getString(method) in it.texts() }.findViewById<View>(R.id.container_payment_method).performClick()
        TestApp.idle(3.0)
    }

    @Test
    fun theYourOrderSheetListsTheLinesAndRemovesOne() {
        val page = shippingAndPayment("P101_red_M", "P102_blue_M")
        page.root.findViewById<View>(R.id.text_show_items).performClick()
        TestApp.idle(3.0)
        val lines = main.sheet<YourOrderBottomSheetFragment>().root.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("Red Midi Dress", "Linea Wrap Dress").sorted(),
            (0 until 2).map { lines.item(it).findViewById<TextView>(R.id.cart_item_content_product_title_text).text.toString() }.sorted())
        lines.item(0).findViewById<View>(R.id.cart_item_option_remove_view).performClick()
        TestApp.idle(4.0)
        assertEquals(1, backendCart().productEntries.size)
    }
}
