/*
 * Contributes GalleryCarouselViewModel to the Dagger multibinding map of BaseViewModel, keyed by
 * its class, so the map can supply it by type.
 */
package com.dranotix.android.library.gallery.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.library.gallery.ui.GalleryCarouselViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class GalleryCarouselModule {

    @Binds
    @IntoMap
    @ViewModelKey(GalleryCarouselViewModel::class)
    abstract fun bindGalleryCarouselViewModel(viewModel: GalleryCarouselViewModel): BaseViewModel

}
