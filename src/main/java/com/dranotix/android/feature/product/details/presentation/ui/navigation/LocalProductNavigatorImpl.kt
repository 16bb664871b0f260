/*
 * Carries out those actions through the navigation controller held by the injected
 * NavigationProvider. Each method does nothing when that controller is null.
 */
package com.dranotix.android.feature.product.details.presentation.ui.navigation

import android.content.Intent
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorBottomSheetFragmentArgs
import javax.inject.Inject

class LocalProductNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : LocalProductNavigator {

    override fun showSizeColorBottomSheet(navigationArgs: SizeColorBottomSheetFragmentArgs) {
        // The size and colour args are turned into a Bundle and passed to the nested size and
        // colour graph, not to a single fragment.
        navigationProvider.navController?.navigate(R.id.nav_size_color_graph, navigationArgs.toBundle())
    }

    override fun popBackToProductDetails() {
        // Passing false keeps the product details fragment on the back stack and pops only the
        // destinations above it.
        navigationProvider.navController?.popBackStack(R.id.product_details_fragment, false)
    }

    override fun shareProduct(
        productName: String,
        brandName: String,
        webSiteUrl: String,
        productUrl: String
    ) {
        val whatsappIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // The website and product path are joined with no separator, so brand "Acme", product
            // "Boot" and path "/p/1" give "Acme - Boot", then a newline, then the site followed
            // directly by "/p/1".
            putExtra(Intent.EXTRA_TEXT, "$brandName - $productName\n$webSiteUrl$productUrl")
            type = "text/plain"
        }
        navigationProvider.navController?.context?.startActivity(whatsappIntent)
    }
}
