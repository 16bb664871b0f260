package com.dranotix.android.library.compose.foundation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.theme.MafTheme

@Composable
public fun Underline(
    color: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Color(Int) reads the Int as ARGB, so a value with a zero alpha byte gives a fully
    // transparent line.
    Underline(color = Color(color), modifier, content)
}

@Composable
public fun Underline(
    color: Color,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // IntrinsicSize.Max sizes the column to its widest child's maximum intrinsic width, so
    // fillMaxWidth on the divider matches the content rather than the parent.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
    ) {
        content()
        Spacer(modifier = Modifier.height(4.dp))
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = color,
            thickness = 2.dp,
        )
    }
}

@Preview
@Composable
private fun UnderlinePreview() {
    MafTheme {
        Underline(
            color = Maf.Pink.copy(alpha = 0.4f),
        ) {
            AktivGroteskText(
                text = "TODEN ALŞVERİŞTE",
                color = Maf.Orange,
            )
        }
    }
}
