/*
 * Product details events, of one kind: a snackbar showing an error message.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments

sealed interface ProductDetailsSingleEvent {

    data class ShowSnackbarEvent(val errorMessage: String) : ProductDetailsSingleEvent
}
