/*
 * Provides a Gson built with lenient parsing. The binding is unscoped, so each request builds a
 * new instance.
 */
package com.dranotix.android.common_presentation.di.core.modules

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module(includes = [])
object GsonModule {
    @Provides
    @JvmStatic
    fun provideGson(): Gson {
        return GsonBuilder().setLenient().create()
    }
}
