/*
 * Builds ProductDetailViewModel instances for Dagger. The constructor stores thirty-nine
 * javax.inject Providers, one per view-model dependency. Every get() call pulls one value from
 * each of them and hands the lot to newInstance, which calls the ProductDetailViewModel
 * constructor. The static create method wires the providers in, and newInstance lets a caller that
 * already holds the dependencies build the view model without any providers. All of these argument
 * lists are positional and share one order, so the fields, constructor, get(), create, newInstance
 * and the view-model constructor must change together.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details;

import android.content.res.Resources;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase;
import com.dranotix.android.common_domain.usecases.CMSInteractor;
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase;
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase;
import com.dranotix.android.common_domain.usecases.GroupAlgonomyComponentUseCase;
import com.dranotix.android.common_domain.usecases.IsShowIncVatLabelUseCase;
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase;
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate;
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate;
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate;
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegate;
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistDelegate;
import com.dranotix.android.common_presentation.mappers.color.ProductToColorPickerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper;
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider;
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase;
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSender;
import com.dranotix.android.feature.product.details.presentation.mapper.CategoryToAboutBrandContentStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.ProductDetailsViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.ProductToAccordionViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.SharePointsViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigator;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.gallery.mappers.GalleryItemFactory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.WebViewNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.gallary.GalleryNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one factory can be asked for view models any number of
 * times. It never caches a created view model: each get() runs new ProductDetailViewModel, and two
 * calls return two distinct objects.
 */
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * The navigator providers come first, in the same order as the first seven parameters of
   * newInstance. Each field is final and is set once in the constructor.
   */
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ProductListNavigator> productListNavigatorProvider;

  private final Provider<WebViewNavigator> webViewNavigatorProvider;

  private final Provider<CMSNavigator> cmsNavigatorProvider;

  private final Provider<ProductNavigator> productNavigatorProvider;

  private final Provider<GalleryNavigator> galleryNavigatorProvider;

  private final Provider<LocalProductNavigator> localProductNavigatorProvider;

  private final Provider<CMSInteractor> cmsInteractorProvider;

  /**
   * Supplies the value that newInstance receives as gpuc. Like the other use-case fields, its name
   * drops the UseCase suffix, so match fields to parameters by position rather than by name.
   */
  private final Provider<GetProductUseCase> getProductProvider;

  private final Provider<FlowCachedCartUseCase> flowCachedCartProvider;

  private final Provider<IsShowIncVatLabelUseCase> isShowIncVatLabelProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider;

  private final Provider<RemoveProductInterestUseCase> removeProductInterestProvider;

  private final Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider;

  private final Provider<GroupAlgonomyComponentUseCase> groupAlgonomyComponentUseCaseProvider;

  /**
   * The mapper providers, from here through sharePointsViewStateMapperProvider, feed the
   * view-state mapper parameters of newInstance. They are passed on one to one under matching
   * names, with galleryItemFactoryProvider sitting among them.
   */
  private final Provider<ProductDetailsViewStateMapper> productDetailsViewStateMapperProvider;

  private final Provider<ProductToAccordionViewStateMapper> productToAccordionViewStateMapperProvider;

  private final Provider<InstallmentsViewStateMapper> installmentsViewStateMapperProvider;

  private final Provider<ProductToColorPickerViewStateMapper> productToColorPickerViewStateMapperProvider;

  private final Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider;

  private final Provider<CategoryToAboutBrandContentStateMapper> categoryToAboutBrandContentStateMapperProvider;

  private final Provider<GalleryItemFactory> galleryItemFactoryProvider;

  private final Provider<SharePointsViewStateMapper> sharePointsViewStateMapperProvider;

  /**
   * WishlistDelegate is one of five separately supplied wishlist-related dependencies, with
   * addToWishlistProvider, removeFromWishlistProvider, flowWishlistProvider and
   * checkProductInWishlistProvider. This class resolves each of them independently and does not
   * combine them.
   */
  private final Provider<WishlistDelegate> wishlistDelegateProvider;

  /**
   * Despite its name, this field is a javax Provider whose get() returns an AddToBagButtonProvider
   * object. The view model receives that object, not this Provider.
   */
  private final Provider<AddToBagButtonProvider> addToBagButtonProvider;

  private final Provider<AddToBagDelegate> addToBagDelegateProvider;

  /**
   * Named getCategoryProvider but typed for FetchCategoryUseCase. By position it lines up with the
   * fcuc parameter of newInstance.
   */
  private final Provider<FetchCategoryUseCase> getCategoryProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  private final Provider<ProductCarouselBannerDelegate> productCarouselBannerProvider;

  private final Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

  private final Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider;

  private final Provider<AnalyticsDelegate> analyticsDelegateProvider;

  /**
   * Supplies android.content.res.Resources directly, next to the ResourceReader from
   * resourceReaderProvider. Both reach the view model as separate arguments.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<FlowWishlistProductCodesUseCase> flowWishlistProvider;

  private final Provider<CheckProductInWishlistUseCase> checkProductInWishlistProvider;

  /**
   * The only plain String dependency. get() forwards whatever String its binding yields into the
   * initialProductCode parameter as is, with no null or empty check here.
   */
  private final Provider<String> initialProductCodeProvider;

  private final Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider;

  /**
   * Last in every list. A dependency added after it must be appended at this same end of the
   * fields, the constructor, create, get() and newInstance, or the positional arguments shift out
   * of line.
   */
  private final Provider<ProductDetailAnalyticsSender> analyticsSenderProvider;

  /**
   * Only stores the providers: no provider's get() is called here, so no dependency is resolved
   * until get() is called on this factory. A null provider is not rejected here, and would only
   * surface as a NullPointerException when get() dereferences it.
   */
  public ProductDetailViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<GalleryNavigator> galleryNavigatorProvider,
      Provider<LocalProductNavigator> localProductNavigatorProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<IsShowIncVatLabelUseCase> isShowIncVatLabelProvider,
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<GroupAlgonomyComponentUseCase> groupAlgonomyComponentUseCaseProvider,
      Provider<ProductDetailsViewStateMapper> productDetailsViewStateMapperProvider,
      Provider<ProductToAccordionViewStateMapper> productToAccordionViewStateMapperProvider,
      Provider<InstallmentsViewStateMapper> installmentsViewStateMapperProvider,
      Provider<ProductToColorPickerViewStateMapper> productToColorPickerViewStateMapperProvider,
      Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider,
      Provider<CategoryToAboutBrandContentStateMapper> categoryToAboutBrandContentStateMapperProvider,
      Provider<GalleryItemFactory> galleryItemFactoryProvider,
      Provider<SharePointsViewStateMapper> sharePointsViewStateMapperProvider,
      Provider<WishlistDelegate> wishlistDelegateProvider,
      Provider<AddToBagButtonProvider> addToBagButtonProvider,
      Provider<AddToBagDelegate> addToBagDelegateProvider,
      Provider<FetchCategoryUseCase> getCategoryProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<ProductCarouselBannerDelegate> productCarouselBannerProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider,
      Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<Resources> resourcesProvider,
      Provider<FlowWishlistProductCodesUseCase> flowWishlistProvider,
      Provider<CheckProductInWishlistUseCase> checkProductInWishlistProvider,
      Provider<String> initialProductCodeProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<ProductDetailAnalyticsSender> analyticsSenderProvider) {
    // Each final field must be assigned exactly once in this constructor, which the Java compiler
    // enforces for all thirty-nine of them.
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.productListNavigatorProvider = productListNavigatorProvider;
    this.webViewNavigatorProvider = webViewNavigatorProvider;
    this.cmsNavigatorProvider = cmsNavigatorProvider;
    this.productNavigatorProvider = productNavigatorProvider;
    this.galleryNavigatorProvider = galleryNavigatorProvider;
    this.localProductNavigatorProvider = localProductNavigatorProvider;
    this.cmsInteractorProvider = cmsInteractorProvider;
    this.getProductProvider = getProductProvider;
    this.flowCachedCartProvider = flowCachedCartProvider;
    this.isShowIncVatLabelProvider = isShowIncVatLabelProvider;
    this.addToWishlistProvider = addToWishlistProvider;
    this.removeFromWishlistProvider = removeFromWishlistProvider;
    this.removeProductInterestProvider = removeProductInterestProvider;
    this.triggerAlgonomyClickRequestProvider = triggerAlgonomyClickRequestProvider;
    this.groupAlgonomyComponentUseCaseProvider = groupAlgonomyComponentUseCaseProvider;
    this.productDetailsViewStateMapperProvider = productDetailsViewStateMapperProvider;
    this.productToAccordionViewStateMapperProvider = productToAccordionViewStateMapperProvider;
    this.installmentsViewStateMapperProvider = installmentsViewStateMapperProvider;
    this.productToColorPickerViewStateMapperProvider = productToColorPickerViewStateMapperProvider;
    this.productToSizePickerViewStateMapperProvider = productToSizePickerViewStateMapperProvider;
    this.categoryToAboutBrandContentStateMapperProvider = categoryToAboutBrandContentStateMapperProvider;
    this.galleryItemFactoryProvider = galleryItemFactoryProvider;
    this.sharePointsViewStateMapperProvider = sharePointsViewStateMapperProvider;
    this.wishlistDelegateProvider = wishlistDelegateProvider;
    this.addToBagButtonProvider = addToBagButtonProvider;
    this.addToBagDelegateProvider = addToBagDelegateProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    this.productCarouselBannerProvider = productCarouselBannerProvider;
    this.personalInfoInteractorProvider = personalInfoInteractorProvider;
    this.algonomyGridDelegateProvider = algonomyGridDelegateProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.resourcesProvider = resourcesProvider;
    this.flowWishlistProvider = flowWishlistProvider;
    this.checkProductInWishlistProvider = checkProductInWishlistProvider;
    this.initialProductCodeProvider = initialProductCodeProvider;
    this.checkIfFeatureIsEnabledProvider = checkIfFeatureIsEnabledProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  /**
   * Resolves the providers left to right in field order, because Java evaluates method arguments
   * in that order, calling get() once on each per call. It then delegates to newInstance. If a
   * provider throws, the providers before it have already been resolved and no view model is
   * returned. Whether two calls share a dependency object depends on how each binding is scoped,
   * not on this class.
   */
  @Override
  public ProductDetailViewModel get() {
    // For example, two calls to this method call rootNavigatorProvider.get() twice,
    // initialProductCodeProvider.get() twice, and build two ProductDetailViewModel objects.
    return newInstance(rootNavigatorProvider.get(), productListNavigatorProvider.get(), webViewNavigatorProvider.get(), cmsNavigatorProvider.get(), productNavigatorProvider.get(), galleryNavigatorProvider.get(), localProductNavigatorProvider.get(), cmsInteractorProvider.get(), getProductProvider.get(), flowCachedCartProvider.get(), isShowIncVatLabelProvider.get(), addToWishlistProvider.get(), removeFromWishlistProvider.get(), removeProductInterestProvider.get(), triggerAlgonomyClickRequestProvider.get(), groupAlgonomyComponentUseCaseProvider.get(), productDetailsViewStateMapperProvider.get(), productToAccordionViewStateMapperProvider.get(), installmentsViewStateMapperProvider.get(), productToColorPickerViewStateMapperProvider.get(), productToSizePickerViewStateMapperProvider.get(), categoryToAboutBrandContentStateMapperProvider.get(), galleryItemFactoryProvider.get(), sharePointsViewStateMapperProvider.get(), wishlistDelegateProvider.get(), addToBagButtonProvider.get(), addToBagDelegateProvider.get(), getCategoryProvider.get(), resourceReaderProvider.get(), productCarouselBannerProvider.get(), personalInfoInteractorProvider.get(), algonomyGridDelegateProvider.get(), analyticsDelegateProvider.get(), resourcesProvider.get(), flowWishlistProvider.get(), checkProductInWishlistProvider.get(), initialProductCodeProvider.get(), checkIfFeatureIsEnabledProvider.get(), analyticsSenderProvider.get());
  }

  /**
   * Static entry point that takes the same providers in the same order. It only forwards them to
   * the constructor, so the returned factory has resolved nothing yet.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<WebViewNavigator> webViewNavigatorProvider,
      Provider<CMSNavigator> cmsNavigatorProvider,
      Provider<ProductNavigator> productNavigatorProvider,
      Provider<GalleryNavigator> galleryNavigatorProvider,
      Provider<LocalProductNavigator> localProductNavigatorProvider,
      Provider<CMSInteractor> cmsInteractorProvider,
      Provider<GetProductUseCase> getProductProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<IsShowIncVatLabelUseCase> isShowIncVatLabelProvider,
      Provider<AddToWishlistUseCase> addToWishlistProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestProvider,
      Provider<TriggerAlgonomyClickRequestUseCase> triggerAlgonomyClickRequestProvider,
      Provider<GroupAlgonomyComponentUseCase> groupAlgonomyComponentUseCaseProvider,
      Provider<ProductDetailsViewStateMapper> productDetailsViewStateMapperProvider,
      Provider<ProductToAccordionViewStateMapper> productToAccordionViewStateMapperProvider,
      Provider<InstallmentsViewStateMapper> installmentsViewStateMapperProvider,
      Provider<ProductToColorPickerViewStateMapper> productToColorPickerViewStateMapperProvider,
      Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider,
      Provider<CategoryToAboutBrandContentStateMapper> categoryToAboutBrandContentStateMapperProvider,
      Provider<GalleryItemFactory> galleryItemFactoryProvider,
      Provider<SharePointsViewStateMapper> sharePointsViewStateMapperProvider,
      Provider<WishlistDelegate> wishlistDelegateProvider,
      Provider<AddToBagButtonProvider> addToBagButtonProvider,
      Provider<AddToBagDelegate> addToBagDelegateProvider,
      Provider<FetchCategoryUseCase> getCategoryProvider,
      Provider<ResourceReader> resourceReaderProvider,
      Provider<ProductCarouselBannerDelegate> productCarouselBannerProvider,
      Provider<PersonalInfoInteractor> personalInfoInteractorProvider,
      Provider<AlgonomyGridDelegate> algonomyGridDelegateProvider,
      Provider<AnalyticsDelegate> analyticsDelegateProvider,
      Provider<Resources> resourcesProvider,
      Provider<FlowWishlistProductCodesUseCase> flowWishlistProvider,
      Provider<CheckProductInWishlistUseCase> checkProductInWishlistProvider,
      Provider<String> initialProductCodeProvider,
      Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledProvider,
      Provider<ProductDetailAnalyticsSender> analyticsSenderProvider) {
    // Passes every provider through unchanged. Calling get() on the result is therefore the same
    // as calling newInstance with each provider's value at that moment.
    return new ProductDetailViewModel_Factory(rootNavigatorProvider, productListNavigatorProvider, webViewNavigatorProvider, cmsNavigatorProvider, productNavigatorProvider, galleryNavigatorProvider, localProductNavigatorProvider, cmsInteractorProvider, getProductProvider, flowCachedCartProvider, isShowIncVatLabelProvider, addToWishlistProvider, removeFromWishlistProvider, removeProductInterestProvider, triggerAlgonomyClickRequestProvider, groupAlgonomyComponentUseCaseProvider, productDetailsViewStateMapperProvider, productToAccordionViewStateMapperProvider, installmentsViewStateMapperProvider, productToColorPickerViewStateMapperProvider, productToSizePickerViewStateMapperProvider, categoryToAboutBrandContentStateMapperProvider, galleryItemFactoryProvider, sharePointsViewStateMapperProvider, wishlistDelegateProvider, addToBagButtonProvider, addToBagDelegateProvider, getCategoryProvider, resourceReaderProvider, productCarouselBannerProvider, personalInfoInteractorProvider, algonomyGridDelegateProvider, analyticsDelegateProvider, resourcesProvider, flowWishlistProvider, checkProductInWishlistProvider, initialProductCodeProvider, checkIfFeatureIsEnabledProvider, analyticsSenderProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers
   * entirely. Arguments go to the ProductDetailViewModel constructor by position, including the
   * short-named ones such as gpuc, fcuc and cifieuc, each taking the value of the provider at the
   * same position in get().
   */
  public static ProductDetailViewModel newInstance(RootNavigator rootNavigator,
      ProductListNavigator productListNavigator, WebViewNavigator webViewNavigator,
      CMSNavigator cmsNavigator, ProductNavigator productNavigator,
      GalleryNavigator galleryNavigator, LocalProductNavigator localProductNavigator,
      CMSInteractor cmsInteractor, GetProductUseCase gpuc, FlowCachedCartUseCase fccuc,
      IsShowIncVatLabelUseCase isivluc, AddToWishlistUseCase atwuc,
      RemoveFromWishlistUseCase rfwuc, RemoveProductInterestUseCase rpiuc,
      TriggerAlgonomyClickRequestUseCase tacruc, GroupAlgonomyComponentUseCase gacuc,
      ProductDetailsViewStateMapper productDetailsViewStateMapper,
      ProductToAccordionViewStateMapper productToAccordionViewStateMapper,
      InstallmentsViewStateMapper installmentsViewStateMapper,
      ProductToColorPickerViewStateMapper productToColorPickerViewStateMapper,
      ProductToSizePickerViewStateMapper productToSizePickerViewStateMapper,
      CategoryToAboutBrandContentStateMapper categoryToAboutBrandContentStateMapper,
      GalleryItemFactory galleryItemFactory, SharePointsViewStateMapper sharePointsViewStateMapper,
      WishlistDelegate wishlistDelegate, AddToBagButtonProvider addToBagButtonProvider,
      AddToBagDelegate addToBagDelegate, FetchCategoryUseCase fcuc, ResourceReader resourceReader,
      ProductCarouselBannerDelegate productCarouselBannerDelegate,
      PersonalInfoInteractor personalInfoInteractor, AlgonomyGridDelegate algonomyGridDelegate,
      AnalyticsDelegate analyticsDelegate, Resources resources,
      FlowWishlistProductCodesUseCase fwpcuc, CheckProductInWishlistUseCase cpiwuc,
      String initialProductCode, CheckIfFeatureIsEnabledUseCase cifieuc,
      ProductDetailAnalyticsSender analyticsSender) {
    // No checks or defaults are applied here. Nulls and empty strings reach the
    // ProductDetailViewModel constructor exactly as given.
    return new ProductDetailViewModel(rootNavigator, productListNavigator, webViewNavigator, cmsNavigator, productNavigator, galleryNavigator, localProductNavigator, cmsInteractor, gpuc, fccuc, isivluc, atwuc, rfwuc, rpiuc, tacruc, gacuc, productDetailsViewStateMapper, productToAccordionViewStateMapper, installmentsViewStateMapper, productToColorPickerViewStateMapper, productToSizePickerViewStateMapper, categoryToAboutBrandContentStateMapper, galleryItemFactory, sharePointsViewStateMapper, wishlistDelegate, addToBagButtonProvider, addToBagDelegate, fcuc, resourceReader, productCarouselBannerDelegate, personalInfoInteractor, algonomyGridDelegate, analyticsDelegate, resources, fwpcuc, cpiwuc, initialProductCode, cifieuc, analyticsSender);
  }
}
