/*
 * Alert banner made of one inflated text view, exposed through a property, a setter and the view
 * itself. The background color and the initial text can come from XML attributes, and the
 * background defaults to light yellow.
 */
package com.dranotix.android.common_presentation.views.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewAlertBinding

class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared before init, so the inflated views already exist when init reads the attributes.
     */
    private val binding = ViewAlertBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var text: CharSequence?
        get() = binding.alertText.text
        set(text) {
            binding.alertText.text = text
        }

    init {
        val typedArray = context
            .obtainStyledAttributes(
                attrs,
                R.styleable.AlertView
            )
        try {
            val defaultColor =
                ContextCompat.getColor(context, R.color.light_yellow)
            setBackgroundColor(
                typedArray.getColor(R.styleable.AlertView_AlertView_backgroundColor, defaultColor)
            )

            // A value of 0 means no text resource was given, so the layout's own text is kept.
            val textRes = typedArray.getResourceId(R.styleable.AlertView_AlertView_text, 0)
            if (textRes != 0) {
                binding.alertText.setText(textRes)
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    val alertText: TextView
        get() = binding.alertText

    fun setText(text: String) {
        binding.alertText.setText(text)
    }
}
