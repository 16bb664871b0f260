/*
 * Supplies CategoryToCharitiesSubcategoryMapper instances for Dagger. The mapper has no
 * dependencies, so create reuses one factory, while get builds a new mapper on every call.
 */
package com.dranotix.android.common.donation.data.mapper;

import dagger.internal.Factory;

public final class CategoryToCharitiesSubcategoryMapper_Factory implements Factory<CategoryToCharitiesSubcategoryMapper> {
  @Override
  public CategoryToCharitiesSubcategoryMapper get() {
    return newInstance();
  }

  public static CategoryToCharitiesSubcategoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryToCharitiesSubcategoryMapper newInstance() {
    return new CategoryToCharitiesSubcategoryMapper();
  }

  /**
   * Lazily holds the single factory, which the JVM creates once when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CategoryToCharitiesSubcategoryMapper_Factory INSTANCE = new CategoryToCharitiesSubcategoryMapper_Factory();
  }
}
