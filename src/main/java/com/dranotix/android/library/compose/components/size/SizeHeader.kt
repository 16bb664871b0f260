/*
 * Draws a full-width header that, when hasSizeGuide is true, shows a size guide icon and label
 * pinned to the trailing edge. Tapping the icon or the label calls onSizeGuideClicked. The label
 * text is read from state.sizeGuideText, and the composable keeps no state of its own, so the
 * caller decides what happens on a tap.
 */
package com.dranotix.android.library.compose.components.size

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText

@Composable
fun SizeHeader(
    modifier: Modifier = Modifier,
    hasSizeGuide: Boolean,
    onSizeGuideClicked: () -> Unit,
    state: SizeHeaderState
) {
    // The Box fills the width and aligns its content CenterEnd, which pushes the narrower size
    // guide row to the right.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd
    ) {
        // When hasSizeGuide is false, the Box draws nothing but keeps the caller's modifier.
        if (hasSizeGuide) {
            // The clickable sits on the whole Row, so the icon and the text share one tap target.
            Row(modifier = Modifier.clickable {
                onSizeGuideClicked.invoke()
            },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The null contentDescription leaves the icon to accessibility as decoration, so
                // the text that follows is what gets announced.
                Icon(painter = painterResource(id = R.drawable.ic_size_guide),
                    tint = Color.Black,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(end = 6.dp),
                    contentDescription = null)
                AktivGroteskText(text = state.sizeGuideText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.End)
            }
        }
    }
}
