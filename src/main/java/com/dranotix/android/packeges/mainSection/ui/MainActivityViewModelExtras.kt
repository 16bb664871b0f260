/*
 * Picks view-model creation extras: the producer's result when one is given, otherwise the
 * activity's default creation extras.
 */
package com.dranotix.android.packeges.mainSection.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public fun ComponentActivity.viewModelExtras(extrasProducer: (() -> CreationExtras)?): CreationExtras {
    return extrasProducer?.invoke()
        ?: this.defaultViewModelCreationExtras
}
