/*
 * Dagger factory for HomeViewModel and its eleven dependencies: CMS and notification use cases,
 * three navigators, a banner mapper, a wishlist delegate, Algonomy use cases and the analytics
 * sender. The constructor stores one provider per dependency. get() resolves all of them and hands
 * the values to newInstance, which is the only call to the HomeViewModel constructor. create() is
 * the static way to wrap providers in a factory, while newInstance lets a caller build a view
 * model from values it already has.
 */
package com.dranotix.android.packeges.home.presentation;

import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase;
import com.dranotix.android.common_domain.usecases.GroupAlgonomyComponentUseCase;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegate;
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.packeges.home.analytics.HomeAnalyticsSender;
import com.dranotix.android.packeges.notification_center.domain.UpdateNotificationsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new HomeViewModel on every get(), pulling each dependency from its provider in
 * constructor order.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Kept as providers, so every get() looks each dependency up again. A provider that returns a
  // new object each time gives each view model its own copy, and one that returns the same object
  // makes it shared.
  private final Provider<CMSInteractor> cmsInteractorProvider;

  private final Provider<UpdateNotificationsUseCase> updateNotificationsProvider;

  private final Provider<CMSNavigator> cmsNavigatorProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider;

  private final Provider<WishlistIconClickedDelegate> wishlistIconClickedProvider;

  private final Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider;

  private final Provider<GroupAlgonomyComponentUseCase> groupAlgonomyComponentUseCaseProvider;

  private final Provider<CheckProductInWishlistUseCase> checkProductInWishlistUseCaseProvider;

  // This is typed as the HomeAnalyticsSender interface, so the implementation a view model
  // receives is decided by the bindings that supply this provider.
  private final Provider<HomeAnalyticsSender> analyticsSenderProvider;

  public HomeViewModel_Factory(Provider<CMSInteractor> cmsInteractorProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationsProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider,
      Provider<WishlistIconClickedDelegate> wishlistIconClickedProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<GroupAlgonomyComponentUseCase> groupAlgonomyComponentUseCaseProvider,
      Provider<CheckProductInWishlistUseCase> checkProductInWishlistUseCaseProvider,
      Provider<HomeAnalyticsSender> analyticsSenderProvider) {
    // The parameters are all of different types, so a mismatched order in create or get fails to
    // compile rather than mixing up dependencies.
    this.cmsInteractorProvider = cmsInteractorProvider;
    this.updateNotificationsProvider = updateNotificationsProvider;
    this.cmsNavigatorProvider = cmsNavigatorProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.bannerUiEntitiesMapperProvider = bannerUiEntitiesMapperProvider;
    this.wishlistIconClickedProvider = wishlistIconClickedProvider;
    this.triggerAlgonomyClickRequestProvider = triggerAlgonomyClickRequestProvider;
    this.groupAlgonomyComponentUseCaseProvider = groupAlgonomyComponentUseCaseProvider;
    this.checkProductInWishlistUseCaseProvider = checkProductInWishlistUseCaseProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public HomeViewModel get() {
    // Eleven get() calls run left to right in constructor order. If one throws, the view model is
    // not built, but every provider before it has already been asked, so their side effects still
    // happen.
    return newInstance(cmsInteractorProvider.get(), updateNotificationsProvider.get(), cmsNavigatorProvider.get(), productNavigatorProvider.get(), rootNavigatorProvider.get(), bannerUiEntitiesMapperProvider.get(), wishlistIconClickedProvider.get(), triggerAlgonomyClickRequestProvider.get(), groupAlgonomyComponentUseCaseProvider.get(), checkProductInWishlistUseCaseProvider.get(), analyticsSenderProvider.get());
  }

  // Makes a new factory on every call. The factory keeps no view model, so two get() calls on the
  // same factory give two separate HomeViewModel objects.
  public static HomeViewModel_Factory create(Provider<CMSInteractor> cmsInteractorProvider,
      Provider<UpdateNotificationsUseCase> updateNotificationsProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<BannerUiEntitiesMapper> bannerUiEntitiesMapperProvider,
      Provider<WishlistIconClickedDelegate> wishlistIconClickedProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<GroupAlgonomyComponentUseCase> groupAlgonomyComponentUseCaseProvider,
      Provider<CheckProductInWishlistUseCase> checkProductInWishlistUseCaseProvider,
      Provider<HomeAnalyticsSender> analyticsSenderProvider) {
    return new HomeViewModel_Factory(cmsInteractorProvider, updateNotificationsProvider, cmsNavigatorProvider, productNavigatorProvider, rootNavigatorProvider, bannerUiEntitiesMapperProvider, wishlistIconClickedProvider, triggerAlgonomyClickRequestProvider, groupAlgonomyComponentUseCaseProvider, checkProductInWishlistUseCaseProvider, analyticsSenderProvider);
  }

  // The parameters follow the HomeViewModel constructor exactly. Adding, removing or reordering a
  // constructor parameter means updating this method, the fields, the constructor, create and get
  // together, or the class no longer compiles.
  public static HomeViewModel newInstance(CMSInteractor cmsInteractor,
      UpdateNotificationsUseCase updateNotifications, CMSNavigator cmsNavigator,
      ProductNavigator productNavigator, RootNavigator rootNavigator,
      BannerUiEntitiesMapper bannerUiEntitiesMapper,
      WishlistIconClickedDelegate wishlistIconClicked,
      TriggerAlgonomyClickRequestUseCase triggerAlgonomyClickRequest,
      GroupAlgonomyComponentUseCase groupAlgonomyComponentUseCase,
      CheckProductInWishlistUseCase checkProductInWishlistUseCase,
      HomeAnalyticsSender analyticsSender) {
    return new HomeViewModel(cmsInteractor, updateNotifications, cmsNavigator, productNavigator, rootNavigator, bannerUiEntitiesMapper, wishlistIconClicked, triggerAlgonomyClickRequest, groupAlgonomyComponentUseCase, checkProductInWishlistUseCase, analyticsSender);
  }
}
