/*
 * Produces the ViewModelProvider.Factory for the feature toggle screen: get pulls the flow use
 * case, the switch use case and the mapper from their providers and hands them, with the module,
 * to provideViewModelFactory, which calls the module's provideViewModelFactory. The component
 * shown calls the static method directly with newly built arguments instead of creating this
 * class.
 */
package com.dranotix.android.library.feature_toggles.di;

import androidx.lifecycle.ViewModelProvider;

import com.dranotix.android.library.feature_toggles.domain.FlowFeatureTogglesUseCase;
import com.dranotix.android.library.feature_toggles.domain.SwitchFeatureToggleUseCase;
import com.dranotix.android.library.feature_toggles.presentation.entities.mappers.FeatureUiEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureTogglesUiModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final FeatureTogglesUiModule module;

  private final Provider<FlowFeatureTogglesUseCase> flowFeatureTogglesUseCaseProvider;

  private final Provider<SwitchFeatureToggleUseCase> switchFeatureToggleUseCaseProvider;

  private final Provider<FeatureUiEntityMapper> mapperProvider;

  public FeatureTogglesUiModule_ProvideViewModelFactoryFactory(FeatureTogglesUiModule module,
      Provider<FlowFeatureTogglesUseCase> flowFeatureTogglesUseCaseProvider,
      Provider<SwitchFeatureToggleUseCase> switchFeatureToggleUseCaseProvider,
      Provider<FeatureUiEntityMapper> mapperProvider) {
    this.module = module;
    this.flowFeatureTogglesUseCaseProvider = flowFeatureTogglesUseCaseProvider;
    this.switchFeatureToggleUseCaseProvider = switchFeatureToggleUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The three providers are read in declaration order on each get, with no caching, so each call
    // can yield different use case and mapper objects.
    return provideViewModelFactory(module, flowFeatureTogglesUseCaseProvider.get(), switchFeatureToggleUseCaseProvider.get(), mapperProvider.get());
  }

  public static FeatureTogglesUiModule_ProvideViewModelFactoryFactory create(
      FeatureTogglesUiModule module,
      Provider<FlowFeatureTogglesUseCase> flowFeatureTogglesUseCaseProvider,
      Provider<SwitchFeatureToggleUseCase> switchFeatureToggleUseCaseProvider,
      Provider<FeatureUiEntityMapper> mapperProvider) {
    // Stores the providers without calling any of them.
    return new FeatureTogglesUiModule_ProvideViewModelFactoryFactory(module, flowFeatureTogglesUseCaseProvider, switchFeatureToggleUseCaseProvider, mapperProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(FeatureTogglesUiModule instance,
      FlowFeatureTogglesUseCase useCase, SwitchFeatureToggleUseCase switchUseCase,
      FeatureUiEntityMapper mapper) {
    // A null returned by the module raises a NullPointerException here, so injection never hands
    // the fragment a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(useCase, switchUseCase, mapper));
  }
}
