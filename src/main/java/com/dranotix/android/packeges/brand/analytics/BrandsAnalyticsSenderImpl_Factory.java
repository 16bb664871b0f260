/*
 * Supplies BrandsAnalyticsSenderImpl objects, each built around the AnalyticRepository its
 * provider gives at the time of the call.
 */
package com.dranotix.android.packeges.brand.analytics;

import com.dranotix.android.analytics.AnalyticRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BrandsAnalyticsSenderImpl_Factory implements Factory<BrandsAnalyticsSenderImpl> {
  private final Provider<AnalyticRepository> analyticRepositoryProvider;

  public BrandsAnalyticsSenderImpl_Factory(
      Provider<AnalyticRepository> analyticRepositoryProvider) {
    this.analyticRepositoryProvider = analyticRepositoryProvider;
  }

  // Makes a new sender per call; DaggerBrandsComponent builds its sender with the constructor
  // directly rather than through this factory.
  @Override
  public BrandsAnalyticsSenderImpl get() {
    return newInstance(analyticRepositoryProvider.get());
  }

  public static BrandsAnalyticsSenderImpl_Factory create(
      Provider<AnalyticRepository> analyticRepositoryProvider) {
    return new BrandsAnalyticsSenderImpl_Factory(analyticRepositoryProvider);
  }

  public static BrandsAnalyticsSenderImpl newInstance(AnalyticRepository analyticRepository) {
    return new BrandsAnalyticsSenderImpl(analyticRepository);
  }
}
