package com.dranotix.android.packeges.algolia_search.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dranotix.android.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText

// Label content of the search screen's cancel button
internal val SearchScreenCancelLabel: @Composable RowScope.() -> Unit = {
    AktivGroteskText(
        text = stringResource(id = R.string.cancel),
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp
    )
}
