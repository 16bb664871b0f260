/*
 * Builds AlgoliaProductListViewModelQuickfilterCompositionFactory from five dependencies: a use
 * case reading the user's selected gender category code, the Algolia products-page use case, a
 * quick-filter state delegate, a quick-filter view-state mapper and an Algolia facet converter.
 * The providers are stored by the constructor and by create and are resolved only in get. get
 * passes them to newInstance, which runs the composition factory's constructor. Each get returns a
 * new object.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model;

import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase;
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFacetToQuickfilterDynamicItem;
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase;
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper;
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgoliaProductListViewModelQuickfilterCompositionFactory_Factory implements Factory<AlgoliaProductListViewModelQuickfilterCompositionFactory> {
  /**
   * The gender category code use case comes from the categories feature package; it is the only
   * dependency here from outside the product feature.
   */
  private final Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeUseCaseProvider;

  private final Provider<GetAlgoliaProductsPageUseCase> getAlgoliaProductsPageProvider;

  /**
   * The state delegate and the view-state mapper come from the list.presentation packages, while
   * the facet converter comes from algolia_list, so this composition draws on both.
   */
  private final Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider;

  private final Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider;

  /**
   * AlgoliaFacetToQuickfilterDynamicItem lives in the mapper package without a Mapper suffix; its
   * newInstance parameter is named item.
   */
  private final Provider<AlgoliaFacetToQuickfilterDynamicItem> algoliaFacetToQuickfilterDynamicItemProvider;

  /**
   * The constructor only stores the providers, so creating the factory resolves none of the five
   * dependencies.
   */
  public AlgoliaProductListViewModelQuickfilterCompositionFactory_Factory(
      Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeUseCaseProvider,
      Provider<GetAlgoliaProductsPageUseCase> getAlgoliaProductsPageProvider,
      Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider,
      Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider,
      Provider<AlgoliaFacetToQuickfilterDynamicItem> algoliaFacetToQuickfilterDynamicItemProvider) {
    this.getUserSelectedGenderCategoryCodeUseCaseProvider = getUserSelectedGenderCategoryCodeUseCaseProvider;
    this.getAlgoliaProductsPageProvider = getAlgoliaProductsPageProvider;
    this.updateQuickFilterStateDelegateProvider = updateQuickFilterStateDelegateProvider;
    this.quickFilterMapperProvider = quickFilterMapperProvider;
    this.algoliaFacetToQuickfilterDynamicItemProvider = algoliaFacetToQuickfilterDynamicItemProvider;
  }

  @Override
  public AlgoliaProductListViewModelQuickfilterCompositionFactory get() {
    // Resolution order is gender use case, products page, delegate, mapper, then facet item. All
    // five types differ, so a reordering fails to compile.
    return newInstance(getUserSelectedGenderCategoryCodeUseCaseProvider.get(), getAlgoliaProductsPageProvider.get(), updateQuickFilterStateDelegateProvider.get(), quickFilterMapperProvider.get(), algoliaFacetToQuickfilterDynamicItemProvider.get());
  }

  public static AlgoliaProductListViewModelQuickfilterCompositionFactory_Factory create(
      Provider<GetUserSelectedGenderCategoryCodeUseCase> getUserSelectedGenderCategoryCodeUseCaseProvider,
      Provider<GetAlgoliaProductsPageUseCase> getAlgoliaProductsPageProvider,
      Provider<UpdateQuickFilterStateDelegate> updateQuickFilterStateDelegateProvider,
      Provider<QuickFilterToViewStateMapper> quickFilterMapperProvider,
      Provider<AlgoliaFacetToQuickfilterDynamicItem> algoliaFacetToQuickfilterDynamicItemProvider) {
    // Same as calling the constructor directly; it exists so callers can obtain the factory
    // through a static method.
    return new AlgoliaProductListViewModelQuickfilterCompositionFactory_Factory(getUserSelectedGenderCategoryCodeUseCaseProvider, getAlgoliaProductsPageProvider, updateQuickFilterStateDelegateProvider, quickFilterMapperProvider, algoliaFacetToQuickfilterDynamicItemProvider);
  }

  /**
   * The parameters named delegate, mapper and item are the state delegate, the view-state mapper
   * and the facet converter respectively.
   */
  public static AlgoliaProductListViewModelQuickfilterCompositionFactory newInstance(
      GetUserSelectedGenderCategoryCodeUseCase getUserSelectedGenderCategoryCode,
      GetAlgoliaProductsPageUseCase getAlgoliaProductsPage,
      UpdateQuickFilterStateDelegate delegate, QuickFilterToViewStateMapper mapper,
      AlgoliaFacetToQuickfilterDynamicItem item) {
    return new AlgoliaProductListViewModelQuickfilterCompositionFactory(getUserSelectedGenderCategoryCode, getAlgoliaProductsPage, delegate, mapper, item);
  }
}
