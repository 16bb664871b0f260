/*
 * Fills the injectable fields of GuestChoicesCheckoutBottomSheetFragment: the base screen
 * delegate, the analytics delegate and viewModelProvider. injectMembers pulls all three from
 * stored providers. The static injectViewModelProvider is also called on its own by the guest
 * component, which skips the stored providers and passes a CoreViewModelFactory it has just built.
 */
package com.dranotix.android.checkout.guest.ui;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GuestChoicesCheckoutBottomSheetFragment_MembersInjector implements MembersInjector<GuestChoicesCheckoutBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  // Holds a provider of the factory, not the factory itself, so each injectMembers call may
  // receive a different CoreViewModelFactory.
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public GuestChoicesCheckoutBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GuestChoicesCheckoutBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new GuestChoicesCheckoutBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GuestChoicesCheckoutBottomSheetFragment instance) {
    // Base-class fields are set before the subclass field, keeping the same order the guest
    // component uses when injecting directly.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    // The view-model factory is set last. The fragment must not read its view model before
    // injectMembers returns.
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Assigns the field directly rather than through a setter. This requires viewModelProvider to be
  // visible from this package, which holds because both classes share
  // com.dranotix.android.checkout.guest.ui.
  public static void injectViewModelProvider(GuestChoicesCheckoutBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
