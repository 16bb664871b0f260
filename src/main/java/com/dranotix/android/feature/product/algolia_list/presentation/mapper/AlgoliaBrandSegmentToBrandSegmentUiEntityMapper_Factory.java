/*
 * Builds AlgoliaBrandSegmentToBrandSegmentUiEntityMapper instances. Each is given an
 * AlgoliaBrandToBrandUiEntityMapper obtained from the stored provider at the moment get() is
 * called.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public final class AlgoliaBrandSegmentToBrandSegmentUiEntityMapper_Factory implements Factory<AlgoliaBrandSegmentToBrandSegmentUiEntityMapper> {
  private final Provider<AlgoliaBrandToBrandUiEntityMapper> algoliaBrandToBrandUiEntityMapperProvider;

  public AlgoliaBrandSegmentToBrandSegmentUiEntityMapper_Factory(
      Provider<AlgoliaBrandToBrandUiEntityMapper> algoliaBrandToBrandUiEntityMapperProvider) {
    this.algoliaBrandToBrandUiEntityMapperProvider = algoliaBrandToBrandUiEntityMapperProvider;
  }

  @Override
  public AlgoliaBrandSegmentToBrandSegmentUiEntityMapper get() {
    // Each call creates a new segment mapper and resolves the brand mapper again. When the
    // provider is AlgoliaBrandToBrandUiEntityMapper_Factory, whose get() calls newInstance, each
    // segment mapper also gets its own new brand mapper.
    return newInstance(algoliaBrandToBrandUiEntityMapperProvider.get());
  }

  public static AlgoliaBrandSegmentToBrandSegmentUiEntityMapper_Factory create(
      Provider<AlgoliaBrandToBrandUiEntityMapper> algoliaBrandToBrandUiEntityMapperProvider) {
    return new AlgoliaBrandSegmentToBrandSegmentUiEntityMapper_Factory(algoliaBrandToBrandUiEntityMapperProvider);
  }

  // Direct construction for callers that already hold a brand mapper. No null check is applied to
  // the argument here.
  public static AlgoliaBrandSegmentToBrandSegmentUiEntityMapper newInstance(
      AlgoliaBrandToBrandUiEntityMapper algoliaBrandToBrandUiEntityMapper) {
    return new AlgoliaBrandSegmentToBrandSegmentUiEntityMapper(algoliaBrandToBrandUiEntityMapper);
  }
}
