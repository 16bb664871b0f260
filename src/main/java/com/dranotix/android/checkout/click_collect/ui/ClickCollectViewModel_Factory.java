/*
 * Creates ClickCollectViewModel instances from seven providers. The instance method get resolves
 * every provider once per call and forwards the values, in constructor order, to newInstance,
 * which calls the ClickCollectViewModel constructor. create is the static way to build the factory
 * itself. Because newInstance always uses new, each get call returns a distinct view model even
 * when the providers hand back shared objects.
 */
package com.dranotix.android.checkout.click_collect.ui;

import android.content.res.Resources;

import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.shopping_bag_domain.analytics.ClickCollectAnalyticsSender;
import com.dranotix.android.shopping_bag_domain.interactors.ClickCollectInteractor;
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClickCollectViewModel_Factory implements Factory<ClickCollectViewModel> {
  private final Provider<ClickCollectInteractor> interactorProvider;

  private final Provider<LocalCheckoutNavigator> navigatorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<PersonalInfoViewModelDelegate> personalInfoViewModelProvider;

  private final Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider;

  private final Provider<ClickCollectAnalyticsSender> analyticsSenderProvider;

  // The view model receives Resources rather than a Context, as the newInstance signature shows;
  // this provider is resolved last in get.
  private final Provider<Resources> resourcesProvider;

  public ClickCollectViewModel_Factory(Provider<ClickCollectInteractor> interactorProvider,
      Provider<LocalCheckoutNavigator> navigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<PersonalInfoViewModelDelegate> personalInfoViewModelProvider,
      Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider,
      Provider<ClickCollectAnalyticsSender> analyticsSenderProvider,
      Provider<Resources> resourcesProvider) {
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.personalInfoViewModelProvider = personalInfoViewModelProvider;
    this.removeDeliveryModeDelegateProvider = removeDeliveryModeDelegateProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ClickCollectViewModel get() {
    // Providers are asked in field order, so any side effect of resolving one happens before the
    // next. A provider that throws stops construction before the view model exists.
    return newInstance(interactorProvider.get(), navigatorProvider.get(), rootNavigatorProvider.get(), personalInfoViewModelProvider.get(), removeDeliveryModeDelegateProvider.get(), analyticsSenderProvider.get(), resourcesProvider.get());
  }

  // Static counterpart of the constructor; it does no validation, so a null provider is only
  // noticed when get calls it.
  public static ClickCollectViewModel_Factory create(
      Provider<ClickCollectInteractor> interactorProvider,
      Provider<LocalCheckoutNavigator> navigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<PersonalInfoViewModelDelegate> personalInfoViewModelProvider,
      Provider<RemoveDeliveryModeDelegate> removeDeliveryModeDelegateProvider,
      Provider<ClickCollectAnalyticsSender> analyticsSenderProvider,
      Provider<Resources> resourcesProvider) {
    return new ClickCollectViewModel_Factory(interactorProvider, navigatorProvider, rootNavigatorProvider, personalInfoViewModelProvider, removeDeliveryModeDelegateProvider, analyticsSenderProvider, resourcesProvider);
  }

  // Lets callers build a view model from ready values without wrapping them in providers. The
  // argument order mirrors the ClickCollectViewModel constructor, so reordering either side must
  // be done on both.
  public static ClickCollectViewModel newInstance(ClickCollectInteractor interactor,
      LocalCheckoutNavigator navigator, RootNavigator rootNavigator,
      PersonalInfoViewModelDelegate personalInfoViewModelDelegate,
      RemoveDeliveryModeDelegate removeDeliveryModeDelegate,
      ClickCollectAnalyticsSender analyticsSender, Resources resources) {
    return new ClickCollectViewModel(interactor, navigator, rootNavigator, personalInfoViewModelDelegate, removeDeliveryModeDelegate, analyticsSender, resources);
  }
}
