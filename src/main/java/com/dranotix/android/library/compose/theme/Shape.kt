/*
 * Default shape scheme: bottom sheets round only their two top corners, 16 dp each.
 */
package com.dranotix.android.library.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

val DefaultMafShapeScheme =
    MafShapeScheme(
        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    )
