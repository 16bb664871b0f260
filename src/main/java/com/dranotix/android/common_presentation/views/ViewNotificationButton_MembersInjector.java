/*
 * Supplies a ViewNotificationButton with its ViewNotificationDelegate under Dagger's
 * MembersInjector contract. injectMembers takes one delegate from the Provider per call and passes
 * it to the static setter.
 */
package com.dranotix.android.common_presentation.views;

import com.dranotix.android.common_presentation.delegates.ViewNotificationDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewNotificationButton_MembersInjector implements MembersInjector<ViewNotificationButton> {
  private final Provider<ViewNotificationDelegate> notificationDelegateProvider;

  public ViewNotificationButton_MembersInjector(
      Provider<ViewNotificationDelegate> notificationDelegateProvider) {
    this.notificationDelegateProvider = notificationDelegateProvider;
  }

  public static MembersInjector<ViewNotificationButton> create(
      Provider<ViewNotificationDelegate> notificationDelegateProvider) {
    return new ViewNotificationButton_MembersInjector(notificationDelegateProvider);
  }

  @Override
  public void injectMembers(ViewNotificationButton instance) {
    injectNotificationDelegate(instance, notificationDelegateProvider.get());
  }

  /**
   * Assigns the given delegate to the field as is, so notificationDelegate must remain accessible
   * from this package; it can also be used alone when a delegate is already at hand.
   */
  public static void injectNotificationDelegate(ViewNotificationButton instance,
      ViewNotificationDelegate notificationDelegate) {
    instance.notificationDelegate = notificationDelegate;
  }
}
