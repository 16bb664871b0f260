package com.dranotix.android.repositories

import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_data.storage.CartStorageImpl
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase
import com.dranotix.android.common_data.storage.InMemoryStorage
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorageImpl
import com.dranotix.android.repositories.product.ProductRepositoryImpl
import com.dranotix.android.testBackend
import com.dranotix.android.testResponseHandler
import com.dranotix.android.onBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** E5/F1/F2: a guest's heart adds (creating the wishlist) and removes through the wishlist use cases and repositories. */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {
    @Test
    fun guestAddsTwoProductsCreatingTheWishlistAndRemovesOne() = onBackend {
        testBackend()
        val generator = RetrofitModule.provideHybrisServicesGenerator(RetrofitModule.provideHttpCache(RuntimeEnvironment.getApplication()), testResponseHandler())
        val wishlist = WishlistRepositoryImpl(CartRepositoryImpl(InMemoryStorage(16), CartStorageImpl(InMemoryStorage(16))), UserRepositoryImpl())
        val products = GetProductUseCase(ProductRepositoryImpl(RetrofitModule.provideProductService(generator), UserDataStorageImpl(SharedPreferencesManager), wishlist))
        AddToWishlistUseCase(products, wishlist)("P102")
        AddToWishlistUseCase(products, wishlist)("P110")
        suspend fun codes() = wishlist.getWishlist().entries.orEmpty().map { it.product.code.orEmpty().substringBefore('_') }
        assertEquals(setOf("P102", "P110"), codes().toSet())
        RemoveFromWishlistUseCase(products, wishlist)("P102")
        assertEquals(listOf("P110"), codes())
        assertTrue(wishlist.isProductExist("P110"))
        assertFalse(wishlist.isProductExist("P102"))
    }
}
