/*
 * Renders a centered error screen for the product detail page from a PDPErrorViewState: its
 * message appears as black text, with a retry button under it only when the state asks for one.
 * The caller supplies the click handler, so what a retry does is decided outside this composable.
 */
package com.dranotix.android.packeges.product_detail.presentation.views.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.styles.blackButtonColors
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.packeges.R

@Composable
fun PDPErrorUi(
    state: PDPErrorViewState,
    onButtonClick: () -> Unit,
) {
    // Fills the screen and centers the content both ways, leaving 30dp margins at the sides.
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 30.dp, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center) {

        AktivGroteskText(
            state.errorText,
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
            color = Color.Black
            ,
            fontSize = 14.sp
        )
        // When this flag is false, only the message is drawn and onButtonClick can never fire.
        if (state.buttonIsVisible)
            // The button's own 30dp side padding adds to the column's 30dp, so the button sits
            // 60dp in from each screen edge.
            Button(
                onClick = onButtonClick,
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 0.dp),
                enabled = !(false),
                colors = blackButtonColors
            ) {
                AktivGroteskText(text = stringResource(id = R.string.try_again), fontSize = 14.sp)
            }

    }
}

@Preview
@Composable
private fun PDPErrorUiPreview() {
    MafTheme {
        // Previews the case with the button shown, using a two-line message and a click handler
        // that does nothing.
        PDPErrorUi(PDPErrorViewState("Sometimes we slip up, Our team will get this fixed \nUntil then you can try again", true)
        ) {}

    }
}
