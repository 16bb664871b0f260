/*
 * Renders a size-guide table whose first column stays fixed while all other columns scroll
 * horizontally together, with a scroll indicator shown only when the estimated table width exceeds
 * the screen width. TableUi estimates that width with getTableWidthSize and draws the fixed column
 * through TableColumnUi. It draws each other column through TableLazyColumnUi inside one shared
 * horizontal scroll state, whose offset drives an Animatable feeding ScrollIndicatorUi.
 * getPercentOfTheContentOnScreen sizes the thumb from the same width constants, so cell widths and
 * paddings in the column composables must stay in step with both helpers.
 */
package com.dranotix.android.feature.product.size.guide.presentation.table

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.components.scroll_indicator.ScrollIndicatorUi
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.concreteColor
import com.dranotix.android.library.compose.theme.ultraLightGrayColor

/**
 * Shared row height for the containers; the cells below hard-code the same 48dp, so changing only
 * one of them misaligns rows against their containers.
 */
private val itemHeight = 48.dp
/**
 * Plain Int dp values so the width helpers can use integer arithmetic; each scrolling column
 * renders as this width plus 16dp end padding, 56dp in total.
 */
private const val itemWidth = 40
private const val firstColumnWidth = 176
/**
 * The fixed column may shrink to the width of a size column but never below it.
 */
private const val minFirstColumnWidth = itemWidth

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TableUi(
    state: TableViewState,
) {
    CompositionLocalProvider(
        LocalOverscrollConfiguration provides null // disable overscroll
    ) {
        val horizontalScrollState = rememberScrollState()
        // Remembered without a key, so it is computed once from the column count seen on first
        // composition; with eight columns it gives 192 + 7 × 56 = 584dp.
        val tableWidthSize = remember { getTableWidthSize(state.columns.size) }
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // Both sides are in dp, so this only estimates whether the columns overflow; the 32dp of
        // outer padding is not subtracted here.
        val isScrollable = tableWidthSize > screenWidth
        val scrollIndicatorValue = remember { Animatable(0f) }
        if (isScrollable) {
            // Keyed on the scroll offset, so the effect restarts on every change and snaps
            // instantly instead of animating; scrolled 128 of a maxValue of 256 gives progress
            // 0.5.
            LaunchedEffect(horizontalScrollState.value) {
                // Moves scroll thumb as we scroll
                scrollIndicatorValue.snapTo(horizontalScrollState.value.toFloat() / horizontalScrollState.maxValue)
            }
        }

        Column(
            modifier = Modifier
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Both halves get an explicit height of first-column rows × 48dp, which bounds the
            // LazyColumns inside the vertically scrolling Column; state.columns.first() throws on
            // an empty list, so at least one column is required.
            Row {
                // First column
                // Rendered outside of the LazyColumns so it won't be lazy rendered while user scroll
                // So it will always be visible
                Box(
                    modifier = Modifier
                        .height(itemHeight * state.columns.first().rows.size)
                        .widthIn(
                            min = minFirstColumnWidth.dp,
                            max = firstColumnWidth.dp
                        )
                ) {
                    TableColumnUi(
                        rows = state.columns.first().rows,
                        isFirstRowTitle = state.isFirstRowTitle
                    )
                }

                // Table columns
                Row(
                    modifier = Modifier
                        .height(itemHeight * state.columns.first().rows.size)
                        .fillMaxWidth()
                        .horizontalScroll(horizontalScrollState)
                ) {
                    // drop(1) skips the fixed column and index + 1 restores each column's original
                    // position, so columnIndex is at least 1 for every column passed from here.
                    state.columns.drop(1).withIndex().forEach {
                        TableLazyColumnUi(
                            rows = it.value.rows,
                            columnIndex = it.index + 1,
                            isFirstRowTitle = state.isFirstRowTitle
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            if (isScrollable) {
                // Example with eight columns, a 584dp table and a 360dp screen: columns are summed
                // until 328dp is reached or passed, 192 + 56 + 56 + 56 = 360, so the thumb covers
                // 360 / 584 ≈ 0.62 of the track.
                val thumbSize = remember {
                    getPercentOfTheContentOnScreen(
                        itemsInRow = state.columns.size,
                        tableWidth = tableWidthSize,
                        screenWidth = screenWidth - 32 // Paddings removed from there are not counted
                    )
                }

                // progress runs from 0 at the left edge to 1 at the far right, and percent sets
                // the thumb length as a fraction of the track.
                ScrollIndicatorUi(
                    progress = scrollIndicatorValue.value,
                    percent = thumbSize,
                    color = concreteColor,
                    thumbColor = Color.Black,
                    leftPadding = 16,
                    rightPadding = 16,
                )
            }
        }
    }
}

@Composable
private fun TableLazyColumnUi(
    rows: List<TableCell>,
    columnIndex: Int,
    isFirstRowTitle: Boolean
) {
    // Each scrolling column is its own LazyColumn, but all of them share the parent's horizontal
    // scroll state and fixed height, so they move sideways as one block.
    LazyColumn {
         itemsIndexed(rows) { rowIndex, item ->
             val rowColor = if (rowIndex % 2 == 0) ultraLightGrayColor else Color.White
             // Column 0 would get the wide first-column width and start padding instead of end
             // padding.
             val isFirstColumn = columnIndex == 0
             val widthSize = if (isFirstColumn) firstColumnWidth.dp else itemWidth.dp
             val leftPadding = if (isFirstColumn) 16.dp else 0.dp
             val rightPadding = if (isFirstColumn) 0.dp else 16.dp

             // Padding is applied before width, so the 40dp content width sits inside the padding
             // and the cell takes 56dp, the per-column figure both width helpers assume.
             Box(
                 modifier = Modifier
                     .background(rowColor)
                     .height(48.dp)
                     .padding(start = leftPadding, end = rightPadding)
                     .then(other = Modifier.width(widthSize)),
                 contentAlignment = Alignment.CenterStart,
             ) {
                 // Only the first row is bold, and only when the state marks it as a title; size
                 // cells are limited to one line because the column is just 40dp wide.
                 if (rowIndex == 0 && isFirstRowTitle) {
                     BoldAktivGroteskText(
                         text = item.text,
                         fontSize = 12.sp,
                         letterSpacing = 0.12.sp,
                         maxLines = 1,
                     )
                 } else {
                     AktivGroteskText(
                         text = item.text,
                         fontSize = 12.sp,
                         letterSpacing = 0.12.sp,
                         maxLines = 1
                     )
                 }
             }
        }
    }
}

@Composable
private fun TableColumnUi(
    rows: List<TableCell>,
    isFirstRowTitle: Boolean
) {
    // IntrinsicSize.Max gives every cell the width of the widest label, bounded by the parent's
    // 40–176dp range, so the fillMaxWidth backgrounds line up; labels may wrap to two lines within
    // the 48dp row.
    Column(Modifier.width(IntrinsicSize.Max)) {
        // Vertical Column
        rows.withIndex().forEach { (rowIndex, item) ->
            val rowColor = if (rowIndex % 2 == 0) ultraLightGrayColor else Color.White

            Box(
                modifier = Modifier
                    .background(rowColor)
                    .height(48.dp)
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                if (rowIndex == 0 && isFirstRowTitle) {
                    BoldAktivGroteskText(
                        text = item.text,
                        fontSize = 12.sp,
                        letterSpacing = 0.12.sp,
                        maxLines = 2,
                    )
                } else {
                    AktivGroteskText(
                        text = item.text,
                        fontSize = 12.sp,
                        letterSpacing = 0.12.sp,
                        maxLines = 2
                    )
                }
            }
        }
    }
}

@Composable
private fun TableUiPreview() {

    // Eleven row labels, one per measurement row; the third is long to exercise wrapping in the
    // fixed column.
    val rowTitles = listOf(
        "INT",
        "EU",
        "FR Bottoms Test Test Test Test Test", // Long text to test height
        "FR",
        "IT",
        "UK/US Chest",
        "UK/US Collar",
        "UK/US Waist",
        "JPN",
        "AUS",
        "Jeans/Pants"
    )

    // Seven size columns of eleven cells each, one cell per row label.
    val columns = listOf(
        listOf("XS", "44", "38", "44", "44", "34", "14.5", "28", "1", "84", "0"),
        listOf("S", "46", "40", "46", "46", "36", "15", "30", "2", "87", "30"),
        listOf("M", "48", "42", "48", "48", "38", "15.5", "32", "3", "90", "32"),
        listOf("L", "50", "44", "50", "50", "40", "16", "34", "4", "93", "34"),
        listOf("XL", "52", "46", "52", "52", "42", "16.5", "36", "5", "96", "36"),
        listOf("XXL", "54", "48", "54", "54", "44", "17", "38", "6", "99", "38"),
        listOf("XXLL", "56", "50", "56", "56", "46", "18", "40", "7", "102", "40"),
    ).map { list -> TableColumn(list.map { TableCell(it) }) }.toMutableList()
    // Prepending the label column makes it index 0, the fixed column, giving eight columns in all.
    columns.add(
        index = 0,
        element = TableColumn(
        rows = rowTitles.map { TableCell(it) }
    ))

    val initState = TableViewState(columns = columns)

    MafTheme {
        Box(
            Modifier.background(Color.White),
            contentAlignment = Alignment.TopStart
        ) {
            TableUi(state = initState)
        }
    }
}

/**
 * return@repeat only skips the current iteration, so once the running total reaches screenWidth
 * the remaining columns add nothing. The total counts whole columns, so it can overshoot the
 * visible width by up to one column.
 */
private fun getPercentOfTheContentOnScreen(itemsInRow: Int, tableWidth: Int, screenWidth: Int): Float {
    var currentSize = 0

    repeat(itemsInRow) { index ->
        if (currentSize >= screenWidth) return@repeat

        val currentColumnWidth = if (index == 0) firstColumnWidth else itemWidth
        currentSize += currentColumnWidth + 16 // Padding
    }

    // Dividing by the estimated table width turns the total into the thumb fraction.
    return currentSize / tableWidth.toFloat()
}

/**
 * Eight columns: (176 + 16) + (40 + 16) × 7 = 192 + 392 = 584dp.
 */
private fun getTableWidthSize(itemsInRow: Int): Int {
    // + 16 for padding
    val firstColWidth = firstColumnWidth + 16
    val itemColWidth = itemWidth + 16

    return firstColWidth +  (itemColWidth * (itemsInRow - 1))
}
