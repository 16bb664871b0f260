/*
 * Runs wishlist add and remove requests for a product off the main thread and reports their
 * outcome through LiveData. Each call first raises the shared progress flag, then launches a
 * coroutine on an IO scope that collects the interactor call wrapped by wrapToResult. A Content
 * result posts a success event, a MafResultError posts an error event, and either one clears the
 * progress flag. Add and remove return nothing, so callers learn the outcome only by observing the
 * getters.
 */
package com.dranotix.android.product_common_presentation.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_domain.utils.wrapToResult
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.product_common_presentation.interactors.WishlistInteractor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Class that can be used to support delegation of wishlist responsibilities to some delegate object.
 */
class WishlistDelegateImpl @Inject constructor(
    internal val interactor: WishlistInteractor
): LegacyWishlistDelegate {

    /**
     * Each event carries the product that was acted on, so observers can tell which item succeeded
     * or failed.
     */
    internal val _addToWishlistSuccessEvent = SingleLiveEvent<Product>()
    override fun getAddToWishlistSuccessEvent(): LiveData<Product> = _addToWishlistSuccessEvent

    internal val _addToWishlistErrorEvent = SingleLiveEvent<Product>()
    override fun getAddToWishlistErrorEvent(): LiveData<Product> = _addToWishlistErrorEvent

    internal val _removeFromWishlistSuccessEvent = SingleLiveEvent<Product>()
    override fun getRemoveFromWishlistSuccessEvent(): LiveData<Product> = _removeFromWishlistSuccessEvent

    internal val _removeFromWishlistErrorEvent = SingleLiveEvent<Product>()
    override fun getRemoveFromWishlistErrorEvent(): LiveData<Product> = _removeFromWishlistErrorEvent

    /**
     * Set to true before each add or remove is launched, and back to false only once a Content or
     * error result arrives.
     */
    private val _isWishlistInProgress = MutableLiveData<Boolean>()
    override fun isWishlistInProgress(): LiveData<Boolean> = _isWishlistInProgress

    /**
     * SupervisorJob keeps one failed wishlist job from cancelling other jobs launched on this
     * scope.
     */
    private val coroutineScope = CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Runs synchronously on the caller's thread, unlike add and remove.
     */
    override fun prepareProductsForWishlist(products: List<Product>): List<Product> =
        interactor.checkProductsInWishlist(products)

    override fun addProductToWishlist(product: Product) {
        showProgress()
        coroutineScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.addProductToWishlist(product)
            }.collect {
                // Only Content and MafResultError end the operation; any other result is ignored
                // and leaves progress shown.
                when (it) {
                    is MafResult.Content -> {
                        _addToWishlistSuccessEvent.postValue(product)
                        hideProgress()
                    }
                    is MafResult.MafResultError -> {
                        _addToWishlistErrorEvent.postValue(product)
                        hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun removeProductFromWishlist(product: Product) {
        showProgress()
        coroutineScope.launch(Dispatchers.IO) {
            // A product with a null code cannot be removed, so no event is posted and only the
            // progress flag is cleared.
            product.code?.let {
                wrapToResult {
                    interactor.removeProductFromWishlist(it)
                }.collect {
                    when (it) {
                        is MafResult.Content -> {
                            _removeFromWishlistSuccessEvent.postValue(product)
                            hideProgress()
                        }
                        is MafResult.MafResultError -> {
                            _removeFromWishlistErrorEvent.postValue(product)
                            hideProgress()
                        }
                        else -> {}
                    }
                }
            } ?: hideProgress()
        }
    }

    // region Internal methods
    private fun showProgress() {
        // postValue rather than setValue, because hideProgress runs on an IO thread.
        _isWishlistInProgress.postValue(true)
    }

    internal fun hideProgress() {
        _isWishlistInProgress.postValue(false)
    }
    // endregion
}
