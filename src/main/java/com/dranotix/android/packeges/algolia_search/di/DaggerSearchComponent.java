/*
 * Wires the search screen's object graph from three parent components. Factory.create null-checks
 * the parents and builds SearchComponentImpl, whose constructor calls initialize once to chain
 * Provider objects. Parent-backed providers forward to getters on the common or Algonomy parent,
 * and factory-made providers combine them into use cases and finally SearchViewModel.
 * inject(SearchFragment) fills the BaseFragment members straight from the common parent and gives
 * the fragment a CoreViewModelFactory whose map holds only SearchViewModel's provider. None of
 * these providers is wrapped for reuse, so each lookup asks its source again.
 */
package com.dranotix.android.packeges.algolia_search.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.common.product.domain.use_cases.AlgonomySearchEventUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgonomySearchEventUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.UserDataStorage;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.packeges.algolia_search.data.RecentlySearchedRepositoryImpl;
import com.dranotix.android.packeges.algolia_search.data.RecentlySearchedRepositoryImpl_Factory;
import com.dranotix.android.packeges.algolia_search.domain.AddRecentlySearchedUseCase;
import com.dranotix.android.packeges.algolia_search.domain.AddRecentlySearchedUseCase_Factory;
import com.dranotix.android.packeges.algolia_search.domain.GetRecentlySearchedUseCase;
import com.dranotix.android.packeges.algolia_search.domain.GetRecentlySearchedUseCase_Factory;
import com.dranotix.android.packeges.algolia_search.domain.RemoveAllRecentlySearchedUseCase;
import com.dranotix.android.packeges.algolia_search.domain.RemoveAllRecentlySearchedUseCase_Factory;
import com.dranotix.android.packeges.algolia_search.domain.RemoveRecentlySearchedItemUseCase;
import com.dranotix.android.packeges.algolia_search.domain.RemoveRecentlySearchedItemUseCase_Factory;
import com.dranotix.android.packeges.algolia_search.ui.SearchFragment;
import com.dranotix.android.packeges.algolia_search.ui.SearchFragment_MembersInjector;
import com.dranotix.android.packeges.algolia_search.ui.SearchViewModel;
import com.dranotix.android.packeges.algolia_search.ui.SearchViewModel_Factory;
import com.dranotix.android.product_common_presentation.di.ProductCommonComponent;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no state of its own; the private constructor blocks instantiation, leaving factory() as
 * the only entry point.
 */
public final class DaggerSearchComponent {
  private DaggerSearchComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; every create() on it builds a separate
   * SearchComponentImpl with its own provider chain.
   */
  public static SearchComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SearchComponent.Factory {
    @Override
    public SearchComponent create(CommonComponent commonComponent,
        ProductCommonComponent productCommonComponent, AlgonomyComponent algonomyComponent) {
      // All three parents are checked before anything is built, so a null argument fails here with
      // a NullPointerException instead of later inside some provider's get().
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(productCommonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      return new SearchComponentImpl(commonComponent, productCommonComponent, algonomyComponent);
    }
  }

  /**
   * One instance per Factory.create call. Every Provider field below is written once in initialize
   * and only read afterwards.
   */
  private static final class SearchComponentImpl implements SearchComponent {
    private final SearchComponentImpl searchComponentImpl = this;

    /**
     * Read at call time by mapOfClassOfAndProviderOfBaseViewModel, so it has to be assigned before
     * any fragment is injected.
     */
    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<UserDataStorage> getUserDataStorageProvider;

    private Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeUseCaseProvider;

    private Provider<ProductListNavigator> getProductListNavigatorProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<DataStore<Preferences>> getDataStoreProvider;

    private Provider<RecentlySearchedRepositoryImpl> recentlySearchedRepositoryImplProvider;

    private Provider<GetRecentlySearchedUseCase> getRecentlySearchedUseCaseProvider;

    private Provider<AddRecentlySearchedUseCase> addRecentlySearchedUseCaseProvider;

    private Provider<RemoveRecentlySearchedItemUseCase> removeRecentlySearchedItemUseCaseProvider;

    private Provider<RemoveAllRecentlySearchedUseCase> removeAllRecentlySearchedUseCaseProvider;

    private Provider<AlgonomyRepository> getAlgonomyRepositoryProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<GetAndroidIdUseCase> getGetAndroidIdUseCaseProvider;

    private Provider<SharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    private Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

    private Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

    private Provider<AlgonomySearchEventUseCase> algonomySearchEventUseCaseProvider;

    /**
     * Only the common parent is kept as a field, because injectSearchFragment calls its getters
     * directly. The Algonomy parent is needed only while initialize builds its repository
     * provider.
     */
    private final CommonComponent commonComponent;

    private SearchComponentImpl(CommonComponent commonComponentParam,
        ProductCommonComponent productCommonComponentParam,
        AlgonomyComponent algonomyComponentParam) {
      this.commonComponent = commonComponentParam;
      // Runs after commonComponent is stored and fills every Provider field before the constructor
      // returns, so inject never sees an unset provider.
      initialize(commonComponentParam, productCommonComponentParam, algonomyComponentParam);
    }

    /**
     * A single-entry map keyed by SearchViewModel.class, so that is the only ViewModel class this
     * component can supply.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The raw cast lets the Provider<SearchViewModel> fit the Provider<BaseViewModel> value
      // type. Generics are erased, so nothing is checked at this point. ImmutableMap.of rejects
      // null values, so this throws if searchViewModelProvider is still null.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(SearchViewModel.class, (Provider) searchViewModelProvider);
    }

    /**
     * Creates a new map and a new CoreViewModelFactory on each call, so each injected fragment
     * gets its own factory, while all of them share searchViewModelProvider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final ProductCommonComponent productCommonComponentParam,
        final AlgonomyComponent algonomyComponentParam) {
      // Most parent-backed providers wrap the common parent; the Algonomy repository provider is
      // the only exception.
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getUserDataStorageProvider = new GetUserDataStorageProvider(commonComponentParam);
      this.getUserSelectedGenderCategoryCodeUseCaseProvider = GetUserSelectedGenderCategoryCodeUseCase_Factory.create(getUserDataStorageProvider);
      this.getProductListNavigatorProvider = new GetProductListNavigatorProvider(commonComponentParam);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      this.getDataStoreProvider = new GetDataStoreProvider(commonComponentParam);
      // One repository factory feeds all four recently-searched use cases below. Since it builds a
      // new repository on each get(), every use case instance gets its own repository over the
      // DataStore the common parent returns.
      this.recentlySearchedRepositoryImplProvider = RecentlySearchedRepositoryImpl_Factory.create(getDataStoreProvider);
      // The raw casts let Provider<RecentlySearchedRepositoryImpl> pass to these factories'
      // parameters without a compile-time type check.
      this.getRecentlySearchedUseCaseProvider = GetRecentlySearchedUseCase_Factory.create((Provider) recentlySearchedRepositoryImplProvider);
      this.addRecentlySearchedUseCaseProvider = AddRecentlySearchedUseCase_Factory.create((Provider) recentlySearchedRepositoryImplProvider);
      this.removeRecentlySearchedItemUseCaseProvider = RemoveRecentlySearchedItemUseCase_Factory.create((Provider) recentlySearchedRepositoryImplProvider);
      this.removeAllRecentlySearchedUseCaseProvider = RemoveAllRecentlySearchedUseCase_Factory.create((Provider) recentlySearchedRepositoryImplProvider);
      this.getAlgonomyRepositoryProvider = new GetAlgonomyRepositoryProvider(algonomyComponentParam);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.getGetAndroidIdUseCaseProvider = new GetGetAndroidIdUseCaseProvider(commonComponentParam);
      this.getSharedPreferencesRepositoryProvider = new GetSharedPreferencesRepositoryProvider(commonComponentParam);
      // The get and set RCS use cases share one shared-preferences provider, so both reach
      // whatever repository the common parent returns at lookup time.
      this.getAlgonomyRcsUseCaseProvider = GetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      this.setAlgonomyRcsUseCaseProvider = SetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      // Takes six providers, mixing the Algonomy repository with user, Android ID and RCS
      // dependencies from the common parent. EncryptStringUseCase_Factory.create() needs no
      // inputs.
      this.algonomySearchEventUseCaseProvider = AlgonomySearchEventUseCase_Factory.create(getAlgonomyRepositoryProvider, getUserRepositoryProvider, getGetAndroidIdUseCaseProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, EncryptStringUseCase_Factory.create());
      // Assigned last because it depends on almost every provider above. The arguments must follow
      // SearchViewModel_Factory.create's parameter order. The searcher factory is a shared
      // singleton, but it still calls the module method on every get().
      this.searchViewModelProvider = SearchViewModel_Factory.create(getRootNavigatorProvider, getUserSelectedGenderCategoryCodeUseCaseProvider, getProductListNavigatorProvider, SearchModule_Companion_ProvideAlgoliaSearcherFactory.create(), getResourceReaderProvider, getRecentlySearchedUseCaseProvider, addRecentlySearchedUseCaseProvider, removeRecentlySearchedItemUseCaseProvider, removeAllRecentlySearchedUseCaseProvider, algonomySearchEventUseCaseProvider);
    }

    /**
     * Interface entry point; the fragment returned by injectSearchFragment is not needed here and
     * is dropped.
     */
    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Sets four BaseFragment members first, then the SearchFragment-specific ViewModel factory.
     * Parent getters are called fresh at injection time rather than through the providers built in
     * initialize.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // checkNotNullFromComponent throws NullPointerException if the common parent returns null,
      // so a parent that is not fully set up fails during injection, not on first use.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // Each injection builds a new CoreViewModelFactory through coreViewModelFactory().
      SearchFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts a parent getter to the Provider interface so the factories above can depend on it.
     * The parent is called on every get(), with no caching here.
     */
    private static final class GetRootNavigatorProvider implements Provider<RootNavigator> {
      private final CommonComponent commonComponent;

      GetRootNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public RootNavigator get() {
        // A null from the parent becomes a NullPointerException at lookup time.
        return Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator());
      }
    }

    /**
     * Feeds only the gender category code use case built in initialize.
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
     * Forwarded unchanged to SearchViewModel_Factory as its third argument.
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
     * Passed straight to SearchViewModel_Factory; nothing else here reads it.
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
     * Source of the DataStore behind every RecentlySearchedRepositoryImpl this component builds.
     */
    private static final class GetDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final CommonComponent commonComponent;

      GetDataStoreProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DataStore<Preferences> get() {
        // Called each time a repository is built, which happens once per use case instance.
        return Preconditions.checkNotNullFromComponent(commonComponent.getDataStore());
      }
    }

    /**
     * Wraps the Algonomy parent; it is the one provider here that does not read the common parent.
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

    /**
     * Used only as the second input to the search event use case.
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
     * Used only as the third input to the search event use case.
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
     * Shared by the get and set RCS use case factories.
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
  }
}
