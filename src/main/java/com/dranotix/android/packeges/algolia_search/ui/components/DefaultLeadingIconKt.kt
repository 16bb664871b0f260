/*
 * Draws the small search drawable as an icon, and the caller controls its size and placement
 * through the modifier.
 */
@file:JvmName("DefaultLeadingIconKt")

package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.dranotix.android.R

@Composable
fun DefaultLeadingIcon(
    modifier: Modifier = Modifier
) {
    Icon(
        painter = painterResource(R.drawable.icon_search_small),
        contentDescription = null,
        modifier = modifier
    )
}
