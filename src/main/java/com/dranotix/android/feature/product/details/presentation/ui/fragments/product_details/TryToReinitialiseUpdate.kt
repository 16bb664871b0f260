package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

internal object TryToReinitialiseUpdate : (ProductDetailsScreenState) -> ProductDetailsScreenState {

	// Only the first and fifteenth state fields change; everything else is kept.
	override fun invoke(updateState: ProductDetailsScreenState): ProductDetailsScreenState {
		// Hides the cart quantity badge and marks a common data error; the state is not changed in
		// place.
		return updateState.copy(
			isShowQuantityInCartBadge = false,
			isCommonDataError = true
		)
	}
}
