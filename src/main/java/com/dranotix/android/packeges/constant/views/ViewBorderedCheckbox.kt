/*
 * Checkbox view with a border: it inflates its layout, reads its label and starting checked state
 * from XML attributes, and shows the checked state by showing or hiding the tick image and
 * swapping between a 2dp and a 1dp border. The checked property reads its value back from the
 * tick's visibility, so the view keeps no separate flag. A tap on the row flips that state and
 * then runs the caller's callback.
 */
package com.dranotix.android.packeges.constant.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible

import com.dranotix.android.R
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ConstantViewBorderedCheckboxBinding
import com.dranotix.android.helpers.extensions.getDrawable

class ViewBorderedCheckboxKt(
    context: Context,
    attrs: AttributeSet?,
) : BaseLinearLayout(context, attrs) {

    /**
     * Null until onCreateView inflates the layout; every accessor uses safe calls, so setting text
     * or checked earlier changes nothing.
     */
    private var binding: ConstantViewBorderedCheckboxBinding? = null

    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {
        binding = ConstantViewBorderedCheckboxBinding.inflate(inflater, this, true)

        val typedArray = context?.obtainStyledAttributes(
            attrs,
            R.styleable.ViewBorderedCheckboxKt,
        )
        try {
            // Index 1 is read as the text and index 0 as the checked flag, so the order of
            // attributes in the styleable must match; a missing flag counts as unchecked.
            text = typedArray?.getString(1)
            checked =
                typedArray?.getBoolean(0,
                    false) ?: false
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            typedArray?.recycle()
        }
    }

    /**
     * Each call replaces the row's click listener. The state is flipped before callback runs, so
     * the callback already sees the new value of checked.
     */
    fun didSelectCallback(callback: () -> Unit) {
        binding?.run {
            relativeLayoutItem?.setOnClickListener {
                checked = !checked
                callback()
            }
        }
    }

    var text: String?
        get() = binding?.textViewCheckbox?.text.toString()
        set(value) {
            binding?.textViewCheckbox?.text = value
        }

    /**
     * Derived from the tick's visibility, so it reads false before inflation.
     */
    var checked: Boolean
        get() = binding?.imageViewCheckbox?.isVisible ?: false
        set(checked) {
            // Checked puts the 2dp stroke on both the box and the row; unchecked puts the 1dp
            // stroke back on both.
            if (checked) {
                binding?.imageViewCheckbox?.visibility = View.VISIBLE
                binding?.linearLayoutCheckbox?.background =
                    getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black)
                binding?.relativeLayoutItem?.background =
                    getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black)
            } else {
                binding?.imageViewCheckbox?.visibility = View.GONE
                binding?.linearLayoutCheckbox?.background =
                    getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black)
                binding?.relativeLayoutItem?.background =
                    getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black)

            }
        }
}
