/*
 * Sends wishlist add and remove requests through the injected use cases, logging when each starts,
 * succeeds or fails. When a request throws, the icon's selection is set back to the opposite of
 * the requested change. In every case the icon is re-enabled afterward in the finally block. Both
 * icon helpers write their values on the main dispatcher, so these state writes run on the main
 * thread whatever dispatcher the caller uses.
 */
package com.dranotix.android.common_presentation.delegates.wishlist

import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogError
import com.dranotix.android.library.logging.mafLogInfo

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WishlistDelegateImpl @Inject constructor(
    private val addToWishlist: AddToWishlistUseCase,
    private val removeFromWishlist: RemoveFromWishlistUseCase
) : WishlistDelegate {

    override suspend fun addProductToWishlist(
        productCode: String, state: WishlistIconViewState
    ) {
        mafLogInfo(
            javaClass.simpleName,
            "invoke add Product($productCode) to wishlist",
            fingerprint = LogFingerprint.Internal
        )
        try {
            // If this call throws, the success log is skipped and the catch below runs. Because it
            // catches Throwable, every kind of error goes there.
            addToWishlist(productCode)
            mafLogInfo(
                javaClass.simpleName,
                "add Product($productCode) to wishlist success",
                fingerprint = LogFingerprint.Internal
            )
        } catch (e: Throwable) {
            mafLogError(
                javaClass.simpleName,
                "add Product($productCode) to wishlist error: $e",
                fingerprint = LogFingerprint.Internal
            )
            // Restore the previous selection when the request fails
            state.updateWishlistIconState(false)
        } finally {
            // This runs after both success and failure, so the icon is enabled again after every
            // attempt, and only after any rollback in the catch has finished.
            state.unlockWishlistIcon()
        }
    }

    override suspend fun removeProductFromWishlist(
        productCode: String, state: WishlistIconViewState
    ) {
        mafLogInfo(
            javaClass.simpleName,
            "invoke remove Product($productCode) from wishlist",
            fingerprint = LogFingerprint.Internal
        )
        try {
            removeFromWishlist(productCode)
            mafLogInfo(
                javaClass.simpleName,
                "remove Product($productCode) from wishlist success",
                fingerprint = LogFingerprint.Internal
            )
        } catch (e: Throwable) {
            mafLogError(
                javaClass.simpleName,
                "remove Product($productCode) from wishlist error: $e",
                fingerprint = LogFingerprint.Internal
            )
            // Restore the previous selection when the request fails
            state.updateWishlistIconState(true)
        } finally {
            state.unlockWishlistIcon()
        }
    }

    override suspend fun WishlistIconViewState.updateWishlistIconState(
        isSelected: Boolean
    ) {
        // Main.immediate runs the block straight away when the caller is already on the main
        // thread, and switches to the main thread otherwise.
        withContext(Dispatchers.Main.immediate) {
            // The labeled receiver is needed here because the parameter named isSelected hides the
            // receiver's property of the same name.
            this@updateWishlistIconState.isSelected.value = isSelected
        }
    }

    override suspend fun WishlistIconViewState.unlockWishlistIcon() {
        withContext(Dispatchers.Main.immediate) {
            isEnabled.value = true
        }
    }
}
