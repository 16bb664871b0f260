/*
 * Runs a bottom sheet where the user enters an email address to be told about a product. Every
 * screen event enters through handleEvent. Initialize fills the state with resource strings and an
 * empty field. Each keystroke stores the text and enables the confirm button only when
 * validateEmail accepts it. Submit calls the interest use case and then returns to the parent
 * destination. All state lives in the delegated StateDelegate, starting from InitialState, and
 * changes only through updateState copies. Initialize must run before a submit, because
 * popBackStack reads parentDestinationId from the state that Initialize fills.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.usecases.AddProductInterestByEmailUseCase
import com.dranotix.android.common_domain.utils.validateEmail
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.feature.notify.me.presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.components.textFields.PrimaryTextFieldState
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NotifyMeViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val resourceReader: ResourceReader,
    private val addProductInterestByEmailUseCase: AddProductInterestByEmailUseCase
) : BaseViewModel(), StateDelegate<NotifyMeScreenState> by DefaultStateDelegate(
    initialState = NotifyMeScreenState.InitialState
) {

    /**
     * Each event type goes to one private handler, and NavigationBack is matched as an object
     * rather than by type.
     */
    fun handleEvent(event: NotifyMeScreenEvent) {
        when (event) {
            is NotifyMeScreenEvent.Initialize -> createContentState(event)
            is NotifyMeScreenEvent.UserInputEmailEvent -> evaluateUserEmailInput(event)
            is NotifyMeScreenEvent.SubmitNotifyEvent -> onNotifyEventSubmitted(event)
            NotifyMeScreenEvent.NavigationBack -> navigateBack()
        }
    }

    private fun navigateBack() {
        // Main.immediate runs the navigation on the main thread, and skips a re-dispatch when the
        // caller is already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            rootNavigator.popBackStack()
        }
    }

    private fun createContentState(
        event: NotifyMeScreenEvent.Initialize
    ) {
        // The resource strings are read inside this coroutine on dispatcherIOHandler, not on the
        // caller's thread. The button starts disabled and unclickable because the field starts
        // empty.
        viewModelScope.launch(dispatcherIOHandler) {
            updateState {
                this.copy(
                    productCode = event.productCode,
                    headerTitle = resourceReader.getString(R.string.notify_bottom_sheet_header),
                    description = resourceReader.getString(R.string.notify_bottom_sheet_description),
                    primaryButtonState = PrimaryButtonViewState(
                        text = resourceReader.getString(id = R.string.confirm),
                        isEnabled = false,
                        isClickable = false,
                    ),
                    primaryTextFieldState = PrimaryTextFieldState(
                        text = mutableStateOf(value = ""),
                        textLabel = resourceReader.getString(id = R.string.notify_bottom_sheet_label),
                        textPlaceholder = resourceReader.getString(
                            id = R.string.notify_bottom_sheet_placeholder
                        ),
                        isFocused = false,
                        backgroundColor = Color.White
                    ),
                    parentDestinationId = event.parentDestinationId
                )
            }
        }
    }

    private fun evaluateUserEmailInput(
        event: NotifyMeScreenEvent.UserInputEmailEvent
    ) {
        // The two updates run in separate coroutines, and each copies whatever state is current
        // when it runs. The button follows validateEmail of this event's email, not the text
        // stored in the field.
        updateEmailPrimaryTextFieldState(event)
        updatePrimaryButtonState(validateEmail(event.email))
    }

    private fun updateEmailPrimaryTextFieldState(
        event: NotifyMeScreenEvent.UserInputEmailEvent
    ) {
        viewModelScope.launch {
            updateState {
                // A new MutableState holder wraps the text on each keystroke instead of writing
                // into the old holder.
                val updatePrimaryTextFieldState = primaryTextFieldState.copy(
                    text = mutableStateOf(event.email)
                )

                this.copy(primaryTextFieldState = updatePrimaryTextFieldState)
            }
        }
    }

    private fun updatePrimaryButtonState(isEnabled: Boolean) {
        viewModelScope.launch {
            updateState {
                // isClickable always mirrors isEnabled, so an invalid email leaves the button both
                // greyed out and inert.
                val updatePrimaryButtonState = primaryButtonState.copy(
                    isEnabled = isEnabled,
                    isClickable = isEnabled
                )

                this.copy(primaryButtonState = updatePrimaryButtonState)
            }
        }
    }

    private fun onNotifyEventSubmitted(event: NotifyMeScreenEvent.SubmitNotifyEvent) {
        viewModelScope.launch {
            // wrapToResult turns the use case call into a flow of MafResult values, and each
            // emission is handled in order.
            wrapToResult {
                addProductInterestByEmailUseCase(
                    productCode = event.productCode,
                    email = event.email
                )
            }
                .collect { result ->
                    updateState {
                        // isInProgress is copied from every emission before branching, so the
                        // progress indicator follows each result, including the final one.
                        this.copy(isInProgress = result.isInProgress)
                    }

                    when (result) {
                        is MafResult.Content -> {
                            // On success the state records an Add notification with show set to
                            // true and keeps the submitted email, and only then navigates away.
                            updateState {
                                this.copy(
                                    productNotification = ProductNotification.Add(
                                        productCode = event.productCode,
                                        email = event.email,
                                        show = true
                                    ),
                                    userEmail = event.email
                                )
                            }
                            popBackStack()
                        }

                        is MafResult.MafResultError -> {
                            // On error the sheet closes without recording a notification or
                            // userEmail.
                            popBackStack()
                        }

                        else -> {

                        }
                    }
                }
        }
    }

    /**
     * This pops back to the destination saved at Initialize, not just one step as navigateBack
     * does.
     */
    private fun popBackStack() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // state is read when the coroutine runs. It holds the parentDestinationId from the
            // Initialize event, or the InitialState value if Initialize never ran.
            rootNavigator.popBackStack(state.parentDestinationId)
        }
    }
}
