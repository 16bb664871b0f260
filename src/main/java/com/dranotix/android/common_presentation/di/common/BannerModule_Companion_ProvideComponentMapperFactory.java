/*
 * Hands out the ComponentMapper from BannerModule.Companion.provideComponentMapper, which takes no
 * inputs, so one shared factory object can serve every caller.
 */
package com.dranotix.android.common_presentation.di.common;

import com.dranotix.android.common_domain.mappers.ComponentMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BannerModule_Companion_ProvideComponentMapperFactory implements Factory<ComponentMapper> {
  @Override
  public ComponentMapper get() {
    return provideComponentMapper();
  }

  public static BannerModule_Companion_ProvideComponentMapperFactory create() {
    // create() always returns the same instance; the holder class puts off building it until first
    // use, and JVM class initialisation makes that lazy start thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ComponentMapper provideComponentMapper() {
    return Preconditions.checkNotNullFromProvides(BannerModule.Companion.provideComponentMapper());
  }

  private static final class InstanceHolder {
    private static final BannerModule_Companion_ProvideComponentMapperFactory INSTANCE = new BannerModule_Companion_ProvideComponentMapperFactory();
  }
}
