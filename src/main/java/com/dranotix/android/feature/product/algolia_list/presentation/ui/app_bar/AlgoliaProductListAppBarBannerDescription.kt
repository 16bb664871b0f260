/*
 * Renders the category description in the product list app bar, collapsed to two lines and
 * expanded on tap, through two alternative entry points. Both read and flip the shared
 * categoryDescriptionExpanded value in the app bar state, so any click handler here switches the
 * whole view between collapsed and expanded. The first entry point leaves collapsed truncation to
 * EllipsisText and, once expanded, shows the full text followed by a bold underlined label. The V2
 * entry point first measures the text invisibly to get a character budget, then cuts the string
 * itself, and it draws nothing until that budget is positive.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.app_bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.text.EllipsisText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.transparent

/**
 * Collapsed height in lines, also used as the line cap of the invisible measuring text so both
 * layouts agree.
 */
private const val LINES_COUNT_IN_COLLAPSED_TEXT: Int = 2
/**
 * Subtracted once from the measured character estimate in rememberMaxSymbolsOnTheLine.
 */
private const val CHARACTER_ERROR_THRESHOLD: Int = 5
/**
 * Used twice: once inside the measurement, and again in buildCategoryDescriptionAnnotatedText,
 * where budget times this value is the cutoff length.
 */
private const val CATEGORY_DESCRIPTION_MULTIPLIER: Int = 2
/**
 * Characters taken off the collapsed cut, leaving room after the ellipsis for the short label.
 */
private const val CATEGORY_DESCRIPTION_READMORELESS_CHAR_COUNT: Int = 15

@Composable
fun AlgoliaProductListAppBarBannerDescription(
    screenState: AlgoliaProductListScreenState,
) {
    val categoryDescription = screenState.appbarContentState.categoryDescription
    // In the collapsed state, truncation and the read-more link come from EllipsisText, whose
    // click flips the shared flag to expanded.
    if (!screenState.appbarContentState.categoryDescriptionExpanded.value) {
        EllipsisText(
            contentText = categoryDescription,
            dotsText = stringResource(R.string.dots),
            readMoreText = stringResource(R.string.read_more),
            maxLines = LINES_COUNT_IN_COLLAPSED_TEXT,
            onClick = { screenState.appbarContentState.categoryDescriptionExpanded.value = !screenState.appbarContentState.categoryDescriptionExpanded.value },
        )
    } else {
        // In the expanded state, the full text is followed by the long label, and tapping it flips
        // the flag back.
        TextWithAppend(
            categoryDescriptionText = categoryDescription,
            screenState = screenState,
            appendText = stringResource(R.string.product_list_appbar_category_description_long),
        )
    }
}

@Composable
fun TextWithAppend(categoryDescriptionText: String, screenState: AlgoliaProductListScreenState, appendText: String) {
    // trimEnd drops trailing whitespace so exactly one space separates the description from the
    // bold underlined label.
    val text = buildAnnotatedString {
        append(categoryDescriptionText.trimEnd())
        append(" ")
        withStyle(
            SpanStyle(
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(appendText)
        }
    }
    // maxLines is unbounded so the expanded description is never cut, and indication = null
    // suppresses the tap ripple.
    AktivGroteskText(
        text = text,
        modifier = Modifier.clickable(
            indication = null,
            interactionSource = MutableInteractionSource()
        ) {
            screenState.appbarContentState.categoryDescriptionExpanded.value = !screenState.appbarContentState.categoryDescriptionExpanded.value
        },
        color = MafTheme.colors.foreground,
        fontSize = 12.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
        maxLines = Int.MAX_VALUE
    )
}

@Composable
fun ProductListAppBarBannerDescriptionV2(
    screenState: AlgoliaProductListScreenState,
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        val categoryDescription = screenState.appbarContentState.categoryDescription
        val expandedState = screenState.appbarContentState.categoryDescriptionExpanded.value
        // This is 0 on the first composition while the invisible measurement runs, and again
        // whenever the description changes.
        val maxSymbolsOnTheLine = rememberMaxSymbolsOnTheLine(categoryDescription)
        // The flag only sets the line cap here, while the string content is chosen separately in
        // buildCategoryDescriptionAnnotatedText.
        val maxLines = if (expandedState) Int.MAX_VALUE else LINES_COUNT_IN_COLLAPSED_TEXT
        // Nothing visible is drawn until a positive budget is known, so no cut is computed from a
        // zero budget.
        if (maxSymbolsOnTheLine > 0) {
            AktivGroteskText(
                text = buildCategoryDescriptionAnnotatedText(screenState, maxSymbolsOnTheLine),
                modifier = Modifier.clickable(
                    indication = null,
                    interactionSource = MutableInteractionSource()
                ) {
                    screenState.appbarContentState.categoryDescriptionExpanded.value = !screenState.appbarContentState.categoryDescriptionExpanded.value
                },
                color = MafTheme.colors.foreground,
                fontSize = 12.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
                maxLines = maxLines
            )
        }
    }
}

@Composable
private fun buildCategoryDescriptionAnnotatedText(
    screenState: AlgoliaProductListScreenState,
    maxSymbolsOnTheLine: Int,
): AnnotatedString {
    // The context is read here because the labels are resolved with getString inside the
    // non-composable buildAnnotatedString blocks.
    val context = LocalContext.current
    val categoryDescription = screenState.appbarContentState.categoryDescription

    return when {
        // Short text is shown plain with no label in either state. With a budget of 45 the
        // threshold is 90, so an 80-character description stays plain, though tapping still flips
        // the flag and the line cap.
        categoryDescription.length < maxSymbolsOnTheLine * CATEGORY_DESCRIPTION_MULTIPLIER ->
            buildAnnotatedString { append(categoryDescription) }

        // Expanded long text gets the same content as TextWithAppend builds.
        screenState.appbarContentState.categoryDescriptionExpanded.value -> buildAnnotatedString {
            append(categoryDescription.trimEnd())
            append(" ")
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(context.getString(R.string.product_list_appbar_category_description_long))
            }
        }

        else -> buildAnnotatedString {
            // Collapsed long text keeps budget × 2 − 15 characters. With a budget of 45 and a
            // 120-character description that is take(75), then an ellipsis, a space and the bold
            // short label.
            append("${categoryDescription.take(maxSymbolsOnTheLine * CATEGORY_DESCRIPTION_MULTIPLIER - CATEGORY_DESCRIPTION_READMORELESS_CHAR_COUNT)}\u2026 ")
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(context.getString(R.string.product_list_appbar_category_description_short))
            }
        }
    }
}

// Draws the text invisibly once to estimate how many characters fit into the collapsed lines
@Composable
private fun rememberMaxSymbolsOnTheLine(text: String): Int {
    // Keyed on text, so a new description starts again from 0.
    var symbolsOnTheLine by remember(text) { mutableStateOf(0) }
    // Once a count is stored, the invisible text leaves composition. remember(text) resets the count
    // to 0 when the description changes, so the new text is measured again.
    if (symbolsOnTheLine == 0) {
        // Drawn in a transparent color with the same font size, line height, alignment and line
        // cap as the visible text, so the measurement follows its layout.
        AktivGroteskText(
            text = text,
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)

                // Integer math: available width divided by the first-baseline offset, times 2,
                // minus 5. A 1000 px width with a 40 px baseline gives 1000 / 40 = 25, then 25 × 2
                // − 5 = 45. Writing this state during layout causes a recomposition, which removes
                // the measuring text.
                symbolsOnTheLine =
                    (constraints.maxWidth / placeable[FirstBaseline] * CATEGORY_DESCRIPTION_MULTIPLIER - CHARACTER_ERROR_THRESHOLD)

                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            },
            color = MafTheme.colors.transparent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
            maxLines = LINES_COUNT_IN_COLLAPSED_TEXT,
        )
    }
    // Any value of 0 or below keeps ProductListAppBarBannerDescriptionV2 from drawing the
    // description.
    return symbolsOnTheLine
}
