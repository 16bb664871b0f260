/*
 * Extension properties that build an AddressCommonComponent from the fragment's or activity's
 * requireCommonComponent through the generated Dagger factory. Every read of either property
 * creates a new component instance, so keep the result if one shared instance is needed.
 */
package com.dranotix.android.address_common_presentation.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent
import com.dranotix.android.address_common_presentation.di.DaggerAddressCommonComponent
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent

val Fragment.requireAddressCommonComponent: AddressCommonComponent
    get() = DaggerAddressCommonComponent.factory().create(requireCommonComponent)

val Activity.requireAddressCommonComponent: AddressCommonComponent
    get() = DaggerAddressCommonComponent.factory().create(requireCommonComponent)
