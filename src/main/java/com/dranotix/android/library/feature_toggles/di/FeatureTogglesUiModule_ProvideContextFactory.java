/*
 * Provides the Context for the feature toggle graph: get takes a fragment from the held provider,
 * and provideContext delegates to the module's provideContext with that fragment. The result
 * passes through checkNotNullFromProvides, so a null from the module becomes a
 * NullPointerException instead of reaching dependents.
 */
package com.dranotix.android.library.feature_toggles.di;

import android.content.Context;

import com.dranotix.android.library.feature_toggles.presentation.FeatureToggleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureTogglesUiModule_ProvideContextFactory implements Factory<Context> {
  private final FeatureTogglesUiModule module;

  private final Provider<FeatureToggleFragment> fragmentProvider;

  public FeatureTogglesUiModule_ProvideContextFactory(FeatureTogglesUiModule module,
      Provider<FeatureToggleFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // The fragment is fetched again on every get, so the Context follows whatever the provider
    // currently returns.
    return provideContext(module, fragmentProvider.get());
  }

  public static FeatureTogglesUiModule_ProvideContextFactory create(FeatureTogglesUiModule module,
      Provider<FeatureToggleFragment> fragmentProvider) {
    return new FeatureTogglesUiModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(FeatureTogglesUiModule instance,
      FeatureToggleFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
