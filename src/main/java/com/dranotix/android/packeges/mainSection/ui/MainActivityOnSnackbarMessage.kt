/*
 * Thin extension that forwards a snackbar message to showSnackbar.
 */
package com.dranotix.android.packeges.mainSection.ui

internal fun MainActivity.onSnackbarMessage(message: String) {
    showSnackbar(message)
}
