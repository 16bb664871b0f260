/*
 * Supplies UserAddressesDelegateImpl, which takes no dependencies, so each get() simply returns a
 * new object from newInstance.
 */
package com.dranotix.android.feature_address_presentation.ui;

import dagger.internal.Factory;

public final class UserAddressesDelegateImpl_Factory implements Factory<UserAddressesDelegateImpl> {
  @Override
  public UserAddressesDelegateImpl get() {
    return newInstance();
  }

  public static UserAddressesDelegateImpl_Factory create() {
    // create() returns one shared factory held in a nested holder class; the factory has no
    // fields, so one instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static UserAddressesDelegateImpl newInstance() {
    return new UserAddressesDelegateImpl();
  }

  private static final class InstanceHolder {
    private static final UserAddressesDelegateImpl_Factory INSTANCE = new UserAddressesDelegateImpl_Factory();
  }
}
