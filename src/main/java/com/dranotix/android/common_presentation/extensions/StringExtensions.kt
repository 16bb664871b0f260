/*
 * Returns a copy of the text with one span over its full length that both underlines and recolors
 * it.
 */
package com.dranotix.android.common_presentation.extensions

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.UnderlineSpan
import androidx.annotation.ColorInt

@Deprecated("now we use compose")
fun CharSequence.underlineToCharSequence(
    @ColorInt color: Int
): CharSequence {
    val builder = SpannableStringBuilder(this@underlineToCharSequence)
    builder.setSpan(
        object : UnderlineSpan() {
            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = true
                // Setting the paint color tints the text itself as well as the underline.
                drawState.color = color
            }
        },
        FROM,
        this@underlineToCharSequence.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

private const val FROM = 0
