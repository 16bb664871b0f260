/*
 * Lays out the login footer as a full-width column that centres its children horizontally. It
 * shows the brought-to-you logo stretched to full width with no content description, followed by a
 * 6 dp gap.
 */
package com.dranotix.android.library.compose.foundation.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.image.MafLogoBroughtToYouImage

@Composable
fun LoginScaffoldFooterContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MafLogoBroughtToYouImage(
            null, Modifier.fillMaxWidth()
        )
        // This 6 dp spacer leaves room beneath the logo at the bottom of the footer.
        Spacer(modifier = Modifier
            .height(6.dp)
            .fillMaxWidth())
    }
}
