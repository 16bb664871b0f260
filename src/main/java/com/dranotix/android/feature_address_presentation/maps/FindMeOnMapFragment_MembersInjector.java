/*
 * Fills a find-me-on-map fragment's injectable fields from four providers. injectMembers calls
 * get() once on each provider per call and writes the values in a fixed order. The two base
 * bottom-sheet fields go through the shared base injector, then the view-model factory and the
 * location delegate go through the static helpers below. A component can also call those static
 * helpers directly with values it already holds, without building this injector.
 */
package com.dranotix.android.feature_address_presentation.maps;

import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegate;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindMeOnMapFragment_MembersInjector implements MembersInjector<FindMeOnMapFragment> {
  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  private final Provider<LocationFragmentDelegate> locationFragmentDelegateProvider;

  public FindMeOnMapFragment_MembersInjector(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<LocationFragmentDelegate> locationFragmentDelegateProvider) {
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.locationFragmentDelegateProvider = locationFragmentDelegateProvider;
  }

  public static MembersInjector<FindMeOnMapFragment> create(
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<LocationFragmentDelegate> locationFragmentDelegateProvider) {
    return new FindMeOnMapFragment_MembersInjector(baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider, locationFragmentDelegateProvider);
  }

  @Override
  public void injectMembers(FindMeOnMapFragment instance) {
    // The base-class fields are set through the base bottom-sheet injector, so this class only
    // assigns the two fields that belong to the fragment itself.
    IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectLocationFragmentDelegate(instance, locationFragmentDelegateProvider.get());
  }

  /**
   * The field is assigned directly, so it can't be private and must stay visible from this
   * package; renaming it or making it private stops this class from compiling.
   */
  public static void injectViewModelProvider(FindMeOnMapFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectLocationFragmentDelegate(FindMeOnMapFragment instance,
      LocationFragmentDelegate locationFragmentDelegate) {
    instance.locationFragmentDelegate = locationFragmentDelegate;
  }
}
