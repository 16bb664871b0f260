/*
 * Declares two values, Skip and Save, whose declared order gives them ordinals 0 and 1.
 */
package com.dranotix.android.library.compose.components.media

enum class MediaViewImageRatio {
    Skip, Save
}
