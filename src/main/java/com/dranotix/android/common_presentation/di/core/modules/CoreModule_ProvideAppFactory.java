/*
 * Wraps CoreModule.provideApp as a Dagger Factory: both get() and the static provideApp ask the
 * module, and checkNotNullFromProvides turns a null Application from the module into a
 * NullPointerException.
 */
package com.dranotix.android.common_presentation.di.core.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppFactory implements Factory<Application> {
  private final CoreModule module;

  public CoreModule_ProvideAppFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApp(module);
  }

  public static CoreModule_ProvideAppFactory create(CoreModule module) {
    return new CoreModule_ProvideAppFactory(module);
  }

  public static Application provideApp(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApp());
  }
}
