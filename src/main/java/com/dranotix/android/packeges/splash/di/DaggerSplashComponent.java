/*
 * Implements SplashComponent by building the feature-toggle chain on demand from a CommonComponent
 * and injecting it, along with three delegates, into SplashActivity. factory() returns a Factory
 * whose create() rejects a null CommonComponent and wraps it in SplashComponentImpl. Nothing is
 * cached. Each call to populateFeatureTogglesUseCase() builds a fresh DataStoreProvider,
 * repository, API implementation, merger and use case, and reads the context and preferences
 * repository from the CommonComponent again.
 */
package com.dranotix.android.packeges.splash.di;

import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.domain.mapper.LocalAndRemoteFeatureToggleMerger;
import com.dranotix.android.packeges.splash.SplashActivity;
import com.dranotix.android.packeges.splash.SplashActivity_MembersInjector;
import com.dranotix.android.packeges.splash.usecase.PopulateFeatureTogglesUseCase;

import dagger.internal.Preconditions;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static SplashComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SplashComponent.Factory {
    @Override
    public SplashComponent create(CommonComponent commonComponent) {
      // A null CommonComponent fails here with a NullPointerException, when the component is
      // created.
      Preconditions.checkNotNull(commonComponent);
      return new SplashComponentImpl(commonComponent);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final CommonComponent commonComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    private SplashComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    private DataStoreProvider dataStoreProvider() {
      // The context comes from the CommonComponent. checkNotNullFromComponent throws if that
      // dependency returns null, so null is never passed into the data store.
      return FeatureTogglesModule_Companion_ProvideDataStoreFactory.provideDataStore(Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    private FeatureTogglesRepositoryImpl featureTogglesRepositoryImpl() {
      return new FeatureTogglesRepositoryImpl(dataStoreProvider());
    }

    private FeatureTogglesApiImpl featureTogglesApiImpl() {
      return new FeatureTogglesApiImpl(featureTogglesRepositoryImpl());
    }

    private PopulateFeatureTogglesUseCase populateFeatureTogglesUseCase() {
      // Arguments follow PopulateFeatureTogglesUseCase's constructor order: toggle API, remote
      // config, merger, preferences repository, context. The remote config comes from the module's
      // static provider method, not from the CommonComponent.
      return new PopulateFeatureTogglesUseCase(featureTogglesApiImpl(), SplashScreenModule_Companion_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(), new LocalAndRemoteFeatureToggleMerger(), Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Writes the three base activity delegates from the CommonComponent, each null-checked, and
     * then the use case, in the same order as SplashActivity_MembersInjector. It returns the same
     * activity it received.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
      BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      SplashActivity_MembersInjector.injectPopulateFeatureTogglesUseCase(instance, populateFeatureTogglesUseCase());
      return instance;
    }
  }
}
