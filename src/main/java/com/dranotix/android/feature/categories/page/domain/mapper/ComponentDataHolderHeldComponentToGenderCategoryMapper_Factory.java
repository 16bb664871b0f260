/*
 * Builds ComponentDataHolderHeldComponentToGenderCategoryMapper around a
 * CmsHeldComponentToCategoryMapper taken from a provider. Unlike the no-argument factories,
 * create() returns a new factory on each call, because each factory wraps its own provider. get()
 * asks that provider for a mapper and hands it to newInstance, which constructs the outer mapper
 * around it.
 */
package com.dranotix.android.feature.categories.page.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComponentDataHolderHeldComponentToGenderCategoryMapper_Factory implements Factory<ComponentDataHolderHeldComponentToGenderCategoryMapper> {
  private final Provider<CmsHeldComponentToCategoryMapper> cmsHeldComponentToGenderCategoryMapperProvider;

  public ComponentDataHolderHeldComponentToGenderCategoryMapper_Factory(
      Provider<CmsHeldComponentToCategoryMapper> cmsHeldComponentToGenderCategoryMapperProvider) {
    this.cmsHeldComponentToGenderCategoryMapperProvider = cmsHeldComponentToGenderCategoryMapperProvider;
  }

  @Override
  public ComponentDataHolderHeldComponentToGenderCategoryMapper get() {
    // The inner mapper is fetched on every get(), so a provider that creates new objects gives
    // each outer mapper its own inner mapper.
    return newInstance(cmsHeldComponentToGenderCategoryMapperProvider.get());
  }

  public static ComponentDataHolderHeldComponentToGenderCategoryMapper_Factory create(
      Provider<CmsHeldComponentToCategoryMapper> cmsHeldComponentToGenderCategoryMapperProvider) {
    return new ComponentDataHolderHeldComponentToGenderCategoryMapper_Factory(cmsHeldComponentToGenderCategoryMapperProvider);
  }

  public static ComponentDataHolderHeldComponentToGenderCategoryMapper newInstance(
      CmsHeldComponentToCategoryMapper cmsHeldComponentToGenderCategoryMapper) {
    return new ComponentDataHolderHeldComponentToGenderCategoryMapper(cmsHeldComponentToGenderCategoryMapper);
  }
}
