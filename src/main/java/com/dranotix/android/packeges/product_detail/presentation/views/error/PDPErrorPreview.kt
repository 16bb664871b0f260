/*
 * Design-time preview rendering PDPErrorUi with sample text, a visible button and a click handler
 * that does nothing.
 */
package com.dranotix.android.packeges.product_detail.presentation.views.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PDPErrorPreview() = PDPErrorUi(
    state = PDPErrorViewState(
        errorText = "some message",
        buttonIsVisible = true,
    ),
    onButtonClick = {},
)
