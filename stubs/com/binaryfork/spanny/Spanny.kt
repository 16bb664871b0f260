// Stand-in for the Spanny library (com.binaryfork.spanny), which no registry here serves.
// Written from the project's callers: a SpannableStringBuilder whose appends chain and carry spans.
package com.binaryfork.spanny

import android.text.Spanned
import android.text.SpannableStringBuilder

class Spanny() : SpannableStringBuilder() {

    constructor(text: CharSequence) : this() {
        super.append(text)
    }

    /** The text with every span in [spans] laid over all of it. */
    constructor(text: CharSequence, vararg spans: Any) : this() {
        append(text, *spans)
    }

    override fun append(text: CharSequence?): Spanny {
        super.append(text)
        return this
    }

    /** Appends [text] and lays each of [spans] over the appended part only. */
    fun append(text: CharSequence, vararg spans: Any): Spanny {
        val start = length
        super.append(text)
        spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    /** Spans every occurrence of [textToSpan], with a fresh span from [getSpan] for each one. */
    fun findAndSpan(textToSpan: String, getSpan: GetSpan): Spanny {
        if (textToSpan.isEmpty()) return this
        val text = toString()
        var start = text.indexOf(textToSpan)
        while (start >= 0) {
            val end = start + textToSpan.length
            setSpan(getSpan.getSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(textToSpan, end)
        }
        return this
    }

    /** Makes a new span object each time it is asked, since one span object marks one range. */
    fun interface GetSpan {
        fun getSpan(): Any
    }
}
