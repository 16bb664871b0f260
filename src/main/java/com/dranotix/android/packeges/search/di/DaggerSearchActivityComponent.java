/*
 * Assembles the object graph that injects SearchActivity from two parent components. The factory
 * checks both parents and builds the component. The component's constructor wires a chain of
 * providers that runs from the common parent's Context to a SearchViewModel provider. inject()
 * then fills the activity's base-class fields and its own fields. Some objects come straight from
 * the parents, and others are built anew on each call. The feature-check chain exists twice: once
 * behind providers for the view model, and once as direct constructor calls for the activity
 * field.
 */
package com.dranotix.android.packeges.search.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common.product.domain.use_cases.AlgonomySearchEventUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.packeges.search.SearchViewModel;
import com.dranotix.android.packeges.search.SearchViewModel_Factory;
import com.dranotix.android.packeges.search.ui.activities.SearchActivity;
import com.dranotix.android.packeges.search.ui.activities.SearchActivity_MembersInjector;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSearchActivityComponent {
  private DaggerSearchActivityComponent() {
  }

  /**
   * Returns a new factory on each call; the factory holds no state, so callers may keep it or
   * discard it.
   */
  public static SearchActivityComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SearchActivityComponent.Factory {
    @Override
    public SearchActivityComponent create(CommonComponent commonComponent,
        AlgonomyComponent algonomyComponent) {
      // A null parent throws NullPointerException here, so a missing parent fails when the
      // component is created rather than later during injection.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      return new SearchActivityComponentImpl(commonComponent, algonomyComponent);
    }
  }

  private static final class SearchActivityComponentImpl implements SearchActivityComponent {
    private final CommonComponent commonComponent;

    private final AlgonomyComponent algonomyComponent;

    private final SearchActivityComponentImpl searchActivityComponentImpl = this;

    /**
     * These provider fields are assigned once, in initialize, which the constructor calls; each
     * stays null before that.
     */
    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<Context> getContextProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private SearchActivityComponentImpl(CommonComponent commonComponentParam,
        AlgonomyComponent algonomyComponentParam) {
      this.commonComponent = commonComponentParam;
      this.algonomyComponent = algonomyComponentParam;
      // The parent fields are set first because the per-injection builder methods below read them;
      // initialize itself works from the parameters.
      initialize(commonComponentParam, algonomyComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AlgonomyComponent algonomyComponentParam) {
      // Each step receives the provider made just before it, so the order is required: moving a
      // line up would hand the next factory a field that is still null. The context is fetched
      // from the parent only when the chain is asked for a value, not here.
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      // The raw casts let a provider of the concrete type be passed to a factory method declared
      // with a different Provider type argument; these casts are the source of the suppressed
      // unchecked warning.
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(checkIfFeatureIsEnabledUseCaseProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * Maps each view-model class to its provider, here only the SearchViewModel entry. The raw
     * cast is needed because Java generics do not treat Provider<SearchViewModel> as a
     * Provider<BaseViewModel>.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(SearchViewModel.class, (Provider) searchViewModelProvider);
    }

    /**
     * A new factory and a new map are built on every call, and injectSearchActivity calls this
     * once per injection.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Both Rcs use cases read the shared preferences repository from the common parent each time
     * they are built. checkNotNullFromComponent throws NullPointerException if the parent returns
     * null.
     */
    private GetAlgonomyRcsUseCase getAlgonomyRcsUseCase() {
      return new GetAlgonomyRcsUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository()));
    }

    private SetAlgonomyRcsUseCase setAlgonomyRcsUseCase() {
      return new SetAlgonomyRcsUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository()));
    }

    /**
     * Combines repositories from both parents with the two Rcs use cases and a fresh
     * EncryptStringUseCase; every argument is built or fetched anew on each call.
     */
    private AlgonomySearchEventUseCase algonomySearchEventUseCase() {
      return new AlgonomySearchEventUseCase(Preconditions.checkNotNullFromComponent(algonomyComponent.getAlgonomyRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(commonComponent.getGetAndroidIdUseCase()), getAlgonomyRcsUseCase(), setAlgonomyRcsUseCase(), new EncryptStringUseCase());
    }

    /**
     * Unlike the provider chain set up in initialize, these four methods build the feature-toggle
     * objects immediately and fetch the context from the common parent at call time. Each call
     * produces new repository, API and use case objects.
     */
    private DataStoreProvider dataStoreProvider() {
      return FeatureTogglesModule_Companion_ProvideDataStoreFactory.provideDataStore(Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    private FeatureTogglesRepositoryImpl featureTogglesRepositoryImpl() {
      return new FeatureTogglesRepositoryImpl(dataStoreProvider());
    }

    private FeatureTogglesApiImpl featureTogglesApiImpl() {
      return new FeatureTogglesApiImpl(featureTogglesRepositoryImpl());
    }

    private CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase() {
      return new CheckIfFeatureIsEnabledUseCase(featureTogglesApiImpl());
    }

    /**
     * Base-class fields are filled first, then the activity's own. The activity gets its own
     * feature-check use case, separate from the one the view model receives through
     * searchViewModelProvider.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
      BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      SearchActivity_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      SearchActivity_MembersInjector.injectSharedPreferencesRepository(instance, Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository()));
      SearchActivity_MembersInjector.injectAlgonomySearchEventUseCase(instance, algonomySearchEventUseCase());
      SearchActivity_MembersInjector.injectCheckIfFeatureIsEnabled(instance, checkIfFeatureIsEnabledUseCase());
      return instance;
    }

    /**
     * Defers the parent's getContext() until get() is called and repeats that call on every get();
     * a null context throws NullPointerException at that point.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final CommonComponent commonComponent;

      GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }
  }
}
