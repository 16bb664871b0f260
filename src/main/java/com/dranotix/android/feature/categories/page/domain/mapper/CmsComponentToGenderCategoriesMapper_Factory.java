/*
 * Builds CmsComponentToGenderCategoriesMapper from two providers: a ResourceReader and the
 * held-component-to-gender-category mapper. create() only stores the providers. Each get() pulls
 * one value from each provider at that moment and passes both to newInstance. So every call yields
 * a new mapper whose dependencies are as fresh or as shared as the two providers make them.
 */
package com.dranotix.android.feature.categories.page.domain.mapper;

import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsComponentToGenderCategoriesMapper_Factory implements Factory<CmsComponentToGenderCategoriesMapper> {
  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<ComponentDataHolderHeldComponentToGenderCategoryMapper> heldComponentToGenderCategoryMapperProvider;

  public CmsComponentToGenderCategoriesMapper_Factory(
      Provider<ResourceReader> resourceReaderProvider,
      Provider<ComponentDataHolderHeldComponentToGenderCategoryMapper> heldComponentToGenderCategoryMapperProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.heldComponentToGenderCategoryMapperProvider = heldComponentToGenderCategoryMapperProvider;
  }

  @Override
  public CmsComponentToGenderCategoriesMapper get() {
    return newInstance(resourceReaderProvider.get(), heldComponentToGenderCategoryMapperProvider.get());
  }

  public static CmsComponentToGenderCategoriesMapper_Factory create(
      Provider<ResourceReader> resourceReaderProvider,
      Provider<ComponentDataHolderHeldComponentToGenderCategoryMapper> heldComponentToGenderCategoryMapperProvider) {
    return new CmsComponentToGenderCategoriesMapper_Factory(resourceReaderProvider, heldComponentToGenderCategoryMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the mapper directly, without providers;
   * the argument order matches the mapper's constructor.
   */
  public static CmsComponentToGenderCategoriesMapper newInstance(ResourceReader resourceReader,
      ComponentDataHolderHeldComponentToGenderCategoryMapper heldComponentToGenderCategoryMapper) {
    return new CmsComponentToGenderCategoriesMapper(resourceReader, heldComponentToGenderCategoryMapper);
  }
}
