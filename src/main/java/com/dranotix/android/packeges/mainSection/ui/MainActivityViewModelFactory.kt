package com.dranotix.android.packeges.mainSection.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the default [ViewModelProvider.Factory] associated with this activity.
 */
public val ComponentActivity.viewModelFactory: ViewModelProvider.Factory
    get() = defaultViewModelProviderFactory
