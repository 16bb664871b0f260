/*
 * Fills a SplashMediaActivity's dependencies by taking one object from each of four providers and
 * writing it into the activity. The three delegates go into base-activity fields through
 * BaseActivity_MembersInjector. The view-model factory goes straight into the activity's own
 * viewModelProvider field. The providers are stored once at construction and asked again on every
 * injectMembers call, so whether an injection gets a fresh or a shared object depends on each
 * provider's binding.
 */
package com.dranotix.android.packeges.splashMedia;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashMediaActivity_MembersInjector implements MembersInjector<SplashMediaActivity> {
  private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  public SplashMediaActivity_MembersInjector(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    this.baseActivityDelegateProvider = baseActivityDelegateProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static entry point equal to calling the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashMediaActivity> create(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider) {
    return new SplashMediaActivity_MembersInjector(baseActivityDelegateProvider, baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SplashMediaActivity instance) {
    // Base-class fields are set before the subclass field, and each get() runs at this point, so a
    // provider that throws stops injection with the later fields left unset.
    BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
  }

  /**
   * Static so a component can assign an already-built factory directly without creating this
   * injector, as DaggerSplashMediaComponent does; it needs viewModelProvider to be visible from
   * this package.
   */
  public static void injectViewModelProvider(SplashMediaActivity instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
