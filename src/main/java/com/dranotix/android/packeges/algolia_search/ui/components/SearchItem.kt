/*
 * Draws one tappable search-result row with a default leading icon, the given styled text, and an
 * optional trailing icon pushed to the right edge. The whole 60 dp row, inset 16 dp on each side,
 * passes taps to onItemClick.
 */
package com.dranotix.android.packeges.algolia_search.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.AktivGroteskText

@Composable
internal fun SearchItem(
    searchItemText: AnnotatedString,
    trailingIcon: (@Composable () -> Unit)? = null,
    onItemClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .height(60.dp)
            .clickable {
                onItemClick.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DefaultLeadingIcon(
            modifier = Modifier.padding(end = 16.dp)
        )
        // The 6 dp top padding moves the text slightly below the vertical centre that the row sets
        // for its children.
        AktivGroteskText(
            text = searchItemText,
            modifier = Modifier.padding(top = 6.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.sp
        )
        // The weighted spacer takes all the width left over, so the trailing icon sits at the end
        // of the row however short the text is.
        Spacer(modifier = Modifier.weight(1f))
        // When trailingIcon is null, nothing is drawn after the spacer.
        trailingIcon?.invoke()
    }
}
