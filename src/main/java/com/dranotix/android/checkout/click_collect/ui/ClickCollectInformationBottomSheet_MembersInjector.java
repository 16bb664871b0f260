/*
 * Fills in the dependencies of a ClickCollectInformationBottomSheet after construction.
 * injectMembers takes one value from each of its three providers per call and passes the
 * base-screen and analytics delegates to the static setters in
 * IBaseBottomSheetFragment_MembersInjector. It then sets the sheet's own location delegate through
 * injectLocationFragmentDelegate.
 */
package com.dranotix.android.checkout.click_collect.ui;

import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegate;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClickCollectInformationBottomSheet_MembersInjector implements MembersInjector<ClickCollectInformationBottomSheet> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<LocationFragmentDelegate> locationFragmentDelegateProvider;

  public ClickCollectInformationBottomSheet_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<LocationFragmentDelegate> locationFragmentDelegateProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.locationFragmentDelegateProvider = locationFragmentDelegateProvider;
  }

  /**
   * Builds a fresh injector on each call; the providers are held as given and are not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<ClickCollectInformationBottomSheet> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<LocationFragmentDelegate> locationFragmentDelegateProvider) {
    return new ClickCollectInformationBottomSheet_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, locationFragmentDelegateProvider);
  }

  @Override
  public void injectMembers(ClickCollectInformationBottomSheet instance) {
    // Each get() here runs once per injection, so a provider that returns new objects gives every
    // sheet its own delegate instance.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectLocationFragmentDelegate(instance, locationFragmentDelegateProvider.get());
  }

  public static void injectLocationFragmentDelegate(ClickCollectInformationBottomSheet instance,
      LocationFragmentDelegate locationFragmentDelegate) {
    // Assigned directly, which requires locationFragmentDelegate in
    // ClickCollectInformationBottomSheet to be non-private and visible from this package.
    instance.locationFragmentDelegate = locationFragmentDelegate;
  }
}
