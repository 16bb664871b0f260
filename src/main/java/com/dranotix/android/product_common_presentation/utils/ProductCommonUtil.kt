/*
 * Extension properties that build the product-common Dagger component from the host's common and
 * storage components. Each read creates a new component through the generated factory, and nothing
 * is cached.
 */
package com.dranotix.android.product_common_presentation.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.extensions.requireStorageComponent
import com.dranotix.android.product_common_presentation.di.DaggerProductCommonComponent
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent

// DI
val Fragment.requireProductCommonComponent: ProductCommonComponent
    get() = DaggerProductCommonComponent
        .factory()
        .create(this.requireCommonComponent, this.requireStorageComponent)

/**
 * Builds the component the same way for an Activity, using the Activity versions of the common and
 * storage component extensions.
 */
val Activity.requireProductCommonComponent: ProductCommonComponent
    get() = DaggerProductCommonComponent
        .factory()
        .create(this.requireCommonComponent, this.requireStorageComponent)
