/*
 * Sets three delegate fields on a BaseActivity from Dagger providers. The constructor only stores
 * the providers. injectMembers later pulls one value from each provider and passes it to the
 * matching static setter, which writes the field directly. Callers that already hold the values
 * can use the static setters on their own.
 */
package com.dranotix.android.common_presentation.bases;

import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  public BaseActivity_MembersInjector(Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    this.baseActivityDelegateProvider = baseActivityDelegateProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider) {
    return new BaseActivity_MembersInjector(baseActivityDelegateProvider, baseScreenDelegateProvider, analyticsDelegateProvider);
  }

  // Calls get() on each provider every time it runs, in the order activity, screen, analytics.
  // Whether instances are shared between activities is up to each provider. If a get() throws, the
  // fields after it stay unset.
  @Override
  public void injectMembers(BaseActivity instance) {
    injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());
    injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
  }

  // Writes the field directly with no null check, so the field must be reachable from this
  // package.
  public static void injectBaseActivityDelegate(BaseActivity instance,
      BaseActivityDelegate baseActivityDelegate) {
    instance.baseActivityDelegate = baseActivityDelegate;
  }

  public static void injectBaseScreenDelegate(BaseActivity instance,
      BaseScreenDelegate baseScreenDelegate) {
    instance.baseScreenDelegate = baseScreenDelegate;
  }

  public static void injectAnalyticsDelegate(BaseActivity instance,
      AnalyticsDelegate analyticsDelegate) {
    instance.analyticsDelegate = analyticsDelegate;
  }
}
