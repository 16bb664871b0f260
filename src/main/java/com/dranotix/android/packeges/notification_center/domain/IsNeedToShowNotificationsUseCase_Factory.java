/*
 * Supplies IsNeedToShowNotificationsUseCase instances through Dagger's Factory interface from a
 * held Provider of NotificationIdsProvider. get() pulls that dependency and hands it to
 * newInstance. The static create() and newInstance() let a component, or a test, build either the
 * factory or the use case directly.
 */
package com.dranotix.android.packeges.notification_center.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNeedToShowNotificationsUseCase_Factory implements Factory<IsNeedToShowNotificationsUseCase> {
  private final Provider<NotificationIdsProvider> notificationIdsProvider;

  public IsNeedToShowNotificationsUseCase_Factory(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    this.notificationIdsProvider = notificationIdsProvider;
  }

  @Override
  public IsNeedToShowNotificationsUseCase get() {
    // Each call builds a fresh use case, so whether instances share state depends on the Provider
    // passed in.
    return newInstance(notificationIdsProvider.get());
  }

  public static IsNeedToShowNotificationsUseCase_Factory create(
      Provider<NotificationIdsProvider> notificationIdsProvider) {
    return new IsNeedToShowNotificationsUseCase_Factory(notificationIdsProvider);
  }

  public static IsNeedToShowNotificationsUseCase newInstance(
      NotificationIdsProvider notificationIdsProvider) {
    return new IsNeedToShowNotificationsUseCase(notificationIdsProvider);
  }
}
