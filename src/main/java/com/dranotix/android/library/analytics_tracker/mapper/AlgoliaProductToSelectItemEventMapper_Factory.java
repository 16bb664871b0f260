/*
 * Builds AlgoliaProductToSelectItemEventMapper objects from a provider of the with-params item
 * mapper, which the factory keeps and reads only inside get(). create() wraps that provider, and
 * newInstance() builds from an existing item mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductToSelectItemEventMapper_Factory implements Factory<AlgoliaProductToSelectItemEventMapper> {
  /**
   * Held unresolved so the item mapper, and anything it depends on, is only obtained when a
   * select-item mapper is actually requested.
   */
  private final Provider<AlgoliaProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider;

  public AlgoliaProductToSelectItemEventMapper_Factory(
      Provider<AlgoliaProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider) {
    this.productWithParamsToAnalyticsItemMapperProvider = productWithParamsToAnalyticsItemMapperProvider;
  }

  @Override
  public AlgoliaProductToSelectItemEventMapper get() {
    // Produces a new event mapper per call.
    return newInstance(productWithParamsToAnalyticsItemMapperProvider.get());
  }

  public static AlgoliaProductToSelectItemEventMapper_Factory create(
      Provider<AlgoliaProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider) {
    return new AlgoliaProductToSelectItemEventMapper_Factory(productWithParamsToAnalyticsItemMapperProvider);
  }

  public static AlgoliaProductToSelectItemEventMapper newInstance(
      AlgoliaProductWithParamsToAnalyticsItemMapper productWithParamsToAnalyticsItemMapper) {
    return new AlgoliaProductToSelectItemEventMapper(productWithParamsToAnalyticsItemMapper);
  }
}
