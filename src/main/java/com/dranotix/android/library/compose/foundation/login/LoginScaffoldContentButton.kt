/*
 * Renders a 56 dp tall bar filled with backgroundColor, with the given text centred in bold 14 sp
 * type in contentColor. A tap anywhere inside the bar calls onClick.
 */
package com.dranotix.android.library.compose.foundation.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText

@Composable
fun LoginScaffoldContentButton(
    text: String,
    contentColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // Height is applied before fillMaxSize, so the height is already fixed at 56 dp and
    // fillMaxSize can only stretch the width. Background comes before clickable, so the colour
    // covers the whole tappable area and the click indication draws on top of it.
    Box(
        modifier = Modifier
            .height(56.dp)
            .fillMaxSize()
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The text spans the full box width, so TextAlign.Center also centres each wrapped line
        // and not just the text block.
        AktivGroteskText(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = contentColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
            textAlign = TextAlign.Center
        )
    }
}
