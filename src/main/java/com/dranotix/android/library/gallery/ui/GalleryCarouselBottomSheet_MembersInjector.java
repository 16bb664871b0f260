/*
 * Fills the injected fields of a GalleryCarouselBottomSheet from five providers. The four fields
 * the bottom sheet inherits are set through BaseFragment_MembersInjector's static helpers, and the
 * bottom sheet's own view-model factory is set last by injectViewModelProvider. The providers are
 * stored once at construction and queried again on every injectMembers call.
 */
package com.dranotix.android.library.gallery.ui;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryCarouselBottomSheet_MembersInjector implements MembersInjector<GalleryCarouselBottomSheet> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public GalleryCarouselBottomSheet_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.bottomNavDelegateProvider = bottomNavDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns a new injector on each call rather than a cached one, since each injector carries its
   * own providers.
   */
  public static MembersInjector<GalleryCarouselBottomSheet> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new GalleryCarouselBottomSheet_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GalleryCarouselBottomSheet instance) {
    // Each provider's get runs once per injection, so a provider that is not scoped hands this
    // fragment fresh objects. The base-class fields are filled before the subclass field.
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so viewModelProvider on
   * GalleryCarouselBottomSheet must stay visible within this package. Callers can also use this to
   * set the field without going through a provider.
   */
  public static void injectViewModelProvider(GalleryCarouselBottomSheet instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
