/*
 * Builds the object graph for SizeColorBottomSheetFragment with Dagger. The static factory()
 * returns a Factory whose create takes a CommonComponent and an AlgonomyComponent, null-checks
 * both and builds SizeColorComponentImpl. Its constructor runs initialize once, which chains
 * javax.inject Providers so that each one is made from providers set up before it. The chain ends
 * in the provider for SizeColorViewModel. Navigators, repositories, the Context, the resource
 * reader and the login and Android-id use cases come from the two parent components, through small
 * nested adapters that are asked on every get(). None of the providers built here is wrapped in a
 * caching holder such as DoubleCheck.
 */
package com.dranotix.android.feature.product.details.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase_Factory;
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.cart_common_domain.useCases.CheckProductInCartUseCase_Factory;
import com.dranotix.android.cart_common_domain.useCases.CheckSelectedVariantOptionUseCase_Factory;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsByColorUseCase;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsByColorUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate;
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate_Factory;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.mappers.color.ProductToColorPickerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.ProductToVariantOptionMapper_Factory;
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider;
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider_Factory;
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider;
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider_Factory;
import com.dranotix.android.common_presentation.providers.FullNameLowStockTextProvider;
import com.dranotix.android.common_presentation.providers.FullNameLowStockTextProvider_Factory;
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSenderImpl;
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSenderImpl_Factory;
import com.dranotix.android.feature.product.details.presentation.mapper.SizeColorPopUpViewStateMapper;
import com.dranotix.android.feature.product.details.presentation.mapper.SizeColorPopUpViewStateMapper_Factory;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorBottomSheetFragment;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorBottomSheetFragment_MembersInjector;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorViewModel;
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorViewModel_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp;
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp_Factory;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl_Factory;
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsItemToFirebaseBundleMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper_Factory;
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper;
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase_Factory;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state of its own; the private constructor keeps it from being instantiated, so callers
 * go through factory().
 */
public final class DaggerSizeColorComponent {
  private DaggerSizeColorComponent() {}

  /**
   * Each call returns a new Factory that holds no fields, so callers may call this as often as
   * they like or keep one result.
   */
  public static SizeColorComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SizeColorComponent.Factory {
    @Override
    public SizeColorComponent create(CommonComponent commonComponent,
        AlgonomyComponent algonomyComponent) {
      // Both checks fail fast with a NullPointerException here, instead of later when a nested
      // adapter first calls into a missing parent component.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      return new SizeColorComponentImpl(commonComponent, algonomyComponent);
    }
  }

  /**
   * Owns the provider graph for one component instance; the provider fields are written only
   * inside initialize, and are read afterwards by the view-model map and by injection.
   */
  private static final class SizeColorComponentImpl implements SizeColorComponent {
    private final SizeColorComponentImpl sizeColorComponentImpl = this;

    private Provider<GetProductInterestsByColorUseCase> getProductInterestsByColorUseCaseProvider;

    private Provider<AddToBagDelegate> addToBagDelegateProvider;

    private Provider<FullNameLowStockTextProvider> fullNameLowStockTextProvider;

    private Provider<ProductDetailAnalyticsSenderImpl> productDetailAnalyticsSenderImplProvider;

    private Provider<Context> getContextProvider;

    private Provider<AddToBagButtonProvider> addToBagButtonProvider;

    private Provider<SizeColorPopUpViewStateMapper> sizeColorPopUpViewStateMapperProvider;

    private Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<SharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    private Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider;

    private Provider<NotifyMeNavigator> getNotifyMeNavigatorProvider;

    private Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

    private Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider;

    private Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

    private Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider;

    private Provider<ButtonSheetProvider> buttonSheetProvider;

    private Provider<AlgonomyRepository> getAlgonomyRepositoryProvider;

    private Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

    private Provider<ProductNotificationRepository> getProductNotificationRepositoryProvider;

    private Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    /**
     * Root of the graph: every other provider field feeds this one, directly or through another
     * provider, and it is the only one placed in the view-model map.
     */
    private Provider<SizeColorViewModel> sizeColorViewModelProvider;

    private Provider<FlowCachedCartUseCase> getFlowCacheCartUseCaseProvider;

    private Provider<GetAndroidIdUseCase> getGetAndroidIdUseCaseProvider;

    private Provider<AddToCartUseCase> addToCartUseCaseProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<SizeGuideNavigator> getSizeGuideNavigatorProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

    private SizeColorComponentImpl(CommonComponent commonComponent,
        AlgonomyComponent algonomyComponentParam) {

      // Every provider field is null until this call returns, so nothing in the constructor may
      // read them before it.
      initialize(commonComponent, algonomyComponentParam);

    }

    /**
     * Returns an immutable map with a single entry, SizeColorViewModel.class, so a factory built
     * from it has no provider for any other ViewModel class.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The raw Provider cast lets a Provider<SizeColorViewModel> be stored where
      // Provider<BaseViewModel> is declared, because Java generics do not convert one to the
      // other; the stored value's type then rests on SizeColorViewModel being a BaseViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(SizeColorViewModel.class, (Provider) sizeColorViewModelProvider);
    }

    /**
     * Builds a new map and a new CoreViewModelFactory on every call, so each injected fragment
     * gets its own factory object, yet all of them share the same sizeColorViewModelProvider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * The suppression covers the raw Provider casts below. Order matters: each create call
     * captures the value a field holds at that moment, so a provider must be assigned before any
     * line that passes it on, or that factory receives null. For example, buttonSheetProvider
     * takes addToBagButtonProvider, so the add-to-bag button line has to come first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponent, final AlgonomyComponent algonomyComponentParam) {
      // The adapters made here only wrap the component; they call into CommonComponent when get()
      // runs, not during initialization.
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      this.getSizeGuideNavigatorProvider = new GetSizeGuideNavigatorProvider(commonComponent);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponent);
      // The resource reader is the most shared input: the low-stock text provider, the size picker
      // mapper, the pop-up mapper and both button providers take it.
      this.fullNameLowStockTextProvider = FullNameLowStockTextProvider_Factory.create(getResourceReaderProvider);
      // The variant-option mapper factory takes no inputs, so it is created inline instead of
      // being kept in a field.
      this.productToSizePickerViewStateMapperProvider = ProductToSizePickerViewStateMapper_Factory.create(getResourceReaderProvider, (Provider) fullNameLowStockTextProvider, ProductToVariantOptionMapper_Factory.create());
      this.sizeColorPopUpViewStateMapperProvider = SizeColorPopUpViewStateMapper_Factory.create(getResourceReaderProvider);
      // The cart and selected-variant check factories take no inputs and are created again for
      // each consumer; the button sheet on the next line also receives the add-to-bag button
      // provider built here.
      this.addToBagButtonProvider = AddToBagButtonProvider_Factory.create(getResourceReaderProvider, CheckProductInCartUseCase_Factory.create(), CheckSelectedVariantOptionUseCase_Factory.create());
      this.buttonSheetProvider = ButtonSheetProvider_Factory.create(getResourceReaderProvider, CheckProductInCartUseCase_Factory.create(), addToBagButtonProvider, CheckSelectedVariantOptionUseCase_Factory.create());
      // The cached-cart use case and AddToCartUseCase both read the CartRepository through this
      // one adapter, which asks CommonComponent again each time it is called.
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponent);
      // The cached-cart use case comes from a module companion method rather than from a
      // constructor factory.
      this.getFlowCacheCartUseCaseProvider = SizeColorModule_Companion_GetFlowCacheCartUseCaseFactory.create(getCartRepositoryProvider);
      this.addToCartUseCaseProvider = AddToCartUseCase_Factory.create(getCartRepositoryProvider);
      // This is the only dependency taken from AlgonomyComponent; every other parent dependency
      // comes from CommonComponent.
      this.getAlgonomyRepositoryProvider = new GetAlgonomyRepositoryProvider(algonomyComponentParam);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponent);
      this.getGetAndroidIdUseCaseProvider = new GetGetAndroidIdUseCaseProvider(commonComponent);
      this.getSharedPreferencesRepositoryProvider = new GetSharedPreferencesRepositoryProvider(commonComponent);
      // The get and set Rcs use cases share one shared-preferences adapter.
      this.getAlgonomyRcsUseCaseProvider = GetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      this.setAlgonomyRcsUseCaseProvider = SetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      // The add-to-cart event use case combines the Algonomy and user repositories, the Android
      // id, both Rcs use cases and an encryption use case whose factory takes no inputs.
      this.algonomyAddToCartEventUseCaseProvider = AlgonomyAddToCartEventUseCase_Factory.create(getAlgonomyRepositoryProvider, getUserRepositoryProvider, getGetAndroidIdUseCaseProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, EncryptStringUseCase_Factory.create());
      // AddToBagDelegate joins the cart write with the Algonomy event, so building it pulls in the
      // whole Algonomy chain set up above.
      this.addToBagDelegateProvider = AddToBagDelegate_Factory.create(addToCartUseCaseProvider, algonomyAddToCartEventUseCaseProvider);
      this.getIsUserLoggedInUseCaseProvider = new GetIsUserLoggedInUseCaseProvider(commonComponent);
      this.getProductNotificationRepositoryProvider = new GetProductNotificationRepositoryProvider(commonComponent);
      // Adding, removing and looking up product interests by color all go through the same
      // notification repository adapter.
      this.addProductInterestUseCaseProvider = AddProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.removeProductInterestUseCaseProvider = RemoveProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.getProductInterestsByColorUseCaseProvider = GetProductInterestsByColorUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.getNotifyMeNavigatorProvider = new GetNotifyMeNavigatorProvider(commonComponent);
      this.getContextProvider = new GetContextProvider(commonComponent);
      // The analytics tracker is assembled from the Context, the Firebase bundle mapper and the
      // product-params delegate; the delegate's repository comes from a module factory that takes
      // no inputs.
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, (Provider) productParamsDelegateImplProvider);
      // ProductToAnalyticsItemMapper_Factory.create() is called separately for each consumer here
      // and in the sender below, so each consumer holds its own factory object.
      this.productListToAnalyticsItemsMapperProvider = ProductListToAnalyticsItemsMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.productWithParamsToAnalyticsItemMapperProvider = ProductWithParamsToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.productToSelectItemEventMapperProvider = ProductToSelectItemEventMapper_Factory.create(productWithParamsToAnalyticsItemMapperProvider);
      // The analytics sender joins the tracker with the three item and event mappers built just
      // above.
      this.productDetailAnalyticsSenderImplProvider = ProductDetailAnalyticsSenderImpl_Factory.create((Provider) analyticsTrackerImpProvider, ProductToAnalyticsItemMapper_Factory.create(), productListToAnalyticsItemsMapperProvider, productToSelectItemEventMapperProvider);
      // Passes fourteen inputs in the order SizeColorViewModel_Factory.create expects them; the
      // color picker mapper takes no inputs and is created inline. Any change to that create
      // signature must be matched here argument by argument.
      this.sizeColorViewModelProvider = SizeColorViewModel_Factory.create(getRootNavigatorProvider, getSizeGuideNavigatorProvider, ProductToColorPickerViewStateMapper_Factory.create(), productToSizePickerViewStateMapperProvider, sizeColorPopUpViewStateMapperProvider, buttonSheetProvider, getFlowCacheCartUseCaseProvider, addToBagDelegateProvider, getIsUserLoggedInUseCaseProvider, addProductInterestUseCaseProvider, removeProductInterestUseCaseProvider, getProductInterestsByColorUseCaseProvider, getNotifyMeNavigatorProvider, (Provider) productDetailAnalyticsSenderImplProvider);
    }

    @Override
    public void inject(SizeColorBottomSheetFragment sizeColorBottomSheetFragment) {
      // Only the view-model factory member is set, so the fragment has it from this point on and
      // not before.
      injectSizeColorBottomSheetFragment(sizeColorBottomSheetFragment);
    }

    private SizeColorBottomSheetFragment injectSizeColorBottomSheetFragment(
        SizeColorBottomSheetFragment instance) {
      // Each injection receives a newly built CoreViewModelFactory, made through
      // coreViewModelFactory().
      SizeColorBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Like each adapter below, it keeps its parent component and calls the matching getter on
     * every get(); nothing is stored between calls.
     */
    private static final class GetSizeGuideNavigatorProvider implements Provider<SizeGuideNavigator> {
      private final CommonComponent commonComponent;

      GetSizeGuideNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SizeGuideNavigator get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent component returns
        // null, so a missing binding surfaces at get() time.
        return Preconditions.checkNotNullFromComponent(commonComponent.getSizeGuideNavigator());
      }
    }

    /**
     * Feeds both the get and set Rcs use cases.
     */
    private static final class GetSharedPreferencesRepositoryProvider implements Provider<SharedPreferencesRepository> {
      private final CommonComponent commonComponent;

      GetSharedPreferencesRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SharedPreferencesRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getSharedPreferencesRepository());
      }
    }

    /**
     * Passed straight to SizeColorViewModel.
     */
    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }

    /**
     * Used only by the Algonomy add-to-cart event use case.
     */
    private static final class GetUserRepositoryProvider implements Provider<UserRepository> {
      private final CommonComponent commonComponent;

      GetUserRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository());
      }
    }

    /**
     * Passed straight to SizeColorViewModel.
     */
    private static final class GetNotifyMeNavigatorProvider implements Provider<NotifyMeNavigator> {
      private final CommonComponent commonComponent;

      GetNotifyMeNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NotifyMeNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNotifyMeNavigator());
      }
    }

    /**
     * Shared by the cached-cart and add-to-cart use cases.
     */
    private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
      private final CommonComponent commonComponent;

      GetCartRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CartRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository());
      }
    }

    /**
     * In this graph only the analytics tracker takes the Context.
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

    /**
     * Backs the add, remove and by-color lookup use cases for product interests.
     */
    private static final class GetProductNotificationRepositoryProvider implements Provider<ProductNotificationRepository> {
      private final CommonComponent commonComponent;

      GetProductNotificationRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNotificationRepository());
      }
    }

    private static final class GetIsUserLoggedInUseCaseProvider implements Provider<IsUserLoggedInUseCase> {
      private final CommonComponent commonComponent;

      GetIsUserLoggedInUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public IsUserLoggedInUseCase get() {
        // The parent getter here is isUserLoggedInUseCase, with no get prefix; the result goes
        // straight to the view model.
        return Preconditions.checkNotNullFromComponent(commonComponent.isUserLoggedInUseCase());
      }
    }

    /**
     * Five providers in initialize take this adapter.
     */
    private static final class GetResourceReaderProvider implements Provider<ResourceReader> {
      private final CommonComponent commonComponent;

      GetResourceReaderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ResourceReader get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getResourceReader());
      }
    }

    /**
     * Used only by the Algonomy add-to-cart event use case.
     */
    private static final class GetGetAndroidIdUseCaseProvider implements Provider<GetAndroidIdUseCase> {
      private final CommonComponent commonComponent;

      GetGetAndroidIdUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public GetAndroidIdUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getGetAndroidIdUseCase());
      }
    }

    /**
     * Unlike the other adapters, it reads from AlgonomyComponent rather than CommonComponent.
     */
    private static final class GetAlgonomyRepositoryProvider implements Provider<AlgonomyRepository> {
      private final AlgonomyComponent algonomyComponent;

      GetAlgonomyRepositoryProvider(AlgonomyComponent algonomyComponent) {
        this.algonomyComponent = algonomyComponent;
      }

      @Override
      public AlgonomyRepository get() {
        return Preconditions.checkNotNullFromComponent(algonomyComponent.getAlgonomyRepository());
      }
    }
  }
}
