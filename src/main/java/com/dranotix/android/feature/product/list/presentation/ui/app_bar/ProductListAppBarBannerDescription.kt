/*
 * Shows a category description in the product list app bar, either collapsed to two lines or
 * expanded. The shared flag screenState.appbarContentState.categoryDescriptionExpanded decides
 * which form is rendered, and every tap on the text inverts it. The first composable hands the
 * collapsed form to EllipsisText and the expanded form to TextWithAppend. The V2 composable first
 * renders an invisible copy of the text to estimate a per-line character count. It then builds a
 * full or truncated annotated string from that count, and shows nothing visible until the estimate
 * is positive.
 */
package com.dranotix.android.feature.product.list.presentation.ui.app_bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.text.EllipsisText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.transparent

/**
 * Line limit for the collapsed description in both variants and for the invisible measuring text.
 */
private const val LINES_COUNT_IN_COLLAPSED_TEXT = 2
private const val CATEGORY_DESCRIPTION_MULTIPLIER = 2
/**
 * Characters taken off the two-line estimate before cutting, which leaves room in the collapsed V2
 * text for the appended "… " and the short label.
 */
private const val CATEGORY_DESCRIPTION_READMORELESS_CHAR_COUNT = 15
/**
 * Subtracted from the doubled width ratio so the per-line estimate comes out lower.
 */
private const val CHARACTER_ERROR_THRESHOLD = 5

@Composable
fun ProductListAppBarBannerDescription(
    screenState: ProductListScreenState
) {
    val categoryDescription = screenState.appbarContentState.categoryDescription
    // Reading the flag's value subscribes this composable to it, so a tap that flips the flag
    // swaps the two forms on recomposition.
    if (screenState.appbarContentState.categoryDescriptionExpanded.value.not()) {
        val dots = stringResource(id = R.string.dots)
        val readMore = stringResource(id = R.string.read_more)
        EllipsisText(
            contentText = categoryDescription,
            dotsText = dots,
            readMoreText = readMore,
            maxLines = LINES_COUNT_IN_COLLAPSED_TEXT,
            onClick = {
                screenState.appbarContentState.apply {
                    // Flipping the shared state here is what moves the UI to TextWithAppend on the
                    // next recomposition.
                    categoryDescriptionExpanded.value =
                        categoryDescriptionExpanded.value.not()
                }
            }
        )
    } else {
        TextWithAppend(
            categoryDescriptionText = categoryDescription,
            screenState = screenState,
            appendText = stringResource(id = R.string.product_list_appbar_category_description_long)
        )
    }
}

@Composable
fun TextWithAppend(
    categoryDescriptionText: String,
    screenState: ProductListScreenState,
    appendText: String
) {
    val textWithAppend = buildAnnotatedString {
        // Trailing whitespace is trimmed so exactly one space separates the description from the
        // bold, underlined label.
        append(text = categoryDescriptionText.trimEnd())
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
    // No line cap, so the expanded description is never cut. Tapping anywhere on it, with no
    // ripple, collapses it again.
    AktivGroteskText(
        text = textWithAppend,
        fontSize = 12.sp,
        lineHeight = 20.sp,
        textAlign = TextAlign.Center,
        color = MafTheme.colors.foreground,
        maxLines = Int.MAX_VALUE,
        modifier = Modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = {
                screenState.appbarContentState.apply {
                    categoryDescriptionExpanded.value =
                        categoryDescriptionExpanded.value.not()
                }
            }
        )
    )
}

@Composable
fun ProductListAppBarBannerDescriptionV2(
    screenState: ProductListScreenState
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
    ) {
        val categoryDescription = screenState.appbarContentState.categoryDescription
        val isCategoryDescriptionExpanded =
            screenState.appbarContentState.categoryDescriptionExpanded.value

        // This is 0 until the measuring pass has stored a value, and it goes back to 0 for a new
        // description text.
        val maxSymbolCount = rememberMaxSymbolsOnTheLine(categoryDescription)
        // Expanded text has no line cap. Collapsed text is capped at two lines even though the
        // built string is already shortened.
        val linesCount = if (isCategoryDescriptionExpanded) {
            Int.MAX_VALUE
        } else {
            LINES_COUNT_IN_COLLAPSED_TEXT
        }
        // The visible text is skipped until the estimate is positive, so no string is built from a
        // zero count.
        if (maxSymbolCount > 0) {
            AktivGroteskText(
                text = buildCategoryDescriptionAnnotatedText(
                    screenState = screenState,
                    maxSymbolCategoryDescriptionOnLine = maxSymbolCount
                ),
                fontSize = 12.sp,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center,
                color = MafTheme.colors.foreground,
                maxLines = linesCount,
                modifier = Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = {
                        screenState.appbarContentState.apply {
                            categoryDescriptionExpanded.value =
                                categoryDescriptionExpanded.value.not()
                        }
                    }
                )
            )
        }
    }
}

@Composable
private fun buildCategoryDescriptionAnnotatedText(
    screenState: ProductListScreenState,
    maxSymbolCategoryDescriptionOnLine: Int
): AnnotatedString {
    val context = LocalContext.current
    val categoryDescription = screenState.appbarContentState.categoryDescription
    val categoryDescriptionExpanded =
        screenState.appbarContentState.categoryDescriptionExpanded.value
    // Length threshold for two lines. With an estimate of 45 characters per line, descriptions
    // under 90 characters are shown whole with no label.
    val doubleMaxIntLine = maxSymbolCategoryDescriptionOnLine * CATEGORY_DESCRIPTION_MULTIPLIER

    return when {
        // Short descriptions ignore the expanded flag, so a tap on them flips the state without
        // changing the text.
        categoryDescription.length < doubleMaxIntLine -> {
            buildAnnotatedString {
                append(categoryDescription)
            }
        }

        // A long expanded description gets the full text plus the bold, underlined long label, the
        // same output TextWithAppend produces.
        categoryDescriptionExpanded -> {
            buildAnnotatedString {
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
        }

        else -> {
            // With doubleMaxIntLine at 90, the description is cut to its first 75 characters
            // before "… " and the short label are added.
            val startSubstringIndex = doubleMaxIntLine - CATEGORY_DESCRIPTION_READMORELESS_CHAR_COUNT
            buildAnnotatedString {
                append("${categoryDescription.take(startSubstringIndex)}… ")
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
}

@Composable
private fun rememberMaxSymbolsOnTheLine(text: String): Int {
    // Keyed on text, so a new description resets the estimate to 0 and triggers a fresh
    // measurement.
    val maxCharactersWidth = remember(text) {
        mutableStateOf(0)
    }
    // Once a nonzero estimate is stored, the invisible text leaves the composition, so the
    // measuring text stays only until its first layout pass sets a value.
    if (maxCharactersWidth.value == 0) {
        // Invisible text measured once to estimate how many characters fit on the lines
        AktivGroteskText(
            text = text,
            color = MafTheme.colors.transparent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
            maxLines = LINES_COUNT_IN_COLLAPSED_TEXT,
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints = constraints)
                // The first-baseline offset in pixels stands in for the width of one character.
                // For example, maxWidth 1000 px and baseline 40 px give 1000 / 40 = 25 per line by
                // integer division, times 2 is 50, minus 5 is 45. Writing state from the layout
                // block causes the recomposition that reads the new value.
                maxCharactersWidth.value =
                    ((((constraints.maxWidth / placeable[FirstBaseline])
                        * CATEGORY_DESCRIPTION_MULTIPLIER))
                        - CHARACTER_ERROR_THRESHOLD)
                // The text is placed at its measured size, so the transparent copy takes up space
                // in the Box while it is present.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
        )
    }
    // On the first composition this returns 0, because the layout pass that sets the value has not
    // yet run.
    return maxCharactersWidth.value
}
