/*
 * Gives access to the common and storage components from one holder.
 */
package com.dranotix.android.common_presentation.di.common

import com.dranotix.android.common_presentation.di.common.storage.StorageComponent

interface CommonComponentApi {
    val commonComponent: CommonComponent
    val storageComponent: StorageComponent
}
