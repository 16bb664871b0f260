/*
 * Supplies UpdateNotificationsUseCase instances through Dagger's Factory interface from a held
 * Provider of NotificationIdsProvider. get() resolves it and passes it to newInstance. The static
 * create() and newInstance() expose the same construction without going through get().
 */
package com.dranotix.android.packeges.notification_center.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationsUseCase_Factory implements Factory<UpdateNotificationsUseCase> {
  private final Provider<NotificationIdsProvider> notificationIdsProvider;

  public UpdateNotificationsUseCase_Factory(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    this.notificationIdsProvider = notificationIdsProvider;
  }

  @Override
  public UpdateNotificationsUseCase get() {
    // The Provider is queried anew for each use case, so no instance is kept here.
    return newInstance(notificationIdsProvider.get());
  }

  public static UpdateNotificationsUseCase_Factory create(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    return new UpdateNotificationsUseCase_Factory(notificationIdsProvider);
  }

  public static UpdateNotificationsUseCase newInstance(
      NotificationIdsProvider notificationIdsProvider) {
    return new UpdateNotificationsUseCase(notificationIdsProvider);
  }
}
