/*
 * Draws a search bar that is only a tap target, not a text field. A full-width box runs onClick
 * through noIndicationClickable and holds a gray row with an icon slot, an 8dp gap and a hint
 * slot. The String overload wraps its hint in the default hint text and forwards to the slot
 * overload. The default icon and hint composables fill any slot the caller leaves out.
 */
package com.dranotix.android.library.compose.foundation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.MagnifyIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable
import com.dranotix.android.library.compose.theme.gray100
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * Passes the hint string to DefaultClickableSearchBarHintText, so callers get the standard hint
 * style without writing their own composable.
 */
@Composable
fun ClickableSearchBar(
    hint: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = { DefaultClickableSearchBarIcon() },
) = ClickableSearchBar(
    onClick = onClick,
    modifier = modifier,
    icon = icon,
    hint = { DefaultClickableSearchBarHintText(text = hint) },
)

@Composable
fun ClickableSearchBar(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = { DefaultClickableSearchBarIcon() },
    hint: @Composable () -> Unit = { DefaultClickableSearchBarHintText(text = "Search") },
) {
    // The caller's modifier is chained after fillMaxWidth and the click handler. Padding it adds
    // therefore still lies inside the tapped area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .noIndicationClickable(onClick = onClick)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // A height of 40dp minus 8dp of vertical padding on each side leaves 24dp for content,
        // which matches the 24dp default icon box.
        Row(
            modifier = Modifier
                .background(gray100)
                .height(40.dp)
                .padding(horizontal = 8.dp, vertical = 8.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            icon()
            Spacer(modifier = Modifier.width(8.dp))
            hint()
        }
    }
}

@Composable
fun DefaultClickableSearchBarIcon() {
    Box(
        modifier = Modifier.size(24.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The 16dp glyph centered in the 24dp box leaves 4dp on each side.
        MagnifyIcon(null, modifier = Modifier.size(16.dp), tint = ultraDarkGrayColor)
    }
}

@Composable
fun DefaultClickableSearchBarHintText(text: String) {
    AktivGroteskText(text = text, color = ultraDarkGrayColor, fontSize = 14.sp)
}
