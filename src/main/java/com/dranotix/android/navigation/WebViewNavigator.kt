/*
 * Contract for opening a URL in a web view with an optional title.
 */
package com.dranotix.android.navigation

interface WebViewNavigator {

    fun navigateToWebView(url: String, title: String? = null)
}
