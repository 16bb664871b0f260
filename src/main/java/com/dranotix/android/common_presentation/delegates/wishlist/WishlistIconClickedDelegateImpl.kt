/*
 * Toggles a product's wishlist membership when its heart icon is tapped, then brings the icon's
 * selected and enabled flags in line with the outcome. The click handler fetches the product and
 * branches to an add or remove request. Each request collects a result flow from its use case. On
 * error, the selected flag is set back to its value before the request, and the icon is re-enabled
 * only once an emission reports isResult. The code only reverts and unlocks the icon, so the tap
 * itself is expected to have flipped and locked it.
 */
package com.dranotix.android.common_presentation.delegates.wishlist

import androidx.annotation.VisibleForTesting
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.utils.wrapToResult
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogError

import javax.inject.Inject

class WishlistIconClickedDelegateImpl @Inject constructor(
    private val addToWishlist: AddToWishlistUseCase,
    private val removeFromWishlist: RemoveFromWishlistUseCase,
    private val getProduct: GetProductUseCase
) : WishlistIconClickedDelegate {

    override suspend fun wishlistIconClicked(
        productCode: String,
        wishlistIconState: WishlistIconViewState
    ) {
        // The direction comes from the freshly fetched product's inWishlist flag, not from the
        // icon's own state. If the lookup fails, the error is logged, nothing is sent, the tap's
        // toggle is undone and the icon is re-enabled.
        runCatching<Product> { getProduct(productCode) }
            .onFailure {
                internalMafLogError(it)
                // Negating reads the current value, so a flag flipped to true by the tap goes back
                // to false.
                wishlistIconState.updateWishlistIconState(!wishlistIconState.isSelected.value)
                wishlistIconState.unlockWishlistIcon()
            }
            .onSuccess {
                when (it.inWishlist) {
                    true -> removeFromWishlistRequested(
                        productCode, wishlistIconState
                    )

                    false -> addToWishlistRequested(
                        productCode,
                        wishlistIconState
                    )
                }
            }
    }

    private suspend fun addToWishlistRequested(productCode: String, state: WishlistIconViewState) {
        // Every emission of the wrapped flow passes through this block in order, so the icon can
        // only be unlocked by one of them.
        wrapToResult { addToWishlist(productCode) }.collect { result ->
            when (result) {
                is MafResult.Content -> internalMafLogError("add to wishlist succeed $result")
                is MafResult.MafResultError -> {
                    internalMafLogError("add to wishlist failed ${result.throwable}")
                    // Revert the heart icon (selected) state
                    state.updateWishlistIconState(false)
                }

                MafResult.InProgress -> Unit
                MafResult.None -> Unit
            }

            // Emissions whose isResult is false leave the icon disabled, so a later emission has
            // to unlock it.
            if (!result.isResult) return@collect

            state.unlockWishlistIcon()
        }
    }

    private suspend fun removeFromWishlistRequested(
        productCode: String, state: WishlistIconViewState
    ) {
        wrapToResult { removeFromWishlist(productCode) }.collect { result ->
            when (result) {
                is MafResult.Content -> internalMafLogError("remove from wishlist succeed $result")
                is MafResult.MafResultError -> {
                    internalMafLogError("remove from wishlist failed ${result.throwable}")
                    // Revert the heart icon (selected) state
                    state.updateWishlistIconState(true)
                }

                MafResult.InProgress -> Unit
                MafResult.None -> Unit
            }

            if (!result.isResult) return@collect

            state.unlockWishlistIcon()
        }
    }

    /**
     * Internal visibility lets tests call these extensions directly. They write straight into the
     * state's value holders.
     */
    @VisibleForTesting
    internal suspend fun WishlistIconViewState.updateWishlistIconState(isSelected: Boolean) {
        this.isSelected.value = isSelected
    }

    @VisibleForTesting
    internal suspend fun WishlistIconViewState.unlockWishlistIcon() {
        isEnabled.value = true
    }

    /**
     * Both overloads log with the Internal fingerprint, and the success branches use the message
     * form as well.
     */
    private fun internalMafLogError(throwable: Throwable) =
        mafLogError(throwable = throwable, fingerprint = LogFingerprint.Internal)

    private fun internalMafLogError(message: String) =
        mafLogError(message = message, fingerprint = LogFingerprint.Internal)
}
