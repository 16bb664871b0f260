/*
 * Builds CartFragmentDelegateImpl instances for Dagger from three providers: a bottom-sheet
 * variant fragment, a RootNavigator and an Android Context. get() pulls one value from each
 * provider and hands them to newInstance, which calls the constructor. create wraps the providers,
 * and newInstance lets callers that already hold the values skip the providers.
 */
package com.dranotix.android.cart_common_presentation.delegates;

import android.content.Context;

import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartFragmentDelegateImpl_Factory implements Factory<CartFragmentDelegateImpl> {
  private final Provider<IBottomSheetVariantFragment> bottomSheetVariantFragmentProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<Context> contextProvider;

  public CartFragmentDelegateImpl_Factory(
      Provider<IBottomSheetVariantFragment> bottomSheetVariantFragmentProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<Context> contextProvider) {
    this.bottomSheetVariantFragmentProvider = bottomSheetVariantFragmentProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartFragmentDelegateImpl get() {
    // Each call asks every provider again, in constructor order, and returns a new delegate.
    // Whether the dependencies are reused depends only on how the providers are scoped.
    return newInstance(bottomSheetVariantFragmentProvider.get(), rootNavigatorProvider.get(), contextProvider.get());
  }

  public static CartFragmentDelegateImpl_Factory create(
      Provider<IBottomSheetVariantFragment> bottomSheetVariantFragmentProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<Context> contextProvider) {
    return new CartFragmentDelegateImpl_Factory(bottomSheetVariantFragmentProvider, rootNavigatorProvider, contextProvider);
  }

  public static CartFragmentDelegateImpl newInstance(
      IBottomSheetVariantFragment bottomSheetVariantFragment, RootNavigator rootNavigator,
      Context context) {
    return new CartFragmentDelegateImpl(bottomSheetVariantFragment, rootNavigator, context);
  }
}
