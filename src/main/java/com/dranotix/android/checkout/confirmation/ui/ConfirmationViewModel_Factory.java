/*
 * Builds ConfirmationViewModel from five providers: the confirmation interactor, the product
 * delegate, the local navigator, the analytics sender and the Order being confirmed. create just
 * stores the providers. get resolves all five at once and forwards them to newInstance, which
 * calls the view model's constructor. Because the Order arrives through a provider, a view model
 * receives whatever Order that provider returns when get runs.
 */
package com.dranotix.android.checkout.confirmation.ui;

import com.dranotix.android.common.domain.entities.feature.order.Order;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.shopping_bag_domain.analytics.ConfirmationAnalyticsSender;
import com.dranotix.android.shopping_bag_domain.interactors.ConfirmationInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<ConfirmationInteractor> interactorProvider;

  private final Provider<ProductDelegate> productDelegateProvider;

  private final Provider<ConfirmationFragmentLocalNavigator> localNavigatorProvider;

  private final Provider<ConfirmationAnalyticsSender> analyticsSenderProvider;

  /**
   * Read only inside get, so each new view model gets the Order current at construction time, not
   * the one current when this factory was made.
   */
  private final Provider<Order> orderProvider;

  public ConfirmationViewModel_Factory(Provider<ConfirmationInteractor> interactorProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<ConfirmationFragmentLocalNavigator> localNavigatorProvider,
      Provider<ConfirmationAnalyticsSender> analyticsSenderProvider,
      Provider<Order> orderProvider) {
    this.interactorProvider = interactorProvider;
    this.productDelegateProvider = productDelegateProvider;
    this.localNavigatorProvider = localNavigatorProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Providers are resolved left to right in constructor order; one that throws stops
    // construction before any view model exists.
    return newInstance(interactorProvider.get(), productDelegateProvider.get(), localNavigatorProvider.get(), analyticsSenderProvider.get(), orderProvider.get());
  }

  public static ConfirmationViewModel_Factory create(
      Provider<ConfirmationInteractor> interactorProvider,
      Provider<ProductDelegate> productDelegateProvider,
      Provider<ConfirmationFragmentLocalNavigator> localNavigatorProvider,
      Provider<ConfirmationAnalyticsSender> analyticsSenderProvider,
      Provider<Order> orderProvider) {
    return new ConfirmationViewModel_Factory(interactorProvider, productDelegateProvider, localNavigatorProvider, analyticsSenderProvider, orderProvider);
  }

  public static ConfirmationViewModel newInstance(ConfirmationInteractor interactor,
      ProductDelegate productDelegate, ConfirmationFragmentLocalNavigator localNavigator,
      ConfirmationAnalyticsSender analyticsSender, Order order) {
    // Can be called with plain objects, without wrapping each one in a provider.
    return new ConfirmationViewModel(interactor, productDelegate, localNavigator, analyticsSender, order);
  }
}
