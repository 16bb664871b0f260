/*
 * Opens the web view graph, with the URL and optional title packed into the bottom sheet
 * fragment's argument bundle.
 */
package com.dranotix.android.navigation.impl

import androidx.navigation.NavOptions
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.navigation.WebViewNavigator
import com.dranotix.android.simple_web_screen.MafWebViewBottomSheetFragmentArgs
import javax.inject.Inject

class WebViewNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider,
) : WebViewNavigator {

    override fun navigateToWebView(
        url: String,
        title: String?,
    ) {
        // Single-top launch reuses this destination when it is already on top instead of stacking
        // another copy.
        navigationProvider.navController.navigate(
            com.dranotix.android.simple_web_screen.R.id.web_view_graph,
            MafWebViewBottomSheetFragmentArgs(url, title).toBundle(),
            NavOptions.Builder().setLaunchSingleTop(true).build(),
        )
    }
}
