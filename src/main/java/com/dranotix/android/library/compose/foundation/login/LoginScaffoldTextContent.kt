/*
 * Renders a login text block: an uppercased title, a bold subtitle and a gray description after a
 * 12 dp gap, stacked in a full-width column whose height follows its children. The public
 * composable passes each string to a private styling helper and supplies resource defaults.
 */
package com.dranotix.android.library.compose.foundation.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.ultraDarkGrayColor

/**
 * Defaults are read through stringResource when the composable runs, so each argument can be
 * overridden alone while the others stay localized.
 */
@Composable
fun LoginScaffoldFullTextContent(
    title: String = stringResource(R.string.login_scaffold_content_default_title),
    subtitle: String = stringResource(R.string.login_scaffold_content_default_subtitle),
    description: String = stringResource(R.string.login_scaffold_content_default_description)
) {
    // The call order below sets the vertical order of title, subtitle and description.
    WrapInColumn {
        Title(title = title)
        Subtitle(subtitle = subtitle)
        Description(description = description)
    }
}

@Composable
private fun Title(title: String) {
    // Only the title is uppercased and given full width, so mixed-case input still shows in
    // capitals.
    BoldAktivGroteskText(
        text = title.uppercase(),
        modifier = Modifier.fillMaxWidth(),
        color = MafTheme.colors.foreground,
        fontSize = 16.sp,
        lineHeight = 21.sp,
        textAlign = TextAlign.Start
    )
}

@Composable
private fun Subtitle(subtitle: String) {
    // Without a modifier the subtitle keeps its own width and sits at the start edge through the
    // column's alignment.
    BoldAktivGroteskText(
        text = subtitle,
        color = MafTheme.colors.foreground,
        fontSize = 14.sp,
        lineHeight = 18.sp
    )
}

@Composable
private fun LongSubtitle(subtitle: String, modifier: Modifier = Modifier) {
    // Same size and line height as Subtitle, but medium weight, and it takes a caller modifier.
    MediumAktivGroteskText(
        text = subtitle,
        modifier = modifier,
        color = MafTheme.colors.foreground,
        fontSize = 14.sp,
        lineHeight = 18.sp
    )
}

@Composable
private fun Description(description: String) {
    // The gap is part of the description, so it sits directly above the description text.
    Spacer(modifier = Modifier.height(12.dp))
    AktivGroteskText(
        text = description,
        color = ultraDarkGrayColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal
    )
}

/**
 * The column fills the parent's width and aligns its children to the start edge.
 */
@Composable
private fun WrapInColumn(content: @Composable () -> Unit) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
