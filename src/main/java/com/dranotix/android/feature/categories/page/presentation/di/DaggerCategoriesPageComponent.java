/*
 * Wires the categories page's object graph on top of a CommonComponent. factory() returns a
 * Factory whose create() rejects a null CommonComponent and builds CategoriesPageComponentImpl.
 * Its constructor runs initialize once, which chains provider factories so that each upstream
 * provider exists before the ones that consume it. inject(fragment) then sets the fragment's base
 * navigator and delegates straight from the CommonComponent. It also gives the fragment a new
 * CoreViewModelFactory whose single map entry produces CategoriesPageViewModel from the prepared
 * provider chain. Every value pulled from the CommonComponent goes through a small adapter
 * provider that checks it is not null.
 */
package com.dranotix.android.feature.categories.page.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.categories.page.domain.CacheFirstFetchCategoriesUseCase;
import com.dranotix.android.feature.categories.page.domain.CacheFirstFetchCategoriesUseCase_Factory;
import com.dranotix.android.feature.categories.page.domain.FetchUpdatedCategoriesUseCase;
import com.dranotix.android.feature.categories.page.domain.FetchUpdatedCategoriesUseCase_Factory;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase_Factory;
import com.dranotix.android.feature.categories.page.domain.SetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.feature.categories.page.domain.SetUserSelectedGenderCategoryCodeUseCase_Factory;
import com.dranotix.android.feature.categories.page.domain.mapper.CmsComponentToGenderCategoriesMapper;
import com.dranotix.android.feature.categories.page.domain.mapper.CmsComponentToGenderCategoriesMapper_Factory;
import com.dranotix.android.feature.categories.page.domain.mapper.CmsHeldComponentToCategoryMapper_Factory;
import com.dranotix.android.feature.categories.page.domain.mapper.ComponentDataHolderHeldComponentToGenderCategoryMapper;
import com.dranotix.android.feature.categories.page.domain.mapper.ComponentDataHolderHeldComponentToGenderCategoryMapper_Factory;
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageFragment;
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageFragment_MembersInjector;
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageNavigation;
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageNavigation_Factory;
import com.dranotix.android.feature.categories.page.presentation.mapper.CategoryToCategoryUiEntityMapper_Factory;
import com.dranotix.android.feature.categories.page.presentation.mapper.GenderIndicationToGenderUiEntityMapper_Factory;
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageViewModel;
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageViewModel_Factory;
import com.dranotix.android.feature.cms.data.CacheCategoryRepositoryImpl;
import com.dranotix.android.feature.cms.data.CacheCategoryRepositoryImpl_Factory;
import com.dranotix.android.feature.cms.domain.mapper.CmsComponentWsDtoToCmsComponentMapper_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerCategoriesPageComponent {
  /**
   * The private constructor means the class only serves as a holder for factory().
   */
  private DaggerCategoriesPageComponent() {
  }

  public static CategoriesPageComponent.Factory factory() {
    // Each call returns a new stateless Factory; nothing is built until create is called.
    return new Factory();
  }

  private static final class Factory implements CategoriesPageComponent.Factory {
    @Override
    public CategoriesPageComponent create(CommonComponent commonComponent) {
      // Rejects null here so a missing parent fails at creation, not later when a provider first
      // calls into it.
      Preconditions.checkNotNull(commonComponent);
      return new CategoriesPageComponentImpl(commonComponent);
    }
  }

  private static final class CategoriesPageComponentImpl implements CategoriesPageComponent {
    /**
     * Kept for inject, which reads the base fragment's dependencies directly from the parent
     * rather than through the adapter providers.
     */
    private final CommonComponent commonComponent;

    private final CategoriesPageComponentImpl categoriesPageComponentImpl = this;

    /**
     * Every provider field below is assigned once by initialize during construction and stays null
     * until then. A provider read before initialize finishes would be null.
     */
    private Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeUseCaseProvider;

    private Provider<SetUserSelectedGenderCategoryCodeUseCase> setUserSelectedGenderCategoryCodeUseCaseProvider;

    private Provider<CacheCategoryRepositoryImpl> cacheCategoryRepositoryImplProvider;

    private Provider<CacheFirstFetchCategoriesUseCase> cacheFirstFetchCategoriesUseCaseProvider;

    private Provider<FetchUpdatedCategoriesUseCase> fetchUpdatedCategoriesUseCaseProvider;

    private Provider<CategoriesPageViewModel> categoriesPageViewModelProvider;

    private Provider<CategoriesPageNavigation> categoriesPageNavigationProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<ProductListNavigator> getProductListNavigatorProvider;

    private Provider<UserDataStorage> getUserDataStorageProvider;

    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<ComponentDataHolderHeldComponentToGenderCategoryMapper> componentDataHolderHeldComponentToGenderCategoryMapperProvider;

    private Provider<CmsComponentToGenderCategoriesMapper> cmsComponentToGenderCategoriesMapperProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<FlowCachedCartUseCase> getFlowCacheCartUseCaseProvider;

    private CategoriesPageComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
      // initialize must run here, after commonComponent is set, because inject and
      // coreViewModelFactory rely on the provider fields it fills.
      initialize(commonComponentParam);

    }

    /**
     * Maps the view-model class to its provider; a singleton map means this component supplies
     * only CategoriesPageViewModel. The raw Provider cast is needed because a
     * Provider<CategoriesPageViewModel> is not a Provider<BaseViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageViewModel.class, ((Provider) categoriesPageViewModelProvider));
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new factory and map are built each time inject runs, but all of them share the same
      // categoriesPageViewModelProvider.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters: each provider is created only after every provider it is passed to already
     * exists. For example, cacheCategoryRepositoryImplProvider and
     * cmsComponentToGenderCategoriesMapperProvider are set before the two fetch use-case providers
     * that take them, and the view-model provider is assigned last. No provider here is wrapped
     * for caching, so each view-model get() constructs new use cases and mappers; only what
     * CommonComponent returns may be shared.
     */
    private void initialize(final CommonComponent commonComponentParam) {
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getProductListNavigatorProvider = new GetProductListNavigatorProvider(commonComponentParam);
      // Navigation wraps the product-list navigator adapter; the root navigator goes to the view
      // model separately.
      this.categoriesPageNavigationProvider = CategoriesPageNavigation_Factory.create(getProductListNavigatorProvider);
      this.getUserDataStorageProvider = new GetUserDataStorageProvider(commonComponentParam);
      // The get and set use cases for the selected gender category code are both built on the same
      // UserDataStorage adapter.
      this.getUserSelectedGenderCategoryCodeUseCaseProvider = GetUserSelectedGenderCategoryCodeUseCase_Factory.create(getUserDataStorageProvider);
      this.setUserSelectedGenderCategoryCodeUseCaseProvider = SetUserSelectedGenderCategoryCodeUseCase_Factory.create(getUserDataStorageProvider);
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponentParam);
      this.getContextProvider = new GetContextProvider(commonComponentParam);
      // The cache repository needs only the Context from the parent component.
      this.cacheCategoryRepositoryImplProvider = CacheCategoryRepositoryImpl_Factory.create(getContextProvider);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      // The no-dependency held-component mapper factory is nested inside the gender-category
      // mapper factory. Its create() returns one shared instance, so this adds no new factory
      // object.
      this.componentDataHolderHeldComponentToGenderCategoryMapperProvider = ComponentDataHolderHeldComponentToGenderCategoryMapper_Factory.create(CmsHeldComponentToCategoryMapper_Factory.create());
      this.cmsComponentToGenderCategoriesMapperProvider = CmsComponentToGenderCategoriesMapper_Factory.create(getResourceReaderProvider, componentDataHolderHeldComponentToGenderCategoryMapperProvider);
      // The raw cast lets the CacheCategoryRepositoryImpl provider be passed where the use-case
      // factory's parameter is declared with a different type argument.
      this.cacheFirstFetchCategoriesUseCaseProvider = CacheFirstFetchCategoriesUseCase_Factory.create(getCMSRepositoryProvider, (Provider) cacheCategoryRepositoryImplProvider, CmsComponentWsDtoToCmsComponentMapper_Factory.create(), cmsComponentToGenderCategoriesMapperProvider);
      // Takes the same CMS repository, cache and gender-category mapper providers, in the same
      // order, as the cache-first use case; the two differ only in the use-case class built.
      this.fetchUpdatedCategoriesUseCaseProvider = FetchUpdatedCategoriesUseCase_Factory.create(getCMSRepositoryProvider, (Provider) cacheCategoryRepositoryImplProvider, CmsComponentWsDtoToCmsComponentMapper_Factory.create(), cmsComponentToGenderCategoriesMapperProvider);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      // The cart use case comes from the feature module's provides method, through its
      // null-checking factory.
      this.getFlowCacheCartUseCaseProvider = CategoriesPageFeatureModule_Companion_GetFlowCacheCartUseCaseFactory.create(getCartRepositoryProvider);
      // The nine arguments must match the order of CategoriesPageViewModel_Factory.create; the two
      // UI-entity mappers come from their own no-dependency factories.
      this.categoriesPageViewModelProvider = CategoriesPageViewModel_Factory.create(getRootNavigatorProvider, categoriesPageNavigationProvider, getUserSelectedGenderCategoryCodeUseCaseProvider, setUserSelectedGenderCategoryCodeUseCaseProvider, GenderIndicationToGenderUiEntityMapper_Factory.create(), CategoryToCategoryUiEntityMapper_Factory.create(), cacheFirstFetchCategoriesUseCaseProvider, fetchUpdatedCategoriesUseCaseProvider, getFlowCacheCartUseCaseProvider);
    }

    @Override
    public void inject(CategoriesPageFragment fragment) {
      // The returned fragment is discarded; injection works by mutating the passed instance.
      injectCategoriesPageFragment(fragment);
    }

    /**
     * Mirrors CategoriesPageFragment_MembersInjector.injectMembers, but takes the four
     * base-fragment values straight from commonComponent, each checked for null. It sets the same
     * fields in the same order and finishes with a new CoreViewModelFactory.
     */
    private CategoriesPageFragment injectCategoriesPageFragment(CategoriesPageFragment instance) {
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      // The fragment's base-screen delegate is the value returned by getBaseFragmentDelegate on
      // the parent component.
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      CategoriesPageFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapter providers: each wraps the parent component and calls one getter on every get().
     * Nothing is cached here, and a null from the parent throws via checkNotNullFromComponent.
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
     * Feeds CategoriesPageNavigation through categoriesPageNavigationProvider.
     */
    private static final class GetProductListNavigatorProvider implements Provider<ProductListNavigator> {
      private final CommonComponent commonComponent;

      GetProductListNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductListNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductListNavigator());
      }
    }

    /**
     * Shared by the get and set selected-gender-code use cases.
     */
    private static final class GetUserDataStorageProvider implements Provider<UserDataStorage> {
      private final CommonComponent commonComponent;

      GetUserDataStorageProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserDataStorage get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserDataStorage());
      }
    }

    /**
     * Read by both fetch-categories use cases.
     */
    private static final class GetCMSRepositoryProvider implements Provider<CMSRepository> {
      private final CommonComponent commonComponent;

      GetCMSRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CMSRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCMSRepository());
      }
    }

    /**
     * Its only consumer is cacheCategoryRepositoryImplProvider.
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
     * Consumed by the CMS-component-to-gender-categories mapper.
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
     * Supplies the repository that the feature module turns into a FlowCachedCartUseCase.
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
  }
}
