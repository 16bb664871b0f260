package com.dranotix.android.feature.product.filterby.presentation.ui.brand

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.product.filterby.R
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.AktivGroteskTextField
import com.dranotix.android.library.compose.foundation.icon.MagnifyIcon
import com.dranotix.android.library.compose.foundation.icon.RemoveIcon
import com.dranotix.android.library.compose.theme.amber496
import com.dranotix.android.library.compose.theme.gray564
import com.dranotix.android.library.compose.theme.gray90
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
internal fun FilterByBottomSheetUiBrandContentSearch(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    // CenterEnd alignment places the optional clear button over the right end of the search row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp, horizontal = 16.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(gray90)
                .padding(start = 13.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Decorative only, so it has no content description.
            MagnifyIcon(
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = 12.dp)
                    .size(width = 16.7.dp, height = 16.dp),
                tint = gray564,
            )

            Spacer(modifier = Modifier.width(13.dp))

            FilterByBottomSheetUiBrandContentSearchTextField(
                screenState = screenState,
                screenEvent = screenEvent,
            )

            Spacer(modifier = Modifier.width(13.dp))
        }

        // The clear button is drawn over the row's end rather than inside it, and only while the
        // query has text. Its 48dp width matches the text field's end padding, so typed text never
        // runs under it.
        if (screenState.brandsFilterByBottomSheetState.searchTextFieldQuery.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .width(48.dp)
                    .height(40.dp)
                    .clickable {
                        // Clearing sends the same search event with an empty query, so the
                        // resulting state hides this button and brings the hint back.
                        screenEvent(
                            FilterByBottomSheetEvent.SearchBrandFilterByBottomSheet(value = ""),
                        )
                    },
                contentAlignment = Alignment.Center,
            ) {
                RemoveIcon(contentDescription = null)
            }
        }
    }
}

@Composable
private fun FilterByBottomSheetUiBrandContentSearchTextField(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
) {
    Box(contentAlignment = Alignment.TopStart) {
        // The field holds no text of its own: every keystroke is sent as an event and the value is
        // read back from state. The 48dp end padding keeps room for the overlaid clear button.
        AktivGroteskTextField(
            value = screenState.brandsFilterByBottomSheetState.searchTextFieldQuery,
            onValueChange = { searchQuery ->
                screenEvent(
                    FilterByBottomSheetEvent.SearchBrandFilterByBottomSheet(value = searchQuery),
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 48.dp),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLines = 1,
            textColor = MafTheme.colors.foreground,
            cursorBrush = SolidColor(amber496),
        )

        // Acts as a placeholder laid over the field's top-start corner, and disappears as soon as
        // state holds any character.
        if (screenState.brandsFilterByBottomSheetState.searchTextFieldQuery.isEmpty()) {
            AktivGroteskText(
                text = stringResource(R.string.filterby_brands_search_hint),
                textColor = gray564,
                fontSize = 14.sp,
                lineHeight = 20.sp,
            )
        }
    }
}
