/*
 * Produces FetchCategoryUseCase objects by pairing a CategoryRepository with a
 * CategoryResponseToCategoryMapper. get() resolves both stored providers, and newInstance passes
 * them to the use case constructor.
 */
package com.dranotix.android.feature.categories.page.domain;

import com.dranotix.android.feature.categories.page.domain.mapper.CategoryResponseToCategoryMapper;
import com.dranotix.android.feature.categories.page.domain.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCategoryUseCase_Factory implements Factory<FetchCategoryUseCase> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CategoryResponseToCategoryMapper> categoryMapperProvider;

  /**
   * The repository is requested through the CategoryRepository type, so whichever implementation
   * is bound reaches the use case without this factory changing.
   */
  public FetchCategoryUseCase_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CategoryResponseToCategoryMapper> categoryMapperProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.categoryMapperProvider = categoryMapperProvider;
  }

  @Override
  public FetchCategoryUseCase get() {
    // The repository is resolved before the mapper, matching the constructor order. Each call
    // builds a new use case.
    return newInstance(categoryRepositoryProvider.get(), categoryMapperProvider.get());
  }

  public static FetchCategoryUseCase_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CategoryResponseToCategoryMapper> categoryMapperProvider) {
    return new FetchCategoryUseCase_Factory(categoryRepositoryProvider, categoryMapperProvider);
  }

  public static FetchCategoryUseCase newInstance(CategoryRepository categoryRepository,
      CategoryResponseToCategoryMapper categoryMapper) {
    return new FetchCategoryUseCase(categoryRepository, categoryMapper);
  }
}
