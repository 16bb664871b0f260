/*
 * Builds a UserCommonComponent for a fragment from its common component; each access to the
 * property creates a new component instead of reusing one.
 */
package com.dranotix.android.user_common_presentation.utils

import androidx.fragment.app.Fragment
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.user_common_presentation.di.DaggerUserCommonComponent
import com.dranotix.android.user_common_presentation.di.UserCommonComponent

val Fragment.requireUserCommonComponent: UserCommonComponent get() =
    DaggerUserCommonComponent.factory()
        .create(requireCommonComponent)
