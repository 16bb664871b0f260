/*
 * A bottom-sheet header with a title, a yellow line, a close button and a clickable subtitle. The
 * binding stays null until onCreateView inflates it, so every accessor uses safe calls and does
 * nothing before then. onCreateView applies the title and type attributes and wires the clicks to
 * the stored callbacks.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewBottomSheetFragmentHeaderBinding

class BottomSheetFragmentHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : BaseLinearLayout(context, attrs) {

    private var binding: ViewBottomSheetFragmentHeaderBinding? = null
    private var subTitleClickListener: (() -> Unit)? = null

    private var didSelectCloseCallback: (() -> Unit)? = null

    fun setDidSelectCloseCallback(callback: () -> Unit) {
        didSelectCloseCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        binding = ViewBottomSheetFragmentHeaderBinding.inflate(inflater, this, true)
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.ViewBottomSheetFragmentHeader)
        try {
            title = typedArray?.getString(R.styleable.ViewBottomSheetFragmentHeader_bsfh_kt_title)
            // A missing type attribute gives 0, which hides the line.
            type = typedArray?.getInt(R.styleable.ViewBottomSheetFragmentHeader_bsfh_kt_type, 0)
        } finally {
            typedArray?.recycle()
        }
        // The callback is looked up at click time, so it can be set before or after inflation.
        binding?.bottomSheetHeaderCloseButton?.setOnClickListener {
            didSelectCloseCallback?.invoke()
        }
        binding?.bottomSheetHeaderSubTitle?.setOnClickListener {
            subTitleClickListener?.invoke()
        }
    }

    var title: String?
        get() {
            return binding?.bottomSheetHeaderTitle?.text.toString()
        }
        set(value) {
            binding?.bottomSheetHeaderTitle?.text = value
        }

    /**
     * Reads back as 1 when the line is visible and 0 otherwise, so setting 5 or null reads back as
     * 1.
     */
    var type: Int? // 0 hides the yellow line, any other value shows it
        get() {
            val mapping = mapOf(
                false to 0,
                true to 1
            )
            return mapping[binding?.bottomSheetHeaderYellowLine?.isVisible == true]
        }
        set(value) {
            when (value) {
                0 -> binding?.bottomSheetHeaderYellowLine?.isGone = true
                else -> binding?.bottomSheetHeaderYellowLine?.isVisible = true
            }
        }

    fun setIsSubTitleVisible(isVisible: Boolean) {
        binding?.bottomSheetHeaderSubTitle?.isVisible = isVisible
    }

    fun setSubTitleClickListener(listener: () -> Unit) {
        subTitleClickListener = listener
    }
}
