/*
 * Dagger members injector for AccountFragment. It holds one Provider per injected dependency and,
 * in injectMembers, assigns the base class fields through BaseFragment_MembersInjector before this
 * fragment's own three fields. Each Provider's get() is called at injection time, so the values
 * are whatever the component supplies when AccountFragment.onAttach runs inject.
 */
package com.dranotix.android.packeges.account;

import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Supplies the RootNavigator stored in the BaseFragment field. A separate provider fills
   * AccountFragment's own rootNavigator field.
   */
  private final Provider<RootNavigator> baseRootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  /**
   * Supplies the RootNavigator for AccountFragment's own public field. It may differ from the base
   * class instance, depending on the component's bindings.
   */
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public AccountFragment_MembersInjector(Provider<RootNavigator> baseRootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.baseRootNavigatorProvider = baseRootNavigatorProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.bottomNavDelegateProvider = bottomNavDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  /**
   * A static factory that is equivalent to the constructor and takes the same provider order.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<RootNavigator> baseRootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new AccountFragment_MembersInjector(baseRootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, viewModelProvider, rootNavigatorProvider, cartRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Base class fields are filled first, then this class's own fields. Each get() call asks its
    // provider for a value at this moment.
    BaseFragment_MembersInjector.injectRootNavigator(instance, baseRootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectRootNavigator(instance, rootNavigatorProvider.get());
    injectCartRepository(instance, cartRepositoryProvider.get());
  }

  /**
   * These static setters write the fields directly, so those fields must not be private in
   * AccountFragment.
   */
  public static void injectViewModelProvider(AccountFragment instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectRootNavigator(AccountFragment instance, RootNavigator rootNavigator) {
    instance.rootNavigator = rootNavigator;
  }

  public static void injectCartRepository(AccountFragment instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }
}
