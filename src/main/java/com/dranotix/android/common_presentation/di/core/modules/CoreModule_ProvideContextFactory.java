/*
 * Supplies the Context from CoreModule.provideContext through a Dagger Factory with no caching, so
 * each get() or static provideContext call asks the module again; DaggerCoreComponent also uses
 * the static form to feed provideResources.
 */
package com.dranotix.android.common_presentation.di.core.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideContextFactory implements Factory<Context> {
  private final CoreModule module;

  public CoreModule_ProvideContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static CoreModule_ProvideContextFactory create(CoreModule module) {
    return new CoreModule_ProvideContextFactory(module);
  }

  public static Context provideContext(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
