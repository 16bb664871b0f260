package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

internal object TryToReinitialiseUpdate : (ProductDetailsScreenState) -> ProductDetailsScreenState {

	// Only the first and fifteenth state fields change; everything else is kept.
	override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
		// Stops the progress and marks the screen as opened for the first time again, so the next
		// load runs as a fresh one; the state is not changed in place.
		return currentState.copy(
			isInProgress = false,
			isFirstOpen = true
		)
	}
}
