/*
 * Renders text in which chosen substrings look like links and run their own action when tapped.
 * Each map key is found in the text, then styled and tagged with an annotation that holds the key.
 * On a tap, the annotation at the tapped offset gives back the key, and the key selects the action
 * from the same map.
 */
package com.dranotix.android.library.compose.foundation.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.secondTextColor

private const val LINK_TAG = "Link"

@Composable
fun TextWithLink(
    fullText: String,
    linksWithActions: Map<String, () -> Unit>,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle(
        color = secondTextColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = MafTheme.fonts.aktivGrotesk,
        lineHeight = 20.sp,
    ),
    linkTextColor: Color = secondTextColor,
    linkTextFontWeight: FontWeight = FontWeight.Normal,
    linkTextDecoration: TextDecoration = TextDecoration.Underline,
) {
    // Each link text is styled and tagged so a click on it can be mapped back to its action
    val annotatedString = buildAnnotatedString {
        append(fullText)
        linksWithActions.forEach { (linkText, _) ->
            val start = fullText.indexOf(linkText)
            if (start < 0) return@forEach
            // The end is exclusive: "Terms" found at 10 covers offsets 10 up to 15.
            val end = start + linkText.length
            // The font size comes from the base style, so links keep the size of the text around
            // them.
            addStyle(
                style = SpanStyle(
                    color = linkTextColor,
                    fontSize = style.fontSize,
                    fontWeight = linkTextFontWeight,
                    textDecoration = linkTextDecoration,
                ),
                start = start,
                end = end,
            )
            // The key itself is stored as the annotation, so onClick can find the matching action
            // without a second lookup table.
            addStringAnnotation(
                tag = LINK_TAG,
                annotation = linkText,
                start = start,
                end = end,
            )
        }
    }

    // A query with start equal to end returns the annotations covering that character. A tap
    // outside every link finds nothing, and nothing runs.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = LINK_TAG, start = offset, end = offset)
                .firstOrNull()?.let { annotation ->
                    linksWithActions[annotation.item]?.invoke()
                }
        },
    )
}
