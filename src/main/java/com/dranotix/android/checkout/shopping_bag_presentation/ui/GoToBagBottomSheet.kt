/*
 * Shows a bottom sheet that offers to open the shopping bag or to continue shopping. onAttach
 * builds the shopping bag Dagger component from the common, address, cart, product, checkout and
 * algonomy components and injects the view model factory. layoutResource inflates the binding, and
 * onViewCreated makes the dialog background transparent and attaches the two button listeners.
 * Opening the bag is delegated to GoToBagViewModel, while continuing only dismisses the sheet.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.databinding.BottomSheetGoToBagBinding
import com.dranotix.android.checkout.shopping_bag_presentation.di.DaggerShoppingBagComponent
import com.dranotix.android.checkout.shopping_bag_presentation.di.ShoppingBagComponent
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation
import javax.inject.Inject

class GoToBagBottomSheet : IBaseBottomSheetFragment() {

    private var _binding: BottomSheetGoToBagBinding? = null
    /**
     * _binding is set in layoutResource; reading binding before then fails through requireNotNull.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The view model is created lazily on first access. That access happens only from a button
     * click, by which time onAttach has injected viewModelProvider.
     */
    private val viewModel: GoToBagViewModel by viewModels { viewModelProvider }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, before the view model is first read. NO_ACTION is passed as
        // the component's default analytics operation.
        DaggerShoppingBagComponent.factory().create(
            commonComponent = requireCommonComponent,
            addressCommonComponent = requireAddressCommonComponent,
            cartCommonComponent = requireCartCommonComponent,
            productCommonComponent = requireProductCommonComponent,
            checkoutComponent = requireCheckoutComponent,
            algonomyComponent = requireAlgonomyComponent,
            defaultOperation = CartAnalyticsOperation.NO_ACTION
        ).inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetGoToBagBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentDialogBackground(view)
        initListeners()
    }

    /**
     * Both listeners are attached after the view exists, because they read binding.
     */
    private fun initListeners() {
        binding.buttonGotToBag.setOnClickListener {
            viewModel.navigateToShoppingBag()
        }

        binding.buttonGotToBagContinueShopping.setOnClickListener {
            // Continue shopping only closes the sheet and makes no view model call.
            dismiss()
        }
    }

}
