package com.dranotix.android.checkout.guest.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.databinding.BottomSheetGuestChoicesCheckoutBinding
import com.dranotix.android.checkout.guest.di.DaggerGuestComponent
import com.dranotix.android.checkout.guest.di.GuestComponent
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Bottom sheet that offers log in, create account or guest checkout. Each choice reaches the
 * parent only as a fragment result with an empty bundle, so listeners tell the choices apart by
 * the key alone. The same handlers serve both the Compose screen and the classic buttons.
 */
class GuestChoicesCheckoutBottomSheetFragment : IBaseBottomSheetFragment() {
    private var _binding: BottomSheetGuestChoicesCheckoutBinding? = null
    /**
     * Throws if read before layoutResource inflates the binding or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)
    /**
     * The delegate is lazy, so viewModelProvider is first read when stateFlow is collected in
     * onViewCreated, after onAttach has injected it.
     */
    private val viewModel: GuestChoicesCheckoutViewModel by viewModels { viewModelProvider }

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    companion object {
        const val CHECKOUT_AS_GUEST_RESULT = "CheckoutAsGuestResult"
        const val LOG_IN_CLICK_RESULT = "LogInClickResult"
        const val CREATE_ACCOUNT_CLICK_RESULT = "CreateAccountClickResult"
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View? {
        _binding = BottomSheetGuestChoicesCheckoutBinding.inflate(inflater, container, false)
        // Both the Compose content and the classic layout are built here; the state flow later
        // decides which one is visible.
        binding.guestChoicesCompose.setContent {
            MafTheme {
                GuestChoicesCheckout(
                    { dismiss() },
                    {},
                    { onLogInButtonClick() },
                    { onCreateAccountButtonClick() },
                    { onCheckoutGuestButtonClick() },
                )
            }
        }
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so the factory is set before any view callback can touch the
        // view model.
        DaggerGuestComponent.factory().create(
            requireCommonComponent,
            requireCheckoutComponent
        ).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            screenMafLogInfo("OnCreateView")
            setTransparentDialogBackground(view)

            buttonGuestChoicesLogin.setOnClickListener { onLogInButtonClick() }
            buttonGuestChoicesCreateAccount.setOnClickListener { onCreateAccountButtonClick() }
            buttonGuestChoicesCheckoutGuest.setOnClickListener { onCheckoutGuestButtonClick() }
        }
        // The scope belongs to the view lifecycle, so collection is cancelled when the view is
        // destroyed, before onDestroyView clears _binding.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.stateFlow.collectLatest { state ->
                // Show either the Compose screen or the classic layout
                binding.guestChoicesCompose.isVisible = state.shouldUseComposeLogin
                // Exactly one of the two layouts is visible for each emitted state.
                binding.guestChoicesDefault.isVisible = !state.shouldUseComposeLogin
            }
        }
    }

    private fun onLogInButtonClick() {
        screenMafLogInfo("Log In button clicked")
        // The result is sent before dismiss so it is already set when the sheet closes.
        setFragmentResult(LOG_IN_CLICK_RESULT, Bundle.EMPTY)
        dismiss()
    }

    private fun onCreateAccountButtonClick() {
        screenMafLogInfo("Create Account button clicked")
        setFragmentResult(CREATE_ACCOUNT_CLICK_RESULT, Bundle.EMPTY)
        dismiss()
    }

    /**
     * Unlike the log in and create account handlers, this one sends its result without calling
     * dismiss, so the sheet stays open.
     */
    private fun onCheckoutGuestButtonClick() {
        screenMafLogInfo("Checkout As a Guest button clicked")
        setFragmentResult(CHECKOUT_AS_GUEST_RESULT, Bundle.EMPTY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; any later binding access throws instead of using stale
        // views.
        _binding = null
    }
}
