/*
 * Opens the size guide for one product by navigating the provider's current controller to the
 * size-guide graph, with the product code packed into the generated argument bundle.
 */
package com.dranotix.android.navigation.impl.product.size

import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature.product.size.guide.presentation.SizeGuideBottomSheetFragmentArgs
import com.dranotix.android.navigation.impl.R
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import javax.inject.Inject

class SizeGuideNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : SizeGuideNavigator {
    override fun navigateToSizeGuide(productCode: String) {
        // With the safe call, nothing happens when the provider has no controller at that moment.
        navigationProvider.navController?.navigate(
            R.id.nav_size_guide_graph,
            SizeGuideBottomSheetFragmentArgs(productCode = productCode).toBundle()
        )
    }
}
