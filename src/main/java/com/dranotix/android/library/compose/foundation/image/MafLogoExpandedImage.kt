/*
 * Draws the expanded logo drawable at a fixed 140 dp width. It also provides a stacked variant
 * that centres that logo over a 10 dp gap and a small, widely letter-spaced bold caption taken
 * from string resources.
 */
package com.dranotix.android.library.compose.foundation.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

/**
 * A null contentDescription marks the image as decorative for accessibility services. The width is
 * pinned to 140 dp, so callers cannot resize it through a modifier.
 */
@Composable
fun MafLogoExpandedImage(contentDescription: String?) {
    Image(
        painter = painterResource(id = R.drawable.ic_maf_logo_expanded),
        contentDescription = contentDescription,
        modifier = Modifier.width(140.dp)
    )
}

@Composable
fun MafLogoExpandedConceptStoreImage(contentDescription: String? = null, modifier: Modifier = Modifier) {
    // The caller's modifier applies only to this outer column; the logo, spacer and caption keep
    // their own fixed sizing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MafLogoExpandedImage(contentDescription)
        // Because this spacer fills the width, the column grows to its maximum allowed width
        // whenever that width is bounded, so the logo and caption are centred in that width.
        Spacer(modifier = Modifier
            .height(10.dp)
            .fillMaxWidth())
        // A 20 sp line height is twice the 10 sp font size, and 5 sp letter spacing spreads the
        // caption out.
        BoldAktivGroteskText(
            text = stringResource(id = R.string.logo_maf_concept_store_text),
            fontSize = 10.sp,
            lineHeight = 20.sp,
            letterSpacing = 5.sp
        )
    }
}
