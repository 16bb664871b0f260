/*
 * Dagger bindings for splash media. Requests for the interactor interface receive
 * SplashMediaInteractorImpl, and SplashMediaViewModel is put into a map under its own class as
 * key, typed as BaseViewModel, so it can be looked up by class.
 */
package com.dranotix.android.packeges.splashMedia.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import com.dranotix.android.packeges.splashMedia.data.interactors.SplashMediaInteractor
import com.dranotix.android.packeges.splashMedia.data.interactors.SplashMediaInteractorImpl
import com.dranotix.android.packeges.splashMedia.ui.SplashMediaViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashMediaModule {

    @Binds
    abstract fun bindSplashMediaInteractor(impl: SplashMediaInteractorImpl): SplashMediaInteractor

    @Binds
    @IntoMap
    @ViewModelKey(SplashMediaViewModel::class)
    abstract fun bindSplashMediaViewModel(viewModel: SplashMediaViewModel): BaseViewModel
}
