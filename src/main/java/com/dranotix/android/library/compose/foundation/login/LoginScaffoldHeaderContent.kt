/*
 * Builds the header shown above a login form, in two overloads: a plain one and one with a close
 * button. Both stack a 24 dp top band, a horizontally centred logo and a 24 dp bottom spacer in a
 * top-aligned column, so the logo sits at the same height in either form.
 */
package com.dranotix.android.library.compose.foundation.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.icon.CloseIcon
import com.dranotix.android.library.compose.foundation.image.MafLogoExpandedConceptStoreImage

/**
 * 在登录页面的顶部显示 MAF 标志图像。
 */
@Composable
public fun LoginScaffoldHeaderContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the top band. It matches the height of the close-button row in the other
        // overload, so the logo lines up in both forms.
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth(),
        )
        // The column aligns children to Start, so the box takes the full width and centres the
        // logo within it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) { MafLogoExpandedConceptStoreImage(null) }
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * 在登录页面的顶部显示 MAF 标志图像，并在最上方显示关闭按钮。
 * @param onCloseIconClick 点击关闭按钮时的回调函数。
 */
@Composable
public fun LoginScaffoldHeaderContent(
    onCloseIconClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This row has the same 24 dp height as the plain overload's top spacer. End arrangement
        // places the close button at the trailing edge.
        Row(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The whole 24 dp square takes the click, not only the icon drawn inside it.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onCloseIconClick),
                contentAlignment = Alignment.Center,
            ) {
                CloseIcon(
                    contentDescription = "",
                )
            }
        }
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) { MafLogoExpandedConceptStoreImage(null) }
        // This gap separates the header from the content that follows it.
        Spacer(
            modifier = Modifier
                .height(24.dp)
                .fillMaxWidth(),
        )
    }
}
