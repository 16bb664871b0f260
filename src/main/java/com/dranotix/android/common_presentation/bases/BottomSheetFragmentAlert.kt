/*
 * Shows an alert bottom sheet with a title, optional body text, up to two buttons and a vertical
 * or horizontal button layout. The setters only store values in fields, and onViewCreated reads
 * them once, so they must be called before the sheet's view is created. A null or empty text hides
 * its view. Each button dismisses the sheet and then runs its callback.
 */
package com.dranotix.android.common_presentation.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.dranotix.android.common_presentation.databinding.BottomSheetFragmentAlertBinding
import com.dranotix.android.common_presentation.extensions.dpToPixels

class BottomSheetFragmentAlert : IBaseBottomSheetFragment() {
    /**
     * Assigned in layoutResource and nullable, so every access in onViewCreated is a safe call.
     */
    private var binding: BottomSheetFragmentAlertBinding? = null
    private var titleText: String? = null
    private var contentText: String? = null
    private var positiveButtonText: String? = null
    private var positiveButtonCallback: (() -> Unit)? = null
    private var negativeButtonText: String? = null
    private var negativeButtonCallback: (() -> Unit)? = null
    /**
     * With the default Vertical, onViewCreated leaves the button area as the layout inflated it.
     */
    private var viewType: ViewType = ViewType.Vertical

    enum class ViewType {
        Vertical,
        Horizontal
    }

    fun setTitleText(titleText: String?) {
        this.titleText = titleText
    }

    fun setContentText(contentText: String?) {
        this.contentText = contentText
    }

    fun setPositiveButton(buttonText: String?, callback: (() -> Unit)? = null) {
        this.positiveButtonText = buttonText
        this.positiveButtonCallback = callback
    }

    fun setNegativeButton(buttonText: String?, callback: (() -> Unit)? = null) {
        this.negativeButtonText = buttonText
        this.negativeButtonCallback = callback
    }

    fun setOrientation(type: ViewType) {
        this.viewType = type
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): RelativeLayout? {
        binding = BottomSheetFragmentAlertBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.headerView?.setDidSelectCloseCallback {
            dismiss()
        }
        binding?.headerView?.title = titleText

        // Null and "" both count as empty here, so either one sets the body to GONE and it takes
        // no space.
        if ((contentText ?: "").isEmpty()) {
            binding?.textViewContent?.visibility = View.GONE
        } else {
            binding?.textViewContent?.text = contentText
            binding?.textViewContent?.visibility = View.VISIBLE
        }

        if ((positiveButtonText ?: "").isEmpty()) {
            binding?.buttonViewPositive?.visibility = View.GONE
        } else {
            binding?.buttonViewPositive?.setText(positiveButtonText)
            binding?.buttonViewPositive?.visibility = View.VISIBLE
        }

        if ((negativeButtonText ?: "").isEmpty()) {
            binding?.buttonViewNegative?.visibility = View.GONE
        } else {
            binding?.buttonViewNegative?.setText(negativeButtonText)
            binding?.buttonViewNegative?.visibility = View.VISIBLE
        }

        // dismiss() runs before the callback, and a null callback still closes the sheet.
        binding?.buttonViewPositive?.setClickListener {
            dismiss()
            positiveButtonCallback?.invoke()
        }

        binding?.buttonViewNegative?.setClickListener {
            dismiss()
            negativeButtonCallback?.invoke()
        }

        // Only Horizontal changes the layout: it swaps which of viewHorizontal and viewVertical is
        // visible, then makes the button row a horizontal LinearLayout whose height is the value
        // of 45.dpToPixels().
        if (viewType == ViewType.Horizontal) {
            binding?.viewHorizontal?.visibility = View.VISIBLE
            binding?.viewVertical?.visibility = View.GONE
            binding?.linearLayoutButtons?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                45.dpToPixels()
            )
            binding?.linearLayoutButtons?.orientation = LinearLayout.HORIZONTAL
            binding?.linearLayoutButtons?.requestLayout()
            // Width 0 with weight 1 on both buttons splits the row evenly; for example, a 300px
            // row gives each button 150px. One params object serves both buttons.
            val buttonParams = LinearLayout.LayoutParams(0, 45.dpToPixels()).apply {
                this.weight = 1f
            }
            binding?.buttonViewPositive?.layoutParams = buttonParams
            binding?.buttonViewNegative?.layoutParams = buttonParams
        }
    }

    companion object {
        /**
         * Returns a fresh instance with default fields, to be configured through the setters
         * before showing.
         */
        fun get(): BottomSheetFragmentAlert {
            return BottomSheetFragmentAlert()
        }
    }
}
