/*
 * Opens the gallery carousel graph with the given media list, starting position and
 * height-to-width ratio, turning the list into an array for the generated Args class. Both the
 * injected provider and its controller are nullable here, so either being null makes the call do
 * nothing. No NavOptions are passed.
 */
package com.dranotix.android.navigation.impl.gallery

import com.dranotix.android.common.domain.entities.feature.gallery.GalleryItem
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.library.gallery.ui.GalleryCarouselBottomSheetArgs
import com.dranotix.android.navigation.gallary.GalleryNavigator
import com.dranotix.android.navigation.impl.R
import javax.inject.Inject

class GalleryNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider?
) : GalleryNavigator {

    override fun navigateToGalleryCarousel(
        media:  List<GalleryItem>,
        selectedImagePosition: Int,
        imageHeightToWidthRatio: Float
    ) {
        navigationProvider?.navController?.navigate(
            R.id.gallery_carousel_graph,
            GalleryCarouselBottomSheetArgs(
                media=media.toTypedArray(),
                selectedImagePosition=selectedImagePosition,
                imageHeightToWidthRatio =imageHeightToWidthRatio
            ).toBundle(),

            )
    }
}
