/*
 * Builds UpdateQuickFilterStateDelegateImpl from the same two mappers that
 * QuickFilterToViewStateMapper_Factory uses, a FilterByMapper and a SortByMapper. The providers
 * are kept until get() is called. At that point both are resolved and passed to newInstance, which
 * invokes the constructor. create is the static entry point for building the factory from
 * providers.
 */
package com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate;

import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.FilterByMapper;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.SortByMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateQuickFilterStateDelegateImpl_Factory implements Factory<UpdateQuickFilterStateDelegateImpl> {
  private final Provider<FilterByMapper> filterByMapperProvider;

  private final Provider<SortByMapper> sortByMapperProvider;

  public UpdateQuickFilterStateDelegateImpl_Factory(Provider<FilterByMapper> filterByMapperProvider,
      Provider<SortByMapper> sortByMapperProvider) {
    this.filterByMapperProvider = filterByMapperProvider;
    this.sortByMapperProvider = sortByMapperProvider;
  }

  @Override
  public UpdateQuickFilterStateDelegateImpl get() {
    // Each request makes a fresh lookup on both providers, so whether this delegate shares mapper
    // instances with the quick filter view-state mapper depends on how those providers are bound.
    return newInstance(filterByMapperProvider.get(), sortByMapperProvider.get());
  }

  public static UpdateQuickFilterStateDelegateImpl_Factory create(
      Provider<FilterByMapper> filterByMapperProvider, Provider<SortByMapper> sortByMapperProvider) {
    return new UpdateQuickFilterStateDelegateImpl_Factory(filterByMapperProvider, sortByMapperProvider);
  }

  public static UpdateQuickFilterStateDelegateImpl newInstance(FilterByMapper filterByMapper,
      SortByMapper sortByMapper) {
    return new UpdateQuickFilterStateDelegateImpl(filterByMapper, sortByMapper);
  }
}
