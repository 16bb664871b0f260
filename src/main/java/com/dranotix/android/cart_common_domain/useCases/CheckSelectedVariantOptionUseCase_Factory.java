/*
 * Provides CheckSelectedVariantOptionUseCase, which has no dependencies. A single factory
 * instance, reached through create(), is reused everywhere, but each get() still returns a newly
 * constructed use case.
 */
package com.dranotix.android.cart_common_domain.useCases;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckSelectedVariantOptionUseCase_Factory implements Factory<CheckSelectedVariantOptionUseCase> {
  @Override
  public CheckSelectedVariantOptionUseCase get() {
    return newInstance();
  }

  public static CheckSelectedVariantOptionUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckSelectedVariantOptionUseCase newInstance() {
    return new CheckSelectedVariantOptionUseCase();
  }

  // Keeping the instance in a nested class delays its creation until create() first runs, and
  // class initialisation ensures only one is made.
  private static final class InstanceHolder {
    private static final CheckSelectedVariantOptionUseCase_Factory INSTANCE = new CheckSelectedVariantOptionUseCase_Factory();
  }
}
