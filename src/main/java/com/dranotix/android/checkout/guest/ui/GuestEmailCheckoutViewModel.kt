/*
 * Drives the guest email step of checkout. replaceCartGuestUser sends the email through the
 * interactor on the IO dispatcher and turns each emitted MafResult into LiveData updates for the
 * screen. Success stores the email and fires a success event, an error fires a localized message
 * event, and every result also updates the progress flag. navigateToDelivery moves on to delivery
 * when the screen calls it.
 */
package com.dranotix.android.checkout.guest.ui

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.guest.interactors.GuestChoicesCheckoutInteractor
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuestEmailCheckoutViewModel @Inject constructor(
    private val interactor: GuestChoicesCheckoutInteractor,
    private val resources: Resources,
    private val rootNavigator: RootNavigator
) : BaseViewModel() {
    /**
     * The error event carries a ready-to-show string resolved from resources, not the raw error.
     */
    private val _replaceCartGuestUserErrorResponse: SingleLiveEvent<String> = SingleLiveEvent()
    val replaceCartGuestUserErrorResponse: LiveData<String> get() = _replaceCartGuestUserErrorResponse
    private val _replaceCartGuestUserSuccessResponse: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val replaceCartGuestUserSuccessResponse: LiveData<Boolean> get() = _replaceCartGuestUserSuccessResponse

    private val _inProgress: MutableLiveData<Boolean> = MutableLiveData()
    val inProgress: LiveData<Boolean> get() = _inProgress


    fun replaceCartGuestUser(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { interactor.replaceCartGuestUser(email) }.collect { result ->
                when (result) {
                    is MafResult.Content -> {
                        // The email is stored before the success event is posted, so anything
                        // reacting to success can already read it.
                        interactor.setGuestEmail(email)
                        _replaceCartGuestUserSuccessResponse.postValue(true)
                    }
                    is MafResult.MafResultError -> {
                        _replaceCartGuestUserErrorResponse.postValue(resources.getString(R.string.error_email_not_valid))
                    }
                    else -> {}
                }
                // This runs for every result kind, including those that fall to the empty else
                // branch; postValue is used because the collector runs off the main thread.
                _inProgress.postValue(result.isInProgress)
            }
        }
    }

    fun navigateToDelivery() {
        // Navigation is launched on the main dispatcher because it touches the UI.
        viewModelScope.launch(Dispatchers.Main) {
            rootNavigator.navigateFromGuestEmailCheckoutToDelivery()
        }
    }
}
