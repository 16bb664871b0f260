/*
 * Base class that keeps the media state holder its banner variants pass up at construction.
 */
package com.dranotix.android.common_presentation.entities

import com.dranotix.android.library.compose.foundation.IMediaStateHolder

abstract class MediaBanner(
    val bannerMediaState: IMediaStateHolder
)
