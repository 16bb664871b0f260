/*
 * Shows one static page in a WebView, chosen by a StaticPageType passed as an intent extra.
 * onCreate injects dependencies, then maps the type to an analytics screen name, a toolbar title
 * and a page key. Ordinary pages load a fixed URL prefix plus the key. The privacy page instead
 * goes through a coroutine that may add a temporary access token and appends language and country
 * from UserDataStorage.
 */
package com.dranotix.android.packeges.static_page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.RelativeLayout

import androidx.lifecycle.lifecycleScope

import com.dranotix.android.R
import com.dranotix.android.common_domain.entities.enums.Enums.StaticPagesTags
import com.dranotix.android.common_domain.entities.enums.StaticPagesUrls
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.utils.ViewBindingProperty
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.ActivityStaticPagesBinding
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.navigation.static_pages.StaticPageType
import com.dranotix.android.packeges.static_page.di.DaggerStaticPagesComponent

import javax.inject.Inject

import kotlinx.coroutines.launch

class StaticPagesActivity : BaseActivity() {

    companion object {
        /**
         * The extra key written here must match the one read in onCreate, and a null pageType
         * leads to an empty screen there.
         */
        fun start(context: Context, pageType: StaticPageType?) {
            val intent = Intent(context, StaticPagesActivity::class.java)
            intent.putExtra("extra_page_type", pageType)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var userDataStorage: UserDataStorage

    /**
     * Looks up the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) by
     * reflection. The call below passes null as the receiver because that method is static.
     */
    private val method =
        ActivityStaticPagesBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
    private val binding: ActivityStaticPagesBinding by ViewBindingProperty { method.invoke(null, layoutInflater, null, false) as ActivityStaticPagesBinding }
    private var screenNameTag: String? = null

    override fun screenName(): String? = screenNameTag

    override fun layoutResource(): RelativeLayout {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the branches below, because the privacy page reads
        // userDataStorage.
        DaggerStaticPagesComponent.factory().create(this.requireCommonComponent).inject(this)

        // A missing extra or any unlisted type falls to the empty branch, leaving no title, no
        // page and a null screen name.
        when (intent.getSerializableExtra("extra_page_type") as StaticPageType?) {
            StaticPageType.FAQ -> {
                screenNameTag = ScreenName.FAQS_PAGE.screenName
                configureToolbar("FAQ's")
                configureWebView(StaticPagesTags.FAQ_S.pageKey)
            }

            StaticPageType.TERMS_AND_CONDITIONS -> {
                screenNameTag = ScreenName.TERMS_CONDITIONS_PAGE.screenName
                configureToolbar("TERMS & CONDITIONS")
                configureWebView(StaticPagesTags.TERMS_AND_CONDITIONS.pageKey)
            }

            StaticPageType.ABOUT_THAT -> {
                screenNameTag = ScreenName.ABOUT_US_PAGE.screenName
                configureToolbar("CONCEPT STORE")
                configureWebView(StaticPagesTags.ABOUT_US.pageKey)
            }

            StaticPageType.PRIVACY_POLICY -> {
                screenNameTag = ScreenName.PRIVACY_POLICY_PAGE.screenName
                configureToolbar(getString(R.string.account_privacy_policy).uppercase())
                configureWebView(StaticPagesTags.PRIVACY_POLICY.pageKey)
            }

            else -> {}
        }
    }

    private fun configureToolbar(title: String) {
        setupContentWithBagToolbar(title, false, false)
    }

    private fun configureWebView(page: String) {
        if (page.equals(StaticPagesTags.PRIVACY_POLICY.pageKey, ignoreCase = true))
            configurePrivacyCenterUrl()
        else {
            var stringType = StaticPagesUrls.DYNAMIC_URL.urlKey
            stringType =
                if (page.equals(StaticPagesTags.PRIVACY_POLICY.pageKey, ignoreCase = true)) StaticPagesUrls.PRIVACY_URL.urlKey else stringType
            // The key is appended directly to the prefix with no separator added in between.
            val url = stringType + page
            val webSettings: WebSettings

            with(binding.webView) {
                // History, form data and cached files are cleared before each load, so the page is
                // fetched afresh.
                clearHistory()
                clearFormData()
                clearCache(true)
                webSettings = settings
                // DOM storage is enabled only on this path; the privacy path below enables
                // JavaScript but leaves DOM storage unchanged.
                webSettings.domStorageEnabled = true
                webSettings.javaScriptEnabled = true
                webSettings.loadsImagesAutomatically = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                loadUrl(url)
            }
        }
    }

    private fun configurePrivacyCenterUrl() {
        // Runs in the activity's lifecycle scope, so the work is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            // Logged-in users get a temporary token appended; on any failure the token part is left empty
            val token = runCatching {
                // The token is requested before the login check, so it is fetched for logged-out
                // users too, though it is used only when the user is logged in.
                val temporaryAccessToken = UserServices.getTemporaryToken()
                val authTokenKey = "access-token="
                // Example: a logged-in user with token abc gives "access-token=abc&", and the
                // trailing ampersand joins it to the lang parameter.
                if (UserHelper.isLoggedIn()) "$authTokenKey$temporaryAccessToken&" else ""
            }

            // With no token, language en and country AE, the query is just lang=en&country=AE.
            val url =
                "https://privacy-center.example/client/PRIVACY_CENTER_CLIENT_ID?" +
                        "${token.getOrNull() ?: ""}lang=${userDataStorage.language}&country=${userDataStorage.mafCountryCode}"

            with(binding.webView) {
                val webSettings = settings
                clearHistory()
                clearFormData()
                clearCache(true)
                webSettings.javaScriptEnabled = true
                webSettings.loadsImagesAutomatically = true
                scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
                loadUrl(url)
            }
        }
    }
}
