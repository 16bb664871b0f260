/*
 * Contract for showing a snackbar with text and a required callback.
 */
package com.dranotix.android.common_presentation.delegates

interface SnackbarHolder {
    fun showSnackBar(text: String, callBack: (() -> Unit))
}
