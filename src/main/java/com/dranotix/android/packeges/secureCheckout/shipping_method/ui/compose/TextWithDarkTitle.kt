/*
 * Shows a title and a body in one Text. The title sits on its own line in the theme foreground
 * color at medium weight. The body follows in textStyle.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.secondTextColor

@Composable
fun TextWithDarkTitle(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(
        color = secondTextColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = MafTheme.fonts.aktivGrotesk,
        letterSpacing = 0.12.sp,
        textAlign = TextAlign.Start,
        lineHeight = 20.sp,
    )
) {
    // Only seven textStyle fields are copied into Text, so any other field a caller sets in
    // textStyle has no effect.
    Text(
        text = buildAnnotatedString {
            // This span sets only color and weight, so the title keeps the size, family and
            // spacing passed to Text.
            withStyle(
                style = SpanStyle(
                    color = MafTheme.colors.foreground,
                    fontWeight = FontWeight.Medium,
                )
            ) {
                append(title)
            }
            // The newline puts the body on its own line, so an empty title leaves a blank first
            // line.
            append("\n")
            append(body)
        },
        textAlign = textStyle.textAlign,
        color = textStyle.color,
        fontWeight = textStyle.fontWeight,
        fontFamily = textStyle.fontFamily,
        fontSize = textStyle.fontSize,
        letterSpacing = textStyle.letterSpacing,
        lineHeight = textStyle.lineHeight,
        modifier = modifier,
    )
}
