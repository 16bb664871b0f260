/*
 * Dagger component that takes CommonComponent as a dependency, binds through UserCommonModule and
 * exposes a PersonalInfoViewModelDelegate; callers build it through the nested factory.
 */
package com.dranotix.android.user_common_presentation.di

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate
import dagger.Component

@Component(
    dependencies = [
        CommonComponent::class
    ],
    modules = [
        UserCommonModule::class
    ]
)
interface UserCommonComponent {

    val personalInfoViewModelDelegate: PersonalInfoViewModelDelegate

    @Component.Factory
    interface Factory {
        fun create(commonComponent: CommonComponent): UserCommonComponent
    }
}
