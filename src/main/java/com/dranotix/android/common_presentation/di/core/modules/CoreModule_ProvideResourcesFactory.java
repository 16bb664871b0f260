/*
 * A Dagger factory that yields Resources. Each get calls provideResources on the given CoreModule
 * with a Context taken fresh from the provider, so this class caches nothing.
 */
package com.dranotix.android.common_presentation.di.core.modules;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideResourcesFactory implements Factory<Resources> {
  private final CoreModule module;

  private final Provider<Context> contextProvider;

  public CoreModule_ProvideResourcesFactory(CoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static CoreModule_ProvideResourcesFactory create(CoreModule module,
      Provider<Context> contextProvider) {
    return new CoreModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(CoreModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
