/*
 * A compound input field that wraps a BaseTextInputLayout and reads its custom attributes once, at
 * construction. Those attributes put it in one of two modes. In select mode the edit text cannot
 * be typed into and shows a down-arrow end icon; in input mode the length limit, input type,
 * allowed digits and IME options are applied. Focus and text listeners raise the edit text's top
 * padding whenever it is focused or non-empty. Showing an error waits until the field has had a
 * focus change, or applies at once in select mode, while warnings are ignored in select mode.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.google.android.material.textfield.TextInputLayout
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewBaseTextInputFieldBinding
import com.dranotix.android.common_presentation.extensions.text
import com.dranotix.android.common_presentation.utils.showKeyboard

private const val NUMBER_PASSWORD_INPUT_TYPE_DECIMAL_NOTATION = 18

class BaseTextInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Top padding for the edit text while it is focused or holds text; otherwise the padding is 0.
     */
    private val textInputEditFocusedPaddingTop = context.resources.getDimensionPixelSize(R.dimen.margin_medium)

    /**
     * Inflating with `this` as parent attaches the layout here. Property initializers run in
     * declaration order, so the binding exists before the init block uses it.
     */
    private val binding = ViewBaseTextInputFieldBinding.inflate(LayoutInflater.from(context), this)

    var isErrorEnabled: Boolean
        get() = layoutBaseTextInput.isErrorEnabled
        set(value) {
            // Disabling an error always applies, but enabling one before any focus change is
            // ignored outside select mode. For example, setting true on an untouched input field
            // leaves the getter returning false.
            if (!value || wasFieldTouched || isSelectMode) {
                layoutBaseTextInput.isErrorEnabled = value
                // Visibility is worked out only here, so set errorMessage before enabling the
                // error; a message set afterwards stays hidden until the error is enabled again.
                binding.textInputError.isVisible = value && binding.textInputError.text.isNotBlank()
                setHintTextAppearance(value)
            }
        }

    /**
     * In select mode warnings are dropped and the getter keeps its previous value.
     */
    var isWarningEnabled: Boolean
        get() = layoutBaseTextInput.isWarningEnabled
        set(value) {
            if (!isSelectMode) {
                layoutBaseTextInput.setWarningEnabled(value)
            }
        }

    var errorMessage: String?
        get() = binding.textInputError.text.toString()
        set(value) {
            binding.textInputError.text = value
        }

    var text: String?
        get() = binding.layoutBaseTextInput.text
        set(value) {
            binding.layoutBaseTextInput.text = value
        }

    val layoutBaseTextInput: BaseTextInputLayout
        get() = binding.layoutBaseTextInput

    /**
     * Set to true on the first focus change, gained or lost, and never reset.
     */
    private var wasFieldTouched = false

    /**
     * Fixed by applyAttrs during init and not changed afterwards.
     */
    private var isSelectMode = false

    /**
     * This block must stay below the field declarations. If it ran earlier, the `= false`
     * initializers would overwrite the isSelectMode value read from the attributes.
     */
    init {
        applyAttrs(attrs)
        setListeners()
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        // `with` makes the TypedArray the receiver for the getters and recycle(); the finally
        // block recycles it even if applying an attribute throws.
        with(context.obtainStyledAttributes(attrs, R.styleable.BaseTextInputField)) {
            try {
                // A resource id of 0 means the attribute is absent, so the layout's own hint is
                // kept.
                getResourceId(R.styleable.BaseTextInputField_BaseTextInputField_hint, 0)
                    .takeIf { it != 0 }
                    ?.let { binding.layoutBaseTextInput.setHint(it) }
                // In select mode the max length, input type, digits and IME options attributes are
                // never read.
                isSelectMode = getBoolean(R.styleable.BaseTextInputField_BaseTextInputField_is_select_mode, false)
                if (isSelectMode) {
                    setSelectAttrs()
                } else {
                    setInputAttrs(this)
                }
                // Reads the layout's current error state, so the first hint style matches it.
                setHintTextAppearance(isErrorEnabled)
            } finally {
                recycle()
            }
        }
    }

    private fun setHintTextAppearance(isErrorEnabled: Boolean) {
        val hintTextAppearance = if (isErrorEnabled) R.style.ErrorHintTextAppearance else R.style.BaseHintTextAppearance
        binding.layoutBaseTextInput.setHintTextAppearance(hintTextAppearance)
    }

    private fun setSelectAttrs() {
        binding.layoutBaseTextInput.apply {
            // Not focusable and TYPE_NULL, so tapping opens no keyboard and the field acts only as
            // a selector.
            editText?.isFocusable = false
            editText?.inputType = InputType.TYPE_NULL
            editText?.setTextAppearance(R.style.BaseTextAppearance)
            setEndIconMode(TextInputLayout.END_ICON_CUSTOM)
            setEndIconDrawable(R.drawable.icon_24_arrow_down)
        }
    }

    private fun setInputAttrs(typedArray: TypedArray) {
        binding.layoutBaseTextInput.editText?.apply {

            // MAX_VALUE marks an absent attribute; when a limit is present, this replaces any
            // existing filters.
            typedArray
                .getInt(R.styleable.BaseTextInputField_BaseTextInputField_max_length, Integer.MAX_VALUE)
                .takeIf { it != Integer.MAX_VALUE }
                ?.let { filters = arrayOf(InputFilter.LengthFilter(it)) }

            // TYPE_NULL (0) marks an absent attribute, so a declared value of 0 is never applied.
            typedArray
                .getInt(R.styleable.BaseTextInputField_BaseTextInputField_inputType, InputType.TYPE_NULL)
                .takeIf { it != InputType.TYPE_NULL }
                ?.let {
                    if (it == NUMBER_PASSWORD_INPUT_TYPE_DECIMAL_NOTATION) {
                        // This input type replaces the current one instead of being combined with it.
                        this.inputType = it
                    } else {
                        // Other types are OR-ed into the type already set on the EditText, keeping
                        // its existing flags; a declared class replaces the current class and variation.
                        val keptBits = if (it and InputType.TYPE_MASK_CLASS != 0) {
                            this.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION).inv()
                        } else {
                            this.inputType
                        }
                        // Example: current TYPE_CLASS_TEXT|TYPE_TEXT_FLAG_MULTI_LINE (0x20001)
                        // with a declared TYPE_CLASS_NUMBER (0x2) keeps 0x20000 and gives 0x20002.
                        // A declared flag such as 0x4000, which has no class bits, is OR-ed into
                        // the whole current value.
                        this.inputType = it or keptBits
                    }
                    setTextAppearance(R.style.BaseTextAppearance)
                }

            typedArray
                .getString(R.styleable.BaseTextInputField_BaseTextInputField_digits)
                ?.let { this.keyListener = DigitsKeyListener.getInstance(it) }

            // IME options use the same 0 marker, so a declared value of 0 is skipped.
            typedArray
                .getInt(R.styleable.BaseTextInputField_BaseTextInputField_imeOptions, InputType.TYPE_NULL)
                .takeIf { it != InputType.TYPE_NULL }
                ?.let { this.imeOptions = it }
        }
    }

    /**
     * Both listeners send the focus state and the current text to onTextChange, which sets the
     * padding.
     */
    private fun setListeners() {
        binding.textInputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the live focus state, so deleting all text while focused keeps the raised
                // padding.
                onTextChange(binding.textInputEdit.isFocused, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                // do nothing
            }
        })

        binding.textInputEdit.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.textInputEdit.showKeyboard()
            }
            // Any focus change, including a loss of focus, allows errors to be shown from then on.
            wasFieldTouched = true
            onTextChange(hasFocus, binding.textInputEdit.text.toString())
        }
    }

    private fun onTextChange(hasFocus: Boolean, text: String?) {
        // Examples: unfocused with "" gives 0, while unfocused with "abc" or focused with "" gives
        // margin_medium.
        val topPadding = if (hasFocus || !text.isNullOrEmpty()) {
            textInputEditFocusedPaddingTop
        } else {
            0
        }
        val editText = binding.textInputEdit
        // Skips redundant padding updates on every keystroke.
        if (editText.paddingTop != topPadding) {
            editText.updatePadding(top = topPadding)
        }
    }
}
