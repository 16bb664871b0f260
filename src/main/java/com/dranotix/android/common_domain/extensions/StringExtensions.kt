/*
 * Text helpers for title-casing and camel-casing words, and for turning HTML links into clickable
 * spans. getClickableText parses the HTML and hands each URLSpan to makeLinkClickable. That
 * function swaps the URLSpan for a ClickableSpan over the same range, which sends the URL to the
 * caller's action and applies the underline choice.
 */
package com.dranotix.android.common_domain.extensions

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.text.HtmlCompat
import java.util.Locale

private val SEPARATORS_REGEX = Regex("[^\\W\\d]+")
private val WORDS_REGEX = Regex("[\\W\\d]+")

fun String.titlecase(): String = this.split(" ")
    .joinToString(" ") { word ->
        word.lowercase().replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }

fun String.toCamelCase(): String {
    // Splitting on runs of letters leaves the runs of digits and punctuation, which are put back
    // between the words below.
    val separators = SEPARATORS_REGEX.split(this).filter(String::isNotEmpty)
    var index = 0
    // Example: "foo-bar baz" gives the words foo, bar and baz and the separators "-" and " ", so
    // the result is "Foo-Bar Baz". The final trim drops leading and trailing characters up to and
    // including space.
    return WORDS_REGEX.split(this.lowercase())
        .map { word -> word.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } }
        .fold(StringBuilder()) { acc, word ->
            acc.append(word).also { if (index < separators.count()) acc.append(separators[index]); index++ }
        }
        .toString()
        .trim { it <= ' ' }
}

fun joinTextAndUrlToLink(url: String, text: String) = "<a href=\"$url\">$text</a>"

fun getClickableText(
    html: String,
    underline: Boolean = true,
    action: (String) -> Unit
): CharSequence {
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)

    with(SpannableStringBuilder(spanned)) {
        getSpans(0, spanned.length, URLSpan::class.java)
            .forEach { makeLinkClickable(this, it, underline, action) }
        return this
    }
}

private fun makeLinkClickable(
    strBuilder: SpannableStringBuilder,
    span: URLSpan?,
    underline: Boolean,
    action: (String) -> Unit
) {
    span?.let {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags: Int = strBuilder.getSpanFlags(span)
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                action(it.url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }
        // The new span keeps the original range and flags. The URLSpan is then removed, so only
        // the caller's action handles the click.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
