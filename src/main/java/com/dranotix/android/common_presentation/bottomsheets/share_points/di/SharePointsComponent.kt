/*
 * Dagger component that builds the share-points bottom sheet graph from a CommonComponent plus its
 * own module.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points.di

import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareBottomSheet
import com.dranotix.android.common_presentation.di.common.CommonComponent
import dagger.Component

@Component(modules = [SharePointsModule::class], dependencies = [CommonComponent::class])
interface SharePointsComponent {
    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): SharePointsComponent
    }

    /**
     * Fills the sheet's injected members, which stay unset until this runs.
     */
    fun inject(fragment: JoinShareBottomSheet)
}
