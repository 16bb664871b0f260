/*
 * Suspends while the repository updates its cart cache.
 */
package com.dranotix.android.cart_common_domain.interactors

import com.dranotix.android.common_domain.repositories.CartRepository
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class UpdateCachedCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {

    suspend operator fun invoke() {
        // EmptyCoroutineContext adds no elements, so the block runs in the caller's own context
        // and dispatcher.
        withContext(EmptyCoroutineContext) {
            cartRepository.updateCartCache()
        }
    }
}
