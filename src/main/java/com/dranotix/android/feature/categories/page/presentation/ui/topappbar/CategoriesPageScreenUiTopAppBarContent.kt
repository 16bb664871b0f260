/*
 * Builds the search entry in the categories page top app bar. It shows a clickable search bar with
 * a hint from string resources, and each click is sent to the screen's event handler as a
 * NavigateToSearchScreen event.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.topappbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.categories.page.R
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.library.compose.foundation.search.ClickableSearchBar

@Composable
internal fun CategoriesPageScreenUiTopAppBarContent(
  screenEvent: (CategoriesPageScreenEvent) -> Unit,
) {
  // The 58 dp end padding keeps the bar clear of the rightmost part of the top app bar, and the
  // bar is aligned to the top start corner.
  Box(
    modifier = Modifier.padding(end = 58.dp),
    contentAlignment = Alignment.TopStart,
  ) {
    // Nothing is read from screen state here.
    ClickableSearchBar(
      hint = stringResource(R.string.categories_page_topappbar_search_hint),
      onClick = { screenEvent(CategoriesPageScreenEvent.NavigateToSearchScreen) },
    )
  }
}
