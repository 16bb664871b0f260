/*
 * Base activity that, in onCreate, gets the CommonComponent from the Application, injects the
 * analytics, screen and activity delegates, and only then sets the content view from
 * layoutResource. Lifecycle steps and back presses are logged with the Screen fingerprint.
 * Progress, keyboard hiding and the back-icon analytics event go through the injected delegates.
 * Because these are lateinit, touching them before onCreate injects throws
 * UninitializedPropertyAccessException.
 */
package com.dranotix.android.common_presentation.bases

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.views.ViewBagButton
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject

/**
 * Base class for activity
 *
 * Common implementation of logs and activity injections
 */
abstract class BaseActivity : AppCompatActivity(),
    BaseScreen {

    @Inject
    override lateinit var analyticsDelegate: AnalyticsDelegate
    @Inject
    lateinit var baseScreenDelegate: BaseScreenDelegate
    @Inject
    lateinit var baseActivityDelegate: BaseActivityDelegate

    /**
     * Assigned only in onCreate; subclasses can read it but not replace it.
     */
    lateinit var commonComponent: CommonComponent
        private set

    /**
     * Called once from onCreate, after injection, so the view it builds can use the injected
     * members.
     */
    abstract fun layoutResource(): View

    override fun screenTitle(): String = ""

    /**
     * null means the screen has no bottom navigation; subclasses override it to expose theirs.
     */
    open val bottomNavigation: BottomNavigationView?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mafLogInfo("OnCreate", fingerprint = LogFingerprint.Screen)

        // The Application must implement ComponentProvider, or this cast throws
        // ClassCastException.
        val componentProvider = application as ComponentProvider
        commonComponent = componentProvider.provideCommonComponent()
        commonComponent.inject(this)

        setContentView(layoutResource())
    }

    override fun onStart() {
        super.onStart()

        mafLogInfo("OnStart", fingerprint = LogFingerprint.Screen)
    }

    /**
     * The activity answers these fragment-style members with itself and its support fragment
     * manager, so callers of BaseScreen work with activities and fragments alike.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this
    override fun getChildFragmentManager(): FragmentManager = supportFragmentManager

    fun showProgress(showProgress: Boolean) {
        if (showProgress) showProgress() else hideProgress()
    }

    fun showProgress() {
        baseScreenDelegate.showProgress(this)
    }

    fun hideProgress() {
        baseScreenDelegate.hideProgress()
    }

    /**
     * super is not called, so the default back handling is skipped and the activity always
     * finishes.
     */
    override fun onBackPressed() {
        mafLogInfo("OnBackPressed", fingerprint = LogFingerprint.Screen)

        finish()
    }

    /**
     * Only touches that no view consumed reach here; each one hides the keyboard, then default
     * handling runs.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        hideSoftInput()

        return super.onTouchEvent(event)
    }

    fun hideSoftInput() {
        baseActivityDelegate.hideSoftInput(this)
    }

    fun setupContentWithBagToolbar(title: String?, isCartIconVisible: Boolean, isCartIconClickable: Boolean) {

        supportActionBar?.run {

            // Only the custom view is shown, so the standard title and home icon are hidden.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.toolbar_content_with_bag)

            customView.findViewById<ImageView>(R.id.imageViewBack).setOnClickListener {
                baseActivityDelegate.sendEventHeaderTapIconBack()
                finish()
            }

            val textViewTitle = customView.findViewById<TextView>(R.id.textViewTitle)

            // TextUtils.isEmpty is true for both null and "", so the title view is removed in
            // either case.
            if (TextUtils.isEmpty(title)) {
                textViewTitle.visibility = View.GONE
            } else {
                textViewTitle.visibility = View.VISIBLE
                textViewTitle.text = Utils.capitalizeWords(title.toString())
            }

            val viewBagButton: ViewBagButton = customView.findViewById(R.id.buttonBag)
            // These flags only hide or disable the freshly inflated button; with true values it
            // keeps the layout's defaults.
            if (!isCartIconVisible) viewBagButton.visibility = View.GONE
            if (!isCartIconClickable) viewBagButton.setButtonEnable(false)
        }
    }

    fun setupToolbarWithCrossButton(title: String?) {
        supportActionBar?.run {

            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setCustomView(R.layout.toolbar_content_with_cross_button)

            // Unlike the bag toolbar's back icon, this closes the screen without an analytics
            // event.
            customView.findViewById<ImageView>(R.id.imageViewCross).setOnClickListener {
                finish()
            }

            customView.findViewById<TextView>(R.id.textViewTitle).text = Utils.capitalizeWords(title.orEmpty())
        }
    }


    /**
     * A null context yields true, and so does an empty permission list, because all() holds
     * vacuously; each entry must be non-null because of the !!.
     */
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean = context?.let { localContext ->
        permissions.all { permission ->
            ActivityCompat.checkSelfPermission(localContext, permission!!) == PackageManager.PERMISSION_GRANTED
        }
    } ?: true


    /**
     * Open so subclasses can add to the message or route it elsewhere.
     */
    protected open fun screenMafLogInfo(message: String) {
        mafLogInfo(message, fingerprint = LogFingerprint.Screen)
    }
}
