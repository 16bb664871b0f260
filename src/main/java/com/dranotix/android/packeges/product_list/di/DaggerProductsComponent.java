/*
 * Builds the dependency graph for the product list screen. factory() returns a Factory that checks
 * the three parent components for null and constructs ProductsComponentImpl, whose constructor
 * wires every provider once in initialize. Most dependencies come through small Provider classes
 * that query CommonComponent on each get; the checkout navigator is the one exception and comes
 * from CheckoutComponent. The three query strings are derived from the fragment's argument Bundle.
 * inject then fills a ProductListFragment from CommonComponent and from a view-model factory whose
 * map holds only ProductListViewModel.
 */
package com.dranotix.android.packeges.product_list.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase_Factory;
import com.dranotix.android.checkout.LocalCheckoutNavigator;
import com.dranotix.android.checkout.checkout.di.CheckoutComponent;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase;
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase_Factory;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.repositories.ProductRepository;
import com.dranotix.android.common_domain.repositories.WishlistRepository;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.cms.CMSNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.packeges.product_list.ui.ProductListFragment;
import com.dranotix.android.packeges.product_list.ui.ProductListFragment_MembersInjector;
import com.dranotix.android.packeges.product_list.ui.ProductListViewModel;
import com.dranotix.android.packeges.product_list.ui.ProductListViewModel_Factory;
import com.dranotix.android.packeges.product_list.ui.adapter.HandlingProductChangesDelegateImpl;
import com.dranotix.android.packeges.product_list.ui.adapter.HandlingProductChangesDelegateImpl_Factory;
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiMapper_Factory;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase_Factory;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Not instantiable; factory() is the only entry point.
 */
public final class DaggerProductsComponent {
    private DaggerProductsComponent() {
    }

    public static ProductsComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements ProductsComponent.Factory {
        @Override
        public ProductsComponent create(CommonComponent commonComponent, ProductCommonComponent productCommonComponent, CheckoutComponent checkoutComponent, Bundle bundle) {
            // The three components are checked, but the bundle is not, because the args provider
            // below accepts null.
            Preconditions.checkNotNull(commonComponent);
            Preconditions.checkNotNull(productCommonComponent);
            Preconditions.checkNotNull(checkoutComponent);
            return new ProductsComponentImpl(commonComponent, productCommonComponent, checkoutComponent, bundle);
        }
    }

    /**
     * Holds the parent components and the providers built in initialize. Each provider field is
     * assigned once and then only read by later providers or by injection.
     */
    private static final class ProductsComponentImpl implements ProductsComponent {
        private Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider;
        private Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;
        /**
         * Wraps the bundle exactly as given, including null, for the three query providers.
         */
        private Provider<Bundle> argsProvider;
        private final CommonComponent commonComponent;
        private Provider<CMSNavigator> getCMSNavigatorProvider;
        private Provider<CartRepository> getCartRepositoryProvider;
        private Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;
        private Provider<LocalCheckoutNavigator> getLocalCheckoutNavigatorProvider;
        private Provider<GetProductInterestsUseCase> getProductInterestsUseCaseProvider;
        private Provider<ProductNavigator> getProductNavigatorProvider;
        private Provider<ProductNotificationRepository> getProductNotificationRepositoryProvider;
        private Provider<ProductRepository> getProductRepositoryProvider;
        private Provider<GetProductUseCase> getProductUseCaseProvider;
        private Provider<RootNavigator> getRootNavigatorProvider;
        private Provider<SizeGuideNavigator> getSizeGuideNavigatorProvider;
        private Provider<WishlistRepository> getWishlistRepositoryProvider;
        private Provider<HandlingProductChangesDelegateImpl> handlingProductChangesDelegateImplProvider;
        private Provider<ProductListViewModel> productListViewModelProvider;
        private final ProductsComponentImpl productsComponentImpl;
        /**
         * Composed from the bundle together with the raw and request query providers.
         */
        private Provider<String> provideQueryProvider;
        private Provider<String> provideRawQueryProvider;
        private Provider<String> provideRequestQueryProvider;
        private Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

        /**
         * A new factory is built on every call, so each injected fragment gets its own instance
         * over the same shared view-model provider.
         */
        private CoreViewModelFactory coreViewModelFactory() {
            return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel() {
            // The map has exactly one entry. The raw cast is needed because
            // Provider<ProductListViewModel> is not a Provider<BaseViewModel> under Java generics.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(ProductListViewModel.class, (Provider) productListViewModelProvider);
        }

        /**
         * Base-class members are injected before the fragment's own. The root navigator is set
         * twice, once through each injector. Each checkNotNullFromComponent throws if the
         * component hands back null.
         */
        private ProductListFragment injectProductListFragment(ProductListFragment productListFragment) {
            BaseFragment_MembersInjector.injectRootNavigator(productListFragment, Preconditions.checkNotNullFromComponent(this.commonComponent.getRootNavigator()));
            BaseFragment_MembersInjector.injectBaseScreenDelegate(productListFragment, Preconditions.checkNotNullFromComponent(this.commonComponent.getBaseFragmentDelegate()));
            BaseFragment_MembersInjector.injectAnalyticsDelegate(productListFragment, Preconditions.checkNotNullFromComponent(this.commonComponent.getAnalyticsDelegate()));
            BaseFragment_MembersInjector.injectBottomNavDelegate(productListFragment, Preconditions.checkNotNullFromComponent(this.commonComponent.getBottomNavigationDelegate()));
            ProductListFragment_MembersInjector.injectRootNavigator(productListFragment, Preconditions.checkNotNullFromComponent(this.commonComponent.getRootNavigator()));
            ProductListFragment_MembersInjector.injectViewModelProvider(productListFragment, coreViewModelFactory());
            ProductListFragment_MembersInjector.injectVideoGalleryAdapterDelegate(productListFragment, Preconditions.checkNotNullFromComponent(this.commonComponent.getVideoGalleryAdapterDelegate()));
            // Built directly by addToWishlistUseCase(), not through addToWishlistUseCaseProvider,
            // so the fragment and the view model receive separate instances.
            ProductListFragment_MembersInjector.injectAddToWishlistUseCase(productListFragment, addToWishlistUseCase());
            return productListFragment;
        }

        private GetProductUseCase getProductUseCase() {
            // Nothing is cached: every call creates a new use case around the product repository.
            return new GetProductUseCase(Preconditions.checkNotNullFromComponent(this.commonComponent.getProductRepository()));
        }

        /**
         * Each call also builds a fresh GetProductUseCase through getProductUseCase().
         */
        private AddToWishlistUseCase addToWishlistUseCase() {
            return new AddToWishlistUseCase(getProductUseCase(), Preconditions.checkNotNullFromComponent(this.commonComponent.getWishlistRepository()));
        }

        private ProductsComponentImpl(CommonComponent commonComponent, ProductCommonComponent productCommonComponent, CheckoutComponent checkoutComponent, Bundle bundle) {
            this.productsComponentImpl = this;
            // The injection methods read this field, while initialize gets the component as a
            // parameter.
            this.commonComponent = commonComponent;
            // Runs in the constructor, so every provider exists before inject can be called.
            initialize(commonComponent, productCommonComponent, checkoutComponent, bundle);
        }

        /**
         * Defers the lookup: get() asks the component each time rather than keeping the first
         * result, and fails if the component returns null.
         */
        private static final class GetProductNotificationRepositoryProvider implements Provider<ProductNotificationRepository> {
            private final CommonComponent commonComponent;

            GetProductNotificationRepositoryProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public ProductNotificationRepository get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getProductNotificationRepository());
            }
        }

        private static final class GetProductRepositoryProvider implements Provider<ProductRepository> {
            private final CommonComponent commonComponent;

            GetProductRepositoryProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public ProductRepository get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getProductRepository());
            }
        }

        private static final class GetWishlistRepositoryProvider implements Provider<WishlistRepository> {
            private final CommonComponent commonComponent;

            GetWishlistRepositoryProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public WishlistRepository get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getWishlistRepository());
            }
        }

        private void initialize(CommonComponent commonComponent, ProductCommonComponent productCommonComponent, CheckoutComponent checkoutComponent, Bundle bundle) {
            // createNullable lets a null bundle through; the query factories then receive null
            // from get().
            this.argsProvider = InstanceFactory.createNullable(bundle);
            // Each create call captures the provider value at that moment. Any provider passed in
            // must therefore be assigned before this statement, or null would be captured.
            this.provideRawQueryProvider = ProductListModule_Companion_ProvideRawQueryFactory.create(this.argsProvider);
            // Uses its own ProductUiMapper_Factory, separate from the one given to the view model.
            this.handlingProductChangesDelegateImplProvider = HandlingProductChangesDelegateImpl_Factory.create(ProductUiMapper_Factory.create());
            this.provideRequestQueryProvider = ProductListModule_Companion_ProvideRequestQueryFactory.create(this.argsProvider);
            // Must follow the raw and request query assignments, because it captures both
            // providers.
            this.provideQueryProvider = ProductListModule_Companion_ProvideQueryFactory.create(this.argsProvider, this.provideRawQueryProvider, this.provideRequestQueryProvider);
            this.getProductRepositoryProvider = new GetProductRepositoryProvider(commonComponent);
            this.getProductNotificationRepositoryProvider = new GetProductNotificationRepositoryProvider(commonComponent);
            // The read, add and remove interest use cases all share this single notification
            // repository provider.
            this.getProductInterestsUseCaseProvider = GetProductInterestsUseCase_Factory.create(this.getProductNotificationRepositoryProvider);
            this.getIsUserLoggedInUseCaseProvider = new GetIsUserLoggedInUseCaseProvider(commonComponent);
            this.addProductInterestUseCaseProvider = AddProductInterestUseCase_Factory.create(this.getProductNotificationRepositoryProvider);
            this.removeProductInterestUseCaseProvider = RemoveProductInterestUseCase_Factory.create(this.getProductNotificationRepositoryProvider);
            this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponent);
            // The only dependency taken from CheckoutComponent.
            this.getLocalCheckoutNavigatorProvider = new GetLocalCheckoutNavigatorProvider(checkoutComponent);
            this.getSizeGuideNavigatorProvider = new GetSizeGuideNavigatorProvider(commonComponent);
            this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponent);
            this.getCMSNavigatorProvider = new GetCMSNavigatorProvider(commonComponent);
            this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
            this.getProductUseCaseProvider = GetProductUseCase_Factory.create(this.getProductRepositoryProvider);
            GetWishlistRepositoryProvider wishlistRepositoryProvider = new GetWishlistRepositoryProvider(commonComponent);
            this.getWishlistRepositoryProvider = wishlistRepositoryProvider;
            // Depends on the product use case provider from the earlier statement. The local
            // variable is the same object as getWishlistRepositoryProvider.
            this.addToWishlistUseCaseProvider = AddToWishlistUseCase_Factory.create(this.getProductUseCaseProvider, wishlistRepositoryProvider);
            // Passes sixteen arguments, and their order must match the parameter order of
            // ProductListViewModel_Factory.create. None of these providers is wrapped in a caching
            // provider. The delegate provider is cast raw to fit the expected parameter type.
            this.productListViewModelProvider = ProductListViewModel_Factory.create(ProductUiMapper_Factory.create(), this.provideRawQueryProvider, (Provider) this.handlingProductChangesDelegateImplProvider, this.provideQueryProvider, this.getProductRepositoryProvider, this.getProductInterestsUseCaseProvider, this.getIsUserLoggedInUseCaseProvider, this.addProductInterestUseCaseProvider, this.removeProductInterestUseCaseProvider, this.getCartRepositoryProvider, this.getLocalCheckoutNavigatorProvider, this.getSizeGuideNavigatorProvider, this.getProductNavigatorProvider, this.getCMSNavigatorProvider, this.getRootNavigatorProvider, this.addToWishlistUseCaseProvider);
        }

        private static final class GetCartRepositoryProvider implements Provider<CartRepository> {
            private final CommonComponent commonComponent;

            GetCartRepositoryProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public CartRepository get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getCartRepository());
            }
        }

        private static final class GetIsUserLoggedInUseCaseProvider implements Provider<IsUserLoggedInUseCase> {
            private final CommonComponent commonComponent;

            GetIsUserLoggedInUseCaseProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public IsUserLoggedInUseCase get() {
                // Reads isUserLoggedInUseCase() on the component; unlike the other lookups, it is
                // not a getter-named method.
                return Preconditions.checkNotNullFromComponent(this.commonComponent.isUserLoggedInUseCase());
            }
        }

        /**
         * Reads from CheckoutComponent, not CommonComponent, which is why the factory insists on a
         * non-null checkout component.
         */
        private static final class GetLocalCheckoutNavigatorProvider implements Provider<LocalCheckoutNavigator> {
            private final CheckoutComponent checkoutComponent;

            GetLocalCheckoutNavigatorProvider(CheckoutComponent checkoutComponent) {
                this.checkoutComponent = checkoutComponent;
            }

            @Override
            public LocalCheckoutNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.checkoutComponent.getLocalCheckoutNavigator());
            }
        }

        private static final class GetSizeGuideNavigatorProvider implements Provider<SizeGuideNavigator> {
            private final CommonComponent commonComponent;

            GetSizeGuideNavigatorProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public SizeGuideNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getSizeGuideNavigator());
            }
        }

        private static final class GetProductNavigatorProvider implements Provider<ProductNavigator> {
            private final CommonComponent commonComponent;

            GetProductNavigatorProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public ProductNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getProductNavigator());
            }
        }

        private static final class GetCMSNavigatorProvider implements Provider<CMSNavigator> {
            private final CommonComponent commonComponent;

            GetCMSNavigatorProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public CMSNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getCMSNavigator());
            }
        }

        private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
            private final CommonComponent commonComponent;

            GetRootNavigatorProvider(CommonComponent commonComponent) {
                this.commonComponent = commonComponent;
            }

            @Override
            public RootNavigator get() {
                return Preconditions.checkNotNullFromComponent(this.commonComponent.getRootNavigator());
            }
        }

        @Override // com.dranotix.android.packeges.product_list.di.ProductsComponent
        public void inject(ProductListFragment productListFragment) {
            injectProductListFragment(productListFragment);
        }
    }
}
