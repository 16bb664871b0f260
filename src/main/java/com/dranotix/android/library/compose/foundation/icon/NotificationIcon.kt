/*
 * Renders a notification icon from an SVG drawable loaded through Coil, with an optional text
 * badge. The badged overload wraps the plain icon in a BadgedBox at a fixed 22dp size. When the
 * badge text is non-empty, it overlays a private circular badge that stacks a red circle and one
 * centered text line in a box of the same size.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.redColor

@Composable
fun NotificationIcon(
    contentDescription: String,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    // The drawable is decoded by a loader built from the current context, and Icon applies the
    // tint to the resulting painter.
    Icon(
        painter = rememberAsyncImagePainter(
            model = R.drawable.ic_notification,
            imageLoader = ImageLoader.Builder(LocalContext.current)
                .components {
                    // Coil's base loader has no SVG decoder, so this component is needed to decode
                    // the resource.
                    add(SvgDecoder.Factory())
                }.build()
        ),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}

@Composable
fun NotificationIcon(
    contentDescription: String,
    modifier: Modifier = Modifier,
    badge: String = "",
    tint: Color = MafTheme.colors.foreground
) {
    BadgedBox(
        badge = {
            if (badge.isNotEmpty()) {
                // absoluteOffset shifts the badge 5dp left and 2dp down whatever the layout
                // direction.
                NotificationIconBadge(
                    modifier = Modifier.absoluteOffset(x = (-5.dp), y = 2.dp),
                    badge = badge
                )
            }
        },
        modifier = modifier
    ) {
        // No badge argument is passed, so Kotlin picks the overload that needs no defaults, which
        // is the plain icon, and the call does not recurse.
        NotificationIcon(
            contentDescription = contentDescription,
            modifier = Modifier.size(22.dp),
            tint = tint
        )
    }
}

@Composable
private fun NotificationIconBadge(
    modifier: Modifier = Modifier,
    badge: String
) {
    val radius = 8.dp
    // The corner radius is half of the 16dp side, so the shape is a full circle.
    val shape = RoundedCornerShape(radius)
    Box(
        modifier = modifier.size(radius * 2),
        contentAlignment = Alignment.CenterStart
    ) {
        Box(
            modifier = Modifier
                .size(radius * 2)
                .background(color = redColor, shape = shape)
        )
        // The text starts from the button style with size and color overridden, and full width
        // with center alignment centers it over the circle.
        ProvideTextStyle(value = MaterialTheme.typography.button) {
            AktivGroteskText(
                text = badge,
                modifier = Modifier.fillMaxWidth(),
                color = MafTheme.colors.background,
                fontSize = 9.sp,
                lineHeight = 9.sp,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
