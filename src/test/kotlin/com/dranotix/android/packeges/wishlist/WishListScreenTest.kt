package com.dranotix.android.packeges.wishlist

import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.checkout.asGuest
import com.dranotix.android.checkout.awaitUntil
import com.dranotix.android.checkout.cartRepository
import com.dranotix.android.checkout.featureToggles
import com.dranotix.android.checkout.generator
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl
import com.dranotix.android.noOp
import com.dranotix.android.onBackend
import com.dranotix.android.packeges.wishlist.usecase.FetchWishlistUseCase
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.repositories.WishlistRepositoryImpl
import com.dranotix.android.repositories.product.ProductRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F1: the wishlist tab's view model, built as WishListViewModel_Factory builds it, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class WishListScreenTest {
    private val cart = cartRepository()
    private val wishlist = WishlistRepositoryImpl(cart, UserRepositoryImpl())

    @Before
    fun setUp() = asGuest()

    private fun viewModel() = WishListViewModel(noOp(), noOp(), FlowCachedCartUseCase(cart), FetchWishlistUseCase(wishlist), featureToggles(), noOp())

    @Test
    fun theGuestsWishlistShowsEveryItemNewestFirst() {
        val products = GetProductUseCase(ProductRepositoryImpl(RetrofitModule.provideProductService(generator()), UserDataStorageImpl(SharedPreferencesManager), wishlist))
        onBackend { listOf("P110", "P102", "P105").forEach { AddToWishlistUseCase(products, wishlist)(it) } }
        val vm = viewModel()
        vm.handleEvent(WishlistScreenEvent.FetchWishlist)
        awaitUntil { vm.state.contentState is WishlistScreenContentState.Success }
        val shown = vm.getSortedEntries((vm.state.contentState as WishlistScreenContentState.Success).wishlist.entries!!)
        assertEquals(listOf("P105", "P102", "P110"), shown.map { it.product.code!!.substringBefore('_') })
        assertEquals(false, vm.state.showProgress)
    }

    @Test
    fun aGuestWithoutWishlistGetsTheFailureStateNotACrash() {
        val vm = viewModel()
        vm.handleEvent(WishlistScreenEvent.FetchWishlist)
        awaitUntil { vm.state.contentState !is WishlistScreenContentState.None }
        assertTrue(vm.state.contentState is WishlistScreenContentState.Failure)
        assertEquals(false, vm.state.showProgress)
    }
}
