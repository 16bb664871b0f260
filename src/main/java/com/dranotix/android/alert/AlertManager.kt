/*
 * Builds and immediately shows platform AlertDialogs, either with the builder's own title, message
 * and buttons or with a caller-supplied layout whose text views are filled in. In both kinds, a
 * button click runs the optional action first and then dismisses the dialog, so the action runs
 * while the dialog is still showing.
 */
package com.dranotix.android.alert

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dranotix.android.R

object AlertManager {
    fun showStandardAlert(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveButtonText: String? = null,
        positiveButtonAction: (() -> Unit)? = null,
        negativeButtonText: String? = null,
        negativeButtonAction: (() -> Unit)? = null
    ) {
        val builder = AlertDialog.Builder(context)

        // A null title or message leaves that part unset on the builder.
        message?.let { builder.setMessage(it) }
        title?.let { builder.setTitle(it) }

        // A button is added only when its text is non-null; an action passed without text has no
        // effect.
        positiveButtonText?.let {
            builder.setPositiveButton(positiveButtonText) { dialog, _ ->
                positiveButtonAction?.invoke()
                dialog.dismiss()
            }
        }

        negativeButtonText?.let {
            builder.setNegativeButton(negativeButtonText) { dialog, _ ->
                negativeButtonAction?.invoke()
                dialog.dismiss()
            }
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    fun showCustomAlert(
        context: Context,
        view: View,
        title: String? = null,
        message: String? = null,
        positiveButtonText: String? = null,
        positiveButtonAction: (() -> Unit)? = null,
        negativeButtonText: String? = null,
        negativeButtonAction: (() -> Unit)? = null
    ) {
        // The view is attached before create() so the dialog built next contains it.
        val builder = AlertDialog.Builder(context)
        builder.setView(view)

        // The dialog is created before the listeners are set so that each click handler can
        // capture it and dismiss it.
        val dialog = builder.create()
        // The view must contain TextViews with ids alert_title, alert_message, positiveButton and
        // negativeButton; if one is missing, findViewById returns null and setting its text
        // throws.
        view.findViewById<TextView>(R.id.alert_title).text = title
        view.findViewById<TextView>(R.id.alert_message).text = message
        // Unlike the standard alert, both buttons stay in the layout and get a click listener even
        // when their text is null.
        view.findViewById<TextView>(R.id.positiveButton).apply {
            this.text = positiveButtonText
            this.setOnClickListener {
                positiveButtonAction?.invoke()
                dialog.dismiss()
            }
        }
        view.findViewById<TextView>(R.id.negativeButton).apply {
            this.text = negativeButtonText
            this.setOnClickListener {
                negativeButtonAction?.invoke()
                dialog.dismiss()
            }
        }

        dialog.show()
    }
}
