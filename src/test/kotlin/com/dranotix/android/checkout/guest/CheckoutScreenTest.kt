package com.dranotix.android.checkout.guest

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.dranotix.android.checkout.click_collect.ui.ClickCollectFragment
import com.dranotix.android.checkout.click_collect.ui.ClickCollectInformationBottomSheet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import com.dranotix.android.testBackend
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.checkout.confirmation.ui.ConfirmationBottomSheetFragment
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutBottomSheetFragment
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutBottomSheetFragment
import com.dranotix.android.checkout.your_order.ui.YourOrderBottomSheetFragment
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common_presentation.views.BaseTextInputField
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.qualtrics.digital.Qualtrics
import com.dranotix.android.onBackend
import com.dranotix.android.packeges.mainSection.received
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeBottomSheet
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment
import com.dranotix.android.packeges.secureCheckout.bottomSheets.SelectPaymentMethodBottomSheet
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddNewCardBottomSheet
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
import android.webkit.WebView
import android.widget.Button
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.checkout.tokenization.StandInTokenizer
import com.checkout.tokenization.model.TokenDetails
import com.dranotix.android.checkout.payment_failed.BottomSheetPaymentFailedFragment
import com.dranotix.android.feature.product.details.node
import com.dranotix.android.feature.product.details.nodes
import com.dranotix.android.feature.product.details.tap
import com.dranotix.android.feature.product.details.text
import com.dranotix.android.feature.product.details.texts as composeTexts
import com.dranotix.android.feature_security_digits_presentation.BottomSheetCvcDescriptionFragment
import com.dranotix.android.legacy.data.user.backendCall
import com.dranotix.android.legacy.data.user.hostedSignIn
import com.dranotix.android.legacy.data.user.installBrowser
import com.dranotix.android.legacy.data.user.UserServices
import com.auth0.android.provider.WebAuthProvider
import android.net.Uri
import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheet
import com.dranotix.android.legacy.data.payment.PaymentService
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dranotix.android.packeges.mainSection.waitFor as until
import java.net.HttpURLConnection
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Checkout as the user runs it: from the bag's checkout button through the checkout's own sheets. */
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
        StandInTokenizer.answerWith(null)
        System.getProperties().remove("backend.approveCards")
        System.getProperties().remove("backend.openInstalments")
        tabbyWas?.let { UserHelper.remoteConfigs = it }
        main.finish()
        TestApp.idle(1.0)
        testBackend() // the app's calls answer first: a late cart answer after the logout would give the next test this bag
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
        // continue with no e-mail: the code's message under the field; a malformed one: the code turns the button off
        next.performClick()
        TestApp.idle(1.0)
        assertTrue(email.texts().toString(), main.getString(R.string.error_email_empty) in email.texts())
        email.type(R.id.input_guest_email, "not-an-email")
        assertFalse(next.isEnabled)
        assertFalse(email.texts().toString(), main.getString(R.string.error_email_empty) in email.texts())
        email.type(R.id.input_guest_email, "guest@example.com")
        next.performClick()
        main.sheet<DeliveryModeBottomSheet>() // opened once the stand-in has answered the e-mail
        assertEquals("guest@example.com", guestCartJson().get("email").asString)
    }

    @Test
    fun aGuestSignsInFromTheChoiceSheetAndCheckoutGoesOnWithTheMergedBag() {
        installBrowser()
        main = TestApp.main()
        val user = "user.${java.util.UUID.randomUUID().toString().take(8)}@example.com"
        onBackend { UserServices.authentication!!.createUser(user, "Passw0rd!", null, "Username-Password-Authentication", null).execute() }
        checkout("P101_red_M", "P102_blue_M")
        main.sheet<GuestChoicesCheckoutBottomSheetFragment>().root.findViewById<View>(R.id.button_guest_choices_login).performClick()
        // the SDK opens the hosted sign-in page; the person signs in there and the SDK resumes
        val page = waitFor { shadowOf(main).nextStartedActivity?.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI") }
        assertTrue(WebAuthProvider.resume(Intent().setData(Uri.parse(hostedSignIn(page.toString(), user, "Passw0rd!")))))
        // signed in, the bag's checkout goes on: the guest's lines are now the user's cart, and no delivery mode yet
        main.sheet<DeliveryModeBottomSheet>()
        assertEquals(user, UserHelper.getUser().email)
        assertEquals(listOf("P101_red_M", "P102_blue_M"), backendCart().productEntries.mapNotNull { it.product.code }.sorted())
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderTheConfirmationShowsItsNumberAndTheNextAddToBagGoesIntoANewCart() {
        val page = shippingAndPayment("P101_red_M", "P102_blue_M", "P102_blue_M") {
            // earlier in the session the user looked at the wishlist tab, which must not cost the toolbar its bag refresh (else the add would be the first request to meet the ordered cart)
            listOf(R.id.item_wishlist, R.id.item_home).forEach { main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = it; TestApp.idle(2.0) }
        }
        assertEquals(main.getString(R.string.checkout_button_title), page.checkoutButton.text.toString()) // before a method is chosen
        val methods = page.root.findViewById<RecyclerView>(R.id.recycle_select_payment_methods)
        val shown = (0 until methods.adapter!!.itemCount).map { methods.item(it).texts() }
        assertTrue(shown.toString(), shown.any { page.getString(R.string.pay_by_credit_or_debit_card) in it })
        page.choose(R.string.pay_by_cash_on_delivery)
        until { page.checkoutButton.text.toString() == main.getString(R.string.buy_with_cash_on_delivery_button_title) } // the choice applied, once the stand-in answered it
        assertEquals("cod", backendCart().paymentMode?.code)
        tabbyWas = UserHelper.remoteConfigs
        UserHelper.remoteConfigs = UserHelper.remoteConfigs.copy(enableQualtrics = true, qualtricsCartAgeInDays = Int.MAX_VALUE) // surveys on, no cart old enough to abandon
        Qualtrics.instance().properties.setString("Logged in Status", null)
        page.root.findViewById<View>(R.id.button_checkout).performClick()
        val confirmation = main.sheet<ConfirmationBottomSheetFragment>().root // opened with the placed order
        val order = onBackend { OrderRepositoryImpl().getOrders(Fields.full) }.single()
        assertEquals(order.code, confirmation.findViewById<TextView>(R.id.confirmation_order_number).text.toString())
        assertEquals("TRUE", Qualtrics.instance().properties.getString("Logged in Status")) // the post-transaction survey
        // the user keeps shopping in the same session: the next add to bag goes into a new cart
        confirmation.findViewById<View>(R.id.confirmation_view_keep_shopping_button).performClick()
        TestApp.idle(3.0)
        tap("Red Midi Dress")
        tap("ADD TO BAG")
        assertTrue(composeTexts().toString(), until { "IN BAG" in composeTexts() })
        assertEquals(1, backendCart().productEntries.size)
    }

    /** A signed-in user's bag of [codes], collected in the first store, at the shipping and payment page the bag's checkout opens. */
    private fun shippingAndPayment(vararg codes: String, signIn: () -> Unit = { asSignedInUser() }, before: () -> Unit = {}): ShippingAndPaymentMethodFragment {
        main = TestApp.main()
        signIn()
        before()
        val cart = cartRepository()
        val stores = ClickCollectInteractor(StoreRepositoryImpl(), SetCartStoreUseCase(cart), cart, UserRepositoryImpl())
        onBackend {
            codes.forEach { AddToCartUseCase(cart)(it, 1) }
            stores.setCartStore(stores.getStores().stores!!.first(), CollectorInfoWsDTO("Test", "User", "test.user@example.com", "+971501234567"))
        }
        checkout()
        return main.sheet()
    }

    private fun androidx.fragment.app.DialogFragment.choose(method: Int, name: String = getString(method)) {
        fun shown() = root.findViewById<RecyclerView>(R.id.recycle_select_payment_methods)
            ?.let { methods -> (0 until (methods.adapter?.itemCount ?: 0)).map { methods.item(it) } }.orEmpty()
        assertTrue("$name is offered", until { shown().any { name in it.texts() } })
        shown().first { name in it.texts() }.findViewById<View>(R.id.container_payment_method).performClick()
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
        until { backendCart().productEntries.size == 1 }
        assertEquals(1, backendCart().productEntries.size)
    }

    /** A signed-in user's bag of [codes] with no delivery mode: the bag's checkout opens the delivery-mode sheet. */
    private fun deliveryMode(vararg codes: String): DeliveryModeBottomSheet {
        main = TestApp.main()
        asSignedInUser()
        checkout(*codes)
        // its tabs come with the addresses' answer, the stores' answer hides its alert (and selects a tab 500 ms later)
        return main.sheet<DeliveryModeBottomSheet>().also { s -> until { s.root.findViewById<TabLayout>(R.id.tabs_delivery_mode).tabCount == 2 && !s.root.findViewById<View>(R.id.alert_delivery_mode).isShown }; TestApp.idle(2.0) }
    }

    private inline fun <reified T : Fragment> page(): T = waitFor { main.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.view?.isShown == true } }

    @Test
    fun theCollectTabListsTheStoresAndPickingOneWithTheCollectorSetsIt() {
        val sheet = deliveryMode("P101_red_M", "P102_blue_M")
        sheet.root.findViewById<TabLayout>(R.id.tabs_delivery_mode).let { it.selectTab(it.getTabAt(1)) }
        val collect = page<ClickCollectFragment>().requireView()
        val stores = collect.findViewById<RecyclerView>(R.id.recycler_click_collect)
        until { stores.adapter!!.itemCount > 0 } // the stores come with the stand-in's answer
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

    /* Paying by card on the shipping and payment page. */

    /** The card processor approves this test's payments (the backend declines cards by default). */
    private fun approveCards() { System.getProperties()["backend.approveCards"] = java.util.function.Predicate<String> { true } }

    /** The Frames form's tokenization answers as the card processor would: a token for the typed card. */
    private fun tokenizeCards() = StandInTokenizer.answerWith { card ->
        TokenDetails("card", "tok_standin_${card.number.takeLast(4)}", "${card.expiryYear}-${card.expiryMonth}-01", card.expiryMonth, card.expiryYear,
            card.scheme.name, "", card.number.takeLast(4), card.number.take(6), "CREDIT", "CONSUMER")
    }

    private val canvas by lazy { android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1233, 2673, android.graphics.Bitmap.Config.ARGB_8888)) }

    /** Whether [done] holds once the sheets the app shows are drawn, as a screen draws them (Compose follows a change on a drawn frame). */
    private fun drawn(done: () -> Boolean): Boolean {
        main.navHostFragment.childFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .mapNotNull { it.dialog?.window?.decorView?.takeIf { d -> d.isShown } }.forEach { it.draw(canvas) }
        return done()
    }

    /** Types [number], [expiry] and [cvv] in the card sheet's form (a Compose form: its three text fields, in order) and taps its button. */
    private fun addCard(number: String, expiry: String, cvv: String) {
        listOf(number, expiry, cvv).forEachIndexed { i, text ->
            assertTrue("the card form shows", until { drawn { nodes().count { SemanticsActions.SetText in it.config } == 3 } })
            nodes().filter { SemanticsActions.SetText in it.config }[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            assertTrue(until { drawn { nodes().filter { SemanticsActions.SetText in it.config }.getOrNull(i)?.let { n -> n.config.getOrNull(SemanticsProperties.EditableText)?.text == text } == true } })
        }
        // the form's button (the sheet's title reads the same)
        assertTrue(until { drawn { nodes().any { it.text() == main.getString(R.string.add_card_button_text) && it.parentEnabled() } } })
        tap(nodes().first { it.text() == main.getString(R.string.add_card_button_text) && it.parentEnabled() })
    }

    private fun androidx.compose.ui.semantics.SemanticsNode.parentEnabled(): Boolean {
        var n: androidx.compose.ui.semantics.SemanticsNode? = this
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        return n != null && SemanticsProperties.Disabled !in n.config
    }

    private val ShippingAndPaymentMethodFragment.checkoutButton get() = root.findViewById<Button>(R.id.button_checkout)

    /**
     * What a browser does with the 3-D Secure page the app's web view opens: it starts the payment's page, then the page
     * the backend sends it on to.
     */
    private fun ShippingAndPaymentMethodFragment.passThreeDSecure() {
        val container = root.findViewById<ViewGroup>(R.id.checkout_payment_container)
        assertTrue("the 3-D Secure page opens", until { container.getChildAt(0) is WebView })
        val web = container.getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        val client = shadowOf(web).webViewClient
        client.onPageStarted(web, url, null)
        val next = (URL(url).openConnection() as HttpURLConnection).run { instanceFollowRedirects = false; getHeaderField("Location").also { disconnect() } }
        client.onPageStarted(web, next, null)
    }

    private fun confirmedOrder(): String {
        val order = onBackend { OrderRepositoryImpl().getOrders(Fields.full) }.single()
        val confirmation = main.sheet<ConfirmationBottomSheetFragment>().root
        assertEquals(order.code, confirmation.findViewById<TextView>(R.id.confirmation_order_number).text.toString())
        return order.code!!
    }

    @Test
    fun aNewCardIsAddedPaidThroughThreeDSecureAndSavedAndTheConfirmationShowsTheOrder() {
        approveCards()
        tokenizeCards()
        val page = shippingAndPayment("P101_red_M", "P102_blue_M")
        page.choose(R.string.pay_by_credit_or_debit_card)
        // a signed-in user's sheet offers to save the card, ticked
        assertTrue(until { drawn { nodes().any { it.text() == main.getString(R.string.save_card_for_later_text) } } })
        addCard("4242 4242 4242 4242", "12/30", "123")
        assertTrue(until { drawn { page.checkoutButton.text.toString() == main.getString(R.string.buy_with_card_button_title) } })
        page.checkoutButton.performClick()
        page.passThreeDSecure()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.any { it is ConfirmationBottomSheetFragment } })
        confirmedOrder()
        assertTrue(backendCall("GET", "users/current/payment/checkout-com/credit-card/saved").contains("\"last4\":\"4242\""))
    }

    @Test
    fun aDeclinedCardOpensThePaymentFailedSheetAndTryAgainReturnsToPayment() {
        tokenizeCards()
        val page = shippingAndPayment("P101_red_M", "P102_blue_M")
        page.choose(R.string.pay_by_credit_or_debit_card)
        addCard("5555 5555 5555 4444", "12/30", "123")
        assertTrue(until { drawn { page.checkoutButton.text.toString() == main.getString(R.string.buy_with_card_button_title) } })
        page.checkoutButton.performClick()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.any { it is BottomSheetPaymentFailedFragment } })
        val failed = main.sheet<BottomSheetPaymentFailedFragment>().root
        assertEquals(main.getString(R.string.payment_failed_message), failed.findViewById<TextView>(R.id.text_payment_failed_message).text.toString())
        failed.findViewById<View>(R.id.button_payment_try_again).performClick()
        assertTrue("back on the shipping and payment page", until { main.navHostFragment.childFragmentManager.fragments.none { it is BottomSheetPaymentFailedFragment } })
        val again = main.sheet<ShippingAndPaymentMethodFragment>()
        assertTrue("the page reloaded its cart", until { drawn { again.root.findViewById<View>(R.id.nestedShippingPage).isShown && again.checkoutButton.isShown } })
        assertEquals(2, backendCart().productEntries.size)
    }

    @Test
    fun aSavedCardRefusesACvvOfTheWrongLengthOpensTheCvvHelpAndPaysWithTheRightOne() {
        approveCards()
        val page = shippingAndPayment("P101_red_M", "P102_blue_M") {
            // a card the user saved while paying earlier
            val cart = Regex("\"code\":\"([^\"]+)\"").find(backendCall("POST", "users/current/carts"))!!.groupValues[1]
            backendCall("POST", "users/current/carts/$cart/payment/checkout-com/credit-card/token?token=tok_visa_1881&save=true&makeDefault=false")
        }
        page.choose(R.string.pay_by_credit_or_debit_card, main.getString(R.string.order_summary_payment_method_card_number, "1881"))
        assertTrue("the CVV field shows", until { page.root.findViewById<BaseTextInputField>(R.id.text_input_cvv)?.isShown == true })
        val cvv = page.root.findViewById<BaseTextInputField>(R.id.text_input_cvv)
        // the question mark opens the CVV description: where each card scheme has it, and its digits
        cvv.layoutBaseTextInput.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val help = main.sheet<BottomSheetCvcDescriptionFragment>()
        assertTrue(help.root.texts().toString(), help.root.texts().containsAll(listOf(R.string.cvc_description_common_text, R.string.cvc_description_american_express_text).map { main.getString(it) }))
        help.dismiss()
        TestApp.idle(1.0)
        val edit = cvv.layoutBaseTextInput.editText!!
        edit.requestFocus()
        edit.setText("12")
        TestApp.idle(1.0)
        val error = page.root.findViewById<TextView>(R.id.text_cvc_error)
        assertTrue(error.isShown && cvv.isErrorEnabled)
        assertEquals(main.getString(R.string.cvv_error_text), error.text.toString())
        edit.setText("123")
        assertTrue(until { drawn { !error.isShown && page.checkoutButton.text.toString() == main.getString(R.string.buy_with_card_button_title) } })
        val mark = received().last().n
        page.checkoutButton.performClick()
        page.passThreeDSecure()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.any { it is ConfirmationBottomSheetFragment } })
        confirmedOrder()
        // the CVV travels in the request's body, not in its URL, which logs keep
        val paid = received(mark).single { it.method == "POST" && it.path.endsWith("/credit-card/saved") }
        assertEquals("cvv=123", paid.body)
        assertFalse(paid.query, paid.query.contains("cvv"))
    }

    @Test
    fun thePaymentSheetsTheSystemRecreatesWithoutThePageCloseAndThePageOffersTheMethodsAgain() {
        val page = shippingAndPayment("P101_red_M")
        page.choose(R.string.pay_by_cash_on_delivery)
        until { page.root.findViewById<View>(R.id.text_change_previous_payment)?.isShown == true }
        page.root.findViewById<View>(R.id.text_change_previous_payment).performClick()
        main.sheet<SelectPaymentMethodBottomSheet>()
        main = TestApp.recreated(main)
        val again = main.sheet<ShippingAndPaymentMethodFragment>()
        // the options sheet came back without its list or the page to answer: it closes, and the page lists the methods
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.none { it is SelectPaymentMethodBottomSheet } })
        again.choose(R.string.pay_by_credit_or_debit_card)
        main.sheet<AddNewCardBottomSheet>()
        main = TestApp.recreated(main)
        main.sheet<ShippingAndPaymentMethodFragment>()
        // so does the card form, which could not hand the card to the page
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.none { it is AddNewCardBottomSheet } })
    }

    @Test
    fun theCategoryMenuStillOpensAfterTheCheckoutPageIsClosed() {
        val page = shippingAndPayment("P101_red_M")
        page.root.findViewById<View>(R.id.icon_base_dialog_header_close).performClick()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.none { it is ShippingAndPaymentMethodFragment } })
        main.findViewById<View>(R.id.view_category).performClick()
        assertTrue(until { main.findViewById<View>(R.id.ll_categories).isShown })
    }

    /* Paying with SHARE points. The page pays with points when the redeemed points cover the whole total: after the card chosen is answered, it pays the cart with the points and opens the order by its ticket. */

    /** The seeded SHARE member (10,000 points, 10 = 1 AED) signed in, with no bag or saved card left from an earlier test. */
    private fun asMember() {
        asSignedInUser("share.member@example.com")
        JsonParser.parseString(backendCall("GET", "users/current/carts")).asJsonObject["carts"].asJsonArray
            .forEach { backendCall("DELETE", "users/current/carts/${it.asJsonObject["code"].asString}") }
        JsonParser.parseString(backendCall("GET", "users/current/payment/checkout-com/credit-card/saved")).asJsonObject["cards"].asJsonArray
            .forEach { backendCall("DELETE", "users/current/payment/checkout-com/credit-card/saved?instrumentId=${it.asJsonObject["id"].asString}") }
    }

    private fun memberPoints() = JsonParser.parseString(backendCall("GET", "users/current/share-loyalty/get")).asJsonObject["totalPoints"].asInt

    /** A new card chosen on the page, then all the points the bag takes redeemed through the page's SHARE section and its sheet. */
    private fun ShippingAndPaymentMethodFragment.cardThenAllPoints() {
        choose(R.string.pay_by_credit_or_debit_card)
        addCard("4242 4242 4242 4242", "12/30", "123")
        assertTrue(until { drawn { checkoutButton.text.toString() == main.getString(R.string.buy_with_card_button_title) } })
        val action = { root.findViewById<View>(R.id.share_points_section).findViewById<TextView>(R.id.share_component_registered_action_button) }
        assertTrue(root.texts().toString(), until { drawn { action().isShown && action().text.toString() == main.getString(R.string.checkout_share_component_registered_redeem_button) } })
        action().performClick()
        val sheet = main.sheet<MafSharePointsBottomSheet>().root
        sheet.findViewById<View>(R.id.share_points_use_all_text).performClick()
        sheet.findViewById<View>(R.id.share_points_redeem_button).performClick()
        // the points cover the bag: the page pays by points, and the section offers to remove them (its last answer)
        assertTrue(root.texts().toString(), until { main.getString(R.string.pay_by_share_points) in root.texts()
            && action().text.toString() == main.getString(R.string.checkout_share_component_registered_remove_button) })
    }

    @Test
    fun aMembersPointsCoverTheBagAndPayingWithThemConfirmsTheOrder() {
        approveCards()
        tokenizeCards()
        val page = shippingAndPayment("P101_red_M", "P102_blue_M", signIn = ::asMember)
        val (before, total) = memberPoints() to backendCart().totalPrice!!.value
        page.cardThenAllPoints()
        assertTrue(backendCart().totalCoveredByPoints == true)
        page.checkoutButton.performClick()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.any { it is ConfirmationBottomSheetFragment } })
        confirmedOrder()
        assertEquals(before - (total * 10).toInt(), memberPoints()) // 10 points = 1 AED
    }

    @Test
    fun pointsThatNoLongerCoverTheBagEndInTheCodesMessage() {
        approveCards()
        tokenizeCards()
        val page = shippingAndPayment("P101_red_M", signIn = ::asMember)
        page.cardThenAllPoints()
        // the bag grows on another device before the member pays: the points no longer cover it
        backendCall("POST", "users/current/carts/${backendCart().code}/entries", """{"product":{"code":"P109_red_40"},"quantity":3}""")
        page.checkoutButton.performClick()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.any { it is BottomSheetPaymentFailedFragment } })
        assertEquals(PaymentService.getMafPayPaymentFailedMessage("1002"),
            main.sheet<BottomSheetPaymentFailedFragment>().root.findViewById<TextView>(R.id.text_payment_failed_message).text.toString())
    }

    /* Instalments (Tabby), for a delivered bag: they need the billing address the page sets from the delivery address. */

    private var tabbyWas: com.dranotix.android.legacy.data.entities.AndroidRemoteConfigs? = null

    /** A signed-in user's bag of [codes], delivered to a new address, at the shipping and payment page; Tabby on in the remote configs. */
    private fun deliveredShippingAndPayment(vararg codes: String): ShippingAndPaymentMethodFragment {
        main = TestApp.main()
        asSignedInUser()
        tabbyWas = UserHelper.remoteConfigs
        UserHelper.remoteConfigs = UserHelper.remoteConfigs.copy(enableTabby = true)
        onBackend { codes.forEach { AddToCartUseCase(cartRepository())(it, 1) } }
        val cart = backendCart().code
        backendCall("POST", "users/current/carts/$cart/addresses/delivery", """{"firstName":"Test","lastName":"User","mafLine1":"1 Marina Walk","town":"Dubai","country":{"isocode":"AE"}}""")
        backendCall("PUT", "users/current/carts/$cart/deliverymode?deliveryModeId=standard")
        checkout()
        return main.sheet()
    }

    /** Taps [provider]'s pay button on the page and answers the web view it opens as its page does: it goes on to [returnTo] (null: the payment's own pages). */
    private fun ShippingAndPaymentMethodFragment.payWithTabby(returnTo: String?, provider: String = "TABBY") {
        val container = root.findViewById<ViewGroup>(R.id.checkout_payment_container)
        container.removeAllViews()
        tap(node { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Pay with $provider button") == true })
        if (returnTo == null) return passThreeDSecure()
        assertTrue("Tabby's page opens", until { container.getChildAt(0) is WebView })
        val web = container.getChildAt(0) as WebView
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        shadowOf(web).webViewClient.onPageStarted(web, System.getProperty("backend.url") + returnTo, null)
    }

    @Test
    fun tabbyInstalmentsReturnFromACancelToThePageFromADeclineToTheFailedSheetAndFromSuccessToTheConfirmation() {
        System.getProperties()["backend.openInstalments"] = java.util.function.Predicate<String> { true }
        val page = deliveredShippingAndPayment("P101_red_M", "P102_blue_M")
        // the instalment offers stay hidden until instalments are chosen
        assertTrue(until { drawn { main.getString(R.string.card_pay_in_installments) in page.root.texts() } } && !page.root.findViewById<View>(R.id.view_compose_installments).isShown)
        page.choose(R.string.card_pay_in_installments)
        assertTrue("the Tabby option shows", until { drawn { nodes().any { it.text() == main.getString(R.string.installments_tabby_title) } } })
        assertTrue(backendCart().paymentMode?.code in listOf("tabby", "tamara")) // the page's one instalments row (Tabby and Tamara offered)
        // the person cancels on Tabby's page: back on the page, with the code's message
        page.payWithTabby("/checkout-com/process?status=canceled")
        assertTrue(until { main.getString(R.string.installments_payment_canceled_message) in page.root.texts() })
        // Tabby declines: the payment failed sheet, whose try again returns to the page
        page.payWithTabby("/checkout-com/process?paymentStatus=declined")
        val failed = main.sheet<BottomSheetPaymentFailedFragment>().root
        assertEquals(main.getString(R.string.tabby_payment_declined_message), failed.findViewById<TextView>(R.id.text_payment_failed_message).text.toString())
        failed.findViewById<View>(R.id.button_payment_try_again).performClick()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.none { it is BottomSheetPaymentFailedFragment } })
        assertEquals(2, backendCart().productEntries.size)
        // Tabby approves: the payment is checked and the order confirmed
        val again = main.sheet<ShippingAndPaymentMethodFragment>()
        assertTrue(until { drawn { again.root.findViewById<View>(R.id.nestedShippingPage).isShown && nodes().any { it.text() == main.getString(R.string.installments_tabby_title) } } })
        again.payWithTabby(null)
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.any { it is ConfirmationBottomSheetFragment } })
        confirmedOrder()
    }

    @Test
    fun tamaraInstalmentsOpenTheirOwnSessionAndReturnFromADeclineToTheFailedSheetAndFromSuccessToTheConfirmation() {
        System.getProperties()["backend.openInstalments"] = java.util.function.Predicate<String> { true }
        val page = deliveredShippingAndPayment("P101_red_M", "P102_blue_M")
        page.choose(R.string.card_pay_in_installments)
        assertTrue("the Tamara option shows", until { drawn { nodes().any { it.text() == main.getString(R.string.installments_tamara_title) } } })
        // Tamara declines: the failed sheet with the code's message for it; the cart's mode is Tamara's
        page.payWithTabby("/checkout-com/process?paymentStatus=declined", "TAMARA")
        val failed = main.sheet<BottomSheetPaymentFailedFragment>().root
        assertEquals(main.getString(R.string.something_went_wrong_please_try_again), failed.findViewById<TextView>(R.id.text_payment_failed_message).text.toString())
        assertEquals("tamara", backendCart().paymentMode?.code)
        failed.findViewById<View>(R.id.button_payment_try_again).performClick()
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.none { it is BottomSheetPaymentFailedFragment } })
        // Tamara approves: the payment is checked and the order confirmed
        val again = main.sheet<ShippingAndPaymentMethodFragment>()
        assertTrue(until { drawn { again.root.findViewById<View>(R.id.nestedShippingPage).isShown && nodes().any { it.text() == main.getString(R.string.installments_tamara_title) } } })
        again.payWithTabby(null, "TAMARA")
        assertTrue(until { main.navHostFragment.childFragmentManager.fragments.any { it is ConfirmationBottomSheetFragment } })
        confirmedOrder()
    }
}
