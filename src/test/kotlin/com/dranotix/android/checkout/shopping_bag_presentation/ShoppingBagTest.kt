/*
 * Drives the bag view model through its public calls against the backend replacement, then checks
 * the cart it shows, its component states and the navigation it asks for. Each test picks guest or
 * signed-in mode and seeds the backend cart with `bagWith`, which builds a new view model and
 * waits until it shows every added line. Line changes go through the view model. `refetchedUntil`
 * then waits for the backend and refetches, so later assertions read a newly fetched cart. Every
 * view model goes into `screens`, which `tearDown` clears before logging out.
 */
package com.dranotix.android.checkout.shopping_bag_presentation

import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_data.repositories.ShoppingBagRepositoryImpl
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegateImpl
import com.dranotix.android.cart_common_presentation.di.CartCommonModule
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor
import com.dranotix.android.checkout.asGuest
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.checkout.awaitUntil
import com.dranotix.android.checkout.cartRepository
import com.dranotix.android.checkout.generator
import com.dranotix.android.checkout.joinShare
import com.dranotix.android.checkout.recorder
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagModule
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagViewModel
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl
import com.dranotix.android.common.donation.data.mapper.AddCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.data.mapper.NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper
import com.dranotix.android.common.donation.data.mapper.RemoveCharityToNetworkUpdateCharityMapper
import com.dranotix.android.common.donation.data.mapper.VariantOptionToCharitiesVariantMapper
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase
import com.dranotix.android.common.donation.presentation.DonationComponentView
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common_data.repository_impls.CMSRepositoryImpl
import com.dranotix.android.common_data.repository_impls.SharedPreferencesRepositoryImpl
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCaseImpl
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCaseImpl
import com.dranotix.android.common_domain.usecases.LogInUserUseCase
import com.dranotix.android.common_domain.usecases.RegisterUserUserCase
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReaderImpl
import com.dranotix.android.noOp
import com.dranotix.android.onBackend
import com.dranotix.android.repositories.EventUniversalRepositoryImpl
import com.dranotix.android.repositories.StoreRepositoryImpl
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.repositories.WishlistRepositoryImpl
import com.dranotix.android.repositories.payments.PaymentModeRepositoryImpl
import com.dranotix.android.repositories.product.ProductNotificationRepositoryImpl
import com.dranotix.android.repositories.product.ProductRepositoryImpl
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractorImpl
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveOrderEntriesFromCartUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import com.dranotix.android.legacy.data.helpers.UserHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bag screen's view model, built as DaggerShoppingBagComponent builds it (its cart line delegate and
 * interactor real, navigators and analytics noting calls), against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingBagTest {
    /**
     * One list shared by every `recorder` handed to the view model, so the tests look up
     * navigation by method name in one place. JUnit makes a new instance per test, so it starts
     * empty each time.
     */
    private val navigation = mutableListOf<String>()
    /**
     * The same cart repository seeds and reads the backend through `onBackend` and feeds the view
     * model's use cases, so the test and the screen see one cart.
     */
    private val cart = cartRepository()
    private val users = UserRepositoryImpl()
    /**
     * Built on the shared cart and users, so a line the bag moves to the wishlist is the one the
     * move test reads back.
     */
    private val wishlist = WishlistRepositoryImpl(cart, users)

    /** The bag's view models, cleared after each test as leaving the screen clears them (their calls stop). */
    private val screens = androidx.lifecycle.ViewModelStore()

    /**
     * Clears the view models before logging out, so their calls have stopped by the time the
     * session ends and nothing carries into the next test.
     */
    @After
    fun tearDown() {
        screens.clear()
        UserHelper.logout()
    }

    /**
     * Wires the constructor by hand. It uses repositories over the `generator()` made here, a real
     * line delegate and interactor, `noOp()` where the tests observe nothing, and
     * `recorder(navigation)` where they check calls. Each call returns a new view model, so a test
     * that needs state fetched afresh calls it again.
     */
    private fun viewModel(): ShoppingBagViewModel {
        val app = RuntimeEnvironment.getApplication()
        val generator = generator()
        // The same `products` feeds both the wishlist use case and the line delegate, so both
        // reach one product repository.
        val products = ProductRepositoryImpl(RetrofitModule.provideProductService(generator), UserDataStorageImpl(SharedPreferencesManager), wishlist)
        val addToWishlist = AddToWishlistUseCase(GetProductUseCase(products), wishlist)
        // The one bag repository the line delegate and `ShoppingBagInteractorImpl` both use, over
        // the shared users and cart.
        val bag = ShoppingBagRepositoryImpl(CartCommonModule.provideShoppingBagService(generator), users, cart)
        val charities = charities()
        val cms = CMSRepositoryImpl(RetrofitModule.provideCMSService(generator))
        val interests = ProductNotificationRepositoryImpl(ResourceReaderImpl(app.resources))
        // Arguments are positional and must follow the constructor's order. The key carries
        // `System.nanoTime()`, so each instance gets its own entry and a second view model in one
        // test does not replace the first in `screens`.
        return ShoppingBagViewModel(noOp(), noOp(),
            ClearPaymentModeUseCaseImpl(PaymentModeRepositoryImpl(ShoppingBagModule.providePaymentService(generator), ShoppingBagModule.provideBaseService(generator), users)),
            cart, EventUniversalRepositoryImpl(), noOp(), users, GetRemoteConfigsUseCase(users), SharedPreferencesRepositoryImpl(app),
            CartItemDelegateImpl(products, cart, wishlist, users, bag, addToWishlist, recorder(navigation)), noOp(), recorder(navigation),
            IsUserLoggedInUseCaseImpl(users), AddProductInterestUseCase(interests), RemoveProductInterestUseCase(interests), LogInUserUseCase(users),
            RegisterUserUserCase(users), GetCharitiesUseCase(charities), FetchCartUseCase(cart), RemoveCharitiesFromCartUseCase(charities),
            ShoppingBagInteractorImpl(bag), ShippingMethodInteractor(cms, users, StoreRepositoryImpl()), recorder(navigation),
            RemoveOrderEntriesFromCartUseCase(cart), noOp(), noOp(), recorder(navigation), noOp(), recorder(navigation),
            CMSInteractor(cms, GetSortedComponentsUseCase()), noOp(), TriggerAlgonomyClickRequestUseCase(noOp()), recorder(navigation),
            addToWishlist, app.resources).also { screens.put("bag-${System.nanoTime()}", it) }
    }

    /**
     * Builds its own service from a fresh `generator()` but the shared users and cart. The view
     * model's get and remove charity use cases share the one instance made in `viewModel`.
     */
    private fun charities() = CharitiesRepositoryImpl(ShoppingBagModule.provideCharityService(generator()), users, cart, AddCharityToNetworkUpdateCharityMapper(),
        RemoveCharityToNetworkUpdateCharityMapper(), NetworkCharityCategoryToCharitiesCategoryMapper(NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper()),
        ProductToCharitiesProductMapper(VariantOptionToCharitiesVariantMapper()))

    /**
     * Adds each code with quantity 1 on the backend before the view model exists, so its first
     * fetch already holds them. It then waits until the shown line count equals the number of
     * codes; for example, three codes wait for three `productEntries`.
     */
    private fun bagWith(vararg codes: String): ShoppingBagViewModel {
        onBackend { codes.forEach { AddToCartUseCase(cart)(it, 1) } }
        return viewModel().also { vm -> awaitUntil { vm.cartResponse.value?.productEntries?.size == codes.size } }
    }

    /**
     * Once the backend's cart meets [condition], refetches as the fragment does on the line delegate's update event
     * (a cart fetched since: the delegate changes the shown cart's lines in place before it sends a change).
     */
    private fun ShoppingBagViewModel.refetchedUntil(condition: (Cart) -> Boolean): Cart {
        // Holds the cart shown now, so the wait below can demand a different object rather than
        // the one the delegate edited in place.
        val shown = cartResponse.value
        // Reads the backend cart up to 100 times and fails the test if no read meets the
        // condition. This keeps the refetch from racing the backend change.
        assertTrue((1..100).any { onBackend { cart.getCart(true) }.let(condition) })
        fetchCart()
        // Both parts are needed: `!==` rejects the old object even if its edited lines already
        // match, and the condition rejects a fetch taken too early.
        awaitUntil { cartResponse.value.let { it !== shown && it?.let(condition) == true } }
        return cartResponse.value!!
    }

    /**
     * Entry product codes in cart order, with a null code read as an empty string.
     */
    private val Cart.codes get() = productEntries.map { it.product.code.orEmpty() }

    @Test
    fun theBagShowsTheGuestsLinesTotalsAndThePointsToEarn() {
        asGuest()
        val vm = bagWith("P101_red_M", "P102_blue_M")
        val shown = vm.cartResponse.value!!
        assertEquals(listOf("P101_red_M", "P102_blue_M").sorted(), shown.codes.sorted())
        // The subtotal must equal the sum of line totals within 0.01, and the total below may add
        // to it but not fall under it.
        assertEquals(shown.productEntries.sumOf { it.totalPrice.value }, shown.subTotal!!.value, 0.01)
        assertTrue(shown.totalPrice!!.value >= shown.subTotal!!.value)
        // Both states arrive after the cart. Waiting for both keeps the two asserts below from
        // reading null.
        awaitUntil { vm.promoCodeComponentViewState.value != null && vm.sharePointsComponentViewState.value != null }
        assertEquals(PromoCodeComponentView.State.Unfocused, vm.promoCodeComponentViewState.value)
        // The guest's points state carries the cart total shown above.
        assertEquals(SharePointsComponentView.State.Guest(shown.totalPrice!!.value), vm.sharePointsComponentViewState.value)
    }

    @Test
    fun aLineIsRemovedOrMovedToTheWishlist() {
        asGuest()
        val vm = bagWith("P101_red_M", "P102_blue_M", "P105_beige_M")
        // Lines are picked by code rather than position because the shown order is not asserted.
        vm.removeItemFromCart(vm.cartResponse.value!!.productEntries.first { it.product.code == "P101_red_M" })
        vm.refetchedUntil { it.productEntries.size == 2 }
        vm.moveItemFromCartToWishlist(vm.cartResponse.value!!.productEntries.first { it.product.code == "P102_blue_M" })
        val left = vm.refetchedUntil { it.productEntries.size == 1 }
        assertEquals(listOf("P105_beige_M"), left.codes)
        // Only the part before the first '_' is compared; for example, "P102_blue_M" gives "P102".
        // The check holds whether the wishlist keeps the variant or its base product.
        assertEquals(listOf("P102"), onBackend { wishlist.getWishlist() }.entries!!.map { it.product.code!!.substringBefore('_') })
    }

    @Test
    fun aLineTheWishlistRefusesStaysInTheBag() {
        asGuest()
        val vm = bagWith("P101_red_M", "P102_blue_M")
        // The property is set only around the move. `finally` clears it even if the wait fails, so
        // the backend read below and later tests run without it.
        System.setProperty("backend.fail", "/wishlists")
        try {
            vm.moveItemFromCartToWishlist(vm.cartResponse.value!!.productEntries.first { it.product.code == "P102_blue_M" })
            // Waits for whichever of the error message or the update event the view model emits
            // after the refused move, so the assert runs after the move has finished.
            awaitUntil { vm.errorMessageEvent.value != null || vm.updateCartEvent.value != null }
        } finally {
            System.clearProperty("backend.fail")
        }
        // Sorted because only which lines remain matters: both still sit in the backend cart.
        assertEquals(listOf("P101_red_M", "P102_blue_M"), onBackend { cart.getCart(true) }.codes.sorted())
    }

    @Test
    fun withTheCampaignOffTheDonationIsHidden() {
        asGuest()
        val vm = bagWith("P101_red_M")
        // The donation state is set after the cart loads, so it is awaited before the comparison.
        awaitUntil { vm.donationComponentViewState.value != null }
        assertEquals(DonationComponentView.State.Hidden, vm.donationComponentViewState.value)
    }

    @Test
    fun aNonMemberIsOfferedToJoinShareAndAMembersBagShowsTheirPoints() {
        asSignedInUser()
        val nonMember = bagWith("P101_red_M")
        awaitUntil { nonMember.sharePointsComponentViewState.value != null }
        // The non-member's total is kept and checked again in the member's state after joining.
        val total = nonMember.cartResponse.value!!.totalPrice!!.value
        assertEquals(SharePointsComponentView.State.User.Unregistered(total), nonMember.sharePointsComponentViewState.value)
        nonMember.showJoinShareBottomSheet()
        // `showJoinShareBottomSheet` is expected to reach a recorder as
        // `navigateToJoinSharePoints`.
        assertTrue(navigation.contains("navigateToJoinSharePoints"))

        joinShare()
        // A new view model fetches the user after `joinShare`; the earlier one has already set its
        // state.
        val member = viewModel()
        awaitUntil { member.sharePointsComponentViewState.value is SharePointsComponentView.State.User.Registered }
        // The just-joined member's state carries the same total with 0.0 for both further values.
        assertEquals(SharePointsComponentView.State.User.Registered(total, 0.0, 0.0), member.sharePointsComponentViewState.value)
    }

    @Test
    fun checkoutTakesAUserWithoutDeliveryModeToDelivery() {
        asSignedInUser()
        val vm = bagWith("P102_blue_M")
        vm.onCheckoutButtonClick()
        // The recorded list is the failure message, so a miss prints which navigation happened
        // instead.
        assertTrue(navigation.toString(), navigation.contains("navigateToDelivery"))
    }

    @Test
    fun theOutOfStockPromptsBulkRemovalRemovesEveryListedLine() {
        asGuest()
        val vm = bagWith("P101_red_M", "P102_blue_M", "P105_beige_M")
        // Sorted by `entryNumber`, so `lines[0]` and `lines[2]` are the lowest and highest entries
        // and `lines[1]` is the middle one.
        val lines = vm.cartResponse.value!!.productEntries.sortedBy { it.entryNumber }
        onBackend { RemoveOrderEntriesFromCartUseCase(cart)(listOf(lines[0], lines[2])) }
        // Both listed lines go in one call, leaving only the middle line's code in the backend
        // cart.
        assertEquals(listOf(lines[1].product.code), onBackend { cart.getCart(true) }.codes)
    }
}
