package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable

/**
 * Default title icon of the product header: a person mark for shopping with a sales associate.
 */
@Composable
internal fun ShopWithSAImage() {
    Icon(Icons.Default.Person, contentDescription = "Shop with SA")
}
