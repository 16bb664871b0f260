/*
 * Supplies Dagger with DeliveryModeViewModel objects that need six dependencies: a
 * click-and-collect interactor, a personal info interactor, the cached cart-with-address use case,
 * the root navigator, Android Resources and the delivery mode analytics sender. The constructor
 * and create only store the providers. get() resolves each one at call time and passes the
 * results, in the view model's constructor order, to newInstance. Because resolution is deferred
 * to get(), a provider that fails only surfaces when a view model is actually requested, not when
 * this factory is built.
 */
package com.dranotix.android.packeges.delivery_mode.ui;

import android.content.res.Resources;

import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.packeges.delivery_mode.domain.DeliveryModeAnalyticsSender;
import com.dranotix.android.packeges.delivery_mode.domain.GetCachedCartWithAddressUseCase;
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryModeViewModel_Factory implements Factory<DeliveryModeViewModel> {
  // Provider fields mirror the view model's constructor parameters one to one, in the same order.
  private final Provider<ClickCollectInteractor> interactorProvider;

  private final Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

  private final Provider<GetCachedCartWithAddressUseCase> getCartWithAddressUseCaseProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<DeliveryModeAnalyticsSender> analyticsSenderProvider;

  public DeliveryModeViewModel_Factory(Provider<ClickCollectInteractor> interactorProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider,
      Provider<GetCachedCartWithAddressUseCase> getCartWithAddressUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<Resources> resourcesProvider,
      Provider<DeliveryModeAnalyticsSender> analyticsSenderProvider) {
    this.interactorProvider = interactorProvider;
    this.personalInfoInteractorProvider = personalInfoInteractorProvider;
    this.getCartWithAddressUseCaseProvider = getCartWithAddressUseCaseProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public DeliveryModeViewModel get() {
    // Arguments are evaluated left to right, so the interactor provider is queried first and the
    // analytics sender provider last, once each per call.
    return newInstance(interactorProvider.get(), personalInfoInteractorProvider.get(), getCartWithAddressUseCaseProvider.get(), rootNavigatorProvider.get(), resourcesProvider.get(), analyticsSenderProvider.get());
  }

  // Static entry point used in place of the constructor; it performs no resolution, so passing
  // providers that are not yet ready is fine until get() runs.
  public static DeliveryModeViewModel_Factory create(
      Provider<ClickCollectInteractor> interactorProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider,
      Provider<GetCachedCartWithAddressUseCase> getCartWithAddressUseCaseProvider,
      Provider<RootNavigator> rootNavigatorProvider, Provider<Resources> resourcesProvider,
      Provider<DeliveryModeAnalyticsSender> analyticsSenderProvider) {
    return new DeliveryModeViewModel_Factory(interactorProvider, personalInfoInteractorProvider, getCartWithAddressUseCaseProvider, rootNavigatorProvider, resourcesProvider, analyticsSenderProvider);
  }

  // Lets callers holding resolved dependencies build the view model without providers; argument
  // order must match the DeliveryModeViewModel constructor exactly.
  public static DeliveryModeViewModel newInstance(ClickCollectInteractor interactor,
      PersonalInfoInteractor personalInfoInteractor,
      GetCachedCartWithAddressUseCase getCartWithAddressUseCase, RootNavigator rootNavigator,
      Resources resources, DeliveryModeAnalyticsSender analyticsSender) {
    return new DeliveryModeViewModel(interactor, personalInfoInteractor, getCartWithAddressUseCase, rootNavigator, resources, analyticsSender);
  }
}
