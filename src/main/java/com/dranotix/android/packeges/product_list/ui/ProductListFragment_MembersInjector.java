/*
 * Fills the dependency fields of a ProductListFragment from eight Dagger providers. The providers
 * are captured once at construction. Each call to injectMembers asks every provider for a value
 * and writes it into the fragment: the base-class fields go first, through
 * BaseFragment_MembersInjector, and then the fragment's own four fields. The static inject methods
 * each do a single assignment and can also be called on their own, for example to set one field in
 * a test.
 */
package com.dranotix.android.packeges.product_list.ui;

import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.VideoGalleryAdapterDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  /**
   * Feeds the base-class navigator field, while fragmentRootNavigatorProvider feeds the fragment's
   * own rootNavigator, so every injection makes two separate get() calls for the same type.
   */
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<RootNavigator> fragmentRootNavigatorProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  private final Provider<VideoGalleryAdapterDelegate> videoGalleryAdapterDelegateProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  /**
   * Argument order matters here: rootNavigatorProvider and fragmentRootNavigatorProvider share a
   * type, so swapping them still compiles but routes each value to the other field.
   */
  public ProductListFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<RootNavigator> fragmentRootNavigatorProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<VideoGalleryAdapterDelegate> videoGalleryAdapterDelegateProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.bottomNavDelegateProvider = bottomNavDelegateProvider;
    this.fragmentRootNavigatorProvider = fragmentRootNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.videoGalleryAdapterDelegateProvider = videoGalleryAdapterDelegateProvider;
    this.addToWishlistUseCaseProvider = addToWishlistUseCaseProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the injector typed
   * as MembersInjector.
   */
  public static MembersInjector<ProductListFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<RootNavigator> fragmentRootNavigatorProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<VideoGalleryAdapterDelegate> videoGalleryAdapterDelegateProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider) {
    return new ProductListFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, fragmentRootNavigatorProvider, viewModelProvider, videoGalleryAdapterDelegateProvider, addToWishlistUseCaseProvider);
  }

  /**
   * Each call fetches values from the providers again; whether these are new objects or shared
   * ones depends on how each binding is scoped, not on this class. There are no null checks, so
   * whatever a provider returns is stored as it is.
   */
  @Override
  public void injectMembers(ProductListFragment instance) {
    // Base-class fields are set before the fields declared on ProductListFragment, so the
    // inherited ones are already in place when the fragment's own fields are written.
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    // Uses the second RootNavigator provider, not rootNavigatorProvider, and writes
    // instance.rootNavigator through this class's own static method rather than the base-class
    // one.
    injectRootNavigator(instance, fragmentRootNavigatorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectVideoGalleryAdapterDelegate(instance, videoGalleryAdapterDelegateProvider.get());
    injectAddToWishlistUseCase(instance, addToWishlistUseCaseProvider.get());
  }

  /**
   * These are plain field writes, so they need ProductListFragment's fields to be reachable from
   * this package; making those fields private would break these methods.
   */
  public static void injectRootNavigator(ProductListFragment instance,
      RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }

  public static void injectViewModelProvider(ProductListFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectVideoGalleryAdapterDelegate(ProductListFragment instance,
      VideoGalleryAdapterDelegate videoGalleryAdapterDelegate) {
    instance.videoGalleryAdapterDelegate = videoGalleryAdapterDelegate;
  }

  public static void injectAddToWishlistUseCase(ProductListFragment instance,
      AddToWishlistUseCase addToWishlistUseCase) {
    instance.addToWishlistUseCase = addToWishlistUseCase;
  }
}
