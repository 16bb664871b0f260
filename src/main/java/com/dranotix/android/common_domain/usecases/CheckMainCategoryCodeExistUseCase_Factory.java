/*
 * Builds CheckMainCategoryCodeExistUseCase objects for dagger.internal.Factory; the use case takes
 * no constructor arguments, so the factory keeps no fields.
 */
package com.dranotix.android.common_domain.usecases;

import dagger.internal.Factory;

public final class CheckMainCategoryCodeExistUseCase_Factory implements Factory<CheckMainCategoryCodeExistUseCase> {
  @Override
  public CheckMainCategoryCodeExistUseCase get() {
    return newInstance();
  }

  public static CheckMainCategoryCodeExistUseCase_Factory create() {
    // Returns one lazily created factory shared by all callers instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static CheckMainCategoryCodeExistUseCase newInstance() {
    return new CheckMainCategoryCodeExistUseCase();
  }

  private static final class InstanceHolder {
    private static final CheckMainCategoryCodeExistUseCase_Factory INSTANCE = new CheckMainCategoryCodeExistUseCase_Factory();
  }
}
