/*
 * Supplies AccountInteractor objects for dependency injection: get and newInstance each build a
 * new AccountInteractor with no arguments, while create returns one shared factory held in a
 * lazily loaded nested class.
 */
package com.dranotix.android.packeges.account.data;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountInteractor_Factory implements Factory<AccountInteractor> {
  @Override
  public AccountInteractor get() {
    return newInstance();
  }

  public static AccountInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountInteractor newInstance() {
    return new AccountInteractor();
  }

  private static final class InstanceHolder {
    private static final AccountInteractor_Factory INSTANCE = new AccountInteractor_Factory();
  }
}
