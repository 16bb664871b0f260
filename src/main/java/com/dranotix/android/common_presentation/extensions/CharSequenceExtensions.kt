/*
 * Turns every underlined range of a text into a clickable span that reports that range's position,
 * in the order getSpans returns the underline spans, to a single callback.
 */
package com.dranotix.android.common_presentation.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View

fun CharSequence.makeUnderlineClickable(listener: (Int) -> Unit): SpannableString {
    val spannableString = SpannableString(this)
    var index = 0

    spannableString
        .getSpans(
            0,
            length, UnderlineSpan::class.java
        )?.forEach { span ->
            val innerIndex = index

            val click = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener(innerIndex)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }

            // The click span takes the underline span's exact bounds; with two underlined words,
            // clicking the first reports 0 and the second 1.
            spannableString.setSpan(
                click,
                spannableString.getSpanStart(span),
                spannableString.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            index++
        }

    return spannableString
}
