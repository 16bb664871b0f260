/*
 * A full-size web view with JavaScript and DOM storage turned on, configured once at construction.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

internal class ThreeDSWebView(context: Context) : WebView(context) {
    init {
        setup()
    }
    private fun setup() {
        this.settings.javaScriptEnabled = true
        this.settings.domStorageEnabled = true
        this.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * destroy runs this first, clearing history, pausing and removing child views before the
     * platform teardown.
     */
    private fun cleanup() {
        clearHistory()
        onPause()
        removeAllViews()
    }

    override fun destroy() {
        cleanup()
        super.destroy()
    }
}
