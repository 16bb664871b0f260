/*
 * A checkout promo-code widget that shows one of four layout groups (unfocused, input, applied,
 * error), chosen by the State passed to setState. Each state also sets the background, icon and
 * click handlers. The caller installs an ActionListener and a focus callback, then pushes new
 * states in response to those callbacks; the view never changes its own state. User taps are
 * logged and forwarded to the listener, and are dropped without effect while no listener is set.
 */
package com.dranotix.android.common_presentation.views.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.PromoCodeComponentViewBinding
import com.dranotix.android.common_presentation.extensions.dp2px
import com.dranotix.android.common_presentation.utils.showKeyboard
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class PromoCodeComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent set to true, so the layout's children are added straight into
     * this ConstraintLayout.
     */
    private val binding = PromoCodeComponentViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var actionListener: ActionListener? = null

    /**
     * Invoked both when the field gains focus and when it is clicked, so the caller hears about
     * taps on a field that already has focus.
     */
    private var inputEdittextFocusListener: (() -> Unit)? = null

    /**
     * Applied and Error carry the code so that the remove and error handlers can report or display
     * it later.
     */
    sealed interface State {
        object Unfocused : State
        object Input : State
        data class Applied(val code: String, val name: String, val description: String) : State
        data class Error(val code: String) : State
    }

    /**
     * Every callback has an empty default body, so a caller overrides only the events it cares
     * about.
     */
    abstract class ActionListener {
        open fun onUnfocusedStateClicked() {}
        open fun onInputStateApplyButtonClicked(code: String) {}
        open fun onAppliedStateRemoveButtonClicked(code: String) {}
        open fun onErrorStateCloseIconClicked() {}
    }

    init {
        with(binding) {
            // Fires only when focus is gained. A second tap on the focused field does not change
            // focus, so the click listener below covers that case.
            promoCodeInputEdittext.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) inputEdittextFocusListener?.invoke()
            }
            promoCodeInputEdittext.setOnClickListener {
                inputEdittextFocusListener?.invoke()
            }
        }
    }

    /**
     * Every state method sets the visibility of all four groups, so nothing from the previous
     * state stays visible. The logged text includes the promo code through the data class
     * toString.
     */
    fun setState(state: State) {
        mafLogInfo("State: $state", fingerprint = LogFingerprint.Screen)
        when (state) {
            is State.Unfocused -> setUnfocusedState()
            is State.Input -> setInputState()
            is State.Applied -> setAppliedState(state)
            is State.Error -> setErrorState(state)
        }
    }

    fun setInputEdittextFocusListener(inputEdittextFocusListener: () -> Unit) {
        this.inputEdittextFocusListener = inputEdittextFocusListener
    }

    private fun setUnfocusedState() {
        with(binding) {
            root.visibility = VISIBLE

            promoCodeErrorGroup.visibility = GONE
            promoCodeUnfocusedGroup.visibility = VISIBLE
            promoCodeInputGroup.visibility = GONE
            promoCodeAppliedGroup.visibility = GONE

            // Only the Unfocused state makes the whole view clickable; the other states clear this
            // listener with null.
            root.setOnClickListener {
                mafLogInfo("Unfocused view clicked", fingerprint = LogFingerprint.Screen)
                // Skips the callback while the field already has focus, so a tap while typing does
                // not report an unfocused click.
                if (!promoCodeInputEdittext.hasFocus()) {
                    actionListener?.onUnfocusedStateClicked()
                }
            }
            promoCodeContentView.setBackgroundResource(R.color.concrete)
            promoCodeIconImage.setImageResource(R.drawable.ic_promo_code)
            promoCodeUnfocusedText.setText(R.string.checkout_promocode_unfocused_text)
        }
    }

    private fun setInputState() {
        with(binding) {
            root.visibility = VISIBLE

            promoCodeUnfocusedGroup.visibility = GONE
            promoCodeInputGroup.visibility = VISIBLE
            promoCodeAppliedGroup.visibility = GONE
            promoCodeErrorGroup.visibility = GONE

            // Clears the field on every entry into Input, so each attempt starts empty.
            promoCodeInputEdittext.setText("")

            root.setOnClickListener(null)
            // Builds a new drawable each time: a transparent fill with a border
            // BORDER_STROKE_WIDTH thick after dp2px conversion. The error state uses the same
            // shape with red instead of yellow.
            promoCodeContentView.background = MaterialShapeDrawable().apply {
                fillColor = ContextCompat.getColorStateList(context, R.color.transparent)
                setStroke(BORDER_STROKE_WIDTH.dp2px.toFloat(), ContextCompat.getColor(context, R.color.yellow))
            }
            promoCodeIconImage.setImageResource(R.drawable.ic_promo_code)
            promoCodeInputApplyButton.setOnClickListener { onInputApplyButtonClick() }
            // Focus is requested before the keyboard is shown, so the keyboard opens for this
            // field.
            promoCodeInputEdittext.requestFocusFromTouch()
            promoCodeInputEdittext.showKeyboard()
        }
    }

    private fun setAppliedState(state: State.Applied) {
        with(binding) {
            root.visibility = VISIBLE

            promoCodeUnfocusedGroup.visibility = GONE
            promoCodeInputGroup.visibility = GONE
            promoCodeAppliedGroup.visibility = VISIBLE
            promoCodeErrorGroup.visibility = GONE

            root.setOnClickListener(null)
            promoCodeContentView.setBackgroundResource(R.color.promo_code_success)
            promoCodeIconImage.setImageResource(R.drawable.ic_promo_code_success)
            // A blank description such as "  " hides the text view, so no empty line is left
            // behind.
            promoCodeAppliedDescriptionText.visibility = if (state.description.isBlank()) GONE else VISIBLE
            promoCodeAppliedDescriptionText.text = state.description
            promoCodeAppliedText.text = state.name
            // The lambda captures this Applied state, so the remove callback reports the code from
            // the most recent setAppliedState call.
            promoCodeAppliedRemoveButton.setOnClickListener { onAppliedRemoveButtonClick(state) }
        }
    }

    private fun setErrorState(state: State.Error) {
        with(binding) {
            root.visibility = VISIBLE

            promoCodeUnfocusedGroup.visibility = GONE
            promoCodeInputGroup.visibility = GONE
            promoCodeAppliedGroup.visibility = GONE
            promoCodeErrorGroup.visibility = VISIBLE

            root.setOnClickListener(null)
            promoCodeContentView.background = MaterialShapeDrawable().apply {
                fillColor = ContextCompat.getColorStateList(context, R.color.transparent)
                setStroke(BORDER_STROKE_WIDTH.dp2px.toFloat(), ContextCompat.getColor(context, R.color.red))
            }
            promoCodeIconImage.setImageResource(R.drawable.ic_promo_code)
            // Shows the rejected code itself, not an error message.
            promoCodeErrorText.text = state.code
            promoCodeErrorRemoveButton.setOnClickListener { onCloseIconClick() }
        }
    }

    private fun onInputApplyButtonClick() {
        // A null Editable becomes "". The text is not trimmed, so spaces reach the listener as
        // typed.
        val promoCode = binding.promoCodeInputEdittext.text?.toString().orEmpty()
        mafLogInfo("Apply PromoCode($promoCode) button clicked", fingerprint = LogFingerprint.Screen)
        actionListener?.onInputStateApplyButtonClicked(promoCode)
    }

    private fun onAppliedRemoveButtonClick(state: State.Applied) {
        // Clears the typed code before the listener is notified.
        binding.promoCodeInputEdittext.setText("")
        mafLogInfo("Remove PromoCode(${state.code}) button clicked", fingerprint = LogFingerprint.Screen)
        actionListener?.onAppliedStateRemoveButtonClicked(state.code)
    }

    private fun onCloseIconClick() {
        binding.promoCodeInputEdittext.setText("")
        mafLogInfo("Close error icon clicked", fingerprint = LogFingerprint.Screen)
        actionListener?.onErrorStateCloseIconClicked()
    }

    /**
     * Replaces any earlier listener, because only one is held at a time.
     */
    fun setActionsListener(listener: ActionListener) {
        this.actionListener = listener
    }

    companion object {
        /**
         * A value in dp, turned into pixels by dp2px where the border is drawn.
         */
        private const val BORDER_STROKE_WIDTH = 2
    }
}
