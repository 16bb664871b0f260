/*
 * Shows the splash screen and runs the startup chain held by its view model. onResume subscribes
 * to the view model's actions and starts the network check. Each posted action makes the activity
 * run the next step, show a retry dialog or finish startup. On UP_TO_DATE it sets up the SDKs that
 * remote configs allow, then startApp routes the user onward and closes this activity.
 * onActivityResult feeds the in-app update result back into the same chain.
 */
package com.dranotix.android.packeges.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.dranotix.android.R
import com.dranotix.android.address_common_presentation.utils.getCurrentLocaleYear
import com.dranotix.android.application.AdjustLifecycleCallbacks
import com.dranotix.android.application.MafApplication
import com.dranotix.android.common.domain.entities.enums.user.UserType
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.entities.observeEvent
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.ActivitySplashBinding
import com.dranotix.android.helpers.StringHelper
import com.dranotix.android.legacy.data.helpers.OnboardingHelper
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.helpers.SharedPreferencesUtil
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.splash.di.DaggerSplashComponent
import com.dranotix.android.packeges.splash.usecase.PopulateFeatureTogglesUseCase
import com.dranotix.android.packeges.splashMedia.SplashMediaActivity
import com.qualtrics.digital.Qualtrics
import java.lang.ref.WeakReference
import javax.inject.Inject

class SplashActivity : BaseActivity() {

    /**
     * Assigned only in layoutResource; reading it before that throws, because it is lateinit.
     */
    lateinit var binding: ActivitySplashBinding

    @Inject
    lateinit var populateFeatureTogglesUseCase: PopulateFeatureTogglesUseCase

    /**
     * Lazy, so it is first built in onResume, after onCreate has injected
     * populateFeatureTogglesUseCase. The activity is passed weakly so the ViewModel does not keep
     * it alive, and each activity, a recreated one too, hands the retained ViewModel itself.
     */
    private val viewModel: SplashActivityViewModel by lazy {
        ViewModelProvider(
            this,
            SplashActivityViewModelFactory(
                WeakReference(this),
                populateFeatureTogglesUseCase
            )
        ).get(
            SplashActivityViewModel::class.java
        ).also { it.activity = WeakReference(this) }
    }

    override fun layoutResource(): ConstraintLayout {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the @Inject field from a splash component built on the common component. This runs
        // before anything else in onCreate, so the use case is set long before onResume first
        // reads the lazy viewModel.
        DaggerSplashComponent.factory().create(requireCommonComponent).inject(this)
        super.onCreate(savedInstanceState)
        // The binding is read after super.onCreate, so layoutResource must have run by this point
        // or the lateinit read fails.
        binding.tvThatVersion.text =
            getString(R.string.all_rights_reserved, getCurrentLocaleYear().toString())
        setTheme(R.style.AppThemeNoActionBar)
        StringHelper.create().logNullState("null")
    }

    override fun onResume() {
        super.onResume()
        // Maps each action code to one step: FETCH_REMOTE_CONFIGS leads to onComplete, which posts
        // FETCH_VERSION_FROM_APP_UPDATE_MANAGER, which leads to UP_TO_DATE.
        // DISPLAY_CONNECTION_ERROR can come from the first check or from the config fetch. Any
        // other code is ignored.
        viewModel.actions.observeEvent(this) {
            when (it.code) {
                Enums.SplashScreenActions.UP_TO_DATE.code -> setUpSdks()
                Enums.SplashScreenActions.DISPLAY_CONNECTION_ERROR.code -> displayConnectionAlert()
                Enums.SplashScreenActions.FETCH_REMOTE_CONFIGS.code -> viewModel.fetchRemoteConfigs()
                Enums.SplashScreenActions.FETCH_VERSION_FROM_APP_UPDATE_MANAGER.code -> viewModel.fetchVersionFromAppUpdateManager()
            }
        }
        // Starts the chain; with no network it posts DISPLAY_CONNECTION_ERROR instead of
        // FETCH_REMOTE_CONFIGS.
        viewModel.checkInternetConnectionToFetchRemoteConfigs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 86: request code of the in-app update flow
        if (86 == requestCode) {
            // A cancelled optional update records the available version code and carries on as up
            // to date. A cancelled forced update does nothing, so the user stays on this screen.
            // RESULT_OK opens the store page, and any other result code is ignored.
            if (Activity.RESULT_CANCELED == resultCode && !UserHelper.isForceUpdate) {
                SharedPreferencesUtil.setLastAvailableVersionCode(applicationContext)
                viewModel.onUpToDate()
            } else if (Activity.RESULT_OK == resultCode) {
                showPlayMarketForUpdate()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showPlayMarketForUpdate() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(getString(R.string.store_link))
        startActivity(intent)
    }

    private fun displayConnectionAlert() {
        SplashScreenUtils.displayAlert(
            this,
            getString(R.string.connection_error),
            getString(R.string.connection_error_desc),
            getString(R.string.retry)
        ) {
            // Retry restarts the chain from the network check, not from the step that failed.
            viewModel.checkInternetConnectionToFetchRemoteConfigs()
        }
    }

    /**
     * Reached only through UP_TO_DATE, which is posted after the remote config step has reported
     * completion, so every flag read here comes from that step.
     */
    private fun setUpSdks() {
        if (UserHelper.remoteConfigs.enableAdjust) {
            setAdjust()
        }
        if (UserHelper.remoteConfigs.enableQualtrics) {
            Qualtrics.instance().initializeProject(
                UserHelper.remoteConfigs.qualtricsBrandId,
                UserHelper.remoteConfigs.qualtricsProjectId,
                applicationContext
            )
        }
        UserServices.initAttributes(applicationContext)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        // Set explicitly to true or false, so the remote flag decides collection either way.
        firebaseAnalytics.setAnalyticsCollectionEnabled(
            UserHelper.remoteConfigs.enableFirebaseAnalytics
        )

        // Must come last, because startApp finishes the activity.
        this.startApp()
    }

    private fun setAdjust() {
        val adjustAppToken = UserHelper.remoteConfigs.adjustAppToken
        val config = AdjustConfig(
            this,
            adjustAppToken,
            AdjustConfig.ENVIRONMENT_PRODUCTION
        )
        // Returns true for any non-null deep link, and Adjust uses that boolean to decide whether
        // to open the link itself.
        config.setOnDeeplinkResponseListener { uri ->
            uri != null
        }
        Adjust.onCreate(config)
        // Registered on the application, so the callbacks see every later activity, not only this
        // splash screen, which finishes in startApp.
        MafApplication.getInstance()
            .registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    override fun screenName(): String = SCREEN_NAME
    fun startApp() {
        // A launched-before user is stored as RETURNING and goes to MainActivity, while a first
        // launch is stored as NEW and goes to SplashMediaActivity.
        if (OnboardingHelper.isAppLaunched()) {
            SharedPreferencesManager.put(
                "user_type",
                UserType.RETURNING.userTypeName
            )
            // Copies the incoming intent so its action, data and extras reach MainActivity. The
            // new and clear-task flags drop the splash screen from the back stack.
            val newIntent = Intent(this.intent)
            newIntent.setClass(this, MainActivity::class.java)
            newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(newIntent)
        } else {
            SharedPreferencesManager.put(
                "user_type",
                UserType.NEW.userTypeName
            )
            SplashMediaActivity.start(this)
        }
        // Runs on both branches, so the splash screen never stays under the next screen.
        finish()
    }
}

/**
 * Returned by screenName().
 */
private const val SCREEN_NAME = "Splash Activity"
