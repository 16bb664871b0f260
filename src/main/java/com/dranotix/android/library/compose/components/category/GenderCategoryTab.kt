/*
 * Draws one gender tab: the title inside an Underline. Both the title and the underline are
 * colored by whether the row state's selected code equals this entity's code. The caller's
 * modifier is chained after the fixed full width and 40dp height, so a click handler passed in
 * acts on the sized tab box.
 */
package com.dranotix.android.library.compose.components.category

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.ForcedSquareText
import com.dranotix.android.library.compose.foundation.Underline
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.blackA30
import com.dranotix.android.library.compose.theme.primaryColor

@Composable
fun GenderCategoryTab(
    genderUiEntity: GenderUiEntity,
    state: GenderCategoryRowState,
    modifier: Modifier = Modifier
) {

    val tabModifier: Modifier = Modifier
        .fillMaxWidth()
        .height(40.dp)
        .then(modifier)

    // Selection is matched by code equality only, so if two entities share a code, both tabs show
    // as selected. An unselected tab gets a transparent underline rather than none.
    val lineColor = if (state.selectedGenderCode == genderUiEntity.code) {
        primaryColor
    } else {
        Color.Transparent
    }

    val textColor: Color =
        if (state.selectedGenderCode == genderUiEntity.code) {
            MafTheme.colors.foreground
        } else {
            blackA30
        }

    Box(
        modifier = tabModifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        Underline(
            color = lineColor,
            modifier = Modifier.padding(bottom = 1.dp)
        ) {
            // The title is held to one line with visible overflow, so a long title is not cut off
            // with an ellipsis. The 8dp bottom padding leaves space below the text inside the
            // Underline.
            ForcedSquareText(
                text = genderUiEntity.title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = textColor,
                fontSize = 16.sp,
                lineHeight = 18.sp,
                maxLines = 1,
                overflow = TextOverflow.Visible
            )
        }
    }
}
