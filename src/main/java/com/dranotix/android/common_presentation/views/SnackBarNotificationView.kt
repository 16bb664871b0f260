/*
 * Draws a full-width black banner for a product notification. The Add or Remove case picks the
 * message string, the bell icon and the icon offsets. The message and the notification's email are
 * stacked in white text at the left, and the icon sits vertically centred at the right edge.
 */
package com.dranotix.android.common_presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common_presentation.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

@Composable
fun SnackBarNotificationView(productNotification: ProductNotification) {
    // Each of these four vals is assigned exactly once in the when below. Kotlin accepts them only
    // because every branch sets all four, so any new case must also set all four.
    val notificationText: String
    val notificationIcon: Int
    val iconPaddingEnd: Dp
    val iconPaddingTop: Dp

    when (productNotification) {
        is ProductNotification.Add -> {
            notificationText = stringResource(R.string.active_notification_banner_text)
            notificationIcon = R.drawable.ic_bell_notification_active
            // These offsets only pad the Image at the bottom, and each case carries its own pair
            // for its own icon.
            iconPaddingEnd = 20.5.dp
            iconPaddingTop = 0.2.dp
        }
        is ProductNotification.Remove -> {
            notificationText = stringResource(R.string.inactive_notification_banner_text)
            notificationIcon = R.drawable.ic_bell_notification_alert
            iconPaddingEnd = 16.dp
            iconPaddingTop = 0.dp
        }
    }

    // Box stacks its children. The Column is laid out from the top start, and the Image, drawn
    // after it, is aligned on its own to the centre end of the same area.
    Box(
        modifier = Modifier
            .background(Color.Black)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AktivGroteskText(
                text = notificationText,
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.sp
            )

            // The email is read from the notification itself rather than set in a branch, so both
            // cases show it the same way.
            BoldAktivGroteskText(
                text = productNotification.email,
                color = Color.White,
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
        }
        Image(
            painter = painterResource(id = notificationIcon),
            contentDescription = "notification icon",
            modifier = Modifier.align(Alignment.CenterEnd).padding(top = iconPaddingTop, end = iconPaddingEnd)
        )
    }
}
