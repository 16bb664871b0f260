/*
 * Assembles the object graph that injects SearchFragment from a common parent and a product
 * parent. The factory checks both parents and builds the component. The component's constructor
 * sets up lazy providers for the product delegate and the root navigator, and these feed the
 * SearchFragmentViewModel provider. inject() fills the fragment's base-class fields straight from
 * the common parent. It then gives the fragment a new view-model factory and a feature-check use
 * case built on the spot.
 */
package com.dranotix.android.packeges.search.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.packeges.search.ui.fragments.SearchFragment;
import com.dranotix.android.packeges.search.ui.fragments.SearchFragmentViewModel;
import com.dranotix.android.packeges.search.ui.fragments.SearchFragmentViewModel_Factory;
import com.dranotix.android.packeges.search.ui.fragments.SearchFragment_MembersInjector;
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  /**
   * Returns a new, stateless factory on each call.
   */
  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(CommonComponent commonComponent,
        ProductCommonComponent productCommonComponent) {
      // A null parent throws NullPointerException here, at creation, rather than during injection.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      return new SearchComponentImpl(commonComponent, productCommonComponent);
    }
  }

  private static final class SearchComponentImpl implements SearchComponent {
    private final CommonComponent commonComponent;

    private final SearchComponentImpl searchComponentImpl = this;

    private Provider<ProductDelegate> getProductDelegateProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;

    private SearchComponentImpl(CommonComponent commonComponentParam,
        ProductCommonComponent productCommonComponent) {
      this.commonComponent = commonComponentParam;
      // Only the common parent is kept as a field; after construction, the product parent is
      // reachable only through the delegate provider that initialize wraps around it.
      initialize(commonComponentParam, productCommonComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final ProductCommonComponent productCommonComponent) {
      // The two wrappers must be assigned before the view-model factory is created, because that
      // factory receives these fields and would otherwise get null. Neither wrapper touches its
      // parent until it is asked for a value.
      this.getProductDelegateProvider = new GetProductDelegateProvider(productCommonComponent);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.searchFragmentViewModelProvider = SearchFragmentViewModel_Factory.create(getProductDelegateProvider, getRootNavigatorProvider);
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // Holds one entry, which maps SearchFragmentViewModel to its provider. The raw cast bridges
      // generic invariance between Provider<SearchFragmentViewModel> and Provider<BaseViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(SearchFragmentViewModel.class, (Provider) searchFragmentViewModelProvider);
    }

    /**
     * Built afresh on each call, so every injected fragment gets its own view-model factory and
     * map.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * These four methods build the feature-check use case directly at injection time and read the
     * context from the common parent on each call; this component keeps no provider chain for it.
     */
    private DataStoreProvider dataStoreProvider() {
      return FeatureTogglesModule_Companion_ProvideDataStoreFactory.provideDataStore(Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    private FeatureTogglesRepositoryImpl featureTogglesRepositoryImpl() {
      return new FeatureTogglesRepositoryImpl(dataStoreProvider());
    }

    private FeatureTogglesApiImpl featureTogglesApiImpl() {
      return new FeatureTogglesApiImpl(featureTogglesRepositoryImpl());
    }

    private CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabledUseCase() {
      return new CheckIfFeatureIsEnabledUseCase(featureTogglesApiImpl());
    }

    /**
     * The root navigator is fetched from the common parent here, and separately through
     * getRootNavigatorProvider whenever the view model is created. checkNotNullFromComponent
     * throws NullPointerException if the parent returns null.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      SearchFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      SearchFragment_MembersInjector.injectCheckIfFeatureIsEnabled(instance, checkIfFeatureIsEnabledUseCase());
      return instance;
    }

    /**
     * Wraps the product parent so that its getProductDelegate() runs only when get() is called,
     * once per call; a null delegate throws NullPointerException at that point.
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
     * Applies the same deferral to the common parent's root navigator.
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
  }
}
