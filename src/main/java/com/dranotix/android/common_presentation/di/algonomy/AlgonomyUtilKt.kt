/*
 * Extension properties that fetch the AlgonomyComponent from the Application, which must implement
 * ComponentProvider or the cast throws ClassCastException.
 */
@file:JvmName("AlgonomyUtilKt")

package com.dranotix.android.common_presentation.di.algonomy

import android.app.Activity
import androidx.fragment.app.Fragment
import com.dranotix.android.common_presentation.di.common.ComponentProvider

/**
 * requireActivity throws IllegalStateException when the fragment is not attached, so this must not
 * be read before attach.
 */
val Fragment.requireAlgonomyComponent: AlgonomyComponent
    get() = ((requireActivity().application) as ComponentProvider).provideAlgonomyComponent()

val Activity.requireAlgonomyComponent: AlgonomyComponent
    get() = ((application) as ComponentProvider).provideAlgonomyComponent()
