/*
 * Renders the gender section of the filter bottom sheet as a full-width lazy list with one row per
 * gender in the screen state, and gives every row the same event callback so row events reach the
 * caller.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui.gender

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.library.compose.foundation.modifier.disableNestedParentScroll

/**
 * Holds no state of its own: it reads only the gender list from screenState and passes screenEvent
 * on unchanged.
 */
@Composable
internal fun FilterByBottomSheetUiGenderContent(
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit
) {
    Box(contentAlignment = Alignment.TopStart) {
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .disableNestedParentScroll()) {
            // The list is read inside the LazyColumn content lambda, so the rows follow the
            // current screenState; an empty list draws no rows.
            val genders = screenState.genderFilterByBottomSheetState.genders
            items(genders) { gender ->
                FilterByBottomSheetUiGenderItem(gender, screenEvent)
            }
        }
    }
}
