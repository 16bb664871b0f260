/*
 * Assembles AlgonomyGridDelegateImpl for dependency injection from four suppliers: Algonomy
 * placement lookup, product search by Algonomy ids, a ComponentMapper and a ProductParamsDelegate.
 * create and the constructor only store the suppliers. get resolves each of them once per call and
 * passes the results to newInstance, which calls the delegate's constructor.
 */
package com.dranotix.android.common_presentation.delegates.algonomy;

import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyPlacementsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByAlgonomyIdsUseCase;
import com.dranotix.android.common_domain.mappers.ComponentMapper;
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlgonomyGridDelegateImpl_Factory implements Factory<AlgonomyGridDelegateImpl> {
  /**
   * Supplies the GetAlgonomyPlacementsUseCase that becomes the delegate's first constructor
   * argument.
   */
  private final Provider<GetAlgonomyPlacementsUseCase> getAlgonomyPlacementListProvider;

  private final Provider<SearchProductsByAlgonomyIdsUseCase> searchProductsByAlgonomyIdsProvider;

  private final Provider<ComponentMapper> componentMapperProvider;

  private final Provider<ProductParamsDelegate> productParamsDelegateProvider;

  public AlgonomyGridDelegateImpl_Factory(
      Provider<GetAlgonomyPlacementsUseCase> getAlgonomyPlacementListProvider,
      Provider<SearchProductsByAlgonomyIdsUseCase> searchProductsByAlgonomyIdsProvider,
      Provider<ComponentMapper> componentMapperProvider,
      Provider<ProductParamsDelegate> productParamsDelegateProvider) {
    this.getAlgonomyPlacementListProvider = getAlgonomyPlacementListProvider;
    this.searchProductsByAlgonomyIdsProvider = searchProductsByAlgonomyIdsProvider;
    this.componentMapperProvider = componentMapperProvider;
    this.productParamsDelegateProvider = productParamsDelegateProvider;
  }

  @Override
  public AlgonomyGridDelegateImpl get() {
    // Each supplier is read in the order the delegate's constructor expects; all four types
    // differ, so any reordering here fails to compile. Every call builds a fresh delegate.
    return newInstance(getAlgonomyPlacementListProvider.get(), searchProductsByAlgonomyIdsProvider.get(), componentMapperProvider.get(), productParamsDelegateProvider.get());
  }

  public static AlgonomyGridDelegateImpl_Factory create(
      Provider<GetAlgonomyPlacementsUseCase> getAlgonomyPlacementListProvider,
      Provider<SearchProductsByAlgonomyIdsUseCase> searchProductsByAlgonomyIdsProvider,
      Provider<ComponentMapper> componentMapperProvider,
      Provider<ProductParamsDelegate> productParamsDelegateProvider) {
    return new AlgonomyGridDelegateImpl_Factory(getAlgonomyPlacementListProvider, searchProductsByAlgonomyIdsProvider, componentMapperProvider, productParamsDelegateProvider);
  }

  /**
   * Usable without suppliers, for example from a component that already holds the four
   * dependencies; it adds no null checks of its own.
   */
  public static AlgonomyGridDelegateImpl newInstance(
      GetAlgonomyPlacementsUseCase getAlgonomyPlacementList,
      SearchProductsByAlgonomyIdsUseCase searchProductsByAlgonomyIds, ComponentMapper componentMapper,
      ProductParamsDelegate productParamsDelegate) {
    return new AlgonomyGridDelegateImpl(getAlgonomyPlacementList, searchProductsByAlgonomyIds, componentMapper, productParamsDelegate);
  }
}
