/*
 * Builds the categories page header: a top app bar with a title and a cart action, a gender
 * indicator beneath it, and a thin gray divider along the bottom edge. The screen state and event
 * callback come in from the caller and are passed down unchanged to the child composables, so
 * clicks inside the header go back through the same callback.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.topappbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenState
import com.dranotix.android.library.compose.foundation.appbar.MafTopAppBar
import com.dranotix.android.library.compose.theme.gray100

@Composable
fun CategoriesPageScreenUiTopAppBar(screenState: CategoriesPageScreenState, screenEvent: (CategoriesPageScreenEvent) -> Unit) {
    // Box stacks its children instead of placing them in sequence, so the BottomStart alignment
    // draws the divider over the bottom edge of the content rather than below it.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.BottomStart,
    ) {
        CategoriesPageScreenUiTopAppBarContent(screenState, screenEvent)
        Divider(modifier = Modifier.fillMaxWidth(), color = gray100)
    }
}

@Composable
private fun CategoriesPageScreenUiTopAppBarContent(screenState: CategoriesPageScreenState, screenEvent: (CategoriesPageScreenEvent) -> Unit) {
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title slot gets only the event callback, while the cart action also reads the screen
        // state.
        MafTopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            title = {
                CategoriesPageScreenUiTopAppBarContent(screenEvent)
            },
            actions = {
                CategoriesPageScreenUiTopAppBarCartIcon(screenState, screenEvent)
            },
        )
        Column(
            modifier = Modifier.padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Separates the gender indicator from the app bar; together with the 8dp top padding
            // it sets the header's vertical spacing.
            Spacer(modifier = Modifier.size(8.dp))
            CategoriesPageScreenUiTopAppBarGenderIndicator(screenState, screenEvent)
        }
    }
}
