/*
 * Supplies CategoryRepositoryImpl objects: get() fetches a CategoryService from the stored
 * provider and passes it to newInstance, which calls the repository constructor.
 */
package com.dranotix.android.feature.categories.page.data;

import com.dranotix.android.common_domain.services.CategoryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryRepositoryImpl_Factory implements Factory<CategoryRepositoryImpl> {
  private final Provider<CategoryService> categoryServiceProvider;

  public CategoryRepositoryImpl_Factory(Provider<CategoryService> categoryServiceProvider) {
    this.categoryServiceProvider = categoryServiceProvider;
  }

  @Override
  public CategoryRepositoryImpl get() {
    // The service is looked up again on every call, and a new repository is built each time.
    return newInstance(categoryServiceProvider.get());
  }

  public static CategoryRepositoryImpl_Factory create(
      Provider<CategoryService> categoryServiceProvider) {
    return new CategoryRepositoryImpl_Factory(categoryServiceProvider);
  }

  public static CategoryRepositoryImpl newInstance(CategoryService categoryService) {
    return new CategoryRepositoryImpl(categoryService);
  }
}
