/*
 * Exposes the activity's own ViewModelStore as an extension property for callers.
 */
package com.dranotix.android.packeges.mainSection.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public val ComponentActivity.viewModelStoreOwner: ViewModelStore
    get() = viewModelStore
