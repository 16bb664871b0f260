/*
 * Hides the soft keyboard for the focused window, but only while the input method reports that it
 * is accepting text.
 */
package com.dranotix.android.common_presentation.utils.extensions

import android.app.Activity
import android.view.inputmethod.InputMethodManager

fun Activity.dismissKeyboard() {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm.isAcceptingText) {
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
}
