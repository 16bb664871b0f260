/*
 * Dagger factory for MoneyViewStateMapper, which needs no dependencies; create returns one shared
 * factory, and get builds a new mapper each time.
 */
package com.dranotix.android.common_presentation.mappers.money;

import dagger.internal.Factory;

public final class MoneyViewStateMapper_Factory implements Factory<MoneyViewStateMapper> {
  @Override
  public MoneyViewStateMapper get() {
    return newInstance();
  }

  public static MoneyViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoneyViewStateMapper newInstance() {
    return new MoneyViewStateMapper();
  }

  /**
   * Loaded only when create first runs, which builds the shared factory once.
   */
  private static final class InstanceHolder {
    private static final MoneyViewStateMapper_Factory INSTANCE = new MoneyViewStateMapper_Factory();
  }
}
