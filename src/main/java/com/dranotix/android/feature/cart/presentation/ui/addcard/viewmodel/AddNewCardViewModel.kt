/*
 * Drives a card-entry screen built on the Checkout Frames SDK and keeps its state in a delegated
 * AddCardScreenState. On creation it fetches a public key. When the key arrives, it builds a
 * payment form config around the inner PaymentFlowHandler and puts it in state for the screen to
 * render. The SDK then calls that handler on submit, success, failure and back, and the handler
 * toggles progress and error state or forwards results to PaymentFlowContract. Checkbox events
 * reach handleEvent and set the save and default flags that the success callback reads when
 * building NewCardDetails.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel

import androidx.lifecycle.viewModelScope
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.style.screen.PaymentFormStyle
import com.checkout.tokenization.model.TokenDetails
import com.dranotix.android.common.domain.entities.feature.card.NewCardDetails
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.IsMessageCorrespondsToTheNetworkErrorUseCase
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.feature.card.presentation.R
import com.dranotix.android.feature.cart.domain.mapper.FramesSdkPaymentMapper
import com.dranotix.android.feature.cart.domain.usecase.GetCheckoutComPublicKeyUseCase
import com.dranotix.android.feature.cart.domain.usecase.GetPaymentFormConfigUseCase
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddCardErrorState
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddCardScreenState
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.event.AddCardScreenEvent
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.paymentform.styling.CustomPaymentDetailStyle
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The starting state is built once, from the login status and saved card count at construction
 * time.
 */
class AddNewCardViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val getPaymentFormConfigUseCase: GetPaymentFormConfigUseCase,
    private val framesSdkPaymentMapper: FramesSdkPaymentMapper,
    private val paymentFlowContract: PaymentFlowContract,
    private val getCheckoutComPublicKeyUseCase: GetCheckoutComPublicKeyUseCase,
    private val addNewCartParams: AddNewCardViewModelParams,
    private val isNetworkAvailable: IsNetworkAvailableUseCase,
    private val isMessageCorrespondsToTheNetworkError: IsMessageCorrespondsToTheNetworkErrorUseCase,
    private val resourceReader: ResourceReader,
) : BaseViewModel(), StateDelegate<AddCardScreenState> by DefaultStateDelegate(
    AddCardScreenState.provideInitialState(
        userRepository.isLoggedIn(), addNewCartParams.savedCardNumber,
    )
) {

    /**
     * The same handler instance is passed into the form config, and each of its callbacks reads or
     * updates this view model's state.
     */
    private val paymentFlowHandler: PaymentFlowHandler = object : PaymentFlowHandler {

        override fun onSubmit() {
            // Clears any earlier error so a retry does not keep showing the previous failure
            // message while the new submission runs.
            updateState {
                copy(
                    isInProgress = true,
                    addCardErrorState = AddCardErrorState(
                        isInError = false,
                        errorMessage = ""
                    )
                )
            }
        }

        override fun onSuccess(tokenDetails: TokenDetails) {
            updateState {
                copy(
                    isInProgress = false
                )
            }
            // The checkbox choices are checked again against login and saved cards. Example: a
            // logged-in user with savedCardNumber 2 and both boxes ticked gives setCardAsDefault
            // true and saveCardForLaterUsage true. With savedCardNumber 0, the same ticks give
            // setCardAsDefault false. A logged-out user gets false for both.
            val newCardDetails = NewCardDetails(
                cardTokenDetails = framesSdkPaymentMapper.mapFramesTokenToTheCardDetailToken(
                    tokenDetails
                ),
                setCardAsDefault = state.isSaveCardForLaterSelected &&
                        isSetCardAsDefaultAvailable() && state.isSetCardAsDefaultSelected,
                saveCardForLaterUsage = isUserLoggedIn() && state.isSaveCardForLaterSelected
            )
            // The card is not stored here; whoever implements the contract receives the details.
            paymentFlowContract.onCardDetailSubmitted(newCardDetails)
        }

        override fun onFailure(errorMessage: String) {
            // The SDK's text is replaced with the shared connection message when the device is
            // offline or the text is recognised as a network error; otherwise it is shown as
            // given.
            val networkErrorToDisplay: String =
                if (!isNetworkAvailable() || isMessageCorrespondsToTheNetworkError(errorMessage)) {
                    resourceReader.getString(R.string.connection_error_desc)
                } else {
                    errorMessage
                }
            internalMafLogInfo("upload credit card data failure: $networkErrorToDisplay")
            updateState {
                copy(
                    isInProgress = false,
                    addCardErrorState = AddCardErrorState(
                        isInError = true,
                        errorMessage = networkErrorToDisplay
                    )
                )
            }
        }

        override fun onBackPressed() {
            paymentFlowContract.onBackPressed()
        }
    }

    // Started after paymentFlowHandler is set, as the key's answer builds the form around it.
    init {
        getCheckoutComPublicKey()
    }

    private fun isUserLoggedIn() = userRepository.isLoggedIn()

    /**
     * True only for a logged-in user who already has at least one saved card; with savedCardNumber
     * 0 the default option stays unavailable.
     */
    private fun isSetCardAsDefaultAvailable(): Boolean =
        addNewCartParams.savedCardNumber > 0 && isUserLoggedIn()


    private fun getCheckoutComPublicKey() {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { getCheckoutComPublicKeyUseCase() }.collect { mafCheckoutComPublicKeyResult ->
                when {
                    (mafCheckoutComPublicKeyResult is MafResult.InProgress) -> {
                        // The save options stay hidden while the key loads, since no form exists
                        // yet.
                        updateState {
                            copy(
                                isSaveCardOptionsVisible = false,
                                isInProgress = true
                            )
                        }
                    }

                    (mafCheckoutComPublicKeyResult is MafResult.Content) -> {
                        updateState {
                            // The save options become visible only here and only for logged-in
                            // users, once a form config is in place.
                            copy(
                                paymentFormConfig = getPaymentFormConfigUseCase(
                                    publicKey = mafCheckoutComPublicKeyResult.value.key,
                                    paymentFlowHandler = paymentFlowHandler,
                                    paymentFormStyle = providePaymentFormStyle()
                                ),
                                isSaveCardOptionsVisible = isUserLoggedIn(),
                                isInProgress = false
                            )
                        }
                    }

                    (mafCheckoutComPublicKeyResult is MafResult.MafResultError) -> {
                        // Key-fetch errors go to the contract as text instead of into
                        // addCardErrorState, which in the shown code is set only by the submit and
                        // failure callbacks.
                        mafCheckoutComPublicKeyResult.asThrowableOrNull()?.let { throwable ->
                            internalMafLogInfo("getCheckoutComPublicKey failure: $throwable")
                            updateState {
                                copy(
                                    isSaveCardOptionsVisible = false,
                                    isInProgress = false
                                )
                            }
                            // Connection and unknown-host failures get the connection message; any
                            // other throwable gets the generic retry message.
                            val message: String = when (throwable) {
                                is ConnectException, is UnknownHostException -> {
                                    resourceReader.getString(R.string.connection_error_desc)
                                }

                                else -> {
                                    resourceReader.getString(R.string.something_went_wrong_please_try_again)
                                }
                            }
                            paymentFlowContract.onGetTokenError(message)
                        }
                    }
                }
            }
        }
    }

    private fun providePaymentFormStyle() =
        PaymentFormStyle(CustomPaymentDetailStyle.providePaymentDetailsStyle())


    fun handleEvent(event: AddCardScreenEvent) {
        when (event) {
            is AddCardScreenEvent.SaveCreditCardScreenEvent -> {
                updateState {
                    // Unticking save also disables the default option. isSetCardAsDefaultSelected
                    // keeps its old value, but onSuccess also requires isSaveCardForLaterSelected,
                    // so a leftover tick cannot make the card default.
                    copy(
                        isSaveCardForLaterSelected = event.saveCreditCard,
                        isSetCardAsDefaultEnabled = event.saveCreditCard &&
                                isSetCardAsDefaultAvailable()
                    )
                }
            }

            is AddCardScreenEvent.SetCreditCardAsDefaultEvent -> {
                updateState {
                    copy(
                        isSetCardAsDefaultSelected = event.setCreditCardAsDefault
                    )
                }
            }
        }
    }

    /**
     * Callbacks out of the view model: back navigation is passed straight through, key-fetch
     * failures arrive as display-ready text, and successful tokenisation arrives as
     * NewCardDetails.
     */
    interface PaymentFlowContract {
        fun onBackPressed()
        fun onGetTokenError(errorMessage: String)
        fun onCardDetailSubmitted(newCardDetails: NewCardDetails)
    }
}
