/*
 * Exposes the wishlist's product codes as a Flow taken directly from
 * WishlistRepository.flowProductCodes, so collectors receive whatever lists the repository emits.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.repositories.WishlistRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FlowWishlistProductCodesUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {
    operator fun invoke(): Flow<List<String>> {
        return wishlistRepository.flowProductCodes()
    }
}
