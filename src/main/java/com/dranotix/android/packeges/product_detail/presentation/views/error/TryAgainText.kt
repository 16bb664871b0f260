/*
 * Composable that shows the localized try-again label at 14sp; as a RowScope extension it can only
 * be called where a RowScope receiver exists, such as inside a Row.
 */
package com.dranotix.android.packeges.product_detail.presentation.views.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.dranotix.android.R
import com.dranotix.android.helpers.extensions.getString
import com.dranotix.android.library.compose.foundation.AktivGroteskText

@Composable
fun RowScope.TryAgainText() {
    AktivGroteskText(
        text = getString(R.string.try_again),
        fontSize = 14.sp,
    )
}
