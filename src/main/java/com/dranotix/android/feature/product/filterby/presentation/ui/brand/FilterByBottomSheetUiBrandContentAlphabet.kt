/*
 * Draws the vertical letter index beside the brand list and turns presses and drags on it into
 * scrolls of that list. Until the brand state reports its alphabet as initialized, the container
 * only sends an initialization event; after that it draws one item per alphabet entry, in map
 * order. Each item measures its own height and turns the pointer's vertical offset into a letter
 * row. It then finds that letter's brand segment and animates the shared LazyListState to where
 * the segment starts. Letters mapped to null are shown but never become scroll targets.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.brand

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.product.filterby.presentation.entity.BrandSegmentUiEntity
import com.dranotix.android.feature.product.filterby.presentation.modifier.slideInput
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import kotlinx.coroutines.launch

@Composable
fun FilterByBottomSheetUiBrandContentAlphabet(
    screenState: FilterByBottomSheetState,
    lazyListState: LazyListState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    Box(
        modifier = Modifier
            .width(13.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // The initialization event below is sent from composition itself, so it is sent again on
        // every recomposition while this flag stays false.
        if (screenState.brandsFilterByBottomSheetState.isAlphabetInitialized) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The order of alphabetEntries sets both the drawn order and the row arithmetic in
                // each item, so an item's place in this column must match its index in entries.
                screenState.brandsFilterByBottomSheetState.alphabetEntries.entries.forEach { entry ->
                    FilterByBottomSheetUiBrandContentAlphabetItem(
                        screenState = screenState, lazyListState = lazyListState, entry = entry
                    )
                }
            }
        } else {
            screenEvent.invoke(FilterByBottomSheetEvent.InitializeBrandFilterByBottomSheet)
        }
    }
}

@Composable
private fun FilterByBottomSheetUiBrandContentAlphabetItem(
    screenState: FilterByBottomSheetState,
    lazyListState: LazyListState,
    entry: Map.Entry<String, BrandSegmentUiEntity?>
) {
    val coroutineScope = rememberCoroutineScope()

    val context = LocalView.current

    // Filled after layout; the item height is the divisor that turns pointer y offsets into whole
    // letter rows.
    var characterTextSizePx by remember { mutableStateOf(IntSize.Zero) }
    var parentSizePx by remember { mutableStateOf(IntSize.Zero) }

    val characterText = entry.key

    val modifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned { coordinates ->
            characterTextSizePx = coordinates.size
            parentSizePx = coordinates.parentCoordinates!!.size
        }.slideInput {
            // A letter without a segment returns before any handler is registered, so pressing or
            // starting a drag on it does nothing.
            val characterEntry = entry.value ?: return@slideInput
            val brandSegments = screenState.brandsFilterByBottomSheetState.brandSegments
            val alphabetEntries = screenState.brandsFilterByBottomSheetState.alphabetEntries
            // Row of this letter in the index; drag offsets measured in rows are added to it to
            // find the letter under the finger.
            val startYIndex = alphabetEntries.entries.indexOf(entry)
            var previousIndex: Int = 0

            onPressEvent {
                val currentRowIndex = it.position.y.toInt() / characterTextSizePx.height
                previousIndex = currentRowIndex
                coroutineScope.launch {
                    val newIndex = brandSegments.foldLeftAccumulateCount(characterEntry)
                    lazyListState.animateScrollToItem(newIndex)
                }
                context.vibration()
            }

            onMoveEvent {
                // floorDiv rounds toward negative infinity, so dragging above the pressed letter
                // gives -1, -2 and so on; with a height of 20 px, y = -5 gives -1, where plain
                // division would give 0.
                val currentRowIndex = it.position.y.toInt().floorDiv(characterTextSizePx.height)
                // Scrolling and vibration happen only when the finger enters a new row, not on
                // every move inside the same letter.
                if (previousIndex == currentRowIndex) return@onMoveEvent
                previousIndex = currentRowIndex
                val currentColumnIndex = it.position.x.toInt() / characterTextSizePx.width
                // So now we are outside of the brand element bounds
                if (currentColumnIndex < 0) return@onMoveEvent
                // For example, if the pressed letter is at index 4 and the finger is two rows
                // lower (y = 45, height 20), the target is index 6.
                val index = startYIndex + currentRowIndex
                // Should be in the range
                if (index < 0 || index >= alphabetEntries.size) return@onMoveEvent
                val newAlphabetEntry = alphabetEntries.entries.toList()[index]
                if (newAlphabetEntry.value == null) return@onMoveEvent
                coroutineScope.launch {
                    val newIndex = brandSegments.foldLeftAccumulateCount(newAlphabetEntry.value!!)
                    lazyListState.animateScrollToItem(newIndex)
                }
                context.vibration()
            }
        }

    MediumAktivGroteskText(
        text = characterText,
        modifier = modifier,
        color = MafTheme.colors.foreground.copy(0.3f),
        fontSize = 12.sp,
        lineHeight = 16.sp,
        textAlign = TextAlign.Center
    )
}

// Number of list items (segment entries plus one header each) before the segment with the same title
private fun List<BrandSegmentUiEntity>.foldLeftAccumulateCount(segmentUiEntity: BrandSegmentUiEntity): Int {
    // Reversing and then folding from the right visits segments in their original order. Each
    // segment that does not match adds its entries plus one header, and the match leaves early
    // through the non-local return. For example, with A holding 3 brands and B holding 2, target C
    // gives 4 + 3 = 7. If no title matches, the result is the item count of all segments.
    return this.reversed().foldRight(0) { element, counter ->
        if (segmentUiEntity.title == element.title) {
            return counter
        } else {
            counter + (element.list.size + (1))
        }
    }
}

/**
 * HapticFeedbackConstants.CONFIRM exists only from API level 30.
 */
private const val VIBRATION_EFFECT_SUPPORTED_API = 30

private fun View.vibration() {
    // Devices below that level get no haptic feedback at all.
    if (Build.VERSION.SDK_INT >= VIBRATION_EFFECT_SUPPORTED_API) {
        performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    }
}
