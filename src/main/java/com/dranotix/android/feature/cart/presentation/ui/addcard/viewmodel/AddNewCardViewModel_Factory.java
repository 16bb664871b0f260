/*
 * Builds AddNewCardViewModel instances from nine providers held for the factory's lifetime. get()
 * resolves every provider once per call and passes the values to newInstance, the only place here
 * that calls the view model's constructor. create() and the public constructor are two equivalent
 * ways to build the factory. newInstance can also be called directly with ready objects, which
 * skips the providers entirely.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.viewmodel;

import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_domain.usecases.IsMessageCorrespondsToTheNetworkErrorUseCase;
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase;
import com.dranotix.android.feature.cart.domain.mapper.FramesSdkPaymentMapper;
import com.dranotix.android.feature.cart.domain.usecase.GetCheckoutComPublicKeyUseCase;
import com.dranotix.android.feature.cart.domain.usecase.GetPaymentFormConfigUseCase;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets Dagger use this class as a Provider of AddNewCardViewModel, so
 * anything that needs the view model can obtain it through get().
 */
public final class AddNewCardViewModel_Factory implements Factory<AddNewCardViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetPaymentFormConfigUseCase> getPaymentFormConfigUseCaseProvider;

  private final Provider<FramesSdkPaymentMapper> framesSdkPaymentMapperProvider;

  /**
   * PaymentFlowContract is nested in AddNewCardViewModel but still arrives as a constructor
   * argument, so the binding for it decides which implementation the view model talks to.
   */
  private final Provider<AddNewCardViewModel.PaymentFlowContract> paymentFlowContractProvider;

  private final Provider<GetCheckoutComPublicKeyUseCase> getCheckoutComPublicKeyUseCaseProvider;

  private final Provider<AddNewCardViewModelParams> addNewCartParamsProvider;

  private final Provider<IsNetworkAvailableUseCase> isNetworkAvailableProvider;

  private final Provider<IsMessageCorrespondsToTheNetworkErrorUseCase> isMessageCorrespondsToTheNetworkErrorProvider;

  private final Provider<ResourceReader> resourceReaderProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs. A null
   * provider is not rejected here; it only fails with a NullPointerException once get()
   * dereferences it.
   */
  public AddNewCardViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPaymentFormConfigUseCase> getPaymentFormConfigUseCaseProvider,
      Provider<FramesSdkPaymentMapper> framesSdkPaymentMapperProvider,
      Provider<AddNewCardViewModel.PaymentFlowContract> paymentFlowContractProvider,
      Provider<GetCheckoutComPublicKeyUseCase> getCheckoutComPublicKeyUseCaseProvider,
      Provider<AddNewCardViewModelParams> addNewCartParamsProvider,
      Provider<IsNetworkAvailableUseCase> isNetworkAvailableProvider,
      Provider<IsMessageCorrespondsToTheNetworkErrorUseCase> isMessageCorrespondsToTheNetworkErrorProvider,
      Provider<ResourceReader> resourceReaderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getPaymentFormConfigUseCaseProvider = getPaymentFormConfigUseCaseProvider;
    this.framesSdkPaymentMapperProvider = framesSdkPaymentMapperProvider;
    this.paymentFlowContractProvider = paymentFlowContractProvider;
    this.getCheckoutComPublicKeyUseCaseProvider = getCheckoutComPublicKeyUseCaseProvider;
    this.addNewCartParamsProvider = addNewCartParamsProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.isMessageCorrespondsToTheNetworkErrorProvider = isMessageCorrespondsToTheNetworkErrorProvider;
    this.resourceReaderProvider = resourceReaderProvider;
  }

  @Override
  public AddNewCardViewModel get() {
    // Each call builds a fresh view model from fresh provider lookups. Whether the dependencies
    // are shared between calls depends on each provider's scope, not on this factory. The argument
    // order matches newInstance's parameter list.
    return newInstance(userRepositoryProvider.get(), getPaymentFormConfigUseCaseProvider.get(), framesSdkPaymentMapperProvider.get(), paymentFlowContractProvider.get(), getCheckoutComPublicKeyUseCaseProvider.get(), addNewCartParamsProvider.get(), isNetworkAvailableProvider.get(), isMessageCorrespondsToTheNetworkErrorProvider.get(), resourceReaderProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without naming the constructor.
   */
  public static AddNewCardViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPaymentFormConfigUseCase> getPaymentFormConfigUseCaseProvider,
      Provider<FramesSdkPaymentMapper> framesSdkPaymentMapperProvider,
      Provider<AddNewCardViewModel.PaymentFlowContract> paymentFlowContractProvider,
      Provider<GetCheckoutComPublicKeyUseCase> getCheckoutComPublicKeyUseCaseProvider,
      Provider<AddNewCardViewModelParams> addNewCartParamsProvider,
      Provider<IsNetworkAvailableUseCase> isNetworkAvailableProvider,
      Provider<IsMessageCorrespondsToTheNetworkErrorUseCase> isMessageCorrespondsToTheNetworkErrorProvider,
      Provider<ResourceReader> resourceReaderProvider) {
    return new AddNewCardViewModel_Factory(userRepositoryProvider, getPaymentFormConfigUseCaseProvider, framesSdkPaymentMapperProvider, paymentFlowContractProvider, getCheckoutComPublicKeyUseCaseProvider, addNewCartParamsProvider, isNetworkAvailableProvider, isMessageCorrespondsToTheNetworkErrorProvider, resourceReaderProvider);
  }

  /**
   * Passes the nine arguments straight to the AddNewCardViewModel constructor in the same order,
   * with no checks or defaults.
   */
  public static AddNewCardViewModel newInstance(UserRepository userRepository,
      GetPaymentFormConfigUseCase getPaymentFormConfigUseCase,
      FramesSdkPaymentMapper framesSdkPaymentMapper,
      AddNewCardViewModel.PaymentFlowContract paymentFlowContract,
      GetCheckoutComPublicKeyUseCase getCheckoutComPublicKeyUseCase,
      AddNewCardViewModelParams addNewCartParams, IsNetworkAvailableUseCase isNetworkAvailable,
      IsMessageCorrespondsToTheNetworkErrorUseCase isMessageCorrespondsToTheNetworkError,
      ResourceReader resourceReader) {
    return new AddNewCardViewModel(userRepository, getPaymentFormConfigUseCase, framesSdkPaymentMapper, paymentFlowContract, getCheckoutComPublicKeyUseCase, addNewCartParams, isNetworkAvailable, isMessageCorrespondsToTheNetworkError, resourceReader);
  }
}
