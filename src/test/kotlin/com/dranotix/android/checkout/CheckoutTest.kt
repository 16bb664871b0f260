/*
 * Drives the checkout screens' view models and use cases against the backend replacement, with
 * each object built by hand the way its module wires it. Each test instance shares one cart
 * repository over one piece of cart storage, together with one user repository, so whatever one
 * step writes (the lines, the store, the guest e-mail, the payment mode) is what the next step
 * reads. Most tests first set up a guest or a signed-in user and fill the bag. They then call a
 * view model and wait until one of its LiveData values is set, before checking the result or the
 * recorded navigator calls. Teardown clears the view models, the card approver and the user, so
 * that no test depends on another.
 */
package com.dranotix.android.checkout

import android.webkit.WebView
import backend.Commerce
import com.checkout.tokenization.model.TokenDetails
import com.dranotix.android.address_common_data.repositories.AddressRepositoryImpl
import com.dranotix.android.address_common_presentation.di.AddressCommonModule
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.cart_common_domain.interactors.DeleteCartDeliveryAddressUseCase
import com.dranotix.android.cart_common_domain.interactors.DeleteCartStoreUseCase
import com.dranotix.android.cart_common_domain.interactors.RemoveCartDeliveryMode
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegateImpl
import com.dranotix.android.checkout.click_collect.ui.ClickCollectViewModel
import com.dranotix.android.checkout.confirmation.ui.ConfirmationViewModel
import com.dranotix.android.checkout.guest.interactors.GuestChoicesCheckoutInteractor
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutViewModel
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagModule
import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.card.NewCardDetails
import com.dranotix.android.common.domain.entities.feature.cart.clickAndCollectStore
import com.dranotix.android.common.domain.entities.feature.map.CardTokenToTokenDetailsMapper
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.common_domain.repositories.PaymentRepository
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCaseImpl
import com.dranotix.android.common_domain.usecases.IsMessageCorrespondsToTheNetworkErrorUseCase
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase
import com.dranotix.android.common_domain.utils.getWorkingHours
import com.dranotix.android.feature.cart.domain.mapper.FramesSdkPaymentMapper
import com.dranotix.android.feature.cart.domain.usecase.GetCheckoutComPublicKeyUseCase
import com.dranotix.android.feature.cart.domain.usecase.GetPaymentFormConfigUseCase
import com.dranotix.android.feature.cart.domain.usecase.GetSavedOnCheckoutComCardsUseCase
import com.dranotix.android.feature.cart.domain.validation.isValidCvc
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModel
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModelParams
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl
import com.dranotix.android.mapper.CheckoutComPaymentCheckResponseToPaymentCheckMapper
import com.dranotix.android.models.WebViewPaymentType
import com.dranotix.android.noOp
import com.dranotix.android.onBackend
import com.dranotix.android.packeges.delivery_mode.domain.GetCachedCartWithAddressUseCase
import com.dranotix.android.packeges.delivery_mode.ui.DeliveryModeViewModel
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByInstallmentsUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByNewCardUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentBySavedCardUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentCheckUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.GetSavedCreditCardsUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.InstallmentsType
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentInteractor
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentModesInteractor
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.PaymentModesUiMapper
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview.CheckoutComWebViewClient
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview.CheckoutWebViewClientEvent
import com.dranotix.android.repositories.OrderRepositoryImpl
import com.dranotix.android.repositories.StoreRepositoryImpl
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.repositories.payments.PaymentModeRepositoryImpl
import com.dranotix.android.repositories.payments.PaymentRepositoryImpl
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor
import com.dranotix.android.shopping_bag_domain.interactors.ConfirmationInteractor
import com.dranotix.android.shopping_bag_domain.usecases.SetCartStoreUseCase
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegateImpl
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor
import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_data.repositories.ShoppingBagRepositoryImpl
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegateImpl
import com.dranotix.android.cart_common_presentation.di.CartCommonModule
import com.dranotix.android.checkout.your_order.ui.YourOrderViewModel
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCaseImpl
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl
import com.dranotix.android.repositories.WishlistRepositoryImpl
import com.dranotix.android.repositories.product.ProductNotificationRepositoryImpl
import com.dranotix.android.repositories.product.ProductRepositoryImpl
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractorImpl
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl
import com.dranotix.android.common.donation.data.mapper.AddCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.data.mapper.NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper
import com.dranotix.android.common.donation.data.mapper.RemoveCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.data.mapper.VariantOptionToCharitiesVariantMapper
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase
import com.dranotix.android.common.product.domain.use_cases.AlgonomyPurchaseCompleteEventUseCase
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase
import com.dranotix.android.common_data.repository_impls.CMSRepositoryImpl
import com.dranotix.android.common_data.repository_impls.SharedPreferencesRepositoryImpl
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase
import com.dranotix.android.common_domain.usecases.GetUserUseCaseImpl
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper
import com.dranotix.android.packeges.secureCheckout.shipping_method.di.ShippingMethodModule
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingViewModel
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.handlers.AlgonomyPurchaseCompleteEventHandler
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.CheckoutInstallmentsViewStateMapper
import com.dranotix.android.repositories.EventUniversalRepositoryImpl
import android.webkit.WebViewClient
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.models.CheckoutPaymentWebViewEvent
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The checkout steps' view models and use cases, built as their Dagger components and modules build them,
 * against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The names the recording navigators append, in call order; tests assert on them with contains
     * or last.
     */
    private val calls = mutableListOf<String>()
    /**
     * The same storage object is given to the cart repository and to the confirmation interactor,
     * so the confirmation test can see it emptied.
     */
    private val cartStorage = CartStorageImpl(InMemoryStorage(16))
    private val cart = com.dranotix.android.repositories.CartRepositoryImpl(InMemoryStorage(16), cartStorage)
    private val users = UserRepositoryImpl()
    /**
     * Built lazily, so only tests that need a network service create the generator and the
     * services that depend on it.
     */
    private val generator by lazy { generator() }
    private val payments by lazy {
        PaymentRepositoryImpl(ShoppingBagModule.providePaymentService(generator), users, CheckoutComPaymentCheckResponseToPaymentCheckMapper())
    }
    /**
     * One repository feeds both the interactor and its clear use case, so clearing and reading the
     * payment mode act on the same state.
     */
    private val paymentModes by lazy {
        val repository = PaymentModeRepositoryImpl(ShoppingBagModule.providePaymentService(generator), ShoppingBagModule.provideBaseService(generator), users)
        PaymentModesInteractor(repository, ClearPaymentModeUseCaseImpl(repository))
    }
    /**
     * Uses the shared cart, so the store this interactor sets is on the cart that the payment
     * screens later read.
     */
    private val clickCollect = ClickCollectInteractor(StoreRepositoryImpl(), SetCartStoreUseCase(cart), cart, users)
    /**
     * The collector's first name is what the click and collect test expects back on the updated
     * cart.
     */
    private val collector = CollectorInfoWsDTO("Test", "User", "test.user@example.com", "+971501234567")

    /** The screens' view models, cleared after each test as leaving the screen clears them (their payment checks stop). */
    private val screens = androidx.lifecycle.ViewModelStore()

    @After
    fun tearDown() {
        // Clearing the store clears every view model that shippingAndPayment registered in this
        // test.
        screens.clear()
        // The approver is static on Commerce, so a value left set by the card test would still
        // decide card payments in later tests.
        Commerce.cardPaymentApprover = null
        // Logs out so that the next test's user setup starts from no user.
        UserHelper.logout()
    }

    /** The shipping and payment screen's view model, as DaggerShippingMethodComponent builds it. */
    private fun shippingAndPayment(checks: PaymentRepository = payments): ShippingViewModel {
        ResourceHelper.init(app)
        val cms = CMSRepositoryImpl(RetrofitModule.provideCMSService(generator))
        val charities = CharitiesRepositoryImpl(ShippingMethodModule.provideCharityService(generator), users, cart, AddCharityToNetworkUpdateCharityMapper(),
            RemoveCharityToNetworkUpdateCharityMapper(), NetworkCharityCategoryToCharitiesCategoryMapper(NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper()),
            ProductToCharitiesProductMapper(VariantOptionToCharitiesVariantMapper()))
        val preferences = SharedPreferencesRepositoryImpl(app)
        val reader = ResourceReaderImpl(app.resources)
        // Each view model is stored under a key made from the call count and nanoTime, so each key
        // is unique. ViewModelStore.put clears any view model already held under the same key, and
        // unique keys keep earlier ones running until teardown.
        return ShippingViewModel(ShippingMethodInteractor(cms, users, StoreRepositoryImpl()), noOp(), paymentModes, PaymentModesUiMapper(), PaymentInteractor(payments),
            GetRemoteConfigsUseCase(users), com.dranotix.android.packeges.secureCheckout.shipping_method.domain.FetchCartUseCase(cart), GetUserUseCaseImpl(users),
            IsUserLoggedInUseCaseImpl(users), IsNetworkAvailableUseCase(app), GetCharitiesUseCase(charities), RemoveCharitiesFromCartUseCase(charities),
            CheckoutComPaymentByNewCardUseCase(payments), CheckoutComPaymentBySavedCardUseCase(payments), CheckoutComPaymentByInstallmentsUseCase(paymentModes, payments),
            CheckoutComPaymentCheckUseCase(checks), GetSavedCreditCardsUseCase(GetSavedOnCheckoutComCardsUseCase(payments), CardTokenToTokenDetailsMapper()),
            noOp(), noOp(), recorder(calls), recorder(calls), noOp(), recorder(calls), recorder(calls), cart,
            AlgonomyPurchaseCompleteEventHandler(AlgonomyPurchaseCompleteEventUseCase(noOp(), users, GetAndroidIdUseCase(app), GetAlgonomyRcsUseCase(preferences),
                SetAlgonomyRcsUseCase(preferences), EncryptStringUseCase())),
            noOp(), EventUniversalRepositoryImpl(), noOp(), noOp(), recorder(calls),
            CheckoutInstallmentsViewStateMapper(InstallmentsViewStateMapper(ShippingMethodModule.provideTabbyUrl(), ShippingMethodModule.provideTamaraUrl(), reader, users)),
            reader, preferences).also { screens.put("shipping${calls.size}-${System.nanoTime()}", it) }
    }

    /** A bag with two lines, collected in the first store and, for a guest, with the e-mail given. */
    private fun readyForPayment() = onBackend {
        AddToCartUseCase(cart)("P101_red_M", 1)
        AddToCartUseCase(cart)("P102_blue_M", 2)
        // Picks the first store the backend lists; `stores!!` throws if the list comes back null.
        clickCollect.setCartStore(clickCollect.getStores().stores!!.first(), collector)
        // The guest e-mail is set only for a guest, because a signed-in user's cart already
        // belongs to that user.
        if (!users.isLoggedIn()) GuestChoicesCheckoutInteractor(users, cart).replaceCartGuestUser("guest@example.com")
    }

    /** What the 3-D Secure web view meets: the payment's redirect, then the page the backend sends it on to. */
    private fun threeDSecure(client: WebViewClient, redirect: String) {
        // A real WebView is created only because onPageStarted takes one; the client receives the
        // URLs directly.
        val view = WebView(app)
        client.onPageStarted(view, redirect, null)
        // Redirects are turned off, so the request itself is sent but not followed, and the
        // Location header holds the page the backend sends the browser to next. If the header is
        // missing, `next` is null.
        val next = (URL(redirect).openConnection() as HttpURLConnection).run { instanceFollowRedirects = false; getHeaderField("Location").also { disconnect() } }
        // The client is given the backend's next page as a second page start, as a browser would
        // give it after the redirect.
        client.onPageStarted(view, next, null)
    }

    /** Pays [card] as the shipping and payment screen does and answers the 3-D Secure page it opens, if one. */
    private fun ShippingViewModel.payByCard(card: CardDetails) {
        // The cart has to be fetched first, because validation takes the fetched cart as its
        // argument.
        fetchCartRequested()
        awaitUntil { cartResponse.value != null }
        validateCartAndProcessWithPayment(cartResponse.value!!.peekContent(), card)
        // Waits for either result: a web view to open, or a payment error.
        awaitUntil { displayCheckoutPaymentWebView.value != null || paymentErrorResponse.value != null }
        // Any outcome other than a payment request event (an error, or another kind of web view
        // event) returns without a 3-D Secure step and leaves the asserting to the caller.
        val request = displayCheckoutPaymentWebView.value?.peekContent() as? CheckoutPaymentWebViewEvent.PaymentRequestEvent ?: return
        // The client comes from the view model for the request's web view type, so its events
        // reach that same view model.
        threeDSecure(paymentGetterClient(request.webViewType), request.url)
    }

    /**
     * The arguments are positional; `last4` goes into both the token string and the last-four
     * field, and the approver in the card test matches on that token string.
     */
    private fun token(last4: String) = TokenDetails("card", "tok_standin_$last4", "2030-01-01", 12, 2030, "VISA", "", last4, "424242", "CREDIT", "CONSUMER")

    @Test
    fun guestEmailIsSetOnTheGuestCartAndABadOneShowsTheCodesMessage() {
        asGuest()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        val vm = GuestEmailCheckoutViewModel(GuestChoicesCheckoutInteractor(users, cart), app.resources, recorder(calls))
        // An invalid address is expected to come back as the localized invalid e-mail message, not
        // as a raw server error.
        vm.replaceCartGuestUser("not-an-email")
        awaitUntil { vm.replaceCartGuestUserErrorResponse.value != null }
        assertEquals(app.getString(com.dranotix.android.R.string.error_email_not_valid), vm.replaceCartGuestUserErrorResponse.value)
        vm.replaceCartGuestUser("guest@example.com")
        // The same view model then accepts a valid address, and the guest e-mail is read back from
        // the user repository.
        awaitUntil { vm.replaceCartGuestUserSuccessResponse.value == true }
        assertEquals("guest@example.com", users.getGuestEmail())
    }

    @Test
    fun deliveryModeListsTheStoresAndSendsAUserWithoutAddressToAddOne() {
        // The signed-in user has no saved address, which is what addressIsEmpty should report.
        asSignedInUser()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        val addresses = AddressRepositoryImpl(AddressCommonModule.provideAddressService(generator), users)
        val vm = DeliveryModeViewModel(clickCollect, PersonalInfoInteractor(users), GetCachedCartWithAddressUseCase(cart, addresses), recorder(calls), app.resources, noOp())
        awaitUntil { vm.stores.value != null && vm.addressIsEmpty.value != null }
        // The stores are expected in the order the backend lists them.
        assertEquals(listOf("Dubai Mall", "Mall of the Emirates", "Yas Mall"), vm.stores.value!!.peekContent().stores!!.map { it.displayName })
        assertTrue(vm.addressIsEmpty.value!!)
    }

    @Test
    fun clickAndCollectSetsThePickedStoreWithTheCollectorAndUnpickingKeepsNoSelection() {
        asGuest()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        // The delegate is built from the shared cart, so removing the store or the delivery mode
        // acts on the same cart the interactor set.
        val removeDeliveryMode = RemoveDeliveryModeDelegateImpl(DeleteCartDeliveryAddressUseCase(), DeleteCartStoreUseCase(cart), RemoveCartDeliveryMode(cart))
        val vm = ClickCollectViewModel(clickCollect, recorder(calls), recorder(calls), PersonalInfoViewModelDelegateImpl(PersonalInfoInteractor(users), recorder(calls)),
            removeDeliveryMode, noOp(), app.resources)
        vm.getClickCollectData()
        awaitUntil { vm.onGetListOfStores.value != null }
        // The store is picked by display name, while the cart later reports it by its code-like
        // name.
        val yas = vm.onGetListOfStores.value!!.peekContent().stores!!.first { it.displayName == "Yas Mall" }
        // The store is selected through the view model before saveCartStore is called.
        vm.onSelectStoreClicked(yas)
        vm.saveCartStore(collector)
        awaitUntil { vm.getCartUpdate.value != null }
        val updated = vm.getCartUpdate.value!!.peekContent()
        // The saved cart must carry the picked store, the pickup delivery mode and the collector,
        // all three set by one save.
        assertEquals("store-yas", updated.clickAndCollectStore?.name)
        assertEquals("pickup", updated.deliveryMode?.code)
        assertEquals("Test", updated.collectorInfo?.firstName)
        vm.onUnselectStoreClicked(yas)
        // After unselecting, no store in the list may remain marked as selected.
        assertTrue(vm.onGetListOfStores.value!!.peekContent().stores!!.none { it.selected == true })
        vm.navigateToClickCollectInformation(yas)
        // Only the navigation call is checked; the recording navigator does not open any screen.
        assertTrue(calls.contains("navigateToClickCollectInformation"))
    }

    @Test
    fun storeInformationShowsEachLinesOpeningHourAndALineWithoutHoursKeepsItsPlace() {
        // the store information sheet pairs getWeekDaysRange's entries with getWorkingHours' by index
        assertEquals(listOf("7:30 am", "7:30 am"), getWorkingHours("Monday to Thursday 7:30 am to 6:30 pm<br/>Friday 7:30 am to 6:30 pm"))
        // A line with no times gives "", not a skipped entry, so the second line's "2:00 pm" stays
        // at index 1 next to its week-day range.
        assertEquals(listOf("", "2:00 pm"), getWorkingHours("Monday to Thursday<br/>Friday 2:00 pm to 10:00 pm"))
    }

    @Test
    fun aNewCardIsTokenizedPaidAndItsThreeDSecureReturnChecksTheOrder() {
        // Runs as a guest, which is why the save-card options are expected to be hidden.
        asGuest()
        readyForPayment()
        val submitted = mutableListOf<NewCardDetails>()
        val contract = object : AddNewCardViewModel.PaymentFlowContract {
            override fun onBackPressed() = Unit
            override fun onGetTokenError(errorMessage: String) = Unit
            override fun onCardDetailSubmitted(newCardDetails: NewCardDetails) { submitted += newCardDetails }
        }
        val vm = AddNewCardViewModel(users, GetPaymentFormConfigUseCase(app), FramesSdkPaymentMapper(), contract, GetCheckoutComPublicKeyUseCase(payments),
            AddNewCardViewModelParams(0), IsNetworkAvailableUseCase(app), IsMessageCorrespondsToTheNetworkErrorUseCase(), ResourceReaderImpl(app.resources))
        // The form config depends on the public key fetched from the backend, so the test waits
        // until it has arrived.
        awaitUntil { vm.state.paymentFormConfig != null }
        assertEquals(Commerce.PUBLIC_KEY, vm.state.paymentFormConfig!!.publicKey)
        assertFalse(vm.state.isSaveCardOptionsVisible)
        // Calls the payment form's success callback directly with a token, the way the card SDK
        // would; the contract collects the card that the view model submits.
        vm.state.paymentFormConfig!!.paymentFlowHandler.onSuccess(token("4242"))
        val card = submitted.single()
        // Neither saving the card nor making it the default may be set on the card that comes out.
        assertFalse(card.saveCardForLaterUsage || card.setCardAsDefault)

        // Approves only this token, so any other token the flow might send would be declined by
        // the backend.
        Commerce.cardPaymentApprover = { _, token -> token == "tok_standin_4242" }
        // The new card is put on the view model before paying, next to the details passed to
        // payByCard.
        val shipping = shippingAndPayment().apply { newCard = card }
        shipping.payByCard(CardDetails(card.cardTokenDetails, ""))
        awaitUntil { shipping.paymentSuccessResponse.value != null || shipping.paymentErrorResponse.value != null }
        // Comparing with null makes a failure print the error message itself.
        assertEquals(null, shipping.paymentErrorResponse.value?.peekContent())
        val order = shipping.paymentSuccessResponse.value!!.peekContent()!!
        // The failure message lists each entry's product code and quantity; 1 + 2 units give 3.
        assertEquals(order.entries!!.map { it.product.code to it.quantity }.toString(), 3L, order.entries!!.sumOf { it.quantity })
    }

    @Test
    fun cvvMustHaveTheLengthOfItsCardsScheme() {
        // Three digits are valid for VISA and four for AMEX, while a length that does not match
        // the scheme, or a null CVV, is invalid.
        assertTrue("123".isValidCvc("VISA"))
        assertFalse("1234".isValidCvc("Visa"))
        assertFalse("12".isValidCvc("MASTERCARD"))
        assertTrue("1234".isValidCvc("AMEX"))
        assertFalse("123".isValidCvc("American Express"))
        assertFalse(null.isValidCvc("VISA"))
    }

    @Test
    fun instalmentsSaveTheModeAndAnUnavailableSessionComesBackUnsuccessful() {
        asGuest()
        readyForPayment()
        // The installments use case is called directly, without a view model.
        val result = onBackend { CheckoutComPaymentByInstallmentsUseCase(paymentModes, payments)("tabby", InstallmentsType.TABBY) }
        // The backend refuses the session, so the result is unsuccessful and carries the backend's
        // message.
        assertEquals(false, result.success)
        assertEquals("Instalments are not available", result.message)
        // Even so, the payment mode is saved on the cart before the session is refused, so the
        // cart still reads "tabby".
        assertEquals("tabby", onBackend { cart.getCart(true) }.paymentMode?.code)
    }

    @Test
    fun instalmentWebViewReturnsGoWhereTheCodeSendsThem() {
        // Of the client's three callbacks only the last one collects events; each URL below is
        // expected to give exactly one event.
        fun events(type: WebViewPaymentType, url: String) = mutableListOf<CheckoutWebViewClientEvent>().also { events ->
            CheckoutComWebViewClient(type, {}, {}, { events += it }).onPageStarted(WebView(app), url, null)
        }
        val base = "https://shop.example/checkout-com/process"
        // Each query parameter selects one event: status=canceled gives a cancel,
        // paymentStatus=declined a decline carrying the type, payment_id with transactionCode a
        // Tabby check, code an order, and error an error with its message.
        assertEquals(listOf(CheckoutWebViewClientEvent.PaymentCanceledByUser), events(WebViewPaymentType.TABBY, "$base?status=canceled"))
        assertEquals(listOf(CheckoutWebViewClientEvent.PaymentDeclined(WebViewPaymentType.TAMARA)), events(WebViewPaymentType.TAMARA, "$base?paymentStatus=declined"))
        assertEquals(listOf(CheckoutWebViewClientEvent.TabbyPaymentCheck("p1", "t1")), events(WebViewPaymentType.TABBY, "$base?payment_id=p1&transactionCode=t1"))
        assertEquals(listOf(CheckoutWebViewClientEvent.OrderReady("0042")), events(WebViewPaymentType.CARD, "$base?code=0042"))
        assertEquals(listOf(CheckoutWebViewClientEvent.Error("card_declined")), events(WebViewPaymentType.CARD, "$base?error=card_declined"))
        // A URL without any of these parameters gives an error with a null message.
        assertEquals(listOf(CheckoutWebViewClientEvent.Error(null)), events(WebViewPaymentType.CARD, "https://shop.example/elsewhere"))
    }

    @Test
    fun aTabbyReturnWhosePaymentCheckCannotBeSentEndsInTheFailedMessageAndTheLoaderGoes() {
        // Every method of this repository throws the IOException, and it is passed only as the
        // payment check's repository.
        val offline = java.lang.reflect.Proxy.newProxyInstance(PaymentRepository::class.java.classLoader, arrayOf(PaymentRepository::class.java)) { _, _, _ ->
            throw java.io.IOException("Unable to resolve host")
        } as PaymentRepository
        val vm = shippingAndPayment(checks = offline)
        // A Tabby return URL that carries payment_id and transactionCode starts the payment check,
        // which then fails on the offline repository.
        vm.paymentGetterClient(WebViewPaymentType.TABBY).onPageStarted(WebView(app), "https://shop.example/checkout-com/process?payment_id=p1&transactionCode=t1", null)
        awaitUntil { vm.paymentErrorResponse.value != null }
        // The failure is shown as the generic try-again message, and the loader is set back to
        // hidden.
        assertEquals(app.getString(com.dranotix.android.R.string.something_went_wrong_please_try_again), vm.paymentErrorResponse.value!!.peekContent())
        assertEquals(false, vm.controlLoader.value!!.peekContent())
    }

    @Test
    fun cashOnDeliveryPlacesTheOrderAndTheConfirmationClearsTheStoredCartAndSendsThePurchase() {
        // The e-mail returned by the sign-in is compared later with the e-mail the confirmation
        // shows.
        val email = asSignedInUser()
        readyForPayment()
        val vm = shippingAndPayment()
        vm.fetchCartRequested()
        awaitUntil { vm.cartResponse.value != null }
        // Fetching the cart leaves it in the shared cart storage, which the confirmation is
        // expected to empty.
        assertNotNull(cartStorage.get())
        vm.payWithCashOnDelivery()
        awaitUntil { vm.paymentSuccessResponse.value != null || vm.errorMessage.value != null }
        val order = vm.paymentSuccessResponse.value!!.peekContent()!!
        assertEquals(3L, order.entries!!.sumOf { it.quantity })
        // The order must also appear in the user's order list fetched from the backend.
        assertTrue(onBackend { OrderRepositoryImpl().getOrders(com.dranotix.android.common.domain.entities.enums.Fields.full) }.any { it.code == order.code })

        val analytics = mutableListOf<String>()
        // Only constructing the confirmation view model triggers the checks that follow; no method
        // is called on it first.
        val confirmation = ConfirmationViewModel(ConfirmationInteractor(users, InMemoryStorage(16), cartStorage), noOp(), recorder(calls), recorder(analytics), order)
        assertEquals(null, cartStorage.get())
        // The three analytics events must arrive in exactly this order.
        assertEquals(listOf("addShippingInfoEvent", "addPaymentInfoEvent", "purchaseEvent"), analytics)
        assertEquals(email, confirmation.userEmail)
        confirmation.navigateToOrderDetailPage(order)
        // The order detail navigation must be the last call recorded.
        assertEquals("navigateToOrderDetailPage", calls.last())
    }
}
