package com.dranotix.android.checkout.guest

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dranotix.android.checkout.click_collect.ui.ClickCollectFragment
import com.dranotix.android.checkout.click_collect.ui.ClickCollectInformationBottomSheet
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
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

/** H1-H5, H9, H12, H14 as the user runs them: from the bag's checkout button through the checkout's own sheets. */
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

    private fun View.type(id: Int, text: String) {
        waitFor { findViewById<BaseTextInputField>(id) }.layoutBaseTextInput.editText!!.setText(text)
        TestApp.idle(1.0)
    }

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

    /** A signed-in user's bag of [codes] with no delivery mode: the bag's checkout opens the delivery-mode sheet. */
    private fun deliveryMode(vararg codes: String): DeliveryModeBottomSheet {
        main = TestApp.main()
        asSignedInUser()
        checkout(*codes)
        return main.sheet<DeliveryModeBottomSheet>().also { TestApp.idle(2.0) }
    }

    private inline fun <reified T : Fragment> page(): T = waitFor { main.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view?.isShown == true } }

    @Test
    fun theCollectTabListsTheStoresAndPickingOneWithTheCollectorSetsIt() {
        val sheet = deliveryMode("P101_red_M", "P102_blue_M")
        sheet.root.findViewById<TabLayout>(R.id.tabs_delivery_mode).let { it.selectTab(it.getTabAt(1)) }
        TestApp.idle(3.0)
        val collect = page<ClickCollectFragment>().requireView()
        val stores = collect.findViewById<RecyclerView>(R.id.recycler_click_collect)
        val names = (0 until stores.adapter!!.itemCount).map { stores.item(it).findViewById<TextView>(R.id.tvTitleStore).text.toString() }
        assertTrue(names.toString(), names.size > 1 && "Dubai Mall" in names)
        val confirm = collect.findViewById<View>(R.id.button_confirm_store)
        assertTrue(stores.item(0).isSelected)
        stores.item(1).findViewById<View>(R.id.rootSelectStore).performClick()
        TestApp.idle(1.0)
        assertEquals(listOf(false, true), (0..1).map { stores.item(it).isSelected })
        collect.type(R.id.edit_first_name, "Test")
        collect.type(R.id.edit_last_name, "User")
        collect.type(R.id.edit_phone, "50")
        TestApp.idle(2.0)
        assertEquals(collect.context.getString(R.string.error_phone_not_valid), collect.findViewById<BaseTextInputField>(R.id.edit_phone).errorMessage)
        assertFalse(confirm.isEnabled)
        collect.type(R.id.edit_phone, "501234567")
        TestApp.idle(2.0)
        assertTrue(collect.texts().toString(), confirm.isEnabled)
        confirm.performClick()
        assertEquals(names[1], waitFor(10.0) { backendCart().pickupOrderGroups?.singleOrNull() }.deliveryPointOfService?.displayName)
        main.sheet<ShippingAndPaymentMethodFragment>()
    }

    @Test
    fun theStoreInformationsDirectionsOpenTheMap() {
        val sheet = deliveryMode("P101_red_M")
        sheet.root.findViewById<TabLayout>(R.id.tabs_delivery_mode).let { it.selectTab(it.getTabAt(1)) }
        TestApp.idle(3.0)
        val stores = page<ClickCollectFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_click_collect)
        stores.item(0).findViewById<View>(R.id.text_information_button).performClick()
        TestApp.idle(2.0)
        val info = main.sheet<ClickCollectInformationBottomSheet>().root
        assertEquals("Dubai Mall", info.findViewById<TextView>(R.id.text_click_collect_info_title).text.toString())
        info.findViewById<View>(R.id.text_click_collect_info_direction_button).performClick()
        val map = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertTrue(map.dataString, map.dataString!!.startsWith(main.getString(R.string.path_google_map) + "25.1972,55.2796"))
    }
}
