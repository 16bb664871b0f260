/*
 * Fills the injectable fields of a SearchLocationBottomSheetFragment. Two delegates belong to the
 * shared bottom-sheet base class and are set through that class's injector; the
 * CoreViewModelFactory is set on a field of this fragment. Providers are stored at construction
 * and only resolved when injectMembers runs, so each injection pulls current values from them.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location;

import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLocationBottomSheetFragment_MembersInjector implements MembersInjector<SearchLocationBottomSheetFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  /**
   * Supplies the CoreViewModelFactory that is stored into the fragment's viewModelProvider field.
   */
  private final Provider<CoreViewModelFactory> viewModelProvider;

  public SearchLocationBottomSheetFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SearchLocationBottomSheetFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new SearchLocationBottomSheetFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SearchLocationBottomSheetFragment instance) {
    // Base-class fields are set before the fragment's own field, and each provider's get is called
    // once per injection.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Static so a component can set the field with a factory it built itself, without this
   * injector's providers; the direct assignment needs the field to be accessible from this
   * package.
   */
  public static void injectViewModelProvider(SearchLocationBottomSheetFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
