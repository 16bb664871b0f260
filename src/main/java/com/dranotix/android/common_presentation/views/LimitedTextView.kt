/*
 * A text field with a character limit, a remaining-characters counter and a clear button, all
 * inflated from one binding. The limit comes from XML. A text watcher either accepts an edit or
 * rewrites the field back within the limit. Accepting an edit stores it as the last good text,
 * refreshes the counter and forwards it to the optional listener. Because the rewrite calls
 * setText inside the watcher, the watcher runs again with the shortened text and takes the
 * accepting branch.
 */
package com.dranotix.android.common_presentation.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewLimitedTextBinding

private const val COUNTER_MIN_VALUE = 0

class LimitedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding = ViewLimitedTextBinding.inflate(LayoutInflater.from(context), this)
    private val counterLimit: Int
    private var counter = COUNTER_MIN_VALUE
    private var currentText = ""
    private var onTextChangedListener: ((CharSequence?) -> Unit)? = null

    /**
     * Both colors are resolved on first use, during the counter update in init.
     */
    private val counterColor by lazy { ContextCompat.getColor(context, R.color.dark_grey_2) }
    private val errorCounterColor by lazy { ContextCompat.getColor(context, R.color.clear_red) }

    init {
        binding.limitedTextCloseButton.setOnClickListener {
            // Clearing fires the watcher with empty text, which resets the counter to the full
            // limit and notifies the listener.
            binding.limitedTextEditView.text = null
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LimitedTextView)
        // If the attribute is missing, the limit is 0, so any typed or pasted text is rejected and
        // the field stays empty.
        counterLimit = typedArray.getInt(R.styleable.LimitedTextView_LimitedTextView_counter_limit, 0)
        // Shows the full limit before any text arrives.
        setCounter(null)

        binding.limitedTextEditView.apply {

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // currentText never holds more than counterLimit characters, so it is the
                    // fallback for a rejected edit.
                    if (s != null && s.length > counterLimit) {
                        blockTextFromTyping(s, start)
                    } else {
                        currentText = s.toString()
                        setCounter(s)
                        onTextChangedListener?.invoke(s)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            // Keep the parent from stealing touches while the user scrolls inside the text field
            setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP)
                // Returning false lets the text field still handle the touch itself.
                false
            }
        }

        typedArray.getString(R.styleable.LimitedTextView_LimitedTextView_hint)?.let {
            binding.limitedTextEditView.hint = it
        }

        typedArray.recycle()
    }

    fun getText(): String = binding.limitedTextEditView.text.toString()

    fun setText(text: String) {
        binding.limitedTextEditView.setText(text)
        // Places the cursor after the new text.
        binding.limitedTextEditView.setSelection(text.length)
    }

    fun setOnTextChangedListener(onTextChangedListener: (CharSequence?) -> Unit) {
        this.onTextChangedListener = onTextChangedListener
    }

    private fun setCounter(text: CharSequence?) {
        counter = counterLimit - (text?.length ?: 0)
        // Clamped so the counter never shows a negative number; for example, limit 10 with 12
        // characters gives -2, which becomes 0.
        if (counter < COUNTER_MIN_VALUE) {
            counter = COUNTER_MIN_VALUE
        }
        binding.limitedTextCounter.apply {
            setText(counter.toString())

            val color = if (this@LimitedTextView.counter == COUNTER_MIN_VALUE) {
                errorCounterColor
            } else {
                counterColor
            }

            // Sets the color only when it changes.
            if (currentTextColor != color) {
                setTextColor(color)
            }
        }
    }

    private fun blockTextFromTyping(newString: CharSequence, position: Int) {
        // A jump of more than one character (such as a paste) is cut to the first counterLimit
        // characters. A single extra keystroke instead restores the previous text. With limit 5
        // and "abcd", pasting "xyz" gives "abcdxyz", a jump of 3, so the field becomes "abcdx".
        // Typing "f" after "abcde" gives a jump of 1, so it reverts to "abcde".
        val text = if ((newString.length - currentText.length) > 1) {
            newString.subSequence(0, counterLimit).toString()
        } else {
            currentText
        }

        binding.limitedTextEditView.apply {
            setText(text)
            // Puts the cursor back where the rejected edit began.
            setSelection(position)
        }
    }

    fun hasMessageFocus() = binding.limitedTextEditView.hasFocus()

    fun requestMessageFocus() = binding.limitedTextEditView.requestFocus()

    fun clearMessageFocus() = binding.limitedTextEditView.clearFocus()
}
