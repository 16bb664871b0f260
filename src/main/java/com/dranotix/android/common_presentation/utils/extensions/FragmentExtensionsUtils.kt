/*
 * Fetches the common and storage components from the application, which must implement
 * ComponentProvider or the cast throws; the Fragment versions go through requireActivity, so they
 * throw when the fragment is not attached to an activity.
 */
package com.dranotix.android.common_presentation.utils.extensions

import android.app.Activity

import androidx.fragment.app.Fragment

import com.dranotix.android.common_presentation.di.common.CommonComponent
import com.dranotix.android.common_presentation.di.common.ComponentProvider
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent

val Fragment.requireCommonComponent: CommonComponent
    get() = (requireActivity().application as ComponentProvider).provideCommonComponent()

val Activity.requireCommonComponent: CommonComponent get() = (application as ComponentProvider).provideCommonComponent()

val Fragment.requireStorageComponent: StorageComponent
    get() = (requireActivity().application as ComponentProvider).provideStorageComponent()

val Activity.requireStorageComponent: StorageComponent get() = (application as ComponentProvider).provideStorageComponent()
