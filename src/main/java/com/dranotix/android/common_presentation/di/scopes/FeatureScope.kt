/*
 * Dagger scope: a binding marked with it is created once per component carrying it.
 */
package com.dranotix.android.common_presentation.di.scopes

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
