package com.dranotix.android.library.compose.components.wishlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DefaultWishlistIcon(
    wishlistIconViewState: WishlistIconViewState,
    modifier: Modifier = Modifier,
    onClick: (isSelected: Boolean) -> Unit
) {
    //if the view state changes, the icon must be updated with its states
    val enabled = remember(wishlistIconViewState) { wishlistIconViewState.isEnabled }
    //the selected state will be managed by the content
    val selected = remember(wishlistIconViewState) { wishlistIconViewState.isSelected }
    // the enabled and selected holders come from the view state, so a new view state resets both
    WishlistIcon(
        //the content will warn if the current icon is selected or not to update its ui
        isSelected = selected.value,
        isEnabled = enabled.value,
        modifier = modifier
    ) {
        //disable the button and update the selected property
        enabled.value = false
        selected.value = !selected.value
        // receives the flipped value, e.g. false becomes true and true is passed; the icon stays
        // disabled until another view state arrives
        onClick(selected.value)

    }
}
