/*
 * Supplies ModifyNotificationsUseCase, which takes no constructor arguments, so create() can
 * return one shared factory instead of a new one each time.
 */
package com.dranotix.android.packeges.notification_center.domain;

import dagger.internal.Factory;

public final class ModifyNotificationsUseCase_Factory implements Factory<ModifyNotificationsUseCase> {
  @Override
  public ModifyNotificationsUseCase get() {
    return newInstance();
  }

  public static ModifyNotificationsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ModifyNotificationsUseCase newInstance() {
    return new ModifyNotificationsUseCase();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, and the JVM initializes it
   * once.
   */
  private static final class InstanceHolder {
    private static final ModifyNotificationsUseCase_Factory INSTANCE = new ModifyNotificationsUseCase_Factory();
  }
}
