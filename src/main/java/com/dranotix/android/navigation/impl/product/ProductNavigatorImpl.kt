/*
 * Opens the product details graph for one product code, packed into the generated Args bundle, and
 * hands the given NavOptions to the controller unchanged. Because of the safe call, nothing is
 * navigated when the provider has no controller, and the caller gets no signal that the navigation
 * was skipped.
 */
package com.dranotix.android.navigation.impl.product

import androidx.navigation.NavOptions
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.navigation.impl.R
import com.dranotix.android.navigation.product.ProductNavigator
import javax.inject.Inject

class ProductNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : ProductNavigator {

    /**
     * The caller supplies navOptions, so animations and back stack handling come from the call
     * site.
     */
    override fun navigateToProductDetails(
        productCode: String,
        navOptions: NavOptions
    ) {
        navigationProvider.navController?.navigate(
            R.id.nav_product_details_graph,
            ProductDetailsFragmentArgs(
                productCode = productCode
            ).toBundle(),
            navOptions
        )
    }
}
