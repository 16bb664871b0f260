/*
 * Stacks the login screen's content slots in one full-width column, centred horizontally; only
 * buttons and text have no default.
 */
package com.dranotix.android.library.compose.foundation.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The login invitation: header, logo, text, buttons and footer stacked from the top.
 */
@Composable
fun LoginScaffold(
    header: @Composable () -> Unit = {},
    buttons: @Composable () -> Unit,
    footer: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    logo: @Composable () -> Unit = {},
    text: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The drawing order is fixed here and differs from the parameter order: logo is drawn
        // before text, even though text is the last parameter.
        header()
        logo()
        text()
        buttons()
        footer()
    }
}
