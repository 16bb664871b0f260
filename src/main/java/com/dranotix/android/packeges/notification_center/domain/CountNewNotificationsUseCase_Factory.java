/*
 * Supplies CountNewNotificationsUseCase instances through Dagger's Factory interface from a held
 * Provider of NotificationIdsProvider. get() asks that Provider for a dependency and passes it to
 * newInstance. The static create() and newInstance() build the factory or the use case without a
 * component.
 */
package com.dranotix.android.packeges.notification_center.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountNewNotificationsUseCase_Factory implements Factory<CountNewNotificationsUseCase> {
  private final Provider<NotificationIdsProvider> notificationIdsProvider;

  public CountNewNotificationsUseCase_Factory(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    this.notificationIdsProvider = notificationIdsProvider;
  }

  @Override
  public CountNewNotificationsUseCase get() {
    // Queries the Provider on every call and constructs a new use case each time, so nothing is
    // cached at this level.
    return newInstance(notificationIdsProvider.get());
  }

  public static CountNewNotificationsUseCase_Factory create(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    return new CountNewNotificationsUseCase_Factory(notificationIdsProvider);
  }

  public static CountNewNotificationsUseCase newInstance(
      NotificationIdsProvider notificationIdsProvider) {
    return new CountNewNotificationsUseCase(notificationIdsProvider);
  }
}
