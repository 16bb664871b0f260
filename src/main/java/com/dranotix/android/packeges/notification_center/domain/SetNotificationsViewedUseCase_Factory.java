/*
 * Supplies SetNotificationsViewedUseCase instances through Dagger's Factory interface from a held
 * Provider of NotificationIdsProvider. get() resolves the dependency and forwards it to
 * newInstance. The static create() wraps a Provider in a new factory, and newInstance() builds the
 * use case from an already resolved dependency.
 */
package com.dranotix.android.packeges.notification_center.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationsViewedUseCase_Factory implements Factory<SetNotificationsViewedUseCase> {
  private final Provider<NotificationIdsProvider> notificationIdsProvider;

  public SetNotificationsViewedUseCase_Factory(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    this.notificationIdsProvider = notificationIdsProvider;
  }

  @Override
  public SetNotificationsViewedUseCase get() {
    // A new use case comes back on every call, built with whatever the Provider returns at that
    // moment.
    return newInstance(notificationIdsProvider.get());
  }

  public static SetNotificationsViewedUseCase_Factory create(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    return new SetNotificationsViewedUseCase_Factory(notificationIdsProvider);
  }

  public static SetNotificationsViewedUseCase newInstance(
      NotificationIdsProvider notificationIdsProvider) {
    return new SetNotificationsViewedUseCase(notificationIdsProvider);
  }
}
