/*
 * Declares a Dagger component with no modules of its own that injects StaticPagesActivity using
 * only what CommonComponent exposes. Its factory must be given that CommonComponent instance.
 */
package com.dranotix.android.packeges.static_page.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.packeges.static_page.StaticPagesActivity
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class
    ]
)
interface StaticPagesComponent {

    fun inject(activity: StaticPagesActivity)

    @Component.Factory
    interface Factory {

        fun create(
            commonComponent: CommonComponent
        ): StaticPagesComponent
    }
}
