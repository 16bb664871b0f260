/*
 * A TextInputLayout that shows warnings through the same error slot as errors and changes its
 * background drawable to match. Both setters call the base setErrorEnabled, and enabling or
 * disabling an error clears the warning flag.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout
import com.dranotix.android.common_presentation.R

class BaseTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    private var _isWarningEnabled: Boolean = false

    val isWarningEnabled: Boolean
        get() = _isWarningEnabled

    /**
     * Any error toggle, on or off, resets the warning flag.
     */
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        _isWarningEnabled = false
        setBackgroundResource(if (enabled) R.drawable.input_error_background_selector else R.drawable.input_background_selector)
    }

    fun setWarningEnabled(enabled: Boolean) {
        // Calls the base method directly, skipping the override, which would clear the flag and
        // set the error background.
        super.setErrorEnabled(enabled)
        _isWarningEnabled = enabled
        setBackgroundResource(if (enabled) R.drawable.input_warning_background_selector else R.drawable.input_background_selector)
    }
}
