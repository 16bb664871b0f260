/*
 * Sets the Dagger-supplied dependencies of ShippingAndPaymentMethodFragment. injectMembers takes
 * one value from each of four providers: the screen and analytics delegates go through the bottom
 * sheet base class's injector, and the view model factory and cart delegate are assigned to the
 * fragment's own fields by the two static helpers. Each helper writes a field of the fragment
 * directly, so those fields cannot be private.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui;

import com.dranotix.android.cart_common_presentation.delegates.CartFragmentDelegate;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAndPaymentMethodFragment_MembersInjector implements MembersInjector<ShippingAndPaymentMethodFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  private final Provider<CartFragmentDelegate> cartFragmentDelegateProvider;

  public ShippingAndPaymentMethodFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<CartFragmentDelegate> cartFragmentDelegateProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.cartFragmentDelegateProvider = cartFragmentDelegateProvider;
  }

  public static MembersInjector<ShippingAndPaymentMethodFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<CartFragmentDelegate> cartFragmentDelegateProvider) {
    return new ShippingAndPaymentMethodFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider, cartFragmentDelegateProvider);
  }

  @Override
  public void injectMembers(ShippingAndPaymentMethodFragment instance) {
    // Base class members are set before the fragment's own, and each provider is asked once per
    // injection, so re-injecting the same fragment replaces all four values.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectCartFragmentDelegate(instance, cartFragmentDelegateProvider.get());
  }

  /**
   * Static so that other injectors can set this one field without building a full MembersInjector.
   */
  public static void injectViewModelProvider(ShippingAndPaymentMethodFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * Overwrites any earlier value; no null check is made on the delegate.
   */
  public static void injectCartFragmentDelegate(ShippingAndPaymentMethodFragment instance,
      CartFragmentDelegate cartFragmentDelegate) {
    instance.cartFragmentDelegate = cartFragmentDelegate;
  }
}
