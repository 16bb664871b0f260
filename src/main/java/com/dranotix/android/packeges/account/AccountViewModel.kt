/*
 * Backs the account screen by holding an AccountScreenState in a delegated state holder and
 * mirroring every emitted state into LiveData for the view. It also exposes a notification badge
 * flag fed by a flow. Cart refresh, the LOGIN toggle check and notification collection run on the
 * IO dispatcher. LiveData is therefore updated with postValue, which can be called from those
 * threads. Navigation calls are forwarded to the root or feature-toggle navigator inside
 * viewModelScope, so pending work is cancelled when the ViewModel is cleared.
 */
package com.dranotix.android.packeges.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.UpdateCachedCartUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.navigation.FeatureTogglesNavigator
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.packeges.account.data.AccountInteractor
import com.dranotix.android.packeges.notification_center.domain.IsNeedToShowNotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

internal class AccountViewModel @Inject constructor(
    private val interactor: AccountInteractor,
    private val updateCachedCart: UpdateCachedCartUseCase,
    private val getNeedToShowNotifications: IsNeedToShowNotificationsUseCase,
    private val rootNavigator: RootNavigator,
    private val featureTogglesNavigator: FeatureTogglesNavigator,
    private val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
) : BaseViewModel(), StateDelegate<AccountScreenState> by DefaultStateDelegate(AccountScreenState.initialState) {

    private val _areNotifications: MutableLiveData<Boolean> = MutableLiveData(false)

    val areNotifications: LiveData<Boolean>
        get() = _areNotifications

    /**
     * Seeded with the delegate's current state so observers get a value before the first stateFlow
     * emission arrives.
     */
    private val _liveDataState: MutableLiveData<AccountScreenState> = MutableLiveData(state)
    val liveDataState: LiveData<AccountScreenState>
        get() = _liveDataState

    /**
     * Read afresh on each access; a null booking count from the interactor becomes an empty
     * string.
     */
    val bookingCount: String
        get() = interactor.getBookingCount().orEmpty()

    init {
        viewModelScope.launch {
            // postValue may coalesce rapid updates, so observers are guaranteed only the latest
            // state, not every intermediate one.
            stateFlow.collectLatest { state ->
                _liveDataState.postValue(state)
            }
        }
        // Login visibility depends on the LOGIN feature toggle
        viewModelScope.launch(Dispatchers.IO) {
            updateState { copy(shouldUseNewLogin = checkIfFeatureIsEnabled(Feature.LOGIN)) }
        }
    }

    fun updateCart() {
        viewModelScope.launch(Dispatchers.IO) {
            updateCachedCart()
        }
    }

    /**
     * Each call launches its own collector, which lives until viewModelScope is cancelled.
     * distinctUntilChanged means the badge is posted only when the value changes, e.g. false,
     * false, true posts false then true.
     */
    fun subscribeToNotificationChanges() {
        viewModelScope.launch(Dispatchers.IO) {
            getNeedToShowNotifications().distinctUntilChanged().collect {
                _areNotifications.postValue(it)
            }
        }
    }

    fun navigateToAddressBook() {
        viewModelScope.launch {
            rootNavigator.navigateToAddressBook()
        }
    }

    fun navigateToAccountSavedCards() {
        viewModelScope.launch {
            rootNavigator.navigateToAccountSavedCards()
        }
    }

    fun navigateToUserOrders() {
        viewModelScope.launch {
            rootNavigator.navigateToUserOrders()
        }
    }

    fun navigateToWishlist() {
        viewModelScope.launch {
            rootNavigator.navigateToWishlist(true)
        }
    }

    fun navigateToFeatureToggles() {
        // Main.immediate runs the navigation at once when already on the main thread, instead of
        // queuing it.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            featureTogglesNavigator.navigateToFeatureTogglesScreen()
        }
    }
}
