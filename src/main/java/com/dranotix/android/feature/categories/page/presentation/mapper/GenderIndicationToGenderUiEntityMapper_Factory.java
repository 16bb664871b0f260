/*
 * Supplies GenderIndicationToGenderUiEntityMapper instances to Dagger. The factory has no fields,
 * and get calls newInstance, so each request builds a fresh mapper instead of reusing one.
 */
package com.dranotix.android.feature.categories.page.presentation.mapper;

import dagger.internal.Factory;

public final class GenderIndicationToGenderUiEntityMapper_Factory implements Factory<GenderIndicationToGenderUiEntityMapper> {
  @Override
  public GenderIndicationToGenderUiEntityMapper get() {
    return newInstance();
  }

  public static GenderIndicationToGenderUiEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderIndicationToGenderUiEntityMapper newInstance() {
    return new GenderIndicationToGenderUiEntityMapper();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE, and JVM
   * class-initialization locking ensures there is just one.
   */
  private static final class InstanceHolder {
    private static final GenderIndicationToGenderUiEntityMapper_Factory INSTANCE = new GenderIndicationToGenderUiEntityMapper_Factory();
  }
}
