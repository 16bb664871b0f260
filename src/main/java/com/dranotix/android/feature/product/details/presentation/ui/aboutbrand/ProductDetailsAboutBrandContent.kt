/*
 * Stacks the brand title, description and button in one centred column, separated by fixed spacers
 * of 20, 14, 24 and 24dp. All three children get the same content state. Only the button gets the
 * event callback, so it is the only part of this block that can raise screen events.
 */
package com.dranotix.android.feature.product.details.presentation.ui.aboutbrand

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.AboutBrandContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent

@Composable
fun ProductDetailsAboutBrandContent(aboutBrandContentState: AboutBrandContentState.Content, screenEvent: (ProductDetailsScreenEvent) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.size(20.dp))
        ProductDetailsAboutBrandTitle(aboutBrandContentState)
        Spacer(Modifier.size(14.dp))
        ProductDetailsAboutBrandDescription(aboutBrandContentState)
        Spacer(Modifier.size(24.dp))
        ProductDetailsAboutBrandButton(aboutBrandContentState, screenEvent)
        // The trailing spacer leaves 24dp under the button inside the background shape.
        Spacer(Modifier.size(24.dp))
    }
}
