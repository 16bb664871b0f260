/*
 * Renders the empty wishlist state shown to a guest: a centered title, a description, a tappable
 * continue-shopping label and a closing divider. Nothing is remembered between recompositions. The
 * only interaction is a tap on the label's box, which hands control back to the caller through the
 * supplied callback. Fixed spacers set the vertical gaps between items.
 */
package com.dranotix.android.packeges.wishlist.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.gray220

import com.dranotix.android.R

/**
 * The caller owns what happens next, because each tap runs onContinueShoppingClick.
 */
@Composable
fun GuestWishlistUiEmptyContent(onContinueShoppingClick: () -> Unit) {

    // heightIn sets only a 153dp minimum, so longer translated text can make the column taller.
    // Center arrangement only takes effect when the content is shorter than that minimum.
    Column(
        modifier = Modifier
            .heightIn(min = 153.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier
            .height(21.dp)
            .fillMaxWidth())
        AktivGroteskText(
            text = stringResource(id = R.string.wishlist_maf_empty_title_text),
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .fillMaxWidth())
        AktivGroteskText(
            text = stringResource(id = R.string.wishlist_maf_empty_desc_text),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(modifier = Modifier
            .height(16.dp)
            .fillMaxWidth())
        // The whole full-width box, at least 40dp tall, takes the click. The touch target is
        // therefore larger than the text itself.
        Box(modifier = Modifier
            .heightIn(min = 40.dp)
            .fillMaxWidth()
            .clickable(onClick = onContinueShoppingClick),
            contentAlignment = Alignment.Center
        ) {
            // uppercase() takes no locale argument, so the result is locale-invariant. The string
            // resource itself stays in normal case.
            AktivGroteskText(
                text = stringResource(id = R.string.wishlist_maf_cont_shopping_text).uppercase(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier
            .height(20.dp)
            .fillMaxWidth())
        // The divider closes the block and separates it from whatever content sits below.
        Divider(modifier = Modifier.fillMaxWidth(),
            color = gray220)
    }
}
