/*
 * Shows one tab per entry of state.genders and reports taps through onSelect. It never changes the
 * selection itself, so the caller must pass a new state with the tapped code to move the
 * highlight.
 */
package com.dranotix.android.library.compose.components.category

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable
import com.dranotix.android.library.compose.foundation.pager.HorizontalPagerTabs

@Composable
fun GenderCategoryRow(
    state: GenderCategoryRowState,
    onSelect: (GenderUiEntity) -> Unit,
) {
    HorizontalPagerTabs(indicatorsCount = state.genders.size, isScrollable = true) {
        val currentGender = state.genders[it]
        val clickableModifier = Modifier.noIndicationClickable { onSelect(currentGender) }
        GenderCategoryTab(
            genderUiEntity = currentGender,
            state = state,
            modifier = clickableModifier
        )
    }
}
