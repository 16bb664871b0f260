/*
 * Dagger module that binds the PersonalInfoViewModelDelegate interface to
 * PersonalInfoViewModelDelegateImpl, so the component hands out the implementation wherever the
 * interface is requested.
 */
package com.dranotix.android.user_common_presentation.di

import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegateImpl
import dagger.Binds
import dagger.Module

@Module
abstract class UserCommonModule {

    @Binds
    abstract fun bindPersonalInfoViewModelDelegate(impl: PersonalInfoViewModelDelegateImpl): PersonalInfoViewModelDelegate
}
