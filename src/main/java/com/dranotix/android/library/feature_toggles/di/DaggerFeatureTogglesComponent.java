/*
 * Wires the feature toggle screen. factory returns a Factory whose create takes the fragment and
 * builds a component around it and a new FeatureTogglesUiModule. inject then builds the
 * ViewModelProvider.Factory through the chain of context, data store provider, repository, the two
 * use cases and the mapper, and stores it into the fragment. Nothing is scoped or cached, so every
 * helper call builds its object afresh.
 */
package com.dranotix.android.library.feature_toggles.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.domain.FlowFeatureTogglesUseCase;
import com.dranotix.android.library.feature_toggles.domain.SwitchFeatureToggleUseCase;
import com.dranotix.android.library.feature_toggles.presentation.FeatureToggleFragment;
import com.dranotix.android.library.feature_toggles.presentation.FeatureToggleFragment_MembersInjector;
import com.dranotix.android.library.feature_toggles.presentation.entities.mappers.FeatureUiEntityMapper;

import dagger.internal.Preconditions;

/**
 * A reference to the dagger-generated implementation of the component.
 */
@SuppressWarnings("DefaultAnnotationParam")
public final class DaggerFeatureTogglesComponent {
  private DaggerFeatureTogglesComponent() {
  }

  public static FeatureTogglesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeatureTogglesComponent.Factory {
    @Override
    public FeatureTogglesComponent create(FeatureToggleFragment fragment) {
      // A null fragment fails here, before any component exists, because every Context lookup
      // later depends on it.
      Preconditions.checkNotNull(fragment);
      return new FeatureTogglesComponentImpl(new FeatureTogglesUiModule(), fragment);
    }
  }

  private static final class FeatureTogglesComponentImpl implements FeatureTogglesComponent {
    private final FeatureToggleFragment fragment;

    private final FeatureTogglesUiModule featureTogglesUiModule;

    private final FeatureTogglesComponentImpl featureTogglesComponentImpl = this;

    private FeatureTogglesComponentImpl(FeatureTogglesUiModule featureTogglesUiModule,
        FeatureToggleFragment fragmentParam) {
      this.featureTogglesUiModule = featureTogglesUiModule;

      this.fragment = fragmentParam;
    }

    private Context context() {
      // Uses the fragment captured at create time, not the one later passed to inject, so the
      // Context always comes from that first fragment.
      return FeatureTogglesUiModule_ProvideContextFactory.provideContext(featureTogglesUiModule, fragment);
    }

    private DataStoreProvider dataStoreProvider() {
      return FeatureTogglesModule_Companion_ProvideDataStoreFactory.provideDataStore(context());
    }

    private FeatureTogglesRepositoryImpl featureTogglesRepositoryImpl() {
      return new FeatureTogglesRepositoryImpl(dataStoreProvider());
    }

    private FlowFeatureTogglesUseCase flowFeatureTogglesUseCase() {
      // Each use case gets its own repository, and through it its own DataStoreProvider from a
      // separate provideDataStore call.
      return new FlowFeatureTogglesUseCase(featureTogglesRepositoryImpl());
    }

    private SwitchFeatureToggleUseCase switchFeatureToggleUseCase() {
      return new SwitchFeatureToggleUseCase(featureTogglesRepositoryImpl());
    }

    private FeatureUiEntityMapper featureUiEntityMapper() {
      return new FeatureUiEntityMapper(context());
    }

    private ViewModelProvider.Factory viewModelProviderFactory() {
      // All three arguments are evaluated on every call, so one injection builds the whole object
      // graph, including two repositories, from scratch.
      return FeatureTogglesUiModule_ProvideViewModelFactoryFactory.provideViewModelFactory(featureTogglesUiModule, flowFeatureTogglesUseCase(), switchFeatureToggleUseCase(), featureUiEntityMapper());
    }

    @Override
    public void inject(FeatureToggleFragment fragment) {
      injectFeatureToggleFragment(fragment);
    }

    private FeatureToggleFragment injectFeatureToggleFragment(FeatureToggleFragment instance) {
      // Only the viewModelProvider member is set; the instance is returned for chaining, and
      // inject ignores that return value.
      FeatureToggleFragment_MembersInjector.injectViewModelProvider(instance, viewModelProviderFactory());
      return instance;
    }
  }

}
