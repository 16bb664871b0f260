/*
 * Supplies CategoryResponseToCategoryMapper objects through the Factory interface. The mapper
 * takes no dependencies, so create() hands every caller one shared factory object.
 */
package com.dranotix.android.feature.categories.page.domain.mapper;

import dagger.internal.Factory;

public final class CategoryResponseToCategoryMapper_Factory implements Factory<CategoryResponseToCategoryMapper> {
  @Override
  public CategoryResponseToCategoryMapper get() {
    // Each get() call builds a new mapper rather than returning a cached one.
    return newInstance();
  }

  public static CategoryResponseToCategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryResponseToCategoryMapper newInstance() {
    return new CategoryResponseToCategoryMapper();
  }

  /**
   * The holder class is loaded only on first access to INSTANCE, so the shared factory is created
   * only when create() is first called.
   */
  private static final class InstanceHolder {
    private static final CategoryResponseToCategoryMapper_Factory INSTANCE = new CategoryResponseToCategoryMapper_Factory();
  }
}
