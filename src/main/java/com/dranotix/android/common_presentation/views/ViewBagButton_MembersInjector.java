/*
 * Supplies a ViewBagButton with its ViewBagButtonDelegate under Dagger's MembersInjector contract.
 * injectMembers asks the Provider for a delegate on every call and stores it straight into the
 * view's field.
 */
package com.dranotix.android.common_presentation.views;

import com.dranotix.android.common_presentation.delegates.ViewBagButtonDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewBagButton_MembersInjector implements MembersInjector<ViewBagButton> {
  private final Provider<ViewBagButtonDelegate> viewBagButtonDelegateProvider;

  public ViewBagButton_MembersInjector(
      Provider<ViewBagButtonDelegate> viewBagButtonDelegateProvider) {
    this.viewBagButtonDelegateProvider = viewBagButtonDelegateProvider;
  }

  public static MembersInjector<ViewBagButton> create(
      Provider<ViewBagButtonDelegate> viewBagButtonDelegateProvider) {
    return new ViewBagButton_MembersInjector(viewBagButtonDelegateProvider);
  }

  @Override
  public void injectMembers(ViewBagButton instance) {
    injectViewBagButtonDelegate(instance, viewBagButtonDelegateProvider.get());
  }

  /**
   * Static, so a caller already holding a delegate can set it without the Provider; it writes the
   * field directly, so viewBagButtonDelegate must stay visible to this package.
   */
  public static void injectViewBagButtonDelegate(
      ViewBagButton instance, ViewBagButtonDelegate viewBagButtonDelegate) {
    instance.viewBagButtonDelegate = viewBagButtonDelegate;
  }
}
