/*
 * Shows a text clipped to a line limit and, when it overflows, swaps its tail for a styled
 * dots-and-read-more suffix that still fits on the last allowed line. Two texts share one box. The
 * visible content text reports its first layout, and a transparent copy of the suffix reports its
 * measured size. A launched effect waits for both values, asks getLastTextChar for the cut offset
 * and rebuilds the displayed string. The content stays transparent until its first layout arrives,
 * so the uncut pass is never seen.
 */
package com.dranotix.android.library.compose.foundation.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Appends the dots and the read-more label, each in its own span style. The visible cut string and
 * the measured copy both use it, so the measured width matches what is drawn.
 */
private fun addEllipsis(
    builder: AnnotatedString.Builder,
    dotsStyle: SpanStyle,
    readMoreStyle: SpanStyle,
    dotsText: String,
    readMoreText: String
) {
    with(builder) {
        withStyle(dotsStyle) { append(dotsText) }
        withStyle(readMoreStyle) { append(readMoreText) }
    }
}
@Composable
fun EllipsisText(
    modifier: Modifier = Modifier,
    contentText: String,
    dotsText: String,
    readMoreText: String,
    dotsStyle: SpanStyle = SpanStyle(textDecoration = TextDecoration.None),
    readMoreStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline),
    maxLines: Int,
    onClick: () -> Unit
) {
    // This is keyed on contentText, so new content resets the layout to null. The layout is stored
    // only once per content, so the relayout of the shortened string does not trigger a second
    // cut.
    var textLayoutResult by remember(contentText) { mutableStateOf<TextLayoutResult?>(null) }
    var textAndEllipsis by remember(contentText) { mutableStateOf(getFullTextAnnotatedString(contentText)) }
    // This is not keyed, so the suffix size survives content changes. The suffix composable
    // rewrites it on each of its layouts.
    var ellipsisSize by remember { mutableStateOf<IntSize?>(null) }
    // The effect returns early until both measurements exist and reruns when either one arrives.
    LaunchedEffect(contentText, textLayoutResult, ellipsisSize) {
        val ellipsisSize = ellipsisSize ?: return@LaunchedEffect
        val textLayoutResult = textLayoutResult ?: return@LaunchedEffect
        textAndEllipsis = if (textLayoutResult.hasVisualOverflow) {
            // A layout lookup that fails keeps the current text, as finding no offset does.
            val lastCharIndex = runCatching {
                getLastTextChar(
                    ellipsisSize = ellipsisSize,
                    textLayoutResult = textLayoutResult,
                    maxLines = maxLines
                )
            }.getOrNull() ?: return@LaunchedEffect
            buildAnnotatedString {
                // The substring end is exclusive, so the character at lastCharIndex is dropped and
                // the suffix begins at that character's left edge.
                append(contentText.substring(0, lastCharIndex))
                addEllipsis(this, dotsStyle, readMoreStyle, dotsText, readMoreText)
            }
        } else {
            // Without visual overflow the whole content is shown with no suffix.
            getFullTextAnnotatedString(contentText)
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Text (Content) Composable

        AktivGroteskText(
            text = textAndEllipsis,
            modifier = Modifier
                .alpha(if (textLayoutResult == null) 0f else 1f)
                .clickable(MutableInteractionSource(), null, onClick = onClick),
            color = MafTheme.colors.foreground,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            onTextLayout = { result ->
                if (textLayoutResult == null) {
                    textLayoutResult = result
                }
            }
        )

        // Ellipsis Composable, invisible, only measured to know the ellipsis width
        val annotatedString = buildAnnotatedString {
            addEllipsis(this, dotsStyle, readMoreStyle, dotsText, readMoreText)
        }
        // The suffix is laid out with the same font size and line height as the content, so its
        // width matches what the cut string will draw.
        AktivGroteskText(
            text = annotatedString,
            modifier = Modifier.alpha(0f),
            color = MafTheme.colors.foreground,
            fontSize = 12.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
            onTextLayout = { result -> ellipsisSize = result.size }
        )
    }
}

// Walks back from the end of the last allowed line until the ellipsis fits after the character.
private fun getLastTextChar(
    ellipsisSize: IntSize,
    textLayoutResult: TextLayoutResult,
    maxLines: Int
): Int? {
    val ellipsisStartIndexOnLastLine = maxLines - 1
    val ellipsisWidth = ellipsisSize.width
    val lastCharacterOnLastLine =
        textLayoutResult.getLineEnd(ellipsisStartIndexOnLastLine, visibleEnd = true)
    val lastVisibleCoordinateOnLastLine =
        textLayoutResult.getLineRight(ellipsisStartIndexOnLastLine)
    // The loop stops at 1, so index 0 is never tried as a cut.
    for (i in lastCharacterOnLastLine downTo 1) {
        val boundingBox = textLayoutResult.getBoundingBox(i)
        // This is the room between the character's left edge and the line's right end. With a line
        // right of 300 and an ellipsis width of 80, a left edge of 230 leaves 70 and is skipped,
        // while 210 leaves 90 and is returned.
        val rightCoordinate = lastVisibleCoordinateOnLastLine - boundingBox.left
        if (rightCoordinate > ellipsisWidth) {
            return i
        }
    }

    // Null means no character leaves enough room, and the caller then keeps the current text.
    return null
}

private fun AnnotatedString.Builder.addFullContent(contentText: String) {
    this.append(contentText)
}

/**
 * Returns the plain, unstyled content, which is used before measuring and whenever nothing
 * overflows.
 */
private fun getFullTextAnnotatedString(contentText: String): AnnotatedString {
    return buildAnnotatedString {
        addFullContent(contentText)
    }
}
