/*
 * Base bottom sheet that sets its dialog style in onCreate, inflates content through
 * layoutResource, and configures the sheet's BottomSheetBehavior in a show listener. The listener
 * is attached in onCreateDialog, so the behavior is set each time the dialog is shown, and it
 * reads hideable at that moment. A hideable value passed to show therefore takes effect only if it
 * is set before the sheet appears. Both show overloads do nothing while the fragment is already
 * added.
 */
package com.dranotix.android.common_presentation.bases

import android.app.Dialog
import android.content.DialogInterface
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
import com.dranotix.android.common_presentation.extensions.screenHeight
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read only in onShowDialog; changing it while the sheet is open does not change the running
     * behavior.
     */
    protected var hideable: Boolean = true

    private fun onShowDialog(dialogInterface: DialogInterface) {
        // In order to get the BottomSheetBehavior we have to explicitly get
        // the FrameLayout with id 'design_bottom_sheet'
        val frameLayout = (dialogInterface as BottomSheetDialog).findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout?
        frameLayout?.let {
            // Retrieve the current behavior of the view.
            val bottomSheetBehavior = BottomSheetBehavior.from(it)

            // With collapsed skipped, hiding goes straight from expanded to hidden.
            bottomSheetBehavior.skipCollapsed = true

            // dismiss the bottom sheet if it's hidden manually,
            // but not by calling bottomSheetDialog.dismiss()
            bottomSheetBehavior.isHideable = hideable

            // prevent from half expand
            bottomSheetBehavior.isFitToContents = true

            // A peek height equal to the screen height means the sheet first appears with all of
            // its content instead of a partial peek.
            bottomSheetBehavior.peekHeight = screenHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutResource(inflater, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before onCreateDialog builds the dialog, or the style is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    /**
     * The isAdded guard stops a second add of the same fragment; the fragment's current tag is
     * passed through.
     */
    open fun show(fragmentManager: FragmentManager) {
        if (!isAdded) {
            show(fragmentManager, tag)
        }
    }

    /**
     * hideable is stored even if the sheet is already showing, but only the next show applies it.
     */
    fun show(fragmentManager: FragmentManager, hideable: Boolean) {
        this.hideable = hideable
        if (!isAdded) {
            show(fragmentManager)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        with(super.onCreateDialog(savedInstanceState) as BottomSheetDialog) {
            return onCreateDialog(this)
        }
    }

    /**
     * Attaching the listener here means onShowDialog runs only once the dialog's views exist.
     */
    private fun onCreateDialog(dialog: BottomSheetDialog): BottomSheetDialog {
        return dialog.apply {
            this.setOnShowListener { dialogInterface -> onShowDialog(dialogInterface) }
        }
    }

    abstract fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View

    protected open fun screenMafLogInfo(message: String) {
        mafLogInfo(message, fingerprint = LogFingerprint.Screen)
    }
}
