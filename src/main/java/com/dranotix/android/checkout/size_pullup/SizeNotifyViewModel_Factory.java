/*
 * Builds SizeNotifyViewModel instances from ten dependencies. create or the constructor stores one
 * Provider per constructor argument. Each get call asks every provider for a value in constructor
 * order and hands the results to newInstance, which calls the constructor. Callers that already
 * hold the dependency objects can call newInstance directly. Nothing is cached here, so every get
 * returns a new view model.
 */
package com.dranotix.android.checkout.size_pullup;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper;
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SizeNotifyViewModel_Factory implements Factory<SizeNotifyViewModel> {
  // The providers are kept unresolved, and nothing is fetched from them until get runs.
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<SizeGuideNavigator> sizeGuideNavigatorProvider;

  private final Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider;

  private final Provider<ButtonSheetProvider> buttonSheetProvider;

  private final Provider<FlowCachedCartUseCase> flowCachedCartUseCaseProvider;

  private final Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider;

  private final Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

  private final Provider<NotifyMeNavigator> notifyMeNavigatorProvider;

  // The parameter order must match newInstance and the view model constructor. Every argument has
  // a distinct generic type, so swapping two would fail to compile rather than miswire silently.
  public SizeNotifyViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider,
      Provider<ButtonSheetProvider> buttonSheetProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartUseCaseProvider,
      Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider,
      Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider,
      Provider<NotifyMeNavigator> notifyMeNavigatorProvider) {
    // These are plain assignments with no null checks, so a null provider only shows up as a
    // NullPointerException on the first get call.
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.sizeGuideNavigatorProvider = sizeGuideNavigatorProvider;
    this.productToSizePickerViewStateMapperProvider = productToSizePickerViewStateMapperProvider;
    this.buttonSheetProvider = buttonSheetProvider;
    this.flowCachedCartUseCaseProvider = flowCachedCartUseCaseProvider;
    this.algonomyAddToCartEventUseCaseProvider = algonomyAddToCartEventUseCaseProvider;
    this.addProductInterestUseCaseProvider = addProductInterestUseCaseProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.removeProductInterestUseCaseProvider = removeProductInterestUseCaseProvider;
    this.notifyMeNavigatorProvider = notifyMeNavigatorProvider;
  }

  // Each call resolves all ten providers again. Whether two view models share a navigator or a use
  // case therefore depends on each provider's own behaviour, not on this factory.
  @Override
  public SizeNotifyViewModel get() {
    return newInstance(rootNavigatorProvider.get(), sizeGuideNavigatorProvider.get(), productToSizePickerViewStateMapperProvider.get(), buttonSheetProvider.get(), flowCachedCartUseCaseProvider.get(), algonomyAddToCartEventUseCaseProvider.get(), addProductInterestUseCaseProvider.get(), isUserLoggedInUseCaseProvider.get(), removeProductInterestUseCaseProvider.get(), notifyMeNavigatorProvider.get());
  }

  // Static entry point used by the component. It does no more than the constructor.
  public static SizeNotifyViewModel_Factory create(Provider<RootNavigator> rootNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider,
      Provider<ButtonSheetProvider> buttonSheetProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartUseCaseProvider,
      Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider,
      Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider,
      Provider<NotifyMeNavigator> notifyMeNavigatorProvider) {
    return new SizeNotifyViewModel_Factory(rootNavigatorProvider, sizeGuideNavigatorProvider, productToSizePickerViewStateMapperProvider, buttonSheetProvider, flowCachedCartUseCaseProvider, algonomyAddToCartEventUseCaseProvider, addProductInterestUseCaseProvider, isUserLoggedInUseCaseProvider, removeProductInterestUseCaseProvider, notifyMeNavigatorProvider);
  }

  // Bypasses the providers entirely. The view model receives exactly the objects passed in, in the
  // same order as its constructor parameters.
  public static SizeNotifyViewModel newInstance(RootNavigator rootNavigator,
      SizeGuideNavigator sizeGuideNavigator,
      ProductToSizePickerViewStateMapper productToSizePickerViewStateMapper,
      ButtonSheetProvider buttonSheetProvider, FlowCachedCartUseCase flowCachedCartUseCase,
      AlgonomyAddToCartEventUseCase algonomyAddToCartEventUseCase,
      AddProductInterestUseCase addProductInterestUseCase,
      IsUserLoggedInUseCase isUserLoggedInUseCase,
      RemoveProductInterestUseCase removeProductInterestUseCase,
      NotifyMeNavigator notifyMeNavigator) {
    return new SizeNotifyViewModel(rootNavigator, sizeGuideNavigator, productToSizePickerViewStateMapper, buttonSheetProvider, flowCachedCartUseCase, algonomyAddToCartEventUseCase, addProductInterestUseCase, isUserLoggedInUseCase, removeProductInterestUseCase, notifyMeNavigator);
  }
}
