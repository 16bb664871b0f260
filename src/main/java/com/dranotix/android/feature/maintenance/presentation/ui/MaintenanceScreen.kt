/*
 * Shows a full-screen maintenance notice. MaintenanceScreen layers a cropped background image
 * under a centred column that holds a logo, the header from MaintenanceHeaderUi and the body text
 * from MaintenanceDescriptionUi. Each text composable builds one TextStyle and shares it across
 * all its Text calls. Colours and strings come from resources, so the content follows the device's
 * resource configuration. No state is held, and nothing is passed in.
 */
package com.dranotix.android.feature.maintenance.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.maintenance.R
import com.dranotix.android.library.compose.theme.MafTheme

import java.util.Locale

@Composable
fun MaintenanceScreen() {
    // The Box paints black under everything, so black shows wherever the background image does not
    // draw. Its children fill the whole size, so TopStart has no visible effect on placement.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        contentAlignment = Alignment.TopStart
        ) {
            // Crop scales the image until it covers the whole screen and trims what overflows, so
            // no bars are left on any aspect ratio.
            Image(
                painter = painterResource(R.drawable.maitenance_background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The Column is declared after the image, and Box draws later children on top. The
            // text therefore sits over the background, centred on both axes inside 16dp of
            // padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The logo gets a fixed 40x128dp slot. Inside only scales it down to fit and never
                // enlarges it, keeping its aspect ratio. The clip rounds the slot's corners with
                // the theme's medium shape.
                Image(
                    painter = painterResource(
                        id =
                        R.mipmap
                            .logo_white
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .height(40.dp)
                        .width(128.dp)
                        .clip(
                            MaterialTheme
                                .shapes
                                .medium
                        ),
                    contentScale = ContentScale.Inside
                )

                Spacer(
                    modifier = Modifier.height(46.dp)
                )

                MaintenanceHeaderUi()
                Spacer(
                    modifier = Modifier.height(
                        24.dp
                    )
                )
                MaintenanceDescriptionUi()
            }
        }
}

@Composable
fun MaintenanceHeaderUi() {
    // One style serves both header lines, so both share the yellow, 32sp, bold, centred look.
    val style = TextStyle(
        color = colorResource(id = R.color.yellow),
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
    // Uppercasing with Locale.ROOT makes the result the same on every device. In a Turkish locale,
    // for example, "i" would otherwise become a dotted capital.
    Text(
        text = stringResource(R.string.maintenance_sorry).uppercase(
            Locale.ROOT
        ),
        fontFamily = MafTheme.fonts.openSans,
        style = style
    )
    Text(
        text = stringResource(R.string.maintenance_sorry_second).uppercase(
            Locale.ROOT
        ),
        fontFamily = MafTheme.fonts.openSans,
        style = style
    )
}

@Composable
fun MaintenanceDescriptionUi() {
    val style = TextStyle(
        color = colorResource(id = R.color.white),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
    // Only this first paragraph adds 10dp of side padding, which narrows its wrap width compared
    // with the lines below.
    Text(
        text = stringResource(R.string.maintenance_thanks),
        modifier = Modifier
            .padding(
                horizontal = 10.dp,
                vertical = 0.dp
            ),
        fontFamily = MafTheme.fonts.openSans,
        style = style
    )
    Spacer(modifier = Modifier.height(21.dp))
    Text(
        text = stringResource(R.string.maintenance_please),
        fontFamily = MafTheme.fonts.openSans,
        style = style
    )
    // The 21dp spacers split the text into three groups. The customer and call lines have no
    // spacer between them, so they read as one block.
    Spacer(modifier = Modifier.height(21.dp))
    Text(
        text = stringResource(R.string.maintenance_customer),
        fontFamily = MafTheme.fonts.openSans,
        style = style
    )
    Text(
        text = stringResource(R.string.maintenance_call),
        fontFamily = MafTheme.fonts.openSans,
        style = style
    )
}

/**
 * Calls MaintenanceScreen with no arguments, so it renders exactly the content shown at runtime.
 */
@Composable
private fun MaintenanceScreenPreview() {
    MaintenanceScreen()
}
