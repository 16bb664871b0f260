/*
 * Renders a titled list of up to four search suggestions: each is a tappable row with an arrow
 * icon and a divider beneath it, and a button labelled primaryButtonText follows whenever the list
 * is non-empty. Row text is plain for most variants, but for BrandsAndCategories it comes from
 * buildText, which pairs the query with the item. Row taps report the raw item string through
 * onItemClick. The bottom button sends a NavigateToPLP event carrying the current query through
 * screenEvent.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.R
import com.dranotix.android.library.compose.components.buttons.PrimaryButton
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonTheme
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.styles.grayButtonColors
import com.dranotix.android.packeges.algolia_search.ui.ScreenVariant
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent

/**
 * Caps how many rows are drawn; extra items are dropped without notice, so a list of six shows
 * only its first four.
 */
private const val COLUMN_ITEM_LIMIT = 4

@Composable
fun SearchItemColum(
    query: String,
    text: String,
    primaryButtonText: String,
    itemList: List<String> = listOf(),
    screenVariant: ScreenVariant,
    screenEvent: (SearchScreenEvent) -> Unit,
    onItemClick: (String) -> Unit
) {
    // Children stack top to bottom in a fixed order: heading, then suggestion rows, then the
    // bottom button.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AktivGroteskText(
            text = text,
            modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
            fontSize = 14.sp,
            lineHeight = 24.sp,
            fontWeight = FontWeight.Bold,
            color = com.dranotix.android.library.compose.theme.gray588,
        )

        // take returns the whole list when it is shorter than the limit, so two items give two
        // rows and an empty list draws no rows or dividers.
        itemList.take(COLUMN_ITEM_LIMIT).forEach { eachItem ->
            val item = AnnotatedString(eachItem)
            // Only the BrandsAndCategories variant gets query-prefixed, partly bold text; every
            // other variant shows the item unchanged through item.
            SearchItem(searchItemText = if (screenVariant == ScreenVariant.BrandsAndCategories) {
                buildText(query, eachItem)
            } else {
                item
            }, trailingIcon = {
                PrimaryButton(
                    state = PrimaryButtonViewState(
                        text = "",
                        isEnabled = true,
                        iconResId = R.drawable.ic_arrow_right_black_12,
                    ),
                    buttonDesign = PrimaryButtonTheme(
                        cornerSize = 12,
                        elevation = 2,
                        modifier = Modifier
                    ),
                    buttonColors = grayButtonColors,
                    modifier = Modifier,
                    shape = RoundedCornerShape(12.dp),
                    leadingIcon = {},
                    onClick = {}
                )
            }) {
                // The callback receives the original string rather than the annotated text, so
                // callers get the same value whichever variant produced the row.
                onItemClick(eachItem)
            }
            // Every drawn row gets its own divider, the last one included, so dividers always
            // match the row count.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                color = com.dranotix.android.library.compose.theme.concreteColor,
                thickness = 1.dp,
            )
        }
        // Tests the full list rather than the capped one, so the button also appears when items
        // beyond the fourth are hidden.
        if (itemList.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The event is built from the query alone, so it does not depend on which items
                // were shown or tapped.
                PrimaryButton(
                    state = PrimaryButtonViewState(
                        text = primaryButtonText,
                        isEnabled = true,
                        iconResId = R.drawable.ic_arrow_right_black_12,
                    ),
                    buttonDesign = null,
                    buttonColors = grayButtonColors,
                    leadingIcon = {},
                    onClick = {
                        screenEvent(
                            SearchScreenEvent.NavigateToPLP(
                                query, "", ""
                            )
                        )
                    }
                )
            }
        }
    }
}

// "<query> in <item>" with the item in bold; just the item when the query is empty
@Composable
private fun buildText(query: String, item: String) = buildAnnotatedString {
    // The query and a space are written first in both branches. For query "shoes" and item "Nike",
    // the result is "shoes in Nike" with only "Nike" bold. An empty query gives " Nike", with a
    // leading space and no bold.
    append(query)
    append(" ")
    if (query.isEmpty()) {
        append(item)
    } else {
        append("in ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(item)
        }
    }
}

@Preview
@Composable
fun PreviewSearchItemColum() {
    // Four items exactly meet the limit, so the preview draws every row plus the bottom button;
    // the callbacks do nothing.
    SearchItemColum(
        "Sample Query",
        "Sample Text",
        "See All",
        listOf("Item 1", "Item 2", "Item 3", "Item 4"),
        ScreenVariant.BrandsAndCategories,
        {},
        {},

        )
}
