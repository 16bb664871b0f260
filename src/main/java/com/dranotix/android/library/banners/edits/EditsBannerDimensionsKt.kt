/*
 * Publishes banner dimensions as a static composition local, so readers with no enclosing provider
 * get the default sizes.
 */
@file:JvmName("EditsBannerDimensionsKt")

package com.dranotix.android.library.banners.edits

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalEditsBannerDimensions: ProvidableCompositionLocal<EditsBannerDimensions> = staticCompositionLocalOf {
    EditsBannerDimensions()
}
