/*
 * Builds PopulateFeatureTogglesUseCase objects for Dagger from five providers: the toggle API,
 * remote config, toggle merger, preferences repository and Android context. get() draws one value
 * from each provider per call and passes them to newInstance(), which forwards them unchanged to
 * the use case constructor. DaggerSplashComponent builds the same use case by calling the
 * constructor itself, so both places rely on the constructor's parameter list.
 */
package com.dranotix.android.packeges.splash.usecase;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApi;
import com.dranotix.android.library.feature_toggles.domain.mapper.LocalAndRemoteFeatureToggleMerger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopulateFeatureTogglesUseCase_Factory implements Factory<PopulateFeatureTogglesUseCase> {
  private final Provider<FeatureTogglesApi> featureTogglesApiProvider;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<LocalAndRemoteFeatureToggleMerger> toggleMergerProvider;

  private final Provider<SharedPreferencesRepository> preferencesRepoProvider;

  private final Provider<Context> contextProvider;

  public PopulateFeatureTogglesUseCase_Factory(
      Provider<FeatureTogglesApi> featureTogglesApiProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<LocalAndRemoteFeatureToggleMerger> toggleMergerProvider,
      Provider<SharedPreferencesRepository> preferencesRepoProvider,
      Provider<Context> contextProvider) {
    this.featureTogglesApiProvider = featureTogglesApiProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.toggleMergerProvider = toggleMergerProvider;
    this.preferencesRepoProvider = preferencesRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PopulateFeatureTogglesUseCase get() {
    // Providers are queried in constructor argument order. No value is kept between calls, so each
    // use case gets whatever the providers return at that moment.
    return newInstance(featureTogglesApiProvider.get(), firebaseRemoteConfigProvider.get(), toggleMergerProvider.get(), preferencesRepoProvider.get(), contextProvider.get());
  }

  public static PopulateFeatureTogglesUseCase_Factory create(
      Provider<FeatureTogglesApi> featureTogglesApiProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<LocalAndRemoteFeatureToggleMerger> toggleMergerProvider,
      Provider<SharedPreferencesRepository> preferencesRepoProvider,
      Provider<Context> contextProvider) {
    return new PopulateFeatureTogglesUseCase_Factory(featureTogglesApiProvider, firebaseRemoteConfigProvider, toggleMergerProvider, preferencesRepoProvider, contextProvider);
  }

  /**
   * Static path for callers that hold all five dependencies, with arguments in the same order as
   * the use case constructor. It accepts any FeatureTogglesApi implementation, while
   * DaggerSplashComponent passes a FeatureTogglesApiImpl.
   */
  public static PopulateFeatureTogglesUseCase newInstance(FeatureTogglesApi featureTogglesApi,
      FirebaseRemoteConfig firebaseRemoteConfig, LocalAndRemoteFeatureToggleMerger toggleMerger,
      SharedPreferencesRepository preferencesRepo, Context context) {
    return new PopulateFeatureTogglesUseCase(featureTogglesApi, firebaseRemoteConfig, toggleMerger, preferencesRepo, context);
  }
}
