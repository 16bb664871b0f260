/*
 * Shows a size and colour picker as a Compose screen inside a bottom sheet dialog and hands the
 * user's choice back to the caller. The Dagger injection in onAttach supplies the view model
 * factory. The screen then sends the navigation arguments to the view model once, renders its
 * state and passes UI events back to it. When the view is destroyed, the fragment posts the
 * current product code as a fragment result. It also posts any filled-in notification request.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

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
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.databinding.BottomSheetSizeColorBinding
import com.dranotix.android.feature.product.details.presentation.di.DaggerSizeColorComponent
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class SizeColorBottomSheetFragment : BaseBottomSheetFragment() {

    private var _binding: BottomSheetSizeColorBinding? = null
    /**
     * Non-null only between layoutResource and onDestroyView; reading it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val args by navArgs<SizeColorBottomSheetFragmentArgs>()

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The view model is created lazily through the injected factory, so it must not be read before
     * onAttach has run the injection.
     */
    private val viewModel by viewModels<SizeColorViewModel> { viewModelProvider }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injection runs before anything reads viewModel, since the lazy delegate needs
        // viewModelProvider to be initialised.
        DaggerSizeColorComponent.factory()
            .create(requireCommonComponent, requireAlgonomyComponent)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        // The binding's root is the ComposeView returned to the base class; the Compose content
        // goes into containerContent, not the root itself.
        _binding = BottomSheetSizeColorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentDialogBackground(view)
        binding.containerContent.setContent { MafTheme { SizeColorScreen() } }
    }

    @Composable
    private fun SizeColorScreen() {
        val state by viewModel.stateFlow.collectAsStateWithLifecycle()
        // With a Unit key, this runs once each time the screen enters composition, so a recreated
        // view sends Initialize again with the same arguments.
        LaunchedEffect(Unit) {
            viewModel.handleEvent(
                SizeColorScreenEvent.Initialize(
                    productCode = args.productCode,
                    algonomyProductId = args.algonomyProductId,
                    baseOptions = args.baseOptions.toList(),
                    hasSizeGuide = args.hasSizeGuide,
                    product = args.product,
                    userEmail = args.userEmail
                )
            )
        }
        SizeColorUi(screenState = state, screenEvent = viewModel::handleEvent)
    }

    override fun onDestroyView() {
        // The state is read before super and before the binding is cleared. The selected code is
        // posted on every view destruction, even if the user changed nothing.
        updateProductCode(viewModel.state.productCode)
        updateProductNotification(viewModel.state.productNotification)
        super.onDestroyView()
        _binding = null
    }

    private fun updateProductCode(productCode: String) {
        screenMafLogInfo("send updated product code = $productCode from Size Color Picker")
        val result = Bundle().apply {
            putString(
                "SIZE_COLOR_PICKER_SELECTED_PRODUCT_CODE_KEY",
                productCode
            )
        }
        // The request and bundle keys are written as literals here, but they equal the constants
        // at the bottom of the file, so listeners can use either.
        setFragmentResult("SIZE_COLOR_PICKER_REQUEST_KEY", result)
    }

    private fun updateProductNotification(productNotificationInfo: ProductNotification) {
        // Posted only when both fields are non-empty. For example, a notification with a product
        // code but an empty email sends no result.
        if (productNotificationInfo.email.isNotEmpty() && productNotificationInfo.productCode.isNotEmpty()) {
            screenMafLogInfo("send product notification = $productNotificationInfo from Size Color Picker")
            val result = Bundle().apply {
                putParcelable(
                    "NOTIFIED_PRODUCT_INFORMATION_KEY",
                    productNotificationInfo
                )
            }
            setFragmentResult("REQUEST_NOTIFIED_PRODUCT_INFORMATION", result)
        }
    }
}

/**
 * Shared keys for listeners that read the selected product code posted by updateProductCode.
 */
const val SIZE_COLOR_PICKER_REQUEST_KEY = "SIZE_COLOR_PICKER_REQUEST_KEY"
const val SIZE_COLOR_PICKER_SELECTED_PRODUCT_CODE_KEY = "SIZE_COLOR_PICKER_SELECTED_PRODUCT_CODE_KEY"
