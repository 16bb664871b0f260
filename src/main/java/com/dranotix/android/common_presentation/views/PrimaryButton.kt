/*
 * A clickable button view built from a bound layout. It reads its enabled state, background color,
 * text size and text from ArtButtonView attributes. The enabled flag picks between two themes and
 * also gates both kinds of click listener. The listeners check the flag at click time, so a later
 * setEnable call takes effect without registering them again.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewPrimaryButtonBinding
import com.dranotix.android.common_presentation.utils.toDisplayTitleCase

class PrimaryButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Inflated on first access, which happens during init through setupXmlElements.
     */
    val binding: ViewPrimaryButtonBinding by lazy {
        ViewPrimaryButtonBinding.inflate(LayoutInflater.from(context), this)
    }

    private var isEnable = false
    private var backgroundColor: Int? = 0
    var attrs: AttributeSet = attrs

    init {
        setupXmlElements()
    }

    private fun setupXmlElements() {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ArtButtonView
        )

        // Buttons start enabled unless the attribute says otherwise.
        isEnable = typedArray.getBoolean(R.styleable.ArtButtonView_artButtonIsEnable, true)

        backgroundColor = typedArray.getColor(R.styleable.ArtButtonView_artButtonBackgroundColor, context.getColor(R.color.yellow))

        // A missing attribute yields 0, and only positive values are applied (in sp), so the
        // layout's own size stays.
        val textSize = typedArray.getColor(R.styleable.ArtButtonView_artTextSize, 0)

        if (textSize > 0) {
            setTextSize(textSize)
        }

        val text = typedArray.getString(R.styleable.ArtButtonView_artButtonText)

        setText(text.toDisplayTitleCase())

        typedArray.recycle()

        // Applies the theme only after every attribute has been read.
        setEnable(isEnable)
    }

    fun setText(txt: String?) {
        binding.tvButtonText.text = txt ?: ""
    }

    fun isEnable() = isEnable

    fun setTextSize(textSize: Int) {
        binding.tvButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
    }

    fun setEnable(isEnable: Boolean) {
        this.isEnable = isEnable

        if (isEnable) {
            setEnabledTheme()
        } else {
            setDisabledTheme()
        }
    }

    private fun setEnabledTheme() {
        with(binding) {
            // If backgroundColor is null, the background and text color are left as they are.
            backgroundColor?.let {
                root.setBackgroundColor(it)

                // Chooses text for contrast: white on a black background, black on any other
                // color.
                if (backgroundColor == context.getColor(R.color.black)) {
                    tvButtonText.setTextColor(context.getColor(R.color.white))
                } else {
                    tvButtonText.setTextColor(context.getColor(R.color.black))
                }
            }

            // The ripple appears only while enabled; the disabled theme removes it.
            root.foreground = ContextCompat.getDrawable(context, R.drawable.ripple_white)
        }
    }

    fun getText() = binding.tvButtonText.text.toString()

    private fun setDisabledTheme() {
        with(binding) {
            root.setBackgroundColor(context.getColor(R.color.light_gray))
            root.foreground = null
            tvButtonText.setTextColor(context.getColor(R.color.dark_gray))
        }
    }

    fun setClickListener(callback: () -> Unit) {
        binding.root.setOnClickListener {
            if (isEnable) {
                callback()
            }
        }
    }

    /**
     * Passing null still replaces any earlier listener, so clicks then do nothing.
     */
    fun setClickListener(callback: ClickListener?) {
        binding.root.setOnClickListener {
            if (isEnable && callback != null) {
                callback.onClick()
            }
        }
    }

    interface ClickListener {
        fun onClick()
    }
}
