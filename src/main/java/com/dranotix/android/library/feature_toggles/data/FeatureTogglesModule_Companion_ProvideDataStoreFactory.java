/*
 * Supplies the DataStoreProvider: get takes a Context from the held provider and passes it to
 * provideDataStore, which delegates to the module companion's provideDataStore. A new call is made
 * on every get, with no caching here.
 */
package com.dranotix.android.library.feature_toggles.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureTogglesModule_Companion_ProvideDataStoreFactory implements Factory<DataStoreProvider> {
  private final Provider<Context> contextProvider;

  public FeatureTogglesModule_Companion_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStoreProvider get() {
    return provideDataStore(contextProvider.get());
  }

  public static FeatureTogglesModule_Companion_ProvideDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new FeatureTogglesModule_Companion_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStoreProvider provideDataStore(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so callers never receive null from this path.
    return Preconditions.checkNotNullFromProvides(FeatureTogglesModule.Companion.provideDataStore(context));
  }
}
