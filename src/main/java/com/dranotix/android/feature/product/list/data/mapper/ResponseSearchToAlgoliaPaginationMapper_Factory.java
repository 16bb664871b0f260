/*
 * Builds the pagination mapper by pulling a category-facets mapper from the stored provider and
 * passing it to the mapper's constructor. get() and newInstance() share that constructor call, so
 * callers that already hold a facets mapper can skip the provider.
 */
package com.dranotix.android.feature.product.list.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseSearchToAlgoliaPaginationMapper_Factory implements Factory<ResponseSearchToAlgoliaPaginationMapper> {
  private final Provider<ResponseSearchToAlgoliaCategoryFacetsMapper> responseSearchToAlgoliaCategoryFacetsMapperProvider;

  public ResponseSearchToAlgoliaPaginationMapper_Factory(
      Provider<ResponseSearchToAlgoliaCategoryFacetsMapper> responseSearchToAlgoliaCategoryFacetsMapperProvider) {
    this.responseSearchToAlgoliaCategoryFacetsMapperProvider = responseSearchToAlgoliaCategoryFacetsMapperProvider;
  }

  @Override
  public ResponseSearchToAlgoliaPaginationMapper get() {
    // Asks the provider afresh on each call and returns a new mapper each time; whether the facets
    // mapper is shared depends on that provider's scope.
    return newInstance(responseSearchToAlgoliaCategoryFacetsMapperProvider.get());
  }

  public static ResponseSearchToAlgoliaPaginationMapper_Factory create(
      Provider<ResponseSearchToAlgoliaCategoryFacetsMapper> responseSearchToAlgoliaCategoryFacetsMapperProvider) {
    return new ResponseSearchToAlgoliaPaginationMapper_Factory(responseSearchToAlgoliaCategoryFacetsMapperProvider);
  }

  public static ResponseSearchToAlgoliaPaginationMapper newInstance(
      ResponseSearchToAlgoliaCategoryFacetsMapper responseSearchToAlgoliaCategoryFacetsMapper) {
    return new ResponseSearchToAlgoliaPaginationMapper(responseSearchToAlgoliaCategoryFacetsMapper);
  }
}
