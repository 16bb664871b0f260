/*
 * Fills the three injectable fields of GuestEmailCheckoutBottomSheetFragment in the same order as
 * the choices sheet. The two base delegates go through the shared base-fragment injector, and
 * viewModelProvider is set here. The guest component uses only the static field setter, passing a
 * freshly built CoreViewModelFactory rather than going through the stored providers.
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
public final class GuestEmailCheckoutBottomSheetFragment_MembersInjector implements MembersInjector<GuestEmailCheckoutBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  // Provider rather than a direct reference, so the factory is obtained at injection time and not
  // when this injector is created.
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public GuestEmailCheckoutBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GuestEmailCheckoutBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new GuestEmailCheckoutBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GuestEmailCheckoutBottomSheetFragment instance) {
    // Base delegates first, so by the time the subclass field is written the inherited state is
    // already in place.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  // Writes the field directly and does no null check. A null factory passed here is stored as is
  // and surfaces only when the fragment uses it.
  public static void injectViewModelProvider(GuestEmailCheckoutBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
