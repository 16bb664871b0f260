/*
 * Supplies CategoryToCategoryUiEntityMapper instances to Dagger through a factory that holds no
 * state. Its get method calls newInstance, so each request builds a new mapper, while create
 * always returns one shared factory.
 */
package com.dranotix.android.feature.categories.page.presentation.mapper;

import dagger.internal.Factory;

public final class CategoryToCategoryUiEntityMapper_Factory implements Factory<CategoryToCategoryUiEntityMapper> {
  @Override
  public CategoryToCategoryUiEntityMapper get() {
    return newInstance();
  }

  public static CategoryToCategoryUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryToCategoryUiEntityMapper newInstance() {
    return new CategoryToCategoryUiEntityMapper();
  }

  private static final class InstanceHolder {
    private static final CategoryToCategoryUiEntityMapper_Factory INSTANCE = new CategoryToCategoryUiEntityMapper_Factory();
  }
}
