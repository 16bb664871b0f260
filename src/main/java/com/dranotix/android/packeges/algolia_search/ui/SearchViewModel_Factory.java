/*
 * Creates SearchViewModel objects from ten dependencies: two navigators, a
 * GetUserSelectedGenderCategoryCodeUseCase, an Algolia HitsSearcher, a ResourceReader, the four
 * recently-searched use cases from the domain package and an AlgonomySearchEventUseCase. The
 * factory holds one Provider per dependency; get() pulls a value from each and passes them to
 * newInstance, which calls the SearchViewModel constructor. create and the public constructor only
 * store the providers, so dependencies are resolved when get() is called, not when the factory is
 * built.
 */
package com.dranotix.android.packeges.algolia_search.ui;

import com.algolia.instantsearch.searcher.hits.HitsSearcher;
import com.dranotix.android.common.product.domain.use_cases.AlgonomySearchEventUseCase;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.product.ProductListNavigator;
import com.dranotix.android.packeges.algolia_search.domain.AddRecentlySearchedUseCase;
import com.dranotix.android.packeges.algolia_search.domain.GetRecentlySearchedUseCase;
import com.dranotix.android.packeges.algolia_search.domain.RemoveAllRecentlySearchedUseCase;
import com.dranotix.android.packeges.algolia_search.domain.RemoveRecentlySearchedItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeProvider;

  private final Provider<ProductListNavigator> productListNavigatorProvider;

  /**
   * HitsSearcher comes from the Algolia InstantSearch library; this factory does not configure it,
   * so its index and query settings depend entirely on whatever binding backs this provider.
   */
  private final Provider<HitsSearcher> searcherProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  /**
   * Each of the next four providers supplies a use case whose own factory in the domain package
   * takes a RecentlySearchedRepository provider.
   */
  private final Provider<GetRecentlySearchedUseCase> getRecentlySearchedUseCaseProvider;

  private final Provider<AddRecentlySearchedUseCase> addRecentlySearchedUseCaseProvider;

  private final Provider<RemoveRecentlySearchedItemUseCase> removeRecentlySearchedItemUseCaseProvider;

  private final Provider<RemoveAllRecentlySearchedUseCase> removeAllRecentlySearchedUseCaseProvider;

  private final Provider<AlgonomySearchEventUseCase> algonomySearchEventUseCaseProvider;

  public SearchViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<HitsSearcher> searcherProvider, Provider<ResourceReader> resourceReaderProvider,
      Provider<GetRecentlySearchedUseCase> getRecentlySearchedUseCaseProvider,
      Provider<AddRecentlySearchedUseCase> addRecentlySearchedUseCaseProvider,
      Provider<RemoveRecentlySearchedItemUseCase> removeRecentlySearchedItemUseCaseProvider,
      Provider<RemoveAllRecentlySearchedUseCase> removeAllRecentlySearchedUseCaseProvider,
      Provider<AlgonomySearchEventUseCase> algonomySearchEventUseCaseProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.getUserSelectedGenderCategoryCodeProvider = getUserSelectedGenderCategoryCodeProvider;
    this.productListNavigatorProvider = productListNavigatorProvider;
    this.searcherProvider = searcherProvider;
    this.resourceReaderProvider = resourceReaderProvider;
    this.getRecentlySearchedUseCaseProvider = getRecentlySearchedUseCaseProvider;
    this.addRecentlySearchedUseCaseProvider = addRecentlySearchedUseCaseProvider;
    this.removeRecentlySearchedItemUseCaseProvider = removeRecentlySearchedItemUseCaseProvider;
    this.removeAllRecentlySearchedUseCaseProvider = removeAllRecentlySearchedUseCaseProvider;
    this.algonomySearchEventUseCaseProvider = algonomySearchEventUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // Arguments are positional, so their order here must match newInstance's parameter list
    // exactly. Each of the ten providers is asked once per call, and every call constructs a new
    // SearchViewModel, so callers wanting a shared instance must cache it themselves.
    return newInstance(rootNavigatorProvider.get(), getUserSelectedGenderCategoryCodeProvider.get(), productListNavigatorProvider.get(), searcherProvider.get(), resourceReaderProvider.get(), getRecentlySearchedUseCaseProvider.get(), addRecentlySearchedUseCaseProvider.get(), removeRecentlySearchedItemUseCaseProvider.get(), removeAllRecentlySearchedUseCaseProvider.get(), algonomySearchEventUseCaseProvider.get());
  }

  /**
   * Static entry point taking the same ten providers as the constructor; since it only stores
   * them, a provider that cannot yet supply a value causes no failure until get() is called.
   */
  public static SearchViewModel_Factory create(Provider<RootNavigator> rootNavigatorProvider,
      Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeProvider,
      Provider<ProductListNavigator> productListNavigatorProvider,
      Provider<HitsSearcher> searcherProvider, Provider<ResourceReader> resourceReaderProvider,
      Provider<GetRecentlySearchedUseCase> getRecentlySearchedUseCaseProvider,
      Provider<AddRecentlySearchedUseCase> addRecentlySearchedUseCaseProvider,
      Provider<RemoveRecentlySearchedItemUseCase> removeRecentlySearchedItemUseCaseProvider,
      Provider<RemoveAllRecentlySearchedUseCase> removeAllRecentlySearchedUseCaseProvider,
      Provider<AlgonomySearchEventUseCase> algonomySearchEventUseCaseProvider) {
    return new SearchViewModel_Factory(rootNavigatorProvider, getUserSelectedGenderCategoryCodeProvider, productListNavigatorProvider, searcherProvider, resourceReaderProvider, getRecentlySearchedUseCaseProvider, addRecentlySearchedUseCaseProvider, removeRecentlySearchedItemUseCaseProvider, removeAllRecentlySearchedUseCaseProvider, algonomySearchEventUseCaseProvider);
  }

  /**
   * Builds a SearchViewModel from ready values, bypassing the providers; get() goes through here,
   * so any change to the SearchViewModel constructor's parameters has to be mirrored in this
   * method, in get(), in create and in the constructor.
   */
  public static SearchViewModel newInstance(RootNavigator rootNavigator,
      GetUserSelectedGenderCategoryCodeUseCase getUserSelectedGenderCategoryCodeUseCase,
      ProductListNavigator productListNavigator, HitsSearcher searcher,
      ResourceReader resourceReader, GetRecentlySearchedUseCase getRecentlySearchedUseCase,
      AddRecentlySearchedUseCase addRecentlySearchedUseCase,
      RemoveRecentlySearchedItemUseCase removeRecentlySearchedItemUseCase,
      RemoveAllRecentlySearchedUseCase removeAllRecentlySearchedUseCase,
      AlgonomySearchEventUseCase algonomySearchEventUseCase) {
    return new SearchViewModel(rootNavigator, getUserSelectedGenderCategoryCodeUseCase, productListNavigator, searcher, resourceReader, getRecentlySearchedUseCase, addRecentlySearchedUseCase, removeRecentlySearchedItemUseCase, removeAllRecentlySearchedUseCase, algonomySearchEventUseCase);
  }
}
