/*
 * Watches page loads in a checkout web view and turns the URLs it reaches into
 * CheckoutWebViewClientEvent values for the caller. Each started page is parsed for query
 * parameters and path segments in handlePage. The card flow also reports an error for pages that
 * match no rule and for HTTP errors, while the installment flows hide the control loader on every
 * start. Errors pass through onErrorInternal, whose isError flag lets at most one Error event out
 * per client instance. The show and hide callbacks let the host swap between loader and web view
 * as each outcome is reached.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.net.toUri
import com.dranotix.android.R
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.models.WebViewPaymentType

internal class CheckoutComWebViewClient(
    private val type: WebViewPaymentType,
    private val onDisplayControlLoader: (show: Boolean) -> Unit,
    private val onDisplayWebView: (show: Boolean) -> Unit,
    private val event: (CheckoutWebViewClientEvent) -> Unit
) : WebViewClient() {

    /**
     * Set by the first error and never cleared, so any later error from the same client is
     * dropped.
     */
    private var isError = false

    private fun onErrorInternal(error: String?) {
        if (isError) {
            return
        }
        isError = true
        event.invoke(CheckoutWebViewClientEvent.Error(error))
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        mafLogInfo(
            message = "OnPageLoadStarted: $url",
            fingerprint = LogFingerprint.Internal
        )
        // Only CARD passes a fallback, so a card page matching no rule hides the web view and
        // reports an error with a null message, because a non-null error parameter would already
        // have matched earlier; other types do nothing here.
        when (type) {
            WebViewPaymentType.TABBY,
            WebViewPaymentType.TAMARA -> {
                onDisplayControlLoader.invoke(false)
                handlePage(view, url)
            }
            WebViewPaymentType.CARD -> {
                handlePage(view, url) { error ->
                    onDisplayWebView.invoke(false)
                    onErrorInternal(error)
                }
            }
            else -> Unit
        }
    }

    /**
     * Checks the URL in a fixed order: sessions-interceptor path segment, error parameter, process
     * path segment, then login path; the first match wins and elseBranchAction runs only when none
     * match. For example, .../process?cko-session-id=s1&transactionCode=t1 sends PaymentCheck(s1,
     * t1).
     */
    private fun handlePage(
        webView: WebView,
        url: String,
        elseBranchAction: (String?) -> Unit = {}
    ) {
        val uri = url.toUri()
        val errorValue = uri.getQueryParameter(ERROR_QUERY_PARAM)
        val orderCode = uri.getQueryParameter(CODE_QUERY_PARAM)
        val transactionCode = uri.getQueryParameter(TRANSACTION_CODE_QUERY_PARAM)
        val sessionId = uri.getQueryParameter(SESSION_ID_QUERY_PARAM)
        val paymentId = uri.getQueryParameter(PAYMENT_ID_QUERY_PARAM)
        val isSessionInterceptor = uri.pathSegments.contains(SESSION_INTERCEPTOR)

        if (isSessionInterceptor) {
            onDisplayControlLoader(false)
        } else if (errorValue != null) {
            // A known too-long email code is replaced by a localized message; any other error
            // value is passed on unchanged.
            val errorMessage = if (errorValue == TOO_LONG_EMAIL_ERROR) {
                ResourceHelper.getString(R.string.tabby_too_long_email_message)
            } else {
                errorValue
            }
            onDisplayWebView.invoke(false)
            onErrorInternal(errorMessage)
        } else if (uri.pathSegments.contains(PROCESS_URL_PATH)) {
            // Installments local payment statuses
            if (isInstallmentsHandled(webView, uri)) return

            // This check is independent of the session and payment checks below, so one URL can
            // send OrderReady and then PaymentCheck or TabbyPaymentCheck.
            if (!orderCode.isNullOrEmpty()) {
                showLoader()
                webView.stopLoading()
                event.invoke(CheckoutWebViewClientEvent.OrderReady(orderCode))
            }

            // The session id is checked before the payment id; with both present only PaymentCheck
            // is sent.
            if (sessionId != null && transactionCode != null) {
                showLoader()
                webView.stopLoading()
                event.invoke(CheckoutWebViewClientEvent.PaymentCheck(sessionId, transactionCode))
            } else if (paymentId != null && transactionCode != null) {
                showLoader()
                webView.stopLoading()
                event.invoke(CheckoutWebViewClientEvent.TabbyPaymentCheck(paymentId, transactionCode))
            }

        } else if (url.contains(LOGIN_URL_PATH)) {
            // Reaching a login page during checkout is treated as a failure.
            onDisplayWebView.invoke(false)
            onErrorInternal("Something goes wrong. Login link received.")
        } else elseBranchAction.invoke(errorValue)
    }

    /**
     * Handles installment payment statuses (canceled, declined, failed) for non-card payments.
     *
     * @return true if url was handled, false otherwise.
     */
    private fun isInstallmentsHandled(webView: WebView, query: Uri): Boolean {
        // Card flows skip status handling and go straight to the code checks; paymentStatus is
        // read before status, and if neither is present this returns false.
        if (type == WebViewPaymentType.CARD) return false

        (query.getQueryParameter(PAYMENT_STATUS_PARAM)
            ?: query.getQueryParameter(STATUS_PARAM)
            ?: return false)
            .let { paymentStatus ->
                when (paymentStatus) {
                    // Only these exact lowercase values match; any other status returns false and
                    // handlePage goes on to the code checks.
                    CANCELED -> {
                        stop(webView)
                        event.invoke(CheckoutWebViewClientEvent.PaymentCanceledByUser)
                    }
                    DECLINED, FAILED -> {
                        stop(webView)
                        event.invoke(CheckoutWebViewClientEvent.PaymentDeclined(type))
                    }
                    else -> return false
                }
            }

        return true
    }

    /**
     * Resource load errors are only logged and never raise an Error event.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        mafLogInfo(
            message = "WebViewOnError: $error for $request",
            fingerprint = LogFingerprint.Internal
        )
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Only card payments turn an HTTP error into a failure; other types ignore it without
        // logging.
        if (type == WebViewPaymentType.CARD) {
            mafLogInfo(
                message = "WebViewOnHttpError: $errorResponse $request",
                fingerprint = LogFingerprint.Internal
            )
            onErrorInternal("Something goes wrong")
        }
    }

    /**
     * Hides both loader and web view when an installment flow ends on a cancel or decline status.
     */
    private fun stop(webView: WebView) {
        onDisplayWebView(false)
        onDisplayControlLoader(false)
        webView.stopLoading()
    }

    /**
     * Shows the loader in place of the web view while the caller checks the order or payment.
     */
    private fun showLoader() {
        onDisplayControlLoader(true)
        onDisplayWebView(false)
    }
}

/**
 * Query parameter names read from each started URL; getQueryParameter gives null when one is
 * absent.
 */
private const val ERROR_QUERY_PARAM = "error"
private const val CODE_QUERY_PARAM = "code"
private const val TRANSACTION_CODE_QUERY_PARAM = "transactionCode"
private const val SESSION_ID_QUERY_PARAM = "cko-session-id"
private const val PAYMENT_ID_QUERY_PARAM = "payment_id"
private const val PAYMENT_STATUS_PARAM = "paymentStatus"
private const val STATUS_PARAM = "status"
private const val TOO_LONG_EMAIL_ERROR = "customer_email_too_long"
/**
 * Matched against whole path segments, unlike the login marker below, which is found by substring
 * search of the full URL.
 */
private const val PROCESS_URL_PATH = "process"
private const val LOGIN_URL_PATH = "/login?"
private const val CANCELED = "canceled"
private const val DECLINED = "declined"
private const val FAILED = "failed"
/**
 * The only public constant here; handlePage compares it against path segments.
 */
const val SESSION_INTERCEPTOR = "sessions-interceptor"
