/*
 * Exposes the module's base URL string through a Dagger Factory; each get() calls
 * CoreModule.provideBaseUrl anew, and a null return fails with a NullPointerException instead of
 * reaching callers.
 */
package com.dranotix.android.common_presentation.di.core.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideBaseUrlFactory implements Factory<String> {
  private final CoreModule module;

  public CoreModule_ProvideBaseUrlFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static CoreModule_ProvideBaseUrlFactory create(CoreModule module) {
    return new CoreModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
