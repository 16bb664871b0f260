/*
 * Builds CategoriesPageViewModel for Dagger from nine dependencies: two navigation objects, get
 * and set use cases for the selected gender code, two UI mappers, two category-fetch use cases and
 * a cached-cart flow use case. The constructor or create stores one Provider for each dependency.
 * Each get call resolves all nine providers and passes the results, in a fixed positional order,
 * to newInstance, which calls the view model constructor. Nothing is cached here, so whether a
 * dependency is shared between view models depends only on the scope behind each provider.
 */
package com.dranotix.android.feature.categories.page.presentation.viewmodel;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.feature.categories.page.domain.CacheFirstFetchCategoriesUseCase;
import com.dranotix.android.feature.categories.page.domain.FetchUpdatedCategoriesUseCase;
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.feature.categories.page.domain.SetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageNavigation;
import com.dranotix.android.feature.categories.page.presentation.mapper.CategoryToCategoryUiEntityMapper;
import com.dranotix.android.feature.categories.page.presentation.mapper.GenderIndicationToGenderUiEntityMapper;
import com.dranotix.android.navigation.RootNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The class holds providers rather than resolved objects, so dependencies are fetched at each get
 * instead of when the factory is built.
 */
public final class CategoriesPageViewModel_Factory implements Factory<CategoriesPageViewModel> {
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<CategoriesPageNavigation> categoriesPageNavigationProvider;

  private final Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeProvider;

  private final Provider<SetUserSelectedGenderCategoryCodeUseCase> setUserSelectedGenderCategoryCodeProvider;

  private final Provider<GenderIndicationToGenderUiEntityMapper> genderIndicationToGenderUiEntityMapperProvider;

  private final Provider<CategoryToCategoryUiEntityMapper> categoryToCategoryUiEntityMapperProvider;

  private final Provider<CacheFirstFetchCategoriesUseCase> cacheFirstFetchCategoriesProvider;

  private final Provider<FetchUpdatedCategoriesUseCase> fetchUpdatedCategoriesProvider;

  private final Provider<FlowCachedCartUseCase> flowCachedCartProvider;

  /**
   * The constructor, create and newInstance take the dependencies in the same order. Every type is
   * distinct, so a misordered call fails to compile rather than wiring the wrong object into a
   * slot.
   */
  public CategoriesPageViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<CategoriesPageNavigation> categoriesPageNavigationProvider,
      Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeProvider,
      Provider<SetUserSelectedGenderCategoryCodeUseCase> setUserSelectedGenderCategoryCodeProvider,
      Provider<GenderIndicationToGenderUiEntityMapper> genderIndicationToGenderUiEntityMapperProvider,
      Provider<CategoryToCategoryUiEntityMapper> categoryToCategoryUiEntityMapperProvider,
      Provider<CacheFirstFetchCategoriesUseCase> cacheFirstFetchCategoriesProvider,
      Provider<FetchUpdatedCategoriesUseCase> fetchUpdatedCategoriesProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.categoriesPageNavigationProvider = categoriesPageNavigationProvider;
    this.getUserSelectedGenderCategoryCodeProvider = getUserSelectedGenderCategoryCodeProvider;
    this.setUserSelectedGenderCategoryCodeProvider = setUserSelectedGenderCategoryCodeProvider;
    this.genderIndicationToGenderUiEntityMapperProvider = genderIndicationToGenderUiEntityMapperProvider;
    this.categoryToCategoryUiEntityMapperProvider = categoryToCategoryUiEntityMapperProvider;
    this.cacheFirstFetchCategoriesProvider = cacheFirstFetchCategoriesProvider;
    this.fetchUpdatedCategoriesProvider = fetchUpdatedCategoriesProvider;
    this.flowCachedCartProvider = flowCachedCartProvider;
  }

  @Override
  public CategoriesPageViewModel get() {
    // Each call resolves every provider again and builds a new view model. Java evaluates the
    // arguments left to right, so the root navigator is fetched first and the cart flow last. If
    // any provider throws, no view model is produced.
    return newInstance(rootNavigatorProvider.get(), categoriesPageNavigationProvider.get(), getUserSelectedGenderCategoryCodeProvider.get(), setUserSelectedGenderCategoryCodeProvider.get(), genderIndicationToGenderUiEntityMapperProvider.get(), categoryToCategoryUiEntityMapperProvider.get(), cacheFirstFetchCategoriesProvider.get(), fetchUpdatedCategoriesProvider.get(), flowCachedCartProvider.get());
  }

  /**
   * This is the static entry point used by the wiring code. It behaves the same as the constructor
   * and keeps no reference to the factory it returns.
   */
  public static CategoriesPageViewModel_Factory create(
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<CategoriesPageNavigation> categoriesPageNavigationProvider,
      Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeProvider,
      Provider<SetUserSelectedGenderCategoryCodeUseCase> setUserSelectedGenderCategoryCodeProvider,
      Provider<GenderIndicationToGenderUiEntityMapper> genderIndicationToGenderUiEntityMapperProvider,
      Provider<CategoryToCategoryUiEntityMapper> categoryToCategoryUiEntityMapperProvider,
      Provider<CacheFirstFetchCategoriesUseCase> cacheFirstFetchCategoriesProvider,
      Provider<FetchUpdatedCategoriesUseCase> fetchUpdatedCategoriesProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider) {
    return new CategoriesPageViewModel_Factory(rootNavigatorProvider, categoriesPageNavigationProvider, getUserSelectedGenderCategoryCodeProvider, setUserSelectedGenderCategoryCodeProvider, genderIndicationToGenderUiEntityMapperProvider, categoryToCategoryUiEntityMapperProvider, cacheFirstFetchCategoriesProvider, fetchUpdatedCategoriesProvider, flowCachedCartProvider);
  }

  /**
   * Builds the view model from objects that are already resolved, bypassing the providers, for
   * callers that already hold every dependency.
   */
  public static CategoriesPageViewModel newInstance(RootNavigator rootNavigator,
      CategoriesPageNavigation categoriesPageNavigation,
      GetUserSelectedGenderCategoryCodeUseCase getUserSelectedGenderCategoryCodeUseCase,
      SetUserSelectedGenderCategoryCodeUseCase setUserSelectedGenderCategoryCodeUseCase,
      GenderIndicationToGenderUiEntityMapper genderIndicationToGenderUiEntityMapper,
      CategoryToCategoryUiEntityMapper categoryToCategoryUiEntityMapper,
      CacheFirstFetchCategoriesUseCase cacheFirstFetchCategoriesUseCase,
      FetchUpdatedCategoriesUseCase fetchUpdatedCategoriesUseCase,
      FlowCachedCartUseCase flowCachedCartUseCase) {
    // The argument order mirrors the view model constructor's parameter list, so reordering that
    // constructor requires the same change here.
    return new CategoriesPageViewModel(rootNavigator, categoriesPageNavigation, getUserSelectedGenderCategoryCodeUseCase, setUserSelectedGenderCategoryCodeUseCase, genderIndicationToGenderUiEntityMapper, categoryToCategoryUiEntityMapper, cacheFirstFetchCategoriesUseCase, fetchUpdatedCategoriesUseCase, flowCachedCartUseCase);
  }
}
