/*
 * Builds and holds the dependency graph for the user orders screens from a CommonComponent and a
 * ProductCommonComponent. The factory checks both parents for null and creates
 * UserOrdersComponentImpl, whose initialize() wraps the parents' getters in Providers and feeds
 * them to the two view model factories. Each inject() call fills the base fragment fields from the
 * CommonComponent and then gives the fragment a fresh CoreViewModelFactory. That factory maps each
 * view model class to its Provider.
 */
package com.dranotix.android.packeges.order.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductNavigator;
import com.dranotix.android.packeges.order.ui.user_order_detail.UserOrderDetailFragment;
import com.dranotix.android.packeges.order.ui.user_order_detail.UserOrderDetailFragment_MembersInjector;
import com.dranotix.android.packeges.order.ui.user_order_detail.UserOrderDetailViewModel;
import com.dranotix.android.packeges.order.ui.user_order_detail.UserOrderDetailViewModel_Factory;
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersFragment;
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersFragment_MembersInjector;
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersViewModel;
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersViewModel_Factory;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerUserOrdersComponent {
  /**
   * Private constructor; the component is reached only through factory().
   */
  private DaggerUserOrdersComponent() {
  }

  public static UserOrdersComponent.Factory factory() {
    // Each call returns a new Factory, and each create() on it returns a new, independent
    // component.
    return new Factory();
  }

  private static final class Factory implements UserOrdersComponent.Factory {
    @Override
    public UserOrdersComponent create(CommonComponent commonComponent,
        ProductCommonComponent productCommonComponent) {
      // Fails fast with a NullPointerException before any Provider is wired to a missing parent
      // component.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      return new UserOrdersComponentImpl(commonComponent, productCommonComponent);
    }
  }

  /**
   * Keeps the CommonComponent for field injection, while the ProductCommonComponent is reached
   * only through the Provider built in initialize().
   */
  private static final class UserOrdersComponentImpl implements UserOrdersComponent {
    private final CommonComponent commonComponent;

    private final UserOrdersComponentImpl userOrdersComponentImpl = this;

    /**
     * The fields from here down are assigned once, in initialize(), during construction, and are
     * not changed afterward.
     */
    private Provider<UserOrdersViewModel> userOrdersViewModelProvider;

    private Provider<UserOrderDetailViewModel> userOrderDetailViewModelProvider;

    private Provider<ProductDelegate> getProductDelegateProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ProductNavigator> getProductNavigatorProvider;

    private UserOrdersComponentImpl(CommonComponent commonComponent,
        ProductCommonComponent productCommonComponent) {
      this.commonComponent = commonComponent;
      // Runs inside the constructor, so every Provider field is set before any inject() call can
      // reach it.
      initialize(commonComponent, productCommonComponent);
    }

    private void initialize(final CommonComponent commonComponent,
        ProductCommonComponent productCommonComponent) {
      // The three getter Providers must be built before the view model factories below, because
      // create() captures the field values at call time; reordering would hand those factories
      // null Providers.
      this.getProductDelegateProvider = new GetProductDelegateProvider(productCommonComponent);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      this.getProductNavigatorProvider = new GetProductNavigatorProvider(commonComponent);

        // UserOrdersViewModel takes a product delegate, a root navigator and a product navigator;
        // UserOrderDetailViewModel takes only the two navigators.
        this.userOrdersViewModelProvider = UserOrdersViewModel_Factory.create(getProductDelegateProvider,getRootNavigatorProvider,getProductNavigatorProvider);
        this.userOrderDetailViewModelProvider = UserOrderDetailViewModel_Factory.create(getRootNavigatorProvider,getProductNavigatorProvider);
    }

    @Override
    public void inject(UserOrdersFragment userOrdersFragment) {
      injectUserOrdersFragment(userOrdersFragment);
    }

      @Override
      public void inject(UserOrderDetailFragment userOrderDetailFragment) {
          injectUserOrderDetailFragment(userOrderDetailFragment);
      }

    private UserOrdersFragment injectUserOrdersFragment(UserOrdersFragment instance) {
      // checkNotNullFromComponent throws if the parent component returns null, so a missing
      // binding fails here rather than later inside the fragment.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // coreViewModelFactory() builds a new factory and map on every injection, but the map values
      // are the shared view model Providers created in initialize().
      UserOrdersFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

      private UserOrderDetailFragment injectUserOrderDetailFragment(UserOrderDetailFragment instance) {
          BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
          BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
          BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
          BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
          UserOrderDetailFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
          return instance;
      }
      /**
       * Keys are the concrete view model classes, and each value is the Provider that creates that
       * class.
       */
      private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The raw Provider casts are needed because Java generics are invariant, so a Provider of
      // UserOrdersViewModel is not a Provider of BaseViewModel. ImmutableMap.of rejects duplicate
      // keys, so the two classes here must stay distinct.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(UserOrdersViewModel.class, (Provider) userOrdersViewModelProvider,UserOrderDetailViewModel.class, (Provider) userOrderDetailViewModelProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // The fragment receives this factory and resolves view models by class through the map it
      // wraps.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Resolves the product delegate from the parent component on every get() without caching it,
     * so scoping is left to the ProductCommonComponent.
     */
    private static final class GetProductDelegateProvider implements Provider<ProductDelegate> {
      private final ProductCommonComponent productCommonComponent;

      GetProductDelegateProvider(ProductCommonComponent productCommonComponent) {
        this.productCommonComponent = productCommonComponent;
      }

      @Override
      public ProductDelegate get() {
        return Preconditions.checkNotNullFromComponent(productCommonComponent.getProductDelegate());
      }
    }

    /**
     * Adapts CommonComponent.getRootNavigator() to a Provider for the view model factories; the
     * fragment fields call the getter directly instead.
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
       * Same adapter for the product navigator; a null result throws at get() time, when a view
       * model is being built.
       */
      private static final class GetProductNavigatorProvider implements Provider<ProductNavigator> {
          private final CommonComponent commonComponent;

          GetProductNavigatorProvider(CommonComponent commonComponent) {
              this.commonComponent = commonComponent;
          }

          @Override
          public ProductNavigator get() {
              return Preconditions.checkNotNullFromComponent(commonComponent.getProductNavigator());
          }
      }
  }
}
