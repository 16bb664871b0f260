/*
 * Shows the gender row in the categories page top app bar. The row is drawn from the
 * genderCategoryRowState inside the screen state, and each selection is reported as a SelectGender
 * event carrying the chosen code.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.topappbar

import androidx.compose.runtime.Composable
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenState
import com.dranotix.android.library.compose.components.category.GenderCategoryRow

@Composable
internal fun CategoriesPageScreenUiTopAppBarGenderIndicator(
  screenState: CategoriesPageScreenState,
  screenEvent: (CategoriesPageScreenEvent) -> Unit,
) {
  // Only the code of the row's event is passed on, so the handler gets no other field of that
  // event.
  GenderCategoryRow(
    state = screenState.topAppBarContentState.genderCategoryRowState,
    onSelect = { event ->
      screenEvent(CategoriesPageScreenEvent.SelectGender(event.code))
    },
  )
}
