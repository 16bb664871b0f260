/*
 * Dagger component that builds the carousel graph from GalleryCarouselModule plus the bindings a
 * CommonComponent exposes; callers create it through the factory, then inject a
 * GalleryCarouselBottomSheet.
 */
package com.dranotix.android.library.gallery.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.library.gallery.ui.GalleryCarouselBottomSheet
import dagger.Component

@Component(
    dependencies = [CommonComponent::class],
    modules = [GalleryCarouselModule::class],
)
interface GalleryCarouselComponent {

    @Component.Factory
    interface Factory {
        fun create(
            commonComponent: CommonComponent,
        ): GalleryCarouselComponent
    }

    fun inject(fragment: GalleryCarouselBottomSheet)

}
