/*
 * Creates CategoryToCharitiesCategoryMapper instances for Dagger, each wrapping a
 * CategoryToCharitiesSubcategoryMapper taken from the stored provider. Unlike the dependency-free
 * factories, create builds a new factory on each call. get fetches the subcategory mapper and
 * passes it to newInstance.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryToCharitiesCategoryMapper_Factory implements Factory<CategoryToCharitiesCategoryMapper> {
  private final Provider<CategoryToCharitiesSubcategoryMapper> mapperProvider;

  public CategoryToCharitiesCategoryMapper_Factory(
      Provider<CategoryToCharitiesSubcategoryMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CategoryToCharitiesCategoryMapper get() {
    // Each call yields a new category mapper. The inner subcategory mapper is shared only if the
    // provider returns the same object each time.
    return newInstance(mapperProvider.get());
  }

  public static CategoryToCharitiesCategoryMapper_Factory create(
      Provider<CategoryToCharitiesSubcategoryMapper> mapperProvider) {
    return new CategoryToCharitiesCategoryMapper_Factory(mapperProvider);
  }

  public static CategoryToCharitiesCategoryMapper newInstance(
      CategoryToCharitiesSubcategoryMapper mapper) {
    return new CategoryToCharitiesCategoryMapper(mapper);
  }
}
