/*
 * Builds the object graph for the saved-cards account screen on top of two parent components.
 * factory() hands out a Factory whose create rejects null parents and constructs the component.
 * initialize then wires a chain of providers: the payment repository feeds the get-cards and
 * delete-card use cases, the resource reader feeds the card item mapper, and those three feed the
 * SavedCreditCardsViewModel provider. inject later fills the activity with delegates read from
 * CommonComponent and a CoreViewModelFactory keyed by view model class. The cart component is only
 * null-checked and passed to initialize, not retained.
 */
package com.dranotix.android.feature.account.savedcards.presentation.di;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common_domain.repositories.PaymentRepository;
import com.dranotix.android.common_presentation.bases.BaseActivity_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature.account.savedcards.presentation.AccountSavedCardsActivity;
import com.dranotix.android.feature.account.savedcards.presentation.AccountSavedCardsActivity_MembersInjector;
import com.dranotix.android.feature.account.savedcards.presentation.mapper.AccountSavedCreditCardToCreditCardItemMapper;
import com.dranotix.android.feature.account.savedcards.presentation.mapper.AccountSavedCreditCardToCreditCardItemMapper_Factory;
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsViewModel;
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsViewModel_Factory;
import com.dranotix.android.feature.cart.domain.mapper.CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper_Factory;
import com.dranotix.android.feature.cart.domain.usecase.DeleteSavedOnCheckoutComCardUseCase;
import com.dranotix.android.feature.cart.domain.usecase.DeleteSavedOnCheckoutComCardUseCase_Factory;
import com.dranotix.android.feature.cart.domain.usecase.GetAccountSavedCreditCardsUseCase;
import com.dranotix.android.feature.cart.domain.usecase.GetAccountSavedCreditCardsUseCase_Factory;
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The private constructor leaves factory() as the only way in.
 */
public final class DaggerAccountSavedCardsComponent {
  private DaggerAccountSavedCardsComponent() {
  }

  public static AccountSavedCardsComponent.Factory factory() {
    // A new Factory is returned on each call. It holds no state, so the instances are
    // interchangeable.
    return new Factory();
  }

  private static final class Factory implements AccountSavedCardsComponent.Factory {
    @Override
    public AccountSavedCardsComponent create(CommonComponent commonComponent,
        CartCommonComponent cartCommonComponent) {
      // Both checks run before any wiring, so a missing parent fails at creation with a
      // NullPointerException instead of later during injection.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      return new AccountSavedCardsComponentImpl(commonComponent, cartCommonComponent);
    }
  }

  private static final class AccountSavedCardsComponentImpl implements AccountSavedCardsComponent {
    private final CommonComponent commonComponent;

    private final AccountSavedCardsComponentImpl accountSavedCardsComponentImpl = this;

    /**
     * This and the provider fields below are assigned once in initialize. They are not final
     * because they are set there rather than in the constructor.
     */
    private Provider<PaymentRepository> getPaymentRepositoryProvider;

    private Provider<GetAccountSavedCreditCardsUseCase> getAccountSavedCreditCardsUseCaseProvider;

    private Provider<DeleteSavedOnCheckoutComCardUseCase> deleteSavedOnCheckoutComCardUseCaseProvider;

    private Provider<ResourceReader> getResourceReaderProvider;

    private Provider<AccountSavedCreditCardToCreditCardItemMapper> accountSavedCreditCardToCreditCardItemMapperProvider;

    private Provider<SavedCreditCardsViewModel> savedCreditCardsViewModelProvider;

    private AccountSavedCardsComponentImpl(CommonComponent commonComponent,
        CartCommonComponent cartCommonComponentParam) {
      // The common component is kept because injection reads delegates from it each time inject
      // runs.
      this.commonComponent = commonComponent;

      // Must run before inject or coreViewModelFactory is used, since the view model provider
      // stays null until it is assigned here.
      initialize(commonComponent, cartCommonComponentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      // The map has a single entry, keyed by SavedCreditCardsViewModel.class. The raw Provider
      // cast lets the view model provider be stored under the Provider<BaseViewModel> value type.
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(SavedCreditCardsViewModel.class, (Provider) savedCreditCardsViewModelProvider);
    }

    private CoreViewModelFactory coreViewModelFactory() {
      // A new factory and map are created on every call, which means once per injected activity,
      // but both wrap the same shared provider.
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    private void initialize(final CommonComponent commonComponent,
        final CartCommonComponent cartCommonComponentParam) {
      // Assignment order matters: each provider must be set before it is passed to a later
      // factory, or null would be captured. The one repository provider is shared by both use
      // cases, and no caching wrapper is applied anywhere in this chain.
      this.getPaymentRepositoryProvider = new GetPaymentRepositoryProvider(commonComponent);
      this.getAccountSavedCreditCardsUseCaseProvider = GetAccountSavedCreditCardsUseCase_Factory.create(getPaymentRepositoryProvider, CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper_Factory.create());
      this.deleteSavedOnCheckoutComCardUseCaseProvider = DeleteSavedOnCheckoutComCardUseCase_Factory.create(getPaymentRepositoryProvider);
      this.getResourceReaderProvider = new GetResourceReaderProvider(commonComponent);
      this.accountSavedCreditCardToCreditCardItemMapperProvider = AccountSavedCreditCardToCreditCardItemMapper_Factory.create(getResourceReaderProvider);
      // Combines the get-cards use case, the delete-card use case and the card item mapper
      // providers into the view model's provider.
      this.savedCreditCardsViewModelProvider = SavedCreditCardsViewModel_Factory.create(getAccountSavedCreditCardsUseCaseProvider, deleteSavedOnCheckoutComCardUseCaseProvider, accountSavedCreditCardToCreditCardItemMapperProvider);
    }

    @Override
    public void inject(AccountSavedCardsActivity activity) {
      injectAccountSavedCardsActivity(activity);
    }

    private AccountSavedCardsActivity injectAccountSavedCardsActivity(
        AccountSavedCardsActivity instance) {
      // Each delegate is read from the common component at injection time.
      // checkNotNullFromComponent throws if the parent returns null.
      BaseActivity_MembersInjector.injectBaseActivityDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseActivityDelegate()));
      // The base screen delegate slot is filled with the value the common component returns from
      // getBaseFragmentDelegate.
      BaseActivity_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseActivity_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      AccountSavedCardsActivity_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts the parent's getter into a Provider so downstream factories can call it lazily. Each
     * get asks the parent again.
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
     * Same adapter for the resource reader: every get re-queries the common component and rejects
     * a null result.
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
  }
}
