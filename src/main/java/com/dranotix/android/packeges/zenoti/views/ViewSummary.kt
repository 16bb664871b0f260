/*
 * A white, rounded card showing an item count, a total value and one action button whose clicks go
 * to didSelectCallback. After inflation, onViewCreated reads the button's starting text and
 * enabled state from XML, wires the click and styles the card. Every property reads or writes the
 * bound views directly, so binding must be inflated before any of them is used.
 */
package com.dranotix.android.packeges.zenoti.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.R
import com.dranotix.android.base.IBaseCardView
import com.dranotix.android.common_presentation.extensions.dpToPixels
import com.dranotix.android.common_presentation.utils.Color
import com.dranotix.android.databinding.ZenotiViewSummaryBinding
import com.dranotix.android.helpers.extensions.getColor

class ViewSummary(context: Context?, attrs: AttributeSet?) : IBaseCardView(context, attrs) {

    var didSelectCallback: (() -> Unit)? = null

    private lateinit var binding: ZenotiViewSummaryBinding

    override fun onCreateView(inflater: LayoutInflater) {
        binding = ZenotiViewSummaryBinding.inflate(inflater, this, true)
    }

    override fun onViewCreated(attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.ViewSummary)

        try {
            // Indices 1 and 0 are positions in the ViewSummary styleable. Missing text falls back
            // to empty, which the setter ignores, and enabled defaults to true.
            buttonViewText = typedArray?.getString(1) ?: ""
            buttonViewEnable = typedArray?.getBoolean(0, true) ?: true
        } finally {
            // Recycling happens in finally so the typed array is returned even if reading an
            // attribute throws.
            typedArray?.recycle()
        }

        configureCallbacks()
        configureView()
    }

    private fun configureView() {
        setCardBackgroundColor(getColor(Color.white))
        setRadius(15.dpToPixels().toFloat())
        cardElevation = 12.dpToPixels().toFloat()
    }

    private fun configureCallbacks() {
        binding.buttonView.setClickListener {
            didSelectCallback?.invoke()
        }
    }

    var buttonViewEnable: Boolean
        get() {
            return binding.buttonView.isEnable
        }
        set(value) {
            binding.buttonView.isEnable = value
        }

    var buttonViewText: String
        get() {
            return binding.buttonView.text
        }
        set(value) {
            // Empty values are ignored here and in the two setters below, so assigning one keeps
            // the previous text.
            if (value.isNotEmpty()) {
                binding.buttonView.text = value
            }
        }

    var textViewItemCount: String
        get() {
            return binding.textViewTotalItemCount.text as String
        }
        set(value) {
            if (value.isNotEmpty()) {
                binding.textViewTotalItemCount.text = value
            }
        }

    var textViewTotalValue: String
        get() {
            return binding.textViewTotalValue.text as String
        }
        set(value) {
            if (value.isNotEmpty()) {
                binding.textViewTotalValue.text = value
            }
        }

}
