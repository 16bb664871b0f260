/*
 * Implements ProductDelegate by loading a product by its code on a background coroutine and
 * publishing the result as LiveData, while also sending analytics and navigating to product
 * details. getProduct turns the progress flag on before the load and off when it ends, and posts
 * the loaded product to the success event. navigateToProductDetails needs no coroutine and runs
 * synchronously. This class owns the coroutine scope, and onClear closes it, so the owner calls
 * onClear once the delegate is no longer needed.
 */
package com.dranotix.android.product_common_presentation.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_domain.utils.wrapToResult
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ProductDelegateImpl @Inject constructor(
    internal val getProduct: GetProductUseCase,
    private val rootNavigator: RootNavigator?,
    private val analyticsDelegate: AnalyticsDelegate,
) : ProductDelegate {
    /**
     * Internal visibility lets other code in the module post to or read this directly, while
     * outside code only gets the read-only LiveData from the getter.
     */
    internal val _getProductSuccessEvent = SingleLiveEvent<Product>()
    override fun getGetProductSuccessEvent(): LiveData<Product> =
        _getProductSuccessEvent

    private val _isInProgress = MutableLiveData<Boolean>()
    override fun isInProgress(): LiveData<Boolean> = _isInProgress

    /**
     * SupervisorJob keeps one failed load from cancelling the whole scope, so later getProduct
     * calls can still launch.
     */
    private val coroutineScope = CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun getProduct(product: Product) {
        showProgress()
        coroutineScope.launch(Dispatchers.IO) {

            // Without a product code there is nothing to load, so just stop the progress
            product.code?.let { code ->
                wrapToResult { getProduct.invoke(code) }
                    .collect {
                        // Only Content and MafResultError end the progress. Any other result from
                        // the flow is ignored, so the flag stays on until one of those two
                        // arrives.
                        when (it) {
                            is MafResult.Content -> {
                                hideProgress()
                                _getProductSuccessEvent.postValue(it.value)
                            }
                            is MafResult.MafResultError -> {
                                hideProgress()
                            }
                            else -> {}
                        }
                    }
            } ?: hideProgress()
        }
    }

    override fun navigateToProductDetails(
        product: Product,
        fromScreenName: String,
        isCheckout: Boolean
    ) {
        // Analytics are sent before navigating. A null product name is sent as an empty item name.
        analyticsDelegate.sendEventUniversal(
            screenName = fromScreenName,
            sectionName = Enums.ListType.LATEST_DROPS.type,
            itemName = product.name ?: ""
        )
        analyticsDelegate.setProduct(product)
        analyticsDelegate.sendEventForECommerceServices(ECommerceServiceEvents.SELECT_ITEM)
        // With no navigator injected, the analytics above are still sent, but no navigation
        // happens.
        rootNavigator?.navigateToProductDetails(product, isCheckout)
    }

    override fun onClear() {
        coroutineScope.close()
    }

    private fun showProgress() {
        // postValue is used because hideProgress runs on the IO coroutine, and showProgress goes
        // through the same call.
        _isInProgress.postValue(true)
    }

    private fun hideProgress() {
        _isInProgress.postValue(false)
    }
}
