/*
 * Shows a row with a pay-in-installments label, followed by a tappable logo for each available
 * installment provider in the given states. Only TABBY and TAMARA entries render anything. A tap
 * sends that state's url and a capitalized provider title to the caller's callback. The private
 * InstallmentView draws each tappable logo-plus-info-icon pair.
 */
package com.dranotix.android.feature.product.details.presentation.ui.installments

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.library.compose.components.installments.InstallmentViewState
import com.dranotix.android.library.compose.components.installments.PayInstallmentItem
import com.dranotix.android.library.compose.foundation.AktivGroteskText

@Composable
fun InstallmentsView(
    states: List<InstallmentViewState>,
    modifier: Modifier,
    onInstallmentsClick: (url: String, title: String) -> Unit
) {

    // The caller's modifier is applied before fillMaxWidth and the fixed 24dp height, so every
    // logo must fit within that height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AktivGroteskText(
            text = stringResource(id = R.string.product_detail_pay_installments_text),
            letterSpacing = 0.12.sp,
            fontSize = 12.sp
        )
        // Entries render in list order. Unavailable or unmatched items add nothing, not even their
        // 8dp spacer, so no stray gap appears. An item that is listed twice renders twice.
        states.forEach {
            when (it.item) {
                PayInstallmentItem.TABBY -> {
                    if (it.isAvailable) {
                        Spacer(modifier = Modifier.width(8.dp))
                        // The title is resolved during composition and captured by the click
                        // lambda. orEmpty turns a null result into an empty string.
                        val tabbyTitle = Utils.capitalizeWords(
                            stringResource(id = R.string.installments_with_tabby_title)
                        ).orEmpty()
                        // No imageModifier is passed, so the Tabby logo keeps the drawable's own
                        // size.
                        InstallmentView(
                            drawableId = R.drawable.ic_tabby_pdp,
                            onClick = { onInstallmentsClick(it.url, tabbyTitle) }
                        )
                    }
                }
                PayInstallmentItem.TAMARA -> {
                    if (it.isAvailable) {
                        Spacer(modifier = Modifier.width(8.dp))
                        val tamaraTitle = Utils.capitalizeWords(
                            stringResource(id = R.string.installments_with_tamara_title)
                        ).orEmpty()
                        // The Tamara logo is sized explicitly to 36dp by 14.5dp, which fits inside
                        // the 24dp row.
                        InstallmentView(
                            drawableId = R.drawable.ic_tamara_logo,
                            imageModifier = Modifier
                                .width(36.dp)
                                .height(14.5.dp),
                            onClick = { onInstallmentsClick(it.url, tamaraTitle) }
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Draws one provider logo and a 16dp info icon, 4dp apart, inside a single clickable row, so
 * tapping either icon fires the same onClick.
 */
@Composable
private fun InstallmentView(
    @DrawableRes drawableId: Int,
    imageModifier: Modifier = Modifier,
    onClick: (() -> Unit)
) {

    Row(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the logo in its drawable colors. Both icons have a null
        // contentDescription.
        Icon(
            painter = painterResource(id = drawableId),
            tint = Color.Unspecified,
            contentDescription = null,
            modifier = imageModifier
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            tint = Color.Black,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
    }
}
