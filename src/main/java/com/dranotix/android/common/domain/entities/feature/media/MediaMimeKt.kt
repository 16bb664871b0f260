/*
 * Holds the bare mp4 extension text, compiled into the Java class MediaMimeKt.
 */
@file:JvmName("MediaMimeKt")

package com.dranotix.android.common.domain.entities.feature.media

const val MP4 = "mp4"
