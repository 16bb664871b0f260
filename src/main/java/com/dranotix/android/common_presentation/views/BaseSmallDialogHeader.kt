/*
 * Smaller dialog header with only a title and a close button, and no XML attributes read. The
 * title comes only from setTitle. Clicking close runs the callback from setCloseDialogListener
 * when one is set, and otherwise pops the back stack of navController when it is available. A
 * later call to the setter replaces the earlier callback.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dranotix.android.common_presentation.databinding.ViewBaseSmallDialogHeaderBinding
import com.dranotix.android.common_presentation.utils.navController

class BaseSmallDialogHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = ViewBaseSmallDialogHeaderBinding.inflate(LayoutInflater.from(context), this)

    private var closeDialogListener: (() -> Unit)? = null

    init {
        binding.iconBaseSmallDialogHeaderClose.setOnClickListener {
            closeDialogListener?.invoke() ?: navController?.popBackStack()
        }
    }

    fun setCloseDialogListener(closeDialogListener: () -> Unit) {
        this.closeDialogListener = closeDialogListener
    }

    fun setTitle(title: String) {
        binding.textBaseSmallDialogHeaderTitle.text = title
    }
}
