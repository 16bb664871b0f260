package com.dranotix.android.library.compose.foundation.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Accordion with default header that shows a title and an icon indicating whether the accordion is expanded or not.
 *
 * @param modifier Modifier
 * @param title Title that will be showed on header
 * @param expanded Whether the accordion is expanded or not
 * @param onExpandChange Lambda to be called when the expanded state should change
 * @param content Composable to be showed when the accordion is expanded
 */

@Composable
fun DefaultAccordion(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean,
    onExpandChange: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The header reads the same expanded flag, so the icon matches the caller-held state the
    // callback must flip.
    Accordion(
        modifier = modifier,
        expanded = expanded,
        onExpandChange = onExpandChange,
        header = {
            DefaultAccordionHeader(
                title = title,
                expanded = expanded,
            )
        },
        content = content,
    )
}

@Composable
fun DefaultAccordionHeader(
    title: String,
    expanded: Boolean,
) {
    Row(
        modifier = Modifier
            .height(32.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BoldAktivGroteskText(
            text = title,
            fontSize = 14.sp,
        )
        // A 24 dp box with 4 dp padding on each side leaves 16 dp, which fillMaxSize gives the
        // icon.
        Box(
            modifier = Modifier
                .size(24.dp)
                .padding(4.dp),
            contentAlignment = Alignment.Center,
        ) {
            // With a null description, screen readers skip the icon, so it does not announce the
            // state.
            Icon(
                painter = painterResource(
                    id = if (expanded) {
                        // An expanded accordion shows the collapse icon. The icon names the next
                        // action, not the current state.
                        R.drawable.ic_accordion_collapse
                    } else {
                        R.drawable.ic_accordion_expand
                    },
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = MafTheme.colors.foreground,
            )
        }
    }
}
