/*
 * Backs the delivery mode screen: on creation it loads the store list and, for a user known to the
 * click-and-collect interactor, checks the cached cart's saved addresses, otherwise fetches the
 * cart. Each load runs on the IO dispatcher, wraps its call in wrapToResult and collects the
 * resulting MafResult stream, posting outcomes with postValue because collection runs off the main
 * thread. Stores, cart and error messages reach observers wrapped in Event, while addressIsEmpty
 * uses a SingleLiveEvent.
 */
package com.dranotix.android.packeges.delivery_mode.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.R
import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.packeges.delivery_mode.domain.DeliveryModeAnalyticsSender
import com.dranotix.android.packeges.delivery_mode.domain.GetCachedCartWithAddressUseCase
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliveryModeViewModel @Inject constructor(
    private val interactor: ClickCollectInteractor,
    private val personalInfoInteractor: PersonalInfoInteractor,
    private val getCartWithAddressUseCase: GetCachedCartWithAddressUseCase,
    private val rootNavigator: RootNavigator,
    private val resources: Resources,
    private val analyticsSender: DeliveryModeAnalyticsSender,
) : BaseViewModel() {

    /**
     * Set true when the saved address list is null or empty, or when either data fetch fails.
     */
    private val _addressIsEmpty = SingleLiveEvent<Boolean>()
    val addressIsEmpty: LiveData<Boolean> = _addressIsEmpty

    /**
     * Starts false, is set true before each fetch, then follows isInProgress of every emitted
     * result.
     */
    private val _inProgress = MutableLiveData(false)
    val inProgress: LiveData<Boolean> = _inProgress

    private val _stores = MutableLiveData<Event<StoresList>>()
    val stores: LiveData<Event<StoresList>> = _stores

    private val _cart = MutableLiveData<Event<Cart>>()
    val cart: LiveData<Event<Cart>> = _cart

    private val _error = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> = _error


    /**
     * The store load always runs; only one of the two fetches runs, chosen by whether
     * interactor.getCurrentUser() is non-null.
     */
    init {
        loadStores()
        if (interactor.getCurrentUser() != null) {
            fetchRegisteredUserData()
        } else {
            fetchCart()
        }
    }

    fun navigateToShippingAndPayment(isOpenedFromSelectAddress: Boolean) {
       // Comparing the previous back stack label with the shipping_and_payment_label string picks
       // the route: if equal, navigateToShippingAndPayment is used, otherwise the
       // delivery-mode-specific route.
       if(rootNavigator.getPreviousBackStackEntryLabel() == resources.getString(R.string.shipping_and_payment_label)){
           rootNavigator.navigateToShippingAndPayment()
       } else {
           rootNavigator.navigateFromDeliveryModeToShippingAndPayment()
       }
    }

    fun navigateToShoppingBag() {
        rootNavigator.navigateFromDeliveryModeToShoppingBag()
    }

    /**
     * Reads the user from personalInfoInteractor, not from the interactor that init checks.
     */
    fun getCurrentUser() = personalInfoInteractor.getCurrentUser()

    private fun loadStores() {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.getStores()
            }.collect {
                // Content posts the stores, an error posts the throwable's message or an empty
                // string, and any other result is ignored.
                when (it) {
                    is MafResult.Content -> {
                        _stores.postValue(Event(it.asContent()))
                    }
                    is MafResult.MafResultError -> _error.postValue(Event(it.throwable.message ?: ""))
                    else -> {}
                }
            }
        }
    }

    private fun fetchRegisteredUserData() {
        _inProgress.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                getCartWithAddressUseCase()
            }.collect {
                // Any result that is neither content nor error leaves addressIsEmpty unchanged.
                if (it is MafResult.Content) {
                    it.asContent().addressList.addresses.let {
                        _addressIsEmpty.postValue(it.isNullOrEmpty())
                    }
                } else if (it is MafResult.MafResultError){
                    _addressIsEmpty.postValue(true)
                }

                // Posted after every emission, so the progress flag clears once a result is no
                // longer in progress.
                _inProgress.postValue(it.isInProgress)
            }
        }
    }

    private fun fetchCart() {
        _inProgress.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.fetchCart()
            }.collect {
                if (it is MafResult.Content) {
                   val cart = it.asContent()
                    _cart.postValue(Event(cart))
                } else if (it is MafResult.MafResultError){
                    _addressIsEmpty.postValue(true)
                }

                _inProgress.postValue(it.isInProgress)
            }
        }
    }
}
