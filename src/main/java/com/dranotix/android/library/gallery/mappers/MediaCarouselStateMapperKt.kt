@file:JvmName("MediaCarouselStateMapperKt")

package com.dranotix.android.library.gallery.mappers

// Scroll count * 1000, so we can scroll around 500x the width of scroll size.
internal const val SCROLL_TIMES_MULTIPLIER = 1000
