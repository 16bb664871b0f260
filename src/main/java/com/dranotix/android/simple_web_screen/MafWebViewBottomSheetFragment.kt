/*
 * Shows a web page inside a bottom sheet dialog. The url and the optional title arrive as
 * navigation arguments. The header shows the title and closes the sheet, and a WebView loads the
 * url. The view binding exists from layoutResource until onDestroyView, and setupWebView must run
 * within that span because it reads binding. While pages load, the web client turns the hosting
 * activity's progress indicator on and off.
 */
package com.dranotix.android.simple_web_screen

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.navArgs
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.extensions.contentScreenHeight
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.simple_web_screen.databinding.FragmentWebViewBinding

class MafWebViewBottomSheetFragment : IBaseBottomSheetFragment() {

    private var _binding: FragmentWebViewBinding? = null
    /**
     * Throws if read before layoutResource sets _binding or after onDestroyView clears it.
     */
    private val binding get() = requireNotNull(_binding)
    val args: MafWebViewBottomSheetFragmentArgs by navArgs()


    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        with(binding) {
            // A null title shows as an empty header.
            webViewHeader.setTitle(args.title ?: "")
            webViewHeader.setCloseDialogListener {
                dismiss()
            }
            // The minimum height keeps the sheet at contentScreenHeight even while the page is
            // blank or short.
            binding.container.minHeight = contentScreenHeight
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTransparentDialogBackground()
        setupWebView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be released while the fragment instance itself
        // may live on.
        _binding = null
    }

    private fun setupWebView() {
        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Each page start shows progress and each page finish hides it; when the host activity
            // is not a BaseActivity, both calls are skipped.
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    (activity as? BaseActivity)?.showProgress()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (activity as? BaseActivity)?.hideProgress()
                }
            }
            this.mafLogInfo(args.url, fingerprint = LogFingerprint.Screen)
            loadUrl(args.url)
        }
    }

    companion object {
        @Deprecated("we should use WebViewNavigator and single activity")
        fun showDialog(
            fragmentManager: FragmentManager,
            url: String,
            title: String? = null
        ) {
            val dialogFragment = MafWebViewBottomSheetFragment()
            // The bundle uses the same keys that navArgs reads back through fromBundle, so url and
            // title reach the fragment unchanged.
            dialogFragment.arguments = MafWebViewBottomSheetFragmentArgs(url = url, title = title)
                .toBundle()
            dialogFragment.show(fragmentManager)
        }
    }
}
