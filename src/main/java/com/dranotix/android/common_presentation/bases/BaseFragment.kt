/*
 * Base for app fragments that wires shared dependencies and sends per-screen UI and analytics
 * updates at fixed lifecycle points. onAttach takes the common component from the application and
 * injects the delegates, so the injected fields can only be used from then on. onViewCreated
 * announces the subclass's toolbar type and bottom navigation type. onResume refreshes the bag
 * button and reports a screen view. Subclasses supply the view, the toolbar type and the
 * back-press behavior.
 */
package com.dranotix.android.common_presentation.bases

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.sendUpdateBagButtonEvent
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject

const val SHOW_KEY = "show"

abstract class BaseFragment : Fragment(), BaseScreen {
    /**
     * Set in onAttach; calling getCommonComponent before attach throws because this lateinit is
     * still uninitialized.
     */
    private lateinit var commonComponent: CommonComponent

    @Inject
    override lateinit var analyticsDelegate: AnalyticsDelegate

    @Inject
    lateinit var baseScreenDelegate: BaseScreenDelegate

    @Inject
    lateinit var bottomNavDelegate: BottomNavigationDelegate

    @Inject
    internal lateinit var rootNavigator: RootNavigator

    /**
     * Subclasses override this to change what onViewCreated sends to the bottom navigation
     * delegate; the default is to show it.
     */
    open val bottomNavType = MafBottomNavTypes.SHOW

    abstract fun toolbarType(): MafToolbarTypes

    abstract fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View

    /**
     * Subclasses return a flag paired with an action to run for back-press handling.
     */
    abstract fun onBackPressed(): Pair<Boolean, () -> Unit>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must implement ComponentProvider, otherwise this cast throws a
        // ClassCastException.
        val commonComponent = (requireActivity().application as ComponentProvider).provideCommonComponent()
        this.commonComponent = commonComponent

        commonComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutResource(inflater, container)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        analyticsDelegate.sendUpdateToolbarEvent(requireActivity(), toolbarType().name)
        bottomNavDelegate.sendUpdateBottomNavEvent(requireActivity(), bottomNavType)
    }

    override fun onResume() {
        super.onResume()

        // Update the bag button only when the checkout graph is not on the back stack.
        runCatching {
            // getBackStackEntry throws IllegalArgumentException when the destination is absent, so
            // reaching onFailure means the checkout graph is not on the back stack.
            findNavController().getBackStackEntry(R.id.nav_checkout_graph)
        }.onFailure {
            this@BaseFragment.sendUpdateBagButtonEvent()
        }

        // A screen whose screenName returns null sends no screen-view event.
        screenName()?.let(analyticsDelegate::sendScreenViewToEventUniversal)
    }

    fun getCommonComponent(): CommonComponent = commonComponent

    /**
     * Delegates to the open show and hide methods, so a subclass override of either one also
     * applies here.
     */
    open fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    open fun showProgress() {
        baseScreenDelegate.showProgress(requireContext())
    }

    open fun hideProgress() {
        baseScreenDelegate.hideProgress()
    }

    open fun backToHome() {
        rootNavigator.navigateToHomePage()
    }

    protected open fun screenMafLogInfo(message: String) {
        mafLogInfo(
            message = message,
            fingerprint = LogFingerprint.Screen
        )
    }

    /**
     * The default title is empty; subclasses override this to supply their own.
     */
    override fun screenTitle(): String = ""
}
