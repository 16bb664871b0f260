/*
 * Serves as the base for bottom-sheet dialog fragments. onAttach injects the analytics and screen
 * delegates from the application's CommonComponent, onCreate applies DialogStyle, and subclasses
 * supply their view through layoutResource. onResume sends the screen name to analytics, so
 * injection in onAttach must come first. When the dialog is shown, its listener sets the sheet to
 * skip the collapsed state, fit its content and be hideable according to a flag given to show.
 * Progress uses an overlay view that a subclass adds with setThatProgressbarView, and falls back
 * to baseScreenDelegate when there is no overlay.
 */
package com.dranotix.android.common_presentation.bases

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate
import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.extensions.contentScreenHeight
import com.dranotix.android.common_presentation.extensions.screenHeight
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.common_presentation.utils.screenWidth
import com.dranotix.android.common_presentation.views.ThatProgressbarView
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogError
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject

abstract class IBaseBottomSheetFragment : BottomSheetDialogFragment(), BaseScreen {
    @Inject
    lateinit var baseScreenDelegate: BaseScreenDelegate

    @Inject override lateinit var analyticsDelegate: AnalyticsDelegate

    private lateinit var commonComponent: CommonComponent
    private var thatProgressbarView: ThatProgressbarView? = null
    /**
     * The show listener reads this only when the dialog appears, so changing it afterwards does
     * not affect the sheet on screen.
     */
    private var hideable = true

    /**
     * Returns the part after the last dot; for example, "a.b.MyAlert" gives "MyAlert". With no
     * dot, lastIndexOf gives -1 and the whole name is kept. A null canonical name gives "".
     */
    override fun screenName(): String {
        val fullPath = javaClass.canonicalName
        val lastDot = fullPath?.lastIndexOf(PATH_DELIMITER)
        return lastDot?.let { fullPath.substring(it + 1) } ?: ""
    }

    override fun screenTitle(): String {
        return ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must implement ComponentProvider, or this cast throws.
        commonComponent =
            (requireActivity().application as ComponentProvider).provideCommonComponent()
        commonComponent.inject(this)
    }

    /**
     * Subclasses inflate their view here, and savedInstanceState is not passed on to them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutResource(inflater, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    abstract fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View?

    override fun onResume() {
        super.onResume()
        screenName()?.let {
            analyticsDelegate.sendScreenViewToEventUniversal(it)
        }
    }

    override fun onDestroyView() {
        // The overlay belongs to the destroyed view, so clearing it sends later progress calls to
        // baseScreenDelegate.
        thatProgressbarView = null
        super.onDestroyView()
    }

    open fun showProgress(showProgress: Boolean) = when {
        showProgress -> showProgress()
        else -> hideProgress()
    }

    fun showDialogSnackbar(message: String) {
        val view = dialog?.window?.decorView
        view.showSnackBar(message)
    }

    open fun showProgress() {
        // requireContext() throws if the fragment is not attached when the fallback runs.
        thatProgressbarView?.let { it.visibility = View.VISIBLE }
            ?: baseScreenDelegate.showProgress(requireContext())
    }

    open fun hideProgress() {
        thatProgressbarView?.let { it.visibility = View.GONE }
            ?: baseScreenDelegate.hideProgress()
    }

    open fun show(fragmentManager: FragmentManager?) {
        // Does nothing if the fragment is already added or there is no manager, and shows under
        // the fragment's own tag.
        if (!isAdded && fragmentManager != null) show(fragmentManager, tag)
    }

    fun show(
        fragmentManager: FragmentManager?,
        hideable: Boolean
    ) {
        // Stored before showing so the show listener can apply it.
        this.hideable = hideable
        if (!isAdded) {
            show(fragmentManager)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        return onCreateDialog(super.onCreateDialog(savedInstanceState) as BottomSheetDialog)
    }

    protected fun setThatProgressbarView(view: ViewGroup) {
        // Sized to the screen width and content height and hidden until showProgress makes it
        // visible.
        thatProgressbarView = ThatProgressbarView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                screenWidth,
                contentScreenHeight
            )
            visibility = View.GONE
        }
        view.addView(thatProgressbarView)
    }

    private fun onCreateDialog(dialog: BottomSheetDialog): BottomSheetDialog {
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // The sheet container is looked up in the show listener, when the dialog's views
            // exist.
            bottomSheetDialog.findViewById<FrameLayout>(com.dranotix.android.common_presentation.R.id.design_bottom_sheet)?.let { bottomSheet ->
                BottomSheetBehavior.from(bottomSheet).apply {
                    // With skipCollapsed, hiding skips the collapsed state, and a peekHeight of
                    // the screen height keeps the sheet from resting part-open.
                    skipCollapsed = true
                    isHideable = hideable
                    isFitToContents = true
                    peekHeight = screenHeight
                }
            }
        }
        return dialog
    }

    /*
    * Logging
    * */
    protected open fun screenMafLogInfo(message: String) {
        // Tags the message with the Screen fingerprint. screenMafLogError below does the same for
        // errors.
        mafLogInfo(message, fingerprint = LogFingerprint.Screen)
    }

    protected open fun screenMafLogError(message: String) {
        mafLogError(message, fingerprint = LogFingerprint.Screen)
    }

    companion object {
        private const val PATH_DELIMITER = "."
    }
}
