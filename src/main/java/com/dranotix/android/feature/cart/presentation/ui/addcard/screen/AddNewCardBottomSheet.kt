/*
 * Shows the add-card screen in a bottom sheet, with the Frames payment form embedded in a Compose
 * layout. newInstance must create the sheet, because it stores the saved card number in the
 * arguments and sets the callback contract. onAttach reads those arguments to build the Dagger
 * component and inject the view model factory. The view model then reports results back through
 * PaymentFlowContract. The sheet forwards those results to the caller's AddNewCardContract and
 * closes after a card is submitted.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.checkout.frames.api.PaymentFormMediator
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common.domain.entities.feature.card.NewCardDetails
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.cart.presentation.di.DaggerAddNewCardComponent
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModel
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModelParams
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class AddNewCardBottomSheet : IBaseBottomSheetFragment(),
    AddNewCardViewModel.PaymentFlowContract {

    /**
     * Set only through newInstance and not kept in the arguments, so a sheet the system recreates
     * has none and closes.
     */
    private var addNewCardContract: AddNewCardContract? = null

    private fun setAddNewCardContract(addNewCardContract: AddNewCardContract) {
        this.addNewCardContract = addNewCardContract
    }

    /**
     * Callback the caller passes to newInstance; it receives token errors and the details of a
     * submitted card.
     */
    interface AddNewCardContract {
        fun showErrorMessage(message: String)
        fun cardAdded(newCardDetails: NewCardDetails)
    }

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The view model is created lazily, so viewModelProvider must be injected in onAttach before
     * the composition first reads it.
     */
    private val viewModel: AddNewCardViewModel by viewModels { viewModelProvider }

    /**
     * requireArguments throws if the sheet was not built with arguments, and getInt returns 0 when
     * the key is absent.
     */
    private fun provideViewModelParams(): AddNewCardViewModelParams {
        return AddNewCardViewModelParams(
            requireArguments().getInt(SAVED_CARD_NUMBER)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The sheet itself and the argument-derived params are passed into the component, so this
        // runs after super.onAttach once arguments and context are available.
        DaggerAddNewCardComponent.factory().create(
            requireCommonComponent,
            requireCartCommonComponent,
            this,
            provideViewModelParams()
        ).inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than when the
            // view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MafTheme {
                    // Collects only while the lifecycle is at least STARTED, and each new state
                    // triggers a recomposition.
                    val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
                    AddCardScreenUi(
                        state,
                        {
                            // The payment form is only shown once its config is available
                            state.paymentFormConfig?.let {
                                PaymentFormMediator(it).PaymentForm()
                            }
                        }
                    ) { viewModel.handleEvent(it) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no contract there is nowhere to deliver results, so the sheet closes at once.
        if (addNewCardContract == null) dismiss()
    }

    /**
     * A safe call, so the error is dropped when no contract is set.
     */
    override fun onGetTokenError(errorMessage: String) {
        addNewCardContract?.showErrorMessage(errorMessage)
    }

    override fun onCardDetailSubmitted(newCardDetails: NewCardDetails) {
        addNewCardContract?.cardAdded(newCardDetails)
        // The card is reported first, then the sheet closes.
        dismiss()
    }

    override fun onBackPressed() {
        dismiss()
    }

    companion object {
        const val SAVED_CARD_NUMBER = "saved_card_number"

        fun newInstance(savedCardNumber: Int, addNewCardContract: AddNewCardContract): AddNewCardBottomSheet {
            return AddNewCardBottomSheet().apply {
                // Only the card number goes into the bundle; the contract is held in a field
                // instead.
                arguments = bundleOf(Pair(SAVED_CARD_NUMBER, savedCardNumber))
                setAddNewCardContract(addNewCardContract)
            }
        }
    }
}
