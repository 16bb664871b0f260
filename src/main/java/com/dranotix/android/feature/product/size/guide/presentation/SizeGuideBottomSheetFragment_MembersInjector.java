/*
 * Fills the injectable fields of SizeGuideBottomSheetFragment: a base screen delegate, an
 * analytics delegate and a CoreViewModelFactory. injectMembers pulls one value from each provider,
 * hands the first two to the base bottom-sheet injector, then writes the view model factory
 * itself; calling it again overwrites all three with whatever the providers return at that moment.
 */
package com.dranotix.android.feature.product.size.guide.presentation;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SizeGuideBottomSheetFragment_MembersInjector implements MembersInjector<SizeGuideBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public SizeGuideBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SizeGuideBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new SizeGuideBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SizeGuideBottomSheetFragment instance) {
    // Base-class fields go through IBaseBottomSheetFragment_MembersInjector, and they are set
    // before the fragment's own field.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Static, and also called directly by DaggerSizeGuideComponent during injection; the plain field
   * write needs viewModelProvider on the fragment to be visible from this package.
   */
  public static void injectViewModelProvider(SizeGuideBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
