/*
 * Dagger members injector that fills a BottomSheetVariantFragment's injected fields from three
 * providers. Building it through create() or the constructor only stores the providers. Each
 * injectMembers call asks every provider for a value, hands the two base-class delegates to
 * IBaseBottomSheetFragment_MembersInjector and writes the size guide navigator itself.
 */
package com.dranotix.android.packeges.product_detail.fragments;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetVariantFragment_MembersInjector implements MembersInjector<BottomSheetVariantFragment> {
  /**
   * Providers are only held here; whether get() returns a fresh or a shared object depends on how
   * each binding is scoped.
   */
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<SizeGuideNavigator> sizeGuideNavigatorProvider;

  public BottomSheetVariantFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.sizeGuideNavigatorProvider = sizeGuideNavigatorProvider;
  }

  public static MembersInjector<BottomSheetVariantFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider) {
    return new BottomSheetVariantFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, sizeGuideNavigatorProvider);
  }

  @Override
  public void injectMembers(BottomSheetVariantFragment instance) {
    // Base-class fields are set first, through the base injector's static methods, and then the
    // subclass's own field.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectSizeGuideNavigator(instance, sizeGuideNavigatorProvider.get());
  }

  /**
   * Static, so other generated code can set just this field; it assigns the field directly, so
   * sizeGuideNavigator must stay visible within this package.
   */
  public static void injectSizeGuideNavigator(BottomSheetVariantFragment instance,
      SizeGuideNavigator sizeGuideNavigator) {
    instance.sizeGuideNavigator = sizeGuideNavigator;
  }
}
