/*
 * Supplies NotificationCenterViewModel instances through Dagger's Factory interface by combining
 * two use cases, one that marks notifications viewed and one that modifies them. get() resolves
 * both Providers in a fixed order and passes the results to newInstance, which calls the view
 * model's constructor. create() wraps two Providers in a new factory; newInstance builds a view
 * model from already resolved use cases.
 */
package com.dranotix.android.packeges.notification_center.ui;

import com.dranotix.android.packeges.notification_center.domain.ModifyNotificationsUseCase;
import com.dranotix.android.packeges.notification_center.domain.SetNotificationsViewedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterViewModel_Factory implements Factory<NotificationCenterViewModel> {
  private final Provider<SetNotificationsViewedUseCase> setNotificationsViewedProvider;

  private final Provider<ModifyNotificationsUseCase> modifyNotificationsProvider;

  public NotificationCenterViewModel_Factory(
      Provider<SetNotificationsViewedUseCase> setNotificationsViewedProvider,
      Provider<ModifyNotificationsUseCase> modifyNotificationsProvider) {
    this.setNotificationsViewedProvider = setNotificationsViewedProvider;
    this.modifyNotificationsProvider = modifyNotificationsProvider;
  }

  @Override
  public NotificationCenterViewModel get() {
    // Both Providers are resolved on every call, so each view model gets whatever instances the
    // Providers return at that moment.
    return newInstance(setNotificationsViewedProvider.get(), modifyNotificationsProvider.get());
  }

  public static NotificationCenterViewModel_Factory create(
      Provider<SetNotificationsViewedUseCase> setNotificationsViewedProvider,
      Provider<ModifyNotificationsUseCase> modifyNotificationsProvider) {
    return new NotificationCenterViewModel_Factory(setNotificationsViewedProvider, modifyNotificationsProvider);
  }

  /**
   * The argument order must match the view model constructor: the viewed use case first, then the
   * modify use case.
   */
  public static NotificationCenterViewModel newInstance(
      SetNotificationsViewedUseCase setNotificationsViewed,
      ModifyNotificationsUseCase modifyNotifications) {
    return new NotificationCenterViewModel(setNotificationsViewed, modifyNotifications);
  }
}
