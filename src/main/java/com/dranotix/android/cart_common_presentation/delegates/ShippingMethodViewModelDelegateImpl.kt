/*
 * Loads a delivery description through the shipping interactor on a background coroutine and
 * exposes it as LiveData. Each getDeliveryDescription call starts a new load in a scope the
 * instance owns, and clearShipping closes that scope.
 */
package com.dranotix.android.cart_common_presentation.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_domain.utils.wrapToResult
import com.dranotix.android.common_domain.entities.MafResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ShippingMethodViewModelDelegateImpl @Inject constructor(
    private val interactor: ShippingMethodInteractor,
): ShippingMethodViewModelDelegate {

    private val _deliveryDescriptionResponse = MutableLiveData<String?>()
    override val deliveryDescriptionResponse: LiveData<String?> = _deliveryDescriptionResponse

    /**
     * SupervisorJob keeps one failed load from cancelling the scope's other loads.
     */
    private val coroutineScope = CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun getDeliveryDescription() {
        coroutineScope.launch(Dispatchers.IO) {
            // Only Content results are posted, so any other result keeps the last description.
            // postValue is used because this runs off the main thread.
            wrapToResult { interactor.getDeliveryDescription() }.collect { result ->
                if (result is MafResult.Content) {
                    _deliveryDescriptionResponse.postValue(result.value)
                }
            }
        }
    }

    override fun clearShipping() {
        coroutineScope.close()
    }

}
