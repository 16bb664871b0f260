/*
 * Draws a decorative search icon: its description is always null, so accessibility skips it, and
 * callers must pass a modifier.
 */
package com.dranotix.android.library.compose.foundation.icon

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dranotix.android.library.compose.R

@Composable
fun SearchIcon(modifier: Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = null,
        modifier = modifier
    )
}
