/*
 * Wires the add-new-card bottom sheet. factory() returns a builder that rejects null inputs and
 * creates AddNewCardComponentImpl. That component builds its provider graph once in initialize:
 * the user repository, payment repository, context and resource reader are read from
 * CommonComponent on demand, while the payment-flow contract and view model params are wrapped as
 * fixed instances. inject fills the sheet's base screen delegate and analytics delegate, plus a
 * CoreViewModelFactory whose map has a single entry for AddNewCardViewModel. The view model is
 * built only when something calls that provider.
 */
package com.dranotix.android.feature.cart.presentation.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common_domain.repositories.PaymentRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.IsMessageCorrespondsToTheNetworkErrorUseCase_Factory;
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase;
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase_Factory;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.cart.domain.mapper.FramesSdkPaymentMapper_Factory;
import com.dranotix.android.feature.cart.domain.usecase.GetCheckoutComPublicKeyUseCase;
import com.dranotix.android.feature.cart.domain.usecase.GetCheckoutComPublicKeyUseCase_Factory;
import com.dranotix.android.feature.cart.domain.usecase.GetPaymentFormConfigUseCase;
import com.dranotix.android.feature.cart.domain.usecase.GetPaymentFormConfigUseCase_Factory;
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddNewCardBottomSheet;
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddNewCardBottomSheet_MembersInjector;
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModel;
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModelParams;
import com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel.AddNewCardViewModel_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Static entry point only; the private constructor prevents instances.
 */
public final class DaggerAddNewCardComponent {
  private DaggerAddNewCardComponent() {
  }

  public static AddNewCardComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Builder returned by factory(); each create call produces an independent component with its own
   * provider graph.
   */
  private static final class Factory implements AddNewCardComponent.Factory {
    @Override
    public AddNewCardComponent create(CommonComponent commonComponent,
        CartCommonComponent cartCommonComponent,
        AddNewCardViewModel.PaymentFlowContract contract,
        AddNewCardViewModelParams addNewCartParams) {
      // A null input fails here, before any provider is wired, rather than later inside a
      // provider's get().
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      Preconditions.checkNotNull(contract);
      Preconditions.checkNotNull(addNewCartParams);
      return new AddNewCardComponentImpl(commonComponent, cartCommonComponent, contract, addNewCartParams);
    }
  }

  private static final class AddNewCardComponentImpl implements AddNewCardComponent {
    private final AddNewCardComponentImpl addNewCardComponentImpl = this;

    /**
     * Kept because member injection reads the delegates from it directly, at inject time rather
     * than through a provider.
     */
    private final CommonComponent commonComponent;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<GetPaymentFormConfigUseCase> getPaymentFormConfigUseCaseProvider;

    private Provider<AddNewCardViewModel.PaymentFlowContract> contractProvider;

    private Provider<PaymentRepository> getPaymentRepositoryProvider;

    private Provider<GetCheckoutComPublicKeyUseCase> getCheckoutComPublicKeyUseCaseProvider;

    private Provider<AddNewCardViewModelParams> addNewCartParamsProvider;

    private Provider<Context> getContextProvider;

    private Provider<IsNetworkAvailableUseCase> isNetworkAvailableUseCaseProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<AddNewCardViewModel> addNewCardViewModelProvider;

    /**
     * commonComponent is stored before initialize runs. After the constructor returns, every
     * provider field is set, so inject can be called immediately.
     */
    private AddNewCardComponentImpl(CommonComponent commonComponentParam,
        CartCommonComponent cartCommonComponentParam,
        AddNewCardViewModel.PaymentFlowContract contractParam,
        AddNewCardViewModelParams addNewCartParamsParam) {
      this.commonComponent = commonComponentParam;
      initialize(commonComponentParam, cartCommonComponentParam, contractParam, addNewCartParamsParam);

    }

    /**
     * The raw Provider cast is needed because the map's value type is Provider<BaseViewModel>,
     * while addNewCardViewModelProvider is Provider<AddNewCardViewModel>. Java generics are
     * invariant, so the two types are not directly assignable.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.singletonMap(AddNewCardViewModel.class, (Provider) addNewCardViewModelProvider);
    }

    /**
     * Returns a new CoreViewModelFactory on each call, but every one shares the same
     * addNewCardViewModelProvider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters: each create call stores the provider reference it receives at that moment.
     * For example, getPaymentRepositoryProvider must be assigned before
     * GetCheckoutComPublicKeyUseCase_Factory.create gets it. Otherwise the use case factory would
     * keep a null and fail on get().
     */
    private void initialize(final CommonComponent commonComponentParam,
        final CartCommonComponent cartCommonComponentParam,
        final AddNewCardViewModel.PaymentFlowContract contractParam,
        final AddNewCardViewModelParams addNewCartParamsParam) {
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponentParam);
      // getContextProvider is assigned inside the argument, so the same context provider object is
      // reused when IsNetworkAvailableUseCase_Factory is created below.
      this.getPaymentFormConfigUseCaseProvider = GetPaymentFormConfigUseCase_Factory.create(getContextProvider = new GetContextProvider(commonComponentParam));
      // InstanceFactory wraps the given object, so every get() returns this same contract; the
      // same holds for the params below.
      this.contractProvider = InstanceFactory.create(contractParam);
      this.getPaymentRepositoryProvider = new GetPaymentRepositoryProvider(commonComponentParam);
      this.getCheckoutComPublicKeyUseCaseProvider = GetCheckoutComPublicKeyUseCase_Factory.create(getPaymentRepositoryProvider);
      this.addNewCartParamsProvider = InstanceFactory.create(addNewCartParamsParam);
      this.isNetworkAvailableUseCaseProvider = IsNetworkAvailableUseCase_Factory.create(getContextProvider);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponentParam);
      // Arguments must follow the AddNewCardViewModel constructor order.
      // FramesSdkPaymentMapper_Factory.create() returns the shared factory, yet each view model
      // built still receives its own new mapper.
      this.addNewCardViewModelProvider = AddNewCardViewModel_Factory.create(getUserRepositoryProvider, getPaymentFormConfigUseCaseProvider, FramesSdkPaymentMapper_Factory.create(), contractProvider, getCheckoutComPublicKeyUseCaseProvider, addNewCartParamsProvider, isNetworkAvailableUseCaseProvider, IsMessageCorrespondsToTheNetworkErrorUseCase_Factory.create(), getResourceReaderProvider);
    }

    @Override
    public void inject(AddNewCardBottomSheet sheet) {
      injectAddNewCardBottomSheet(sheet);

    }

    /**
     * Both delegates are fetched from commonComponent on every injection, and
     * checkNotNullFromComponent throws a NullPointerException if the component returns null. The
     * view model factory is created fresh for each injected sheet.
     */
    private AddNewCardBottomSheet injectAddNewCardBottomSheet(AddNewCardBottomSheet instance) {
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      AddNewCardBottomSheet_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts a CommonComponent getter into a Provider. The repository is read on every get() and
     * not cached, and a null result throws instead of reaching the view model.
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
     * Same pattern for the ResourceReader: it is read from CommonComponent on each get(), and null
     * is rejected.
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
     * Backs both the public key use case factory and any other consumer of
     * getPaymentRepositoryProvider, reading the repository anew on each call.
     */
    private static final class GetPaymentRepositoryProvider implements Provider<PaymentRepository> {
      private final CommonComponent commonComponent;

      GetPaymentRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public PaymentRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getPaymentRepository());
      }
    }

    /**
     * Supplies the context to both the payment form config and network availability factories;
     * null is rejected on each get().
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
  }
}
