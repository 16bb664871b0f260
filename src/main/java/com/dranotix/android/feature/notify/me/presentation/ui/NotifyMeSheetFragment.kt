/*
 * Shows a bottom sheet whose content is a Compose screen hosted in a view-binding ComposeView.
 * Dagger injection in onAttach has to run before anything touches viewModel, because the view
 * model is built lazily through the injected factory. The screen collects the view model's state
 * flow, sends one Initialize event with the navigation arguments, and routes UI events back to
 * handleEvent. When the view is destroyed, the final product notification is posted as a fragment
 * result under the key for the parent screen named in the arguments.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_presentation.bases.BaseBottomSheetFragment
import com.dranotix.android.common_presentation.databinding.BottomSheetNotifyMeBinding
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.notify.me.presentation.di.DaggerNotifyMeComponent
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class NotifyMeSheetFragment : BaseBottomSheetFragment() {

    private var _binding: BottomSheetNotifyMeBinding? = null
    /**
     * Valid only between layoutResource and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    private val args: NotifyMeSheetFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so viewModelProvider must already be injected by onAttach.
     */
    private val viewModel: NotifyMeViewModel by viewModels { viewModelProvider }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerNotifyMeComponent.factory()
            .create(requireCommonComponent)
            .inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        // Passing false leaves attaching the view to the framework; the root is what becomes the
        // sheet's content view.
        _binding = BottomSheetNotifyMeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTransparentDialogBackground()
        binding.containerContent.setContent {
            MafTheme {
                NotifyMeScreen()
            }
        }
    }

    @Composable
    private fun NotifyMeScreen() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // Keying on Unit runs Initialize only when the screen enters composition, not again on
        // each state-driven recomposition.
        LaunchedEffect(Unit) {
            viewModel.handleEvent(
                NotifyMeScreenEvent.Initialize(
                    args.productCode,
                    args.parentFragmentDestinationId
                )
            )
        }
        NotifyMeScreenUi(screenState = state, screenEvent = viewModel::handleEvent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reads the latest view-model state while the view is torn down, then clears the binding
        // so the dead view is not held.
        updateNotificationBanner(viewModel.state.productNotification)
        _binding = null
    }

    // Hands the notified product back to the parent screen that opened this sheet.
    private fun updateNotificationBanner(productNotification: ProductNotification) {
        // An empty email means there is nothing to report, so no result is sent.
        if (productNotification.email.isNotEmpty()) {
            screenMafLogInfo("send product banner = $productNotification from Size Color Picker")
            val bundle = Bundle()
            bundle.putParcelable(
                "NOTIFIED_PRODUCT_INFORMATION_KEY",
                productNotification
            )
            // The shopping bag flag is checked first and wins if both flags are set; if neither is
            // set, no result is sent.
            if (args.isParentShoppingBag)
                setFragmentResult(
                    "REQUEST_NOTIFIED_PRODUCT_INFORMATION_SHOPPING_BAG",
                    bundle
                )
            else if (args.isParentProductDetails)
                setFragmentResult(
                    "REQUEST_NOTIFIED_PRODUCT_INFORMATION",
                    bundle
                )
        }
    }
}
