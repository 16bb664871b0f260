/*
 * Backs the saved credit cards screen by turning UI events into updates of one shared screen
 * state, which the delegated DefaultStateDelegate holds from the initial state onward. Loading
 * runs the get-cards use case through wrapToResult and maps each emitted result to the progress
 * flag and the mapped card list. Removal deletes the card first, then reloads the list only if the
 * deletion finished without error. A separate bottom sheet state tracks whether the confirmation
 * sheet is shown and which card it targets.
 */
package com.dranotix.android.feature.account.savedcards.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.feature.account.savedcards.presentation.mapper.AccountSavedCreditCardToCreditCardItemMapper
import com.dranotix.android.feature.cart.domain.usecase.DeleteSavedOnCheckoutComCardUseCase
import com.dranotix.android.feature.cart.domain.usecase.GetAccountSavedCreditCardsUseCase
import com.dranotix.android.library.compose.foundation.bottomsheet.BottomSheetVisibilityState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SavedCreditCardsViewModel @Inject constructor(
    private val getAccountSavedCreditCards: GetAccountSavedCreditCardsUseCase,
    private val deleteSavedOnCheckoutComCard: DeleteSavedOnCheckoutComCardUseCase,
    private val accountSavedCreditCardToCreditCardItemMapper: AccountSavedCreditCardToCreditCardItemMapper,
) : BaseViewModel(), StateDelegate<SavedCreditCardsScreenState> by DefaultStateDelegate(
    SavedCreditCardsScreenState.provideInitialState(),
) {

    /**
     * The only public entry point. The card list is loaded only here, by Initialize, or after a
     * successful removal.
     */
    fun handleEvent(event: SavedCreditCardsScreenEvent) {
        when (event) {
            SavedCreditCardsScreenEvent.Initialize -> handleInitializeEvent()
            is SavedCreditCardsScreenEvent.RemoveCard -> handleRemoveCardEvent(event)
            SavedCreditCardsScreenEvent.HideConfirmationDialog -> handleHideConfirmationDialogEvent()
            is SavedCreditCardsScreenEvent.ShowConfirmationDialog -> handleShowConfirmationDialogEvent(event)
        }
    }

    private fun handleRemoveCardEvent(event: SavedCreditCardsScreenEvent.RemoveCard) {
        // The handler catches a failure from the delete call so that the progress flag is switched
        // off instead of staying on.
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                updateState {
                    copy(isInProgress = false)
                }
            },
        ) {
            updateState {
                // Stays true until the reload below emits Content or an error.
                copy(isInProgress = true)
            }

            deleteSavedOnCheckoutComCard(event.cardId)
        }.invokeOnCompletion {
            // A non-null cause means the delete threw or the job was cancelled. The reload is then
            // skipped and the list on screen keeps the card.
            if (it != null) {
                return@invokeOnCompletion
            }

            // Reload the list only after a successful deletion
            getSavedCreditCard()
        }
    }

    private fun handleShowConfirmationDialogEvent(event: SavedCreditCardsScreenEvent.ShowConfirmationDialog) {
        updateState {
            // Stores the card id with the sheet's visibility, so the sheet knows which card the
            // user is about to remove.
            copy(
                bottomSheetState = bottomSheetState.copy(
                    visibilityState = BottomSheetVisibilityState.Shown,
                    selectedCardId = event.cardId,
                ),
            )
        }
    }

    private fun handleHideConfirmationDialogEvent() {
        updateState {
            copy(
                bottomSheetState = bottomSheetState.copy(
                    visibilityState = BottomSheetVisibilityState.Hidden,
                    selectedCardId = "",
                ),
            )
        }
    }

    private fun handleInitializeEvent() {
        getSavedCreditCard()
    }

    private fun getSavedCreditCard() {
        // A new coroutine is started on each call, so repeated removals each trigger their own
        // reload.
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                getAccountSavedCreditCards()
            }.collect {
                when (it) {
                    // None leaves the state untouched, while InProgress turns the progress flag
                    // on.
                    MafResult.None -> Unit
                    is MafResult.InProgress -> updateState {
                        copy(isInProgress = true)
                    }

                    is MafResult.Content -> updateState {
                        copy(
                            isInProgress = false,
                            savedCreditCards = it.value.map(accountSavedCreditCardToCreditCardItemMapper::map)
                        )
                    }

                    is MafResult.MafResultError -> updateState {
                        copy(isInProgress = false)
                    }
                }
            }
        }
    }
}
