/*
 * Builds a non-cancelable one-button dialog for the splash screen and shows it only while the app
 * is in the foreground and the activity is not finishing.
 */
package com.dranotix.android.packeges.splash

import android.app.AlertDialog
import android.widget.Button
import androidx.core.content.ContextCompat
import com.dranotix.android.R
import com.dranotix.android.application.AppLifecycleObserver

object SplashScreenUtils {

    /**
     * Provide a wrapping method that checks if the current activity is in the foreground,
     * create an AlertDialog and tint the button color, and display the AlertDialog
     */
    fun displayAlert(
        splashActivity: SplashActivity,
        title: String,
        message: String,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit

    ) {

        val builder = AlertDialog.Builder(splashActivity)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        // The action runs before the dialog is dismissed, and it is the only way out, since back
        // and outside taps are disabled.
        builder.setPositiveButton(positiveButtonText) { di, _ ->
            positiveButtonAction.invoke()
            di.dismiss()
        }
        val dialog = builder.create()
        // The tint is set on show, because AlertDialog buttons exist only once the dialog is
        // shown.
        dialog.setOnShowListener {
            val mBtnFont: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            mBtnFont.setTextColor(
                ContextCompat.getColor(
                    splashActivity.applicationContext,
                    R.color.black
                )
            )
        }
        // When either check fails, the dialog is dropped, and no retry happens unless something
        // else restarts the chain.
        if (AppLifecycleObserver.isActivityForeground) {
            if (!splashActivity.isFinishing) {
                dialog.show()
            }
        }

    }
}
