/*
 * Shows the info drawable as a Material Icon, tinted with the theme's foreground color unless
 * another tint is given.
 */
package com.dranotix.android.library.compose.foundation.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
public fun InfoIcon(
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    tint: Color = MafTheme.colors.foreground
) {
    // The modifier is used as given. A null content description, the default, makes the icon
    // decorative to accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.ic_info),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint
    )
}
