/*
 * Builds LandingPageViewModel instances for Dagger from nine dependencies: the cached cart flow,
 * the CMS page and banner use cases, three navigators, the wishlist click delegate, the
 * click-request use case and the landing page analytics sender. Each one is held as a Provider and
 * resolved only inside get(). get() passes the nine values to newInstance, which calls the view
 * model constructor. create builds the factory the same way the constructor does, and newInstance
 * lets a caller build the view model from values it already holds.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegate;
import com.dranotix.android.feature.cms.domain.GetCmsPageUseCase;
import com.dranotix.android.feature.landing.page.presentation.analytics.LandingPageAnalyticsSender;
import com.dranotix.android.feature.landing.page.presentation.usecase.GetBannersUiEntitiesWithAnalyticsUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingPageViewModel_Factory implements Factory<LandingPageViewModel> {
  /**
   * Each provider field is final and set once in the constructor; the factory holds no other
   * state.
   */
  private final Provider<FlowCachedCartUseCase> flowCachedCartProvider;

  private final Provider<GetCmsPageUseCase> getCmsPageProvider;

  private final Provider<GetBannersUiEntitiesWithAnalyticsUseCase> getBannerUiEntitiesProvider;

  private final Provider<CMSNavigator> cmsNavigatorProvider;

  private final Provider<WishlistIconClickedDelegate> wishlistIconClickedProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider;

  private final Provider<LandingPageAnalyticsSender> analyticsSenderProvider;

  /**
   * Only the providers are stored, so no dependency is created until get() is called. Building the
   * factory therefore cannot fail because of a dependency.
   */
  public LandingPageViewModel_Factory(Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<GetCmsPageUseCase> getCmsPageProvider,
      Provider<GetBannersUiEntitiesWithAnalyticsUseCase> getBannerUiEntitiesProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<WishlistIconClickedDelegate> wishlistIconClickedProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<LandingPageAnalyticsSender> analyticsSenderProvider) {
    this.flowCachedCartProvider = flowCachedCartProvider;
    this.getCmsPageProvider = getCmsPageProvider;
    this.getBannerUiEntitiesProvider = getBannerUiEntitiesProvider;
    this.cmsNavigatorProvider = cmsNavigatorProvider;
    this.wishlistIconClickedProvider = wishlistIconClickedProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.triggerAlgonomyClickRequestProvider = triggerAlgonomyClickRequestProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public LandingPageViewModel get() {
    // Arguments are evaluated left to right, so flowCachedCartProvider is asked first and
    // analyticsSenderProvider last. If one of them throws, the rest are skipped and no view model
    // is built. Every call resolves all nine again, so two view models share a dependency only
    // when its provider returns the same instance.
    return newInstance(flowCachedCartProvider.get(), getCmsPageProvider.get(), getBannerUiEntitiesProvider.get(), cmsNavigatorProvider.get(), wishlistIconClickedProvider.get(), productNavigatorProvider.get(), rootNavigatorProvider.get(), triggerAlgonomyClickRequestProvider.get(), analyticsSenderProvider.get());
  }

  public static LandingPageViewModel_Factory create(
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<GetCmsPageUseCase> getCmsPageProvider,
      Provider<GetBannersUiEntitiesWithAnalyticsUseCase> getBannerUiEntitiesProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<WishlistIconClickedDelegate> wishlistIconClickedProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<LandingPageAnalyticsSender> analyticsSenderProvider) {
    // Returns a fresh factory each time, with the nine providers passed in the constructor's
    // order.
    return new LandingPageViewModel_Factory(flowCachedCartProvider, getCmsPageProvider, getBannerUiEntitiesProvider, cmsNavigatorProvider, wishlistIconClickedProvider, productNavigatorProvider, rootNavigatorProvider, triggerAlgonomyClickRequestProvider, analyticsSenderProvider);
  }

  public static LandingPageViewModel newInstance(FlowCachedCartUseCase flowCachedCartUseCase,
      GetCmsPageUseCase getCmsPageUseCase,
      GetBannersUiEntitiesWithAnalyticsUseCase getBannersUiEntitiesUseCase,
      CMSNavigator cmsNavigator, WishlistIconClickedDelegate wishlistIconClickedDelegate,
      ProductNavigator productNavigator, RootNavigator rootNavigator,
      TriggerAlgonomyClickRequestUseCase triggerAlgonomyClickRequestUseCase,
      LandingPageAnalyticsSender analyticsSender) {
    // The nine values go to the constructor unchanged and in the same order, and nothing here
    // checks them for null.
    return new LandingPageViewModel(flowCachedCartUseCase, getCmsPageUseCase, getBannersUiEntitiesUseCase, cmsNavigator, wishlistIconClickedDelegate, productNavigator, rootNavigator, triggerAlgonomyClickRequestUseCase, analyticsSender);
  }
}
