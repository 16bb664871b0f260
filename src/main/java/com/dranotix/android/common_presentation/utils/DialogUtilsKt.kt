/*
 * Adjusts the bottom sheet hosting a dialog's root view. It can expand the sheet and make the root
 * fill the content screen height, or it can clear the sheet's background so only the root's own
 * drawing shows. Both act on the root view's parent, which must be the bottom sheet container.
 */
package com.dranotix.android.common_presentation.utils

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dranotix.android.common_presentation.extensions.contentScreenHeight

fun setFullScreenDialogMode(rootView: View) {
    val container = (rootView.parent as View)
    val behavior = BottomSheetBehavior.from(container)

    // Expanding keeps the sheet from resting at a peek height below full screen.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED

    val finalHeight = contentScreenHeight
    rootView.minimumHeight = finalHeight

    // Set the root view height to ensure it fills the screen
    val layoutParams = rootView.layoutParams
    // Setting both minimumHeight and the layout height keeps short content from shrinking the
    // sheet.
    layoutParams.height = finalHeight
    rootView.layoutParams = layoutParams
}

fun setTransparentDialogBackground(view: View?) {
    (view?.parent as View?)?.apply {
        // The tint is cleared as well as the color, so a background tint cannot repaint the
        // container.
        backgroundTintMode = PorterDuff.Mode.CLEAR
        backgroundTintList = ColorStateList.valueOf(android.graphics.Color.TRANSPARENT)
        setBackgroundColor(android.graphics.Color.TRANSPARENT)
    }
}

@JvmName("setTransparentDialogBackgroundOf")
fun View?.setTransparentDialogBackground() = setTransparentDialogBackground(this)

@JvmName("setFullScreenDialogModeOf")
fun View.setFullScreenDialogMode() = setFullScreenDialogMode(this)
