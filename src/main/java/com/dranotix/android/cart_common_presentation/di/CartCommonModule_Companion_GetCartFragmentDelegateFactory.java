/*
 * Exposes to Dagger the CartFragmentDelegate binding declared in CartCommonModule's companion.
 * get() resolves a bottom-sheet variant fragment, a RootNavigator and a Context, and
 * getCartFragmentDelegate passes them to the companion's provider method. The module therefore
 * chooses the concrete delegate, and the result is typed only as the CartFragmentDelegate
 * interface.
 */
package com.dranotix.android.cart_common_presentation.di;

import android.content.Context;

import com.dranotix.android.cart_common_presentation.delegates.CartFragmentDelegate;
import com.dranotix.android.common_presentation.delegates.IBottomSheetVariantFragment;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartCommonModule_Companion_GetCartFragmentDelegateFactory implements Factory<CartFragmentDelegate> {
  private final Provider<IBottomSheetVariantFragment> bottomSheetVariantFragmentProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<Context> contextProvider;

  public CartCommonModule_Companion_GetCartFragmentDelegateFactory(
      Provider<IBottomSheetVariantFragment> bottomSheetVariantFragmentProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<Context> contextProvider) {
    this.bottomSheetVariantFragmentProvider = bottomSheetVariantFragmentProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CartFragmentDelegate get() {
    // Each call resolves the three providers in parameter order and calls the module method again.
    return getCartFragmentDelegate(bottomSheetVariantFragmentProvider.get(), rootNavigatorProvider.get(), contextProvider.get());
  }

  public static CartCommonModule_Companion_GetCartFragmentDelegateFactory create(
      Provider<IBottomSheetVariantFragment> bottomSheetVariantFragmentProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<Context> contextProvider) {
    return new CartCommonModule_Companion_GetCartFragmentDelegateFactory(bottomSheetVariantFragmentProvider, rootNavigatorProvider, contextProvider);
  }

  /**
   * The companion's return value goes through checkNotNullFromProvides, which throws a
   * NullPointerException when the provider method returns null. A null delegate therefore never
   * reaches the caller.
   */
  public static CartFragmentDelegate getCartFragmentDelegate(
      IBottomSheetVariantFragment bottomSheetVariantFragment, RootNavigator rootNavigator,
      Context context) {
    return Preconditions.checkNotNullFromProvides(CartCommonModule.Companion.getCartFragmentDelegate(bottomSheetVariantFragment, rootNavigator, context));
  }
}
