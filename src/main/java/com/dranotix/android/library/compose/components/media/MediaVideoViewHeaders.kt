/*
 * Keeps one process-wide mutable header map, so a change made anywhere is seen everywhere.
 */
package com.dranotix.android.library.compose.components.media

object MediaVideoViewHeaders {
    /**
     * ExoPlayer headers
     */
    val exoPlayerHeaders: MutableMap<String, String> = mutableMapOf()
}
