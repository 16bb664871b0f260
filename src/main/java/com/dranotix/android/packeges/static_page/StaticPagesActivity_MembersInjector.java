/*
 * Fills a StaticPagesActivity's dependencies by taking one object from each of four providers and
 * writing it into the activity. The three delegates go into base-activity fields through
 * BaseActivity_MembersInjector. A UserDataStorage goes into the activity's own userDataStorage
 * field. The providers are kept from construction and asked again on every injectMembers call.
 */
package com.dranotix.android.packeges.static_page;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StaticPagesActivity_MembersInjector implements MembersInjector<StaticPagesActivity> {
  private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public StaticPagesActivity_MembersInjector(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.baseActivityDelegateProvider = baseActivityDelegateProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  /**
   * Static entry point equal to calling the constructor, returning the injector behind the
   * MembersInjector interface.
   */
  public static MembersInjector<StaticPagesActivity> create(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new StaticPagesActivity_MembersInjector(baseActivityDelegateProvider, baseScreenDelegateProvider, analyticsDelegateProvider, userDataStorageProvider);
  }

  @Override
  public void injectMembers(StaticPagesActivity instance) {
    // Base-class fields are set first and the subclass field last; if any provider throws, the
    // fields after it remain unset.
    BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
  }

  /**
   * Static and public so a component can assign the storage directly without an injector instance;
   * it needs userDataStorage to be visible from this package.
   */
  public static void injectUserDataStorage(StaticPagesActivity instance,
      UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }
}
