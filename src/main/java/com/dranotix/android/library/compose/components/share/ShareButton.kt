/*
 * Draws a share icon from a drawable resource, centred in a 32 dp box that callers can extend
 * through a modifier.
 */
package com.dranotix.android.library.compose.components.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.R

@Composable
fun ShareButton(
    modifier: Modifier = Modifier
) {
	// The caller's modifier goes before the fixed 32 dp size, so any size the caller sets
	// constrains the box first.
	Box(
		modifier = Modifier
			.then(modifier)
			.size(32.dp),
		contentAlignment = Alignment.Center
	) {
		// A null content description means accessibility services get no label for the icon.
		Icon(
			painterResource(R.drawable.ic_share),
			contentDescription = null
		)
	}
}
