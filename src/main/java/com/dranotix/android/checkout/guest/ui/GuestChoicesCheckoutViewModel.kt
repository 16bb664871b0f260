/*
 * Holds the checkout login screen state and sets its shouldUseComposeLogin flag from the LOGIN
 * feature toggle once per view model instance. The state lives in DefaultStateDelegate, seeded
 * with the initial state, and init writes the toggle result through updateState.
 */
package com.dranotix.android.checkout.guest.ui

import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

class GuestChoicesCheckoutViewModel @Inject constructor(
    private val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase
) : BaseViewModel(), StateDelegate<CheckoutLoginScreenState> by DefaultStateDelegate(
    initialState = CheckoutLoginScreenState.initialState
) {

    init {
        // Runs in viewModelScope, so the check is cancelled when the view model is cleared; until
        // it completes, observers see the initial state's shouldUseComposeLogin value.
        viewModelScope.launch(Dispatchers.IO) {
            updateState {
                // Only shouldUseComposeLogin changes; copy keeps every other field of the current
                // state.
                copy(
                    shouldUseComposeLogin = checkIfFeatureIsEnabled(Feature.LOGIN)
                )
            }
        }
    }

}
