/*
 * Picks which result columns the search screen shows based on the state's screenVariant, and turns
 * item taps into screen events. PopularBrands lists the popular brands. BrandsAndCategories lists
 * the matching brands and then the categories. Any other variant leaves an empty column. Each tap
 * first sends AddRecentlySearchedItem with the selected gender code and the current query, and
 * then sends NavigateToPLP, so the query is recorded before navigation starts.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dranotix.android.R
import com.dranotix.android.packeges.algolia_search.ui.ScreenVariant
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenState

@Composable
internal fun SearchScreenVariant(
    screenState: SearchScreenState,
    screenEvent: (SearchScreenEvent) -> Unit
){
    // The column scrolls vertically so long brand and category lists stay reachable. The scroll
    // state is remembered across recompositions, so the position is kept when the state updates.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (screenState.screenVariant == ScreenVariant.PopularBrands) {
            // The tapped item goes into NavigateToPLP's second argument and the third is left
            // empty. This is the same slot the brand column in the other variant uses.
            SearchItemColum(
                query = screenState.query,
                text = screenState.brandsColumnName,
                primaryButtonText = screenState.primaryButtonName,
                itemList = screenState.popularBrands,
                screenVariant = screenState.screenVariant,
                screenEvent = screenEvent,
                onItemClick = {
                    screenEvent(SearchScreenEvent.AddRecentlySearchedItem(screenState.genderCategoryRowState.selectedGenderCode, screenState.query))
                    screenEvent.invoke(SearchScreenEvent.NavigateToPLP(screenState.query, it, ""))
                }
            )
            // Space
            Spacer(modifier = Modifier.padding(top = 48.dp))

        } else if (screenState.screenVariant == ScreenVariant.BrandsAndCategories) {

            // This brand column uses the same title and tap handling as the popular-brands case,
            // but its items come from brandList instead of popularBrands.
            SearchItemColum(
                query = screenState.query,
                text = screenState.brandsColumnName,
                primaryButtonText = screenState.primaryButtonName,
                itemList = screenState.brandList,
                screenVariant = screenState.screenVariant,
                screenEvent = screenEvent,
                onItemClick = {
                    screenEvent(SearchScreenEvent.AddRecentlySearchedItem(screenState.genderCategoryRowState.selectedGenderCode, screenState.query))
                    screenEvent.invoke(SearchScreenEvent.NavigateToPLP(screenState.query, it, ""))
                }
            )
            // Space
            Spacer(modifier = Modifier.padding(top = 48.dp))

            // Category taps put the item in NavigateToPLP's third argument and leave the second
            // empty, the reverse of the brand columns. This lets the event tell a category choice
            // from a brand choice. The title comes from a string resource rather than from the
            // screen state.
            SearchItemColum(
                query = screenState.query,
                text = stringResource(R.string.categories),
                primaryButtonText = screenState.primaryButtonName,
                itemList = screenState.categoryList,
                screenVariant = screenState.screenVariant,
                screenEvent = screenEvent,
                onItemClick = {
                    screenEvent(SearchScreenEvent.AddRecentlySearchedItem(screenState.genderCategoryRowState.selectedGenderCode, screenState.query))
                    screenEvent.invoke(SearchScreenEvent.NavigateToPLP(screenState.query, "", it))
                }
            )
            // Space
            Spacer(modifier = Modifier.padding(bottom = 58.dp))
        }
    }

}
