/*
 * Assembles FeatureTogglesViewModel for Dagger from three providers: one for the toggle-flow use
 * case, one for the switch use case and one for the UI entity mapper. The constructor only stores
 * the providers. get resolves all three at call time and passes them, in the same order, to
 * newInstance, which forwards them to the ViewModel constructor. create is the static entry point
 * that builds the factory from the same three providers.
 */
package com.dranotix.android.library.feature_toggles.presentation;

import com.dranotix.android.library.feature_toggles.domain.FlowFeatureTogglesUseCase;
import com.dranotix.android.library.feature_toggles.domain.SwitchFeatureToggleUseCase;
import com.dranotix.android.library.feature_toggles.presentation.entities.mappers.FeatureUiEntityMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureTogglesViewModel_Factory implements Factory<FeatureTogglesViewModel> {
  private final Provider<FlowFeatureTogglesUseCase> flowFeatureTogglesProvider;

  private final Provider<SwitchFeatureToggleUseCase> switchFeatureToggleProvider;

  private final Provider<FeatureUiEntityMapper> featureUiEntityMapperProvider;

  public FeatureTogglesViewModel_Factory(
      Provider<FlowFeatureTogglesUseCase> flowFeatureTogglesProvider,
      Provider<SwitchFeatureToggleUseCase> switchFeatureToggleProvider,
      Provider<FeatureUiEntityMapper> featureUiEntityMapperProvider) {
    this.flowFeatureTogglesProvider = flowFeatureTogglesProvider;
    this.switchFeatureToggleProvider = switchFeatureToggleProvider;
    this.featureUiEntityMapperProvider = featureUiEntityMapperProvider;
  }

  @Override
  public FeatureTogglesViewModel get() {
    // Each call asks every provider anew, so each ViewModel receives whatever those bindings
    // return at that moment. The argument order must match the constructor's parameter order:
    // flow, then switch, then mapper.
    return newInstance(flowFeatureTogglesProvider.get(), switchFeatureToggleProvider.get(), featureUiEntityMapperProvider.get());
  }

  public static FeatureTogglesViewModel_Factory create(
      Provider<FlowFeatureTogglesUseCase> flowFeatureTogglesProvider,
      Provider<SwitchFeatureToggleUseCase> switchFeatureToggleProvider,
      Provider<FeatureUiEntityMapper> featureUiEntityMapperProvider) {
    return new FeatureTogglesViewModel_Factory(flowFeatureTogglesProvider, switchFeatureToggleProvider, featureUiEntityMapperProvider);
  }

  public static FeatureTogglesViewModel newInstance(
      FlowFeatureTogglesUseCase flowFeatureTogglesUseCase,
      SwitchFeatureToggleUseCase switchFeatureToggleUseCase,
      FeatureUiEntityMapper featureUiEntityMapper) {
    return new FeatureTogglesViewModel(flowFeatureTogglesUseCase, switchFeatureToggleUseCase, featureUiEntityMapper);
  }
}
