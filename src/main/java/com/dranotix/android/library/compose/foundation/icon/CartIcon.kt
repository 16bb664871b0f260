/*
 * Draws the cart drawable as a tinted Material icon, plus a badged variant that wraps it in a
 * BadgedBox. BadgedCartIcon fixes the icon at 20dp. Only when the badge string is non-empty does
 * it overlay a 16dp amber circle holding the text at 9sp.
 */
package com.dranotix.android.library.compose.foundation.icon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.amber200

@Composable
fun CartIcon(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    Icon(
        painter = painterResource(R.drawable.ic_cart_icon),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

/**
 * The caller's modifier sizes and places the whole BadgedBox, while the inner icon always stays
 * 20dp. An empty badge, which is the default, shows the bare icon with no overlay.
 */
@Composable
fun BadgedCartIcon(
    contentDescription: String?,
    modifier: Modifier = Modifier,
    badge: String = "",
    tint: Color = MafTheme.colors.foreground
) {
    BadgedBox(
        modifier = modifier,
        badge = { if (badge.isNotEmpty()) CartIconBadge(modifier = Modifier.absoluteOffset(x = (-3.dp), y = 2.dp), badge = badge) },
        content = {
            CartIcon(
                contentDescription = contentDescription,
                modifier = Modifier.size(20.dp),
                tint = tint
            )
        }
    )
}

@Composable
private fun CartIconBadge(
    modifier: Modifier = Modifier,
    badge: String
) {
    Box(
        modifier = modifier.size(16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // The 8dp corner radius is half the 16dp side, so this background draws a full circle
        // behind the text.
        Box(modifier = Modifier
            .size(16.dp)
            .background(color = amber200, shape = RoundedCornerShape(8.dp)))
        ProvideTextStyle(MaterialTheme.typography.button) {
            // Filling the 16dp width with centered alignment puts the text in the middle of the
            // circle. maxLines = 1 keeps longer badges from wrapping below it.
            AktivGroteskText(
                text = badge,
                modifier = Modifier.fillMaxWidth(),
                color = MafTheme.colors.foreground,
                textAlign = TextAlign.Center,
                fontSize = 9.sp,
                lineHeight = 9.sp,
                maxLines = 1
            )
        }
    }
}
