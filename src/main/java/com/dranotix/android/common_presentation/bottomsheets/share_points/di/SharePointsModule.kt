/*
 * Dagger module that registers JoinShareViewModel in the view-model map under its own class key.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points.di

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareViewModel
import com.dranotix.android.common_presentation.di.core.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SharePointsModule {
    /**
     * Binds rather than provides, so Dagger constructs JoinShareViewModel itself and exposes it as
     * BaseViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(JoinShareViewModel::class)
    internal abstract fun bindJointShareViewModel(viewModel: JoinShareViewModel): BaseViewModel
}
