/*
 * Contract for any type that exposes a read-only MediaViewState property.
 */
package com.dranotix.android.library.compose.foundation

import com.dranotix.android.library.compose.components.media.MediaViewState

interface IMediaStateHolder {
    val mediaViewState: MediaViewState
}
