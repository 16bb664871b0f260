/*
 * Holds two prebuilt composable lambdas that build content once and can be reused: a padded bell
 * icon and a size picker filled with fixed tile data.
 */
package com.dranotix.android.library.compose.components.size

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dranotix.android.library.compose.R

internal object ComposableSingletons {
	/**
	 * The padding sits inside the 14 by 18 dp bounds, which shrinks the drawn icon.
	 */
	val lambda1: @Composable () -> Unit = {
		Icon(painterResource(R.drawable.ic_notify_bell), contentDescription = "", modifier = Modifier.width(14.dp).height(18.dp).padding(start = 3.dp, bottom = 3.dp))
	}

	/**
	 * The picker gets two sample tiles and a selection callback that ignores all three arguments,
	 * so selecting a size does nothing.
	 */
	val lambda2: @Composable () -> Unit = {
		SizePickerUi(SizePickerViewState(listOf(SizePickerTileViewState("", "", "XL", "sadasd", false, false, ""), SizePickerTileViewState("", "", "X", "arghh", true, true, "")), 1), onSizeSelected = { _, _, _ ->  })
	}
}
