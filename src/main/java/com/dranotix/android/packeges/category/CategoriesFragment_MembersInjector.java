/*
 * Fills the injectable fields of a CategoriesFragment from six providers. injectMembers first sets
 * the four fields the base fragment declares, through BaseFragment_MembersInjector, then the
 * fragment's own two fields through the public static setters below. DaggerCategoriesComponent
 * also calls those setters directly, without building this class. Each provider is asked once per
 * injectMembers call, so two injections of the same fragment get fresh values unless the provider
 * itself returns a shared one.
 */
package com.dranotix.android.packeges.category;

import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.BottomNavigationDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CategoriesFragment_MembersInjector implements MembersInjector<CategoriesFragment> {
  // Providers are held unresolved; nothing is fetched until injectMembers runs.
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<BottomNavigationDelegate> bottomNavDelegateProvider;

  private final Provider<ProductListNavigator> productListNavigatorProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  public CategoriesFragment_MembersInjector(Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.bottomNavDelegateProvider = bottomNavDelegateProvider;
    this.productListNavigatorProvider = productListNavigatorProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
  }

  // Static twin of the constructor, returning the interface type.
  public static MembersInjector<CategoriesFragment> create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<BottomNavigationDelegate> bottomNavDelegateProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    return new CategoriesFragment_MembersInjector(rootNavigatorProvider, baseScreenDelegateProvider, analyticsDelegateProvider, bottomNavDelegateProvider, productListNavigatorProvider, checkIfFeatureIsEnabledProvider);
  }

  // Base fields go first, then this fragment's own. If a provider throws, the fields set before it
  // stay set, leaving the fragment partly injected.
  @Override
  public void injectMembers(CategoriesFragment instance) {
    BaseFragment_MembersInjector.injectRootNavigator(instance, rootNavigatorProvider.get());
    BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    BaseFragment_MembersInjector.injectBottomNavDelegate(instance, bottomNavDelegateProvider.get());
    injectProductListNavigator(instance, productListNavigatorProvider.get());
    injectCheckIfFeatureIsEnabled(instance, checkIfFeatureIsEnabledProvider.get());
  }

  // Writes the field directly rather than through a setter, so the field must be reachable from
  // this package. Being static, it can be used without any Provider objects.
  public static void injectProductListNavigator(CategoriesFragment instance,
      ProductListNavigator productListNavigator) {
    instance.productListNavigator = productListNavigator;
  }

  // Same direct write as above, for the feature-toggle use case.
  public static void injectCheckIfFeatureIsEnabled(CategoriesFragment instance,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabled) {
    instance.checkIfFeatureIsEnabled = checkIfFeatureIsEnabled;
  }
}
