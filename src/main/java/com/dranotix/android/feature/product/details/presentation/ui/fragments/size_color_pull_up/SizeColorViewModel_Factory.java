/*
 * Builds SizeColorViewModel objects from fourteen providers: navigators, view-state mappers, cart
 * and product-interest use cases, the add-to-bag delegate and an analytics sender. The
 * constructor, or the static create, only stores the providers. Each call to get() pulls one value
 * from every provider and passes them to newInstance, which calls the view model's constructor.
 * All fourteen dependency types differ, so if one of the four parameter lists is reordered against
 * the view model's constructor, the code fails to compile rather than swapping arguments silently.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up;

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsByColorUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate;
import com.dranotix.android.common_presentation.mappers.color.ProductToColorPickerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper;
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider;
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSender;
import com.dranotix.android.feature.product.details.presentation.mapper.SizeColorPopUpViewStateMapper;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SizeColorViewModel_Factory implements Factory<SizeColorViewModel> {
  /**
   * Providers are kept instead of resolved values, so each get() resolves every dependency again.
   * Whether two view models share the same navigator or use case depends on how the matching
   * binding is scoped.
   */
  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<SizeGuideNavigator> sizeGuideNavigatorProvider;

  private final Provider<ProductToColorPickerViewStateMapper> productToColorPickerViewStateMapperProvider;

  private final Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider;

  private final Provider<SizeColorPopUpViewStateMapper> sizeColorPopUpViewStateMapperProvider;

  private final Provider<ButtonSheetProvider> buttonSheetProvider;

  private final Provider<FlowCachedCartUseCase> flowCachedCartProvider;

  private final Provider<AddToBagDelegate> addToBagDelegateProvider;

  private final Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider;

  private final Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider;

  private final Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

  private final Provider<GetProductInterestsByColorUseCase> getProductInterestsByColorUseCaseProvider;

  private final Provider<NotifyMeNavigator> notifyMeNavigatorProvider;

  private final Provider<ProductDetailAnalyticsSender> analyticsSenderProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public SizeColorViewModel_Factory(Provider<RootNavigator> rootNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductToColorPickerViewStateMapper> productToColorPickerViewStateMapperProvider,
      Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider,
      Provider<SizeColorPopUpViewStateMapper> sizeColorPopUpViewStateMapperProvider,
      Provider<ButtonSheetProvider> buttonSheetProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<AddToBagDelegate> addToBagDelegateProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider,
      Provider<GetProductInterestsByColorUseCase> getProductInterestsByColorUseCaseProvider,
      Provider<NotifyMeNavigator> notifyMeNavigatorProvider,
      Provider<ProductDetailAnalyticsSender> analyticsSenderProvider) {
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.sizeGuideNavigatorProvider = sizeGuideNavigatorProvider;
    this.productToColorPickerViewStateMapperProvider = productToColorPickerViewStateMapperProvider;
    this.productToSizePickerViewStateMapperProvider = productToSizePickerViewStateMapperProvider;
    this.sizeColorPopUpViewStateMapperProvider = sizeColorPopUpViewStateMapperProvider;
    this.buttonSheetProvider = buttonSheetProvider;
    this.flowCachedCartProvider = flowCachedCartProvider;
    this.addToBagDelegateProvider = addToBagDelegateProvider;
    this.isUserLoggedInUseCaseProvider = isUserLoggedInUseCaseProvider;
    this.addProductInterestUseCaseProvider = addProductInterestUseCaseProvider;
    this.removeProductInterestUseCaseProvider = removeProductInterestUseCaseProvider;
    this.getProductInterestsByColorUseCaseProvider = getProductInterestsByColorUseCaseProvider;
    this.notifyMeNavigatorProvider = notifyMeNavigatorProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public SizeColorViewModel get() {
    // Calls the fourteen providers in parameter order, then constructs the view model. If any
    // provider throws, the exception propagates and no view model is returned. Two calls yield two
    // distinct SizeColorViewModel objects, because newInstance always uses new.
    return newInstance(rootNavigatorProvider.get(), sizeGuideNavigatorProvider.get(), productToColorPickerViewStateMapperProvider.get(), productToSizePickerViewStateMapperProvider.get(), sizeColorPopUpViewStateMapperProvider.get(), buttonSheetProvider.get(), flowCachedCartProvider.get(), addToBagDelegateProvider.get(), isUserLoggedInUseCaseProvider.get(), addProductInterestUseCaseProvider.get(), removeProductInterestUseCaseProvider.get(), getProductInterestsByColorUseCaseProvider.get(), notifyMeNavigatorProvider.get(), analyticsSenderProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each call returns a new factory, unlike the
   * parameterless factories that hand back one shared holder instance.
   */
  public static SizeColorViewModel_Factory create(Provider<RootNavigator> rootNavigatorProvider,
      Provider<SizeGuideNavigator> sizeGuideNavigatorProvider,
      Provider<ProductToColorPickerViewStateMapper> productToColorPickerViewStateMapperProvider,
      Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider,
      Provider<SizeColorPopUpViewStateMapper> sizeColorPopUpViewStateMapperProvider,
      Provider<ButtonSheetProvider> buttonSheetProvider,
      Provider<FlowCachedCartUseCase> flowCachedCartProvider,
      Provider<AddToBagDelegate> addToBagDelegateProvider,
      Provider<IsUserLoggedInUseCase> isUserLoggedInUseCaseProvider,
      Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider,
      Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider,
      Provider<GetProductInterestsByColorUseCase> getProductInterestsByColorUseCaseProvider,
      Provider<NotifyMeNavigator> notifyMeNavigatorProvider,
      Provider<ProductDetailAnalyticsSender> analyticsSenderProvider) {
    return new SizeColorViewModel_Factory(rootNavigatorProvider, sizeGuideNavigatorProvider, productToColorPickerViewStateMapperProvider, productToSizePickerViewStateMapperProvider, sizeColorPopUpViewStateMapperProvider, buttonSheetProvider, flowCachedCartProvider, addToBagDelegateProvider, isUserLoggedInUseCaseProvider, addProductInterestUseCaseProvider, removeProductInterestUseCaseProvider, getProductInterestsByColorUseCaseProvider, notifyMeNavigatorProvider, analyticsSenderProvider);
  }

  /**
   * Lets code that already holds the fourteen dependencies build the view model without going
   * through providers. Its parameter order mirrors the view model's constructor exactly.
   */
  public static SizeColorViewModel newInstance(RootNavigator rootNavigator,
      SizeGuideNavigator sizeGuideNavigator,
      ProductToColorPickerViewStateMapper productToColorPickerViewStateMapper,
      ProductToSizePickerViewStateMapper productToSizePickerViewStateMapper,
      SizeColorPopUpViewStateMapper sizeColorPopUpViewStateMapper,
      ButtonSheetProvider buttonSheetProvider, FlowCachedCartUseCase flowCachedCart,
      AddToBagDelegate addToBagDelegate, IsUserLoggedInUseCase isUserLoggedInUseCase,
      AddProductInterestUseCase addProductInterestUseCase,
      RemoveProductInterestUseCase removeProductInterestUseCase,
      GetProductInterestsByColorUseCase getProductInterestsByColorUseCase,
      NotifyMeNavigator notifyMeNavigator, ProductDetailAnalyticsSender analyticsSender) {
    return new SizeColorViewModel(rootNavigator, sizeGuideNavigator, productToColorPickerViewStateMapper, productToSizePickerViewStateMapper, sizeColorPopUpViewStateMapper, buttonSheetProvider, flowCachedCart, addToBagDelegate, isUserLoggedInUseCase, addProductInterestUseCase, removeProductInterestUseCase, getProductInterestsByColorUseCase, notifyMeNavigator, analyticsSender);
  }
}
