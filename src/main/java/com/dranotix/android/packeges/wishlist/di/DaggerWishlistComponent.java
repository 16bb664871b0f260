/*
 * Wires the wishlist screen's object graph on top of a parent `CommonComponent`. `factory()` hands
 * out a `Factory` whose `create` rejects a null parent and builds `WishlistComponentImpl`. That
 * constructor runs `initialize` once, chaining providers from the parent's navigators,
 * repositories and `Context` through use cases, feature-toggle and analytics layers up to
 * `WishListViewModel`. `inject` fills a `WishListFragment` with base-fragment dependencies taken
 * straight from the parent, plus a `CoreViewModelFactory` whose map holds only the
 * `WishListViewModel` provider. No provider in this class is wrapped in a caching layer, so each
 * `get()` goes back through the whole chain.
 */
package com.dranotix.android.packeges.wishlist.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase_Factory;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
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
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.packeges.wishlist.WishListFragment;
import com.dranotix.android.packeges.wishlist.WishListFragment_MembersInjector;
import com.dranotix.android.packeges.wishlist.WishListViewModel;
import com.dranotix.android.packeges.wishlist.WishListViewModel_Factory;
import com.dranotix.android.packeges.wishlist.analytics.WishListAnalyticsSenderImp;
import com.dranotix.android.packeges.wishlist.analytics.WishListAnalyticsSenderImp_Factory;
import com.dranotix.android.packeges.wishlist.usecase.FetchWishlistUseCase;
import com.dranotix.android.packeges.wishlist.usecase.FetchWishlistUseCase_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerWishlistComponent {
  // A private constructor leaves `factory()` as the only way in.
  private DaggerWishlistComponent() {
  }

  // Each call returns a new `Factory`, and each `create` on it builds an independent component
  // with its own provider chain.
  public static WishlistComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements WishlistComponent.Factory {
    @Override
    public WishlistComponent create(CommonComponent commonComponent) {
      // A null parent fails here, before any provider is wired, instead of later inside an
      // adapter's `get()`.
      Preconditions.checkNotNull(commonComponent);
      return new WishlistComponentImpl(commonComponent);
    }
  }

  private static final class WishlistComponentImpl implements WishlistComponent {
    /**
     * The parent is the single source of external dependencies. It is read lazily by the
     * `Get*Provider` adapters and eagerly by `injectWishListFragment` on each injection.
     */
    private final CommonComponent commonComponent;

    private final WishlistComponentImpl wishlistComponentImpl = this;

    /**
     * Every provider field below is assigned exactly once, in `initialize`, which the constructor
     * runs before the component can be returned, so `inject` never sees a null field.
     */
    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private Provider<WishlistRepository> getWishlistRepositoryProvider;

    private Provider<FetchWishlistUseCase> fetchWishlistUseCaseProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<FlowCachedCartUseCase> flowCachedCartUseCaseProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<Context> getContextProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<ProductParamsDelegateImpl> productParamsDelegateImplProvider;

    private Provider<MafAnalyticsEventToFirebaseBundleMapper> mafAnalyticsEventToFirebaseBundleMapperProvider;

    private Provider<AnalyticsTrackerImp> analyticsTrackerImpProvider;

    private Provider<ProductListToAnalyticsItemsMapper> productListToAnalyticsItemsMapperProvider;

    private Provider<ProductWithParamsToAnalyticsItemMapper> productWithParamsToAnalyticsItemMapperProvider;

    private Provider<ProductToSelectItemEventMapper> productToSelectItemEventMapperProvider;

    private Provider<WishListAnalyticsSenderImp> wishListAnalyticsSenderImpProvider;

    private Provider<WishListViewModel> wishListViewModelProvider;

    private WishlistComponentImpl(CommonComponent commonComponentParam) {
      // This must come before `initialize`, because `initialize` builds the adapters from the
      // `commonComponent` field rather than its parameter. Reversing the two lines would hand
      // every adapter a null parent.
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam) {
      // The assignment order matters because each `create` call captures the provider object it
      // receives at that moment. For example, `fetchWishlistUseCaseProvider` needs
      // `getWishlistRepositoryProvider` already assigned, or the use case factory would hold null.
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponent);
      this.getWishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponent);
      this.fetchWishlistUseCaseProvider = FetchWishlistUseCase_Factory.create(getWishlistRepositoryProvider);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponent);
      this.flowCachedCartUseCaseProvider = FlowCachedCartUseCase_Factory.create(getCartRepositoryProvider);
      // One `Context` adapter feeds both the feature-toggle `DataStore` chain and
      // `AnalyticsTrackerImp`. Whether they get the same `Context` object depends on what the
      // parent returns.
      this.getContextProvider = new GetContextProvider(commonComponent);
      // The feature-toggle chain runs `Context` → `DataStore` → repository → API →
      // `CheckIfFeatureIsEnabledUseCase`. Each step wraps the provider above it.
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      // Raw `Provider` casts pass providers typed to an implementation class where the factory's
      // parameter is typed differently. Generics are erased at runtime, so this compiles with an
      // unchecked warning and works as long as the implementation fits the expected type.
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      // The analytics params repository and the Firebase item mapper come from factories that need
      // no dependencies from this component.
      this.productParamsDelegateImplProvider = ProductParamsDelegateImpl_Factory.create(AnalyticsTrackerModule_Companion_ProvideAnalyticsParamsRepoFactory.create());
      this.mafAnalyticsEventToFirebaseBundleMapperProvider = MafAnalyticsEventToFirebaseBundleMapper_Factory.create(MafAnalyticsItemToFirebaseBundleMapper_Factory.create());
      // The tracker is built from the shared `Context` adapter, the event-to-bundle mapper and the
      // params delegate, in that parameter order.
      this.analyticsTrackerImpProvider = AnalyticsTrackerImp_Factory.create(getContextProvider, mafAnalyticsEventToFirebaseBundleMapperProvider, ((Provider) productParamsDelegateImplProvider));
      this.productListToAnalyticsItemsMapperProvider = ProductListToAnalyticsItemsMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      this.productWithParamsToAnalyticsItemMapperProvider = ProductWithParamsToAnalyticsItemMapper_Factory.create(ProductToAnalyticsItemMapper_Factory.create());
      // The select-item mapper builds on the product-with-params mapper, which itself wraps a
      // single-product mapper factory.
      this.productToSelectItemEventMapperProvider = ProductToSelectItemEventMapper_Factory.create(productWithParamsToAnalyticsItemMapperProvider);
      // Arguments follow `WishListAnalyticsSenderImp_Factory.create`'s order: tracker (cast from
      // the `AnalyticsTrackerImp` provider), single-product mapper, list mapper, select-item
      // mapper.
      this.wishListAnalyticsSenderImpProvider = WishListAnalyticsSenderImp_Factory.create(((Provider) analyticsTrackerImpProvider), ProductToAnalyticsItemMapper_Factory.create(), productListToAnalyticsItemsMapperProvider, productToSelectItemEventMapperProvider);
      // The view model is wired last because it consumes providers assigned above: both
      // navigators, the cart and wishlist use cases, the feature check and the analytics sender,
      // passed in that order.
      this.wishListViewModelProvider = WishListViewModel_Factory.create(getRootNavigatorProvider, getProductNavigatorProvider, flowCachedCartUseCaseProvider, fetchWishlistUseCaseProvider, checkIfFeatureIsEnabledUseCaseProvider, ((Provider) wishListAnalyticsSenderImpProvider));
    }

    @Override
    public void inject(WishListFragment wishListFragment) {
      // The instance returned by `injectWishListFragment` is ignored here, because injection
      // mutates the fragment in place.
      injectWishListFragment(wishListFragment);
    }

    /**
     * The base fields are fetched from the parent directly on every injection, not through the
     * adapter providers. Any null from the parent makes `checkNotNullFromComponent` throw
     * `NullPointerException` before later fields are set.
     */
    private WishListFragment injectWishListFragment(WishListFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // Each injection builds a new `CoreViewModelFactory` and a new map. Both share the same
      // `wishListViewModelProvider`.
      WishListFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * The map has exactly one entry, `WishListViewModel.class` mapped to its provider cast raw to
     * `Provider<BaseViewModel>`. Any other view model class is absent from it.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(WishListViewModel.class, ((Provider) wishListViewModelProvider));
    }

    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Adapts the parent's `getRootNavigator()` to a `Provider`. It calls the parent on every
     * `get()` with no caching and throws `NullPointerException` if the parent returns null. The
     * four adapter classes below follow the same pattern for their own getters.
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

    private static final class GetProductNavigatorProvider implements Provider<ProductNavigator> {
      private final CommonComponent commonComponent;

      GetProductNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNavigator get() {
        // The product navigator is requested only by the view model chain, so this check runs
        // whenever a `WishListViewModel` is built.
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNavigator());
      }
    }

    private static final class GetWishlistRepositoryProvider implements Provider<WishlistRepository> {
      private final CommonComponent commonComponent;

      GetWishlistRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public WishlistRepository get() {
        // The wishlist repository reaches the view model through `FetchWishlistUseCase`, one
        // `get()` per use case built.
        return Preconditions.checkNotNullFromComponent(commonComponent.getWishlistRepository());
      }
    }

    private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
      private final CommonComponent commonComponent;

      GetCartRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CartRepository get() {
        // The cart repository is read each time `FlowCachedCartUseCase` is constructed through its
        // factory.
        return Preconditions.checkNotNullFromComponent(commonComponent.getCartRepository());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final CommonComponent commonComponent;

      GetContextProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Context get() {
        // Which `Context` is returned (application or otherwise) is decided entirely by the
        // parent. Both feature toggles and analytics receive it.
        return Preconditions.checkNotNullFromComponent(commonComponent.getContext());
      }
    }
  }
}
