package com.dranotix.android.library.compose.foundation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.concreteColor

/**
 * A dismissible header used in dialog composables
 *
 * @param title The string title you'd like your dialog to have
 * @param titleTextAlign Alignment for the underlying title BoldAktivGroteskText composable
 * @param titleIcon Optional Composable to place near top edge of dialog
 * @param onCloseClick Callback to assign to the icon embedded in the dialog header
 * @return composable to serve as a close dialog header
 */
@Composable
public fun CloseDialogHeader(
    title: String,
    onCloseClick: () -> Unit,
    titleTextAlign: TextAlign = TextAlign.Start,
    titleIcon: @Composable () -> Unit = { DefaultIcon() },
) {

    // Full width box so the divider spans the whole header
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The Row fills the whole 60dp box, so the title and close control are centred vertically
        // in it, while the Divider, drawn after the Row, aligns to the bottom edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all width left after the 24dp close slot, so a long title
            // ellipsizes on one line instead of pushing the close control out.
            BoldAktivGroteskText(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                textAlign = titleTextAlign,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The clickable area is always this 24dp square, whatever the icon's size; the default
            // 16dp icon sits centred inside it.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onCloseClick),
                contentAlignment = Alignment.Center,
            ) {
                // A custom titleIcon replaces the default icon but still fires onCloseClick when
                // tapped.
                titleIcon()
            }
        }
        Divider(color = concreteColor)
    }
}



/**
 * @return composable with default 'x' icon
 */
@Composable
private fun DefaultIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = "Close",
        modifier = Modifier.size(16.dp)
    )
}


@Preview(showBackground = true)
@Composable
private fun StandardDialogHeaderPreview() {
    MafTheme {
        CloseDialogHeader(title = "Concert Footage Filming App", onCloseClick = { })
    }
}
