/*
 * Holds one composable lambda, created once, that draws a fixed paragraph of text across the full
 * width in dark gray at 14sp with 20sp line height.
 */
package com.dranotix.android.library.compose.foundation.accordion

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

@Suppress("ClassName")
internal object ComposableSingletonsAccordion {
    /**
     * Being an object property, this lambda is built once and shared by every reader. The 12dp top
     * and 16dp end padding sit inside the full width.
     */
    val `lambda-1`: @Composable () -> Unit = {
        AktivGroteskText(
            text = "SAS asd asd asd asd sdfm nasdkfn asdljkf naselkfn asldnf aksjdnf asdnf kjasdnf",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, end = 16.dp),
            color = ultraDarkGrayColor,
            fontSize = 14.sp,
            lineHeight = 20.sp,
        )
    }
}
