/*
 * Fills the injectable fields of a SplashActivity. injectMembers() takes one value from each of
 * four providers. The three delegates defined on the base activity are written through
 * BaseActivity_MembersInjector's static helpers, and the feature-toggle use case is written
 * through this class's own static setter. DaggerSplashComponent also calls that static setter
 * directly, and it wires the activity without constructing this injector. Values are fetched anew
 * on every injectMembers() call, so injecting the same activity twice replaces its fields with
 * whatever the providers return at that time.
 */
package com.dranotix.android.packeges.splash;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.packeges.splash.usecase.PopulateFeatureTogglesUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<PopulateFeatureTogglesUseCase> populateFeatureTogglesUseCaseProvider;

  public SplashActivity_MembersInjector(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<PopulateFeatureTogglesUseCase> populateFeatureTogglesUseCaseProvider) {
    this.baseActivityDelegateProvider = baseActivityDelegateProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.populateFeatureTogglesUseCaseProvider = populateFeatureTogglesUseCaseProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<PopulateFeatureTogglesUseCase> populateFeatureTogglesUseCaseProvider) {
    return new SplashActivity_MembersInjector(baseActivityDelegateProvider, baseScreenDelegateProvider, analyticsDelegateProvider, populateFeatureTogglesUseCaseProvider);
  }

  /**
   * Base class fields are set before the subclass field, in the same order DaggerSplashComponent
   * uses.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    injectPopulateFeatureTogglesUseCase(instance, populateFeatureTogglesUseCaseProvider.get());
  }

  public static void injectPopulateFeatureTogglesUseCase(SplashActivity instance,
      PopulateFeatureTogglesUseCase populateFeatureTogglesUseCase) {
    // This is a plain field write, so populateFeatureTogglesUseCase must be visible to this
    // package. A null argument is stored unchanged.
    instance.populateFeatureTogglesUseCase = populateFeatureTogglesUseCase;
  }
}
