/*
 * Fills a SearchActivity's injected fields from seven providers when injectMembers runs. Three
 * values go through BaseActivity_MembersInjector helpers for fields the activity inherits; the
 * other four are assigned directly to fields on the activity itself. The constructor and create
 * only store providers, so nothing is resolved until injection. Each injectMembers call invokes
 * get() once on every provider, so whether the activity receives a fresh or a shared object
 * depends entirely on the providers passed in. The static inject methods let a caller set a single
 * field with a ready value, without any provider.
 */
package com.dranotix.android.packeges.search.ui.activities;

import com.dranotix.android.common.product.domain.use_cases.AlgonomySearchEventUseCase;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseActivityDelegate;
import com.dranotix.android.common_presentation.delegates.base.BaseScreenDelegate;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Providers are kept rather than resolved values, so lookups happen per injectMembers call and
   * not when the injector is built.
   */
  private final Provider<BaseActivityDelegate> baseActivityDelegateProvider;

  private final Provider<BaseScreenDelegate> baseScreenDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<CoreViewModelFactory> viewModelProvider;

  private final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<AlgonomySearchEventUseCase> algonomySearchEventUseCaseProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  public SearchActivity_MembersInjector(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AlgonomySearchEventUseCase> algonomySearchEventUseCaseProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    this.baseActivityDelegateProvider = baseActivityDelegateProvider;
    this.baseScreenDelegateProvider = baseScreenDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.viewModelProvider = viewModelProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.algonomySearchEventUseCaseProvider = algonomySearchEventUseCaseProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
  }

  /**
   * Returns a new injector over the seven providers in the same order as the constructor; nothing
   * is cached between calls.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<BaseActivityDelegate> baseActivityDelegateProvider,
      Provider<BaseScreenDelegate> baseScreenDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<CoreViewModelFactory> viewModelProvider,
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AlgonomySearchEventUseCase> algonomySearchEventUseCaseProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider) {
    return new SearchActivity_MembersInjector(baseActivityDelegateProvider, baseScreenDelegateProvider, analyticsDelegateProvider, viewModelProvider, sharedPreferencesRepositoryProvider, algonomySearchEventUseCaseProvider, checkIfFeatureIsEnabledProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Inherited fields are set first, then the activity's own four. The three base setters receive
    // values in the order delegate, screen delegate, analytics.
    BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, baseActivityDelegateProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, baseScreenDelegateProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, analyticsDelegateProvider.get());
    // The CoreViewModelFactory is stored in a field named viewModelProvider; the field holds the
    // factory itself, not a Provider wrapper.
    injectViewModelProvider(instance, viewModelProvider.get());
    injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
    injectAlgonomySearchEventUseCase(instance, algonomySearchEventUseCaseProvider.get());
    injectCheckIfFeatureIsEnabled(instance, checkIfFeatureIsEnabledProvider.get());
  }

  /**
   * These setters assign the activity's fields directly. That compiles only while those fields
   * stay non-private and visible from this package, so narrowing their access breaks injection.
   */
  public static void injectViewModelProvider(SearchActivity instance,
      CoreViewModelFactory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectSharedPreferencesRepository(SearchActivity instance,
      SharedPreferencesRepository sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }

  public static void injectAlgonomySearchEventUseCase(SearchActivity instance,
      AlgonomySearchEventUseCase algonomySearchEventUseCase) {
    instance.algonomySearchEventUseCase = algonomySearchEventUseCase;
  }

  public static void injectCheckIfFeatureIsEnabled(SearchActivity instance,
      CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabled) {
    // A null passed here is stored as is, with no check.
    instance.checkIfFeatureIsEnabled = checkIfFeatureIsEnabled;
  }
}
