/*
 * Supplies QuickFilterToViewStateMapper objects built from a FilterByMapper and a SortByMapper
 * taken from two providers. create wraps the providers in a factory. get() queries both providers
 * and passes the results to newInstance. Only newInstance calls the mapper constructor, so it can
 * also be used directly when both mappers are already at hand.
 */
package com.dranotix.android.feature.product.list.presentation.mapper.quick_filter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuickFilterToViewStateMapper_Factory implements Factory<QuickFilterToViewStateMapper> {
  private final Provider<FilterByMapper> filterByMapperProvider;

  private final Provider<SortByMapper> sortByMapperProvider;

  public QuickFilterToViewStateMapper_Factory(Provider<FilterByMapper> filterByMapperProvider,
      Provider<SortByMapper> sortByMapperProvider) {
    this.filterByMapperProvider = filterByMapperProvider;
    this.sortByMapperProvider = sortByMapperProvider;
  }

  @Override
  public QuickFilterToViewStateMapper get() {
    // The filter mapper is fetched before the sort mapper, matching the order of the constructor's
    // parameters.
    return newInstance(filterByMapperProvider.get(), sortByMapperProvider.get());
  }

  public static QuickFilterToViewStateMapper_Factory create(
      Provider<FilterByMapper> filterByMapperProvider, Provider<SortByMapper> sortByMapperProvider) {
    return new QuickFilterToViewStateMapper_Factory(filterByMapperProvider, sortByMapperProvider);
  }

  public static QuickFilterToViewStateMapper newInstance(FilterByMapper filterByMapper,
      SortByMapper sortByMapper) {
    return new QuickFilterToViewStateMapper(filterByMapper, sortByMapper);
  }
}
