/*
 * Builds AlgoliaProductWithParamsToAnalyticsItemMapper objects around a plain Algolia item mapper
 * taken from the stored provider. The mapper built here is the dependency that
 * AlgoliaProductToSelectItemEventMapper_Factory asks for through its own provider, so this factory
 * sits between the plain item mapper and the select-item event mapper.
 */
package com.dranotix.android.library.analytics_tracker.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductWithParamsToAnalyticsItemMapper_Factory implements Factory<AlgoliaProductWithParamsToAnalyticsItemMapper> {
  private final Provider<AlgoliaProductToAnalyticsItemMapper> productToItemMapperProvider;

  public AlgoliaProductWithParamsToAnalyticsItemMapper_Factory(
      Provider<AlgoliaProductToAnalyticsItemMapper> productToItemMapperProvider) {
    this.productToItemMapperProvider = productToItemMapperProvider;
  }

  @Override
  public AlgoliaProductWithParamsToAnalyticsItemMapper get() {
    // The provider is read on every call, and a new mapper is built each time.
    return newInstance(productToItemMapperProvider.get());
  }

  public static AlgoliaProductWithParamsToAnalyticsItemMapper_Factory create(
      Provider<AlgoliaProductToAnalyticsItemMapper> productToItemMapperProvider) {
    return new AlgoliaProductWithParamsToAnalyticsItemMapper_Factory(productToItemMapperProvider);
  }

  public static AlgoliaProductWithParamsToAnalyticsItemMapper newInstance(
      AlgoliaProductToAnalyticsItemMapper productToItemMapper) {
    return new AlgoliaProductWithParamsToAnalyticsItemMapper(productToItemMapper);
  }
}
