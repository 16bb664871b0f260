/*
 * Implemented by the Application so screens can obtain the shared common, storage and Algonomy
 * components by casting it.
 */
package com.dranotix.android.common_presentation.di.common

import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent
import com.dranotix.android.common_presentation.di.common.storage.StorageComponent

interface ComponentProvider {
    fun provideCommonComponent(): CommonComponent
    fun provideStorageComponent(): StorageComponent
    fun provideAlgonomyComponent(): AlgonomyComponent
}
