/*
 * Dialog header view with a title, an optional back arrow, an optional icon and a close button,
 * set up from XML attributes at construction and later through setters. The layout is inflated
 * straight into this ConstraintLayout. The close and back buttons each run their own callback when
 * one is set, and otherwise pop the back stack of navController when it is available, so setting a
 * callback replaces that navigation rather than adding to it.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.view.isVisible

import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewBaseDialogHeaderBinding
import com.dranotix.android.common_presentation.extensions.getString
import com.dranotix.android.common_presentation.utils.navController
import com.dranotix.android.legacy.presentation.extensions.Utils

class BaseDialogHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as parent attaches the layout's views to this header right away.
     */
    private val binding = ViewBaseDialogHeaderBinding.inflate(LayoutInflater.from(context), this)

    private var closeDialogListener: (() -> Unit)? = null
    private var backDialogListener: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BaseDialogHeader).use {
            // A resource id of 0 means the attribute was not given, so the layout's own title and
            // icon are kept.
            val titleResId = it.getResourceId(R.styleable.BaseDialogHeader_BaseDialogHeader_title, 0)
            if (titleResId != 0)
                // Titles from XML are passed through Utils.capitalizeWords, while setTitle below
                // sets the text exactly as given.
                binding.textBaseDialogHeaderTitle.text = Utils.capitalizeWords(getString(titleResId))

            val isBackArrowVisible = it.getBoolean(R.styleable.BaseDialogHeader_BaseDialogHeader_is_back_arrow_visible, false)
            binding.imageBackArrow.isVisible = isBackArrowVisible

            val iconResId = it.getResourceId(R.styleable.BaseDialogHeader_BaseDialogHeader_icon_res, 0)
            if (iconResId != 0)
                binding.imageHeaderIcon.setImageResource(iconResId)
        }
        binding.iconBaseDialogHeaderClose.setOnClickListener {
            // invoke returns Unit, which is non-null, so the elvis branch runs only when no
            // listener is set.
            closeDialogListener?.invoke() ?: navController?.popBackStack()
        }
        binding.imageBackArrow.setOnClickListener {
            backDialogListener?.invoke() ?: navController?.popBackStack()
        }
    }

    fun setIsBackArrowVisible(isBackArrowVisible: Boolean) {
        binding.imageBackArrow.isVisible = isBackArrowVisible
    }

    fun setIsIconVisible(isIconVisible: Boolean) {
        binding.imageHeaderIcon.isVisible = isIconVisible
    }

    fun setIsSeparatorVisibility(visibility: Int) {
        binding.viewBaseDialogHeaderSeparator.visibility = visibility
    }

    fun setCloseDialogListener(closeDialogListener: () -> Unit) {
        this.closeDialogListener = closeDialogListener
    }

    fun setBackDialogListener(backDialogListener: () -> Unit) {
        this.backDialogListener = backDialogListener
    }

    fun setTitle(title: String) {
        binding.textBaseDialogHeaderTitle.text = title
    }
}
