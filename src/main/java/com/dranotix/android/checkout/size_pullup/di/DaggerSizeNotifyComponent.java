/*
 * Wires the size-notify screen. A factory takes a CommonComponent and an AlgonomyComponent,
 * null-checks both and builds the component implementation. The implementation's initialize links
 * a Provider for SizeNotifyViewModel to its chain of dependencies. Navigators and repositories are
 * fetched lazily from the two parent components through small adapter providers, while mappers,
 * button providers and use cases are built through their own factories. inject then gives the
 * fragment a CoreViewModelFactory whose map holds only the SizeNotifyViewModel provider. No
 * provider here is scoped, so every view model request rebuilds the whole tree below it, apart
 * from what the parent components return.
 */
package com.dranotix.android.checkout.size_pullup.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase;
import com.dranotix.android.checkout.size_pullup.SizeNotifyBottomSheetFragment;
import com.dranotix.android.checkout.size_pullup.SizeNotifyBottomSheetFragment_MembersInjector;
import com.dranotix.android.checkout.size_pullup.SizeNotifyViewModel;
import com.dranotix.android.checkout.size_pullup.SizeNotifyViewModel_Factory;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase;
import com.dranotix.android.common.product.domain.use_cases.AlgonomyAddToCartEventUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase;
import com.dranotix.android.common.product.domain.use_cases.SetAlgonomyRcsUseCase_Factory;
import com.dranotix.android.common_domain.repositories.AlgonomyRepository;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.ProductNotificationRepository;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.EncryptStringUseCase_Factory;
import com.dranotix.android.common_domain.usecases.GetAndroidIdUseCase;
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyComponent;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper;
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper_Factory;
import com.dranotix.android.common_presentation.mappers.product.ProductToVariantOptionMapper_Factory;
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider;
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider_Factory;
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider;
import com.dranotix.android.common_presentation.providers.ButtonSheetProvider_Factory;
import com.dranotix.android.common_presentation.providers.FullNameLowStockTextProvider;
import com.dranotix.android.common_presentation.providers.FullNameLowStockTextProvider_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator;
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase_Factory;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase;
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSizeNotifyComponent {
  // Private constructor; the class is used only through factory().
  private DaggerSizeNotifyComponent() {
  }

  // Returns a new stateless Factory on each call, so components created from it share nothing with
  // each other.
  public static SizeNotifyComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SizeNotifyComponent.Factory {
    @Override
    public SizeNotifyComponent create(CommonComponent commonComponent,
        AlgonomyComponent algonomyComponent) {
      // Both parents are checked at creation. A missing component therefore fails here, not later
      // when some provider in the view model graph is first used.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(algonomyComponent);
      return new SizeNotifyComponentImpl(commonComponent, algonomyComponent);
    }
  }

  private static final class SizeNotifyComponentImpl implements SizeNotifyComponent {
    private final SizeNotifyComponentImpl sizeNotifyComponentImpl = this;

    /**
     * Every provider field is assigned once in initialize and only read afterwards. The fields
     * stay null until the constructor's initialize call returns.
     */
    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<SizeGuideNavigator> getSizeGuideNavigatorProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<FullNameLowStockTextProvider> fullNameLowStockTextProvider;

    private Provider<ProductToSizePickerViewStateMapper> productToSizePickerViewStateMapperProvider;

    private Provider<AddToBagButtonProvider> addToBagButtonProvider;

    private Provider<ButtonSheetProvider> buttonSheetProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<FlowCachedCartUseCase> provideFlowCachedCartUseCaseProvider;

    private Provider<AlgonomyRepository> getAlgonomyRepositoryProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<GetAndroidIdUseCase> getGetAndroidIdUseCaseProvider;

    private Provider<SharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    private Provider<GetAlgonomyRcsUseCase> getAlgonomyRcsUseCaseProvider;

    private Provider<SetAlgonomyRcsUseCase> setAlgonomyRcsUseCaseProvider;

    private Provider<AlgonomyAddToCartEventUseCase> algonomyAddToCartEventUseCaseProvider;

    private Provider<ProductNotificationRepository> getProductNotificationRepositoryProvider;

    private Provider<AddProductInterestUseCase> addProductInterestUseCaseProvider;

    private Provider<IsUserLoggedInUseCase> getIsUserLoggedInUseCaseProvider;

    private Provider<RemoveProductInterestUseCase> removeProductInterestUseCaseProvider;

    private Provider<NotifyMeNavigator> getNotifyMeNavigatorProvider;

    private Provider<SizeNotifyViewModel> sizeNotifyViewModelProvider;

    private SizeNotifyComponentImpl(CommonComponent commonComponentParam,
        AlgonomyComponent algonomyComponentParam) {

      // initialize must complete before inject, because coreViewModelFactory reads
      // sizeNotifyViewModelProvider. Calling it from the constructor guarantees that order.
      initialize(commonComponentParam, algonomyComponentParam);

    }

    /**
     * The map has a single entry, so the resulting CoreViewModelFactory knows only
     * SizeNotifyViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The raw Provider cast lets a Provider<SizeNotifyViewModel> sit where a
      // Provider<BaseViewModel> is declared. Because of erasure the value type is not checked at
      // runtime, so this relies on SizeNotifyViewModel being usable as a BaseViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(SizeNotifyViewModel.class, ((Provider) (sizeNotifyViewModelProvider)));
    }

    /**
     * A new map and factory are built on every call, so each injected fragment gets its own
     * CoreViewModelFactory instance.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters here: every provider passed into a create call must already be assigned. For
     * example, getResourceReaderProvider is set before the three factories that take it, and
     * sizeNotifyViewModelProvider is built last from ten of the fields above. Moving a line above
     * its inputs would hand null to a factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final AlgonomyComponent algonomyComponentParam) {
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponentParam);
      this.getSizeGuideNavigatorProvider = new GetSizeGuideNavigatorProvider(commonComponentParam);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      this.fullNameLowStockTextProvider = FullNameLowStockTextProvider_Factory.create(getResourceReaderProvider);
      // The raw cast adapts fullNameLowStockTextProvider's generic type to what the mapper factory
      // declares. ProductToVariantOptionMapper_Factory.create takes no providers from this
      // component.
      this.productToSizePickerViewStateMapperProvider = ProductToSizePickerViewStateMapper_Factory.create(getResourceReaderProvider, (Provider) fullNameLowStockTextProvider, ProductToVariantOptionMapper_Factory.create());
      // The check-product-in-cart factory returned by create is one shared instance, but it asks
      // the module for a use case on every get. Whether the add-to-bag and button-sheet providers
      // see the same use case object therefore depends on what the module returns.
      this.addToBagButtonProvider = AddToBagButtonProvider_Factory.create(getResourceReaderProvider, SizeNotifyModule_Companion_ProvideCheckProductInCartUseCaseFactory.create(), SizeNotifyModule_Companion_ProvideCheckSelectedVariantOptionUseCaseFactory.create());
      // Needs addToBagButtonProvider from the line above, so the two assignments cannot be
      // swapped.
      this.buttonSheetProvider = ButtonSheetProvider_Factory.create(getResourceReaderProvider, SizeNotifyModule_Companion_ProvideCheckProductInCartUseCaseFactory.create(), addToBagButtonProvider, SizeNotifyModule_Companion_ProvideCheckSelectedVariantOptionUseCaseFactory.create());
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponentParam);
      this.provideFlowCachedCartUseCaseProvider = SizeNotifyModule_Companion_ProvideFlowCachedCartUseCaseFactory.create(getCartRepositoryProvider);
      // Only the Algonomy repository comes from algonomyComponentParam; every other adapter reads
      // commonComponentParam.
      this.getAlgonomyRepositoryProvider = new GetAlgonomyRepositoryProvider(algonomyComponentParam);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      this.getGetAndroidIdUseCaseProvider = new GetGetAndroidIdUseCaseProvider(commonComponentParam);
      this.getSharedPreferencesRepositoryProvider = new GetSharedPreferencesRepositoryProvider(commonComponentParam);
      // The get and set use cases share one shared-preferences provider, but that provider asks
      // the parent component again on each get.
      this.getAlgonomyRcsUseCaseProvider = GetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      this.setAlgonomyRcsUseCaseProvider = SetAlgonomyRcsUseCase_Factory.create(getSharedPreferencesRepositoryProvider);
      // EncryptStringUseCase_Factory.create takes no providers from this component, unlike the
      // five other inputs here.
      this.algonomyAddToCartEventUseCaseProvider = AlgonomyAddToCartEventUseCase_Factory.create(getAlgonomyRepositoryProvider, getUserRepositoryProvider, getGetAndroidIdUseCaseProvider, getAlgonomyRcsUseCaseProvider, setAlgonomyRcsUseCaseProvider, EncryptStringUseCase_Factory.create());
      this.getProductNotificationRepositoryProvider = new GetProductNotificationRepositoryProvider(commonComponentParam);
      // The add-interest and remove-interest use cases are both fed from the same
      // notification-repository provider.
      this.addProductInterestUseCaseProvider = AddProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.getIsUserLoggedInUseCaseProvider = new GetIsUserLoggedInUseCaseProvider(commonComponentParam);
      this.removeProductInterestUseCaseProvider = RemoveProductInterestUseCase_Factory.create(getProductNotificationRepositoryProvider);
      this.getNotifyMeNavigatorProvider = new GetNotifyMeNavigatorProvider(commonComponentParam);
      // The argument order mirrors SizeNotifyViewModel_Factory.create. This is the single provider
      // placed in the view model map.
      this.sizeNotifyViewModelProvider = SizeNotifyViewModel_Factory.create(getRootNavigatorProvider, getSizeGuideNavigatorProvider, productToSizePickerViewStateMapperProvider, buttonSheetProvider, provideFlowCachedCartUseCaseProvider, algonomyAddToCartEventUseCaseProvider, addProductInterestUseCaseProvider, getIsUserLoggedInUseCaseProvider, removeProductInterestUseCaseProvider, getNotifyMeNavigatorProvider);
    }

    /**
     * Sets only the fragment's viewModelProvider field, using a fresh CoreViewModelFactory for
     * each call.
     */
    @Override
    public void inject(SizeNotifyBottomSheetFragment fragment) {
      injectSizeNotifyBottomSheetFragment(fragment);
    }

    private SizeNotifyBottomSheetFragment injectSizeNotifyBottomSheetFragment(
        SizeNotifyBottomSheetFragment instance) {
      // Passing an already built factory to the static injector avoids creating a MembersInjector
      // and a Provider wrapper for it.
      SizeNotifyBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Each adapter below defers to its parent component on every get and wraps the result in
     * checkNotNullFromComponent, which throws a NullPointerException if the parent returns null.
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

    private static final class GetSizeGuideNavigatorProvider implements Provider<SizeGuideNavigator> {
      private final CommonComponent commonComponent;

      GetSizeGuideNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public SizeGuideNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getSizeGuideNavigator());
      }
    }

    /**
     * Shared by the low-stock text provider, the size-picker mapper, the add-to-bag provider and
     * the button-sheet provider, so each of those get calls queries CommonComponent again.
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

    /**
     * The only adapter that holds the AlgonomyComponent instead of CommonComponent.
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

    private static final class GetProductNotificationRepositoryProvider implements Provider<ProductNotificationRepository> {
      private final CommonComponent commonComponent;

      GetProductNotificationRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ProductNotificationRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getProductNotificationRepository());
      }
    }

    /**
     * Unlike the other adapters, this one calls the parent method isUserLoggedInUseCase, which has
     * no get prefix.
     */
    private static final class GetIsUserLoggedInUseCaseProvider implements Provider<IsUserLoggedInUseCase> {
      private final CommonComponent commonComponent;

      GetIsUserLoggedInUseCaseProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public IsUserLoggedInUseCase get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.isUserLoggedInUseCase());
      }
    }

    /**
     * Last adapter; it feeds the view model's final constructor argument.
     */
    private static final class GetNotifyMeNavigatorProvider implements Provider<NotifyMeNavigator> {
      private final CommonComponent commonComponent;

      GetNotifyMeNavigatorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NotifyMeNavigator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNotifyMeNavigator());
      }
    }
  }
}
