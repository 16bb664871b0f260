package com.dranotix.android.library.compose.foundation.pager

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a white background, as the library's components are drawn on white screens.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
annotation class ComposePreview
