/*
 * Shows a Compose size picker inside a bottom sheet and reports the user's choices back to the
 * calling screen as fragment results. Dependencies are injected in onAttach, before the view model
 * is first read, and the navigation args supply the variant options plus the order entry's number
 * and quantity. Picking a size posts the chosen variant under "SizeSelectionResult" and then hands
 * navigation to the view model. On destroy, a notification request kept in view-model state is
 * forwarded only when it carries both an email and a product code.
 */
package com.dranotix.android.checkout.size_pullup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.size_pullup.di.DaggerSizeNotifyComponent
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_presentation.bases.BaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.library.compose.theme.MafTheme
import javax.inject.Inject

class SizeNotifyBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Set in onAttach; the viewModels factory lambda reads it, so viewModel must not be touched
     * before attach.
     */
    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    internal val args: SizeNotifyBottomSheetFragmentArgs by navArgs()
    internal val viewModel: SizeNotifyViewModel by viewModels { viewModelProvider }

    /**
     * onViewCreated casts the view back to ComposeView, which holds only because a ComposeView is
     * returned here.
     */
    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentDialogBackground(view = view)
        (view as ComposeView).setContent {
            MafTheme {
                SizeScreen(viewModel = viewModel, args = args, addToBagDismissSheet = ::addProductToBagAndNavigateBack)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerSizeNotifyComponent.factory().create(requireCommonComponent, requireAlgonomyComponent).inject(this)
    }

    internal fun addProductToBagAndNavigateBack(selectedProductPosition: Int) {
        // The position indexes args.variantOptions directly, so position 2 picks the third option,
        // and an index outside the list throws.
        val variantOption = args.variantOptions[selectedProductPosition]
        setFragmentResult(
            "SizeSelectionResult",
            bundleOf(
                "SizeSelectionArgument" to variantOption,
                "SizeOrderEntryNumberArgument" to args.orderEntryNumber,
                "SizeOrderEntryQuantityArgument" to args.orderEntryQuantity
            )
        )
        // The result is posted first; closing the sheet is then sent to the view model as an
        // event.
        navigateBack()
    }

    private fun navigateBack() {
        viewModel.handleEvent(
            SizeNotifyScreenEvent.NavigationBack
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reads the notification from view-model state at teardown rather than when that state
        // changes.
        updateProductNotification(viewModel.state.productNotification)
    }

    // Passes a completed back-in-stock request on to the shopping bag.
    private fun updateProductNotification(productNotification: ProductNotification) {
        // Email set but productCode empty, for example, sends nothing.
        if (productNotification.email.isNotEmpty() && productNotification.productCode.isNotEmpty()) {
            screenMafLogInfo("send product notification = $productNotification from Size Picker")
            setFragmentResult(
                "REQUEST_NOTIFIED_PRODUCT_INFORMATION_SHOPPING_BAG",
                bundleOf(
                    "NOTIFIED_PRODUCT_INFORMATION_KEY" to productNotification
                )
            )
        }
    }
}
