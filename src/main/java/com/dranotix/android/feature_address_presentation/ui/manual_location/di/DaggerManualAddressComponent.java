/*
 * Assembles the objects that the manual address screen needs, from four parent components supplied
 * through a builder. The builder checks that all four were bound before it creates the
 * implementation. The implementation's constructor wires a chain of providers that ends in one
 * provider for ManualAddressViewModel. Objects owned by a parent are reached through small adapter
 * providers, which call the parent's getter on every get() and reject a null result. Injecting a
 * ManualAddressFragment sets its base fields straight from the common component and gives it a
 * view-model factory backed by that single provider.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.dranotix.android.address_common_presentation.di.AddressCommonComponent;
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate;
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate;
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.common_address_domain.repositories.AddressRepository;
import com.dranotix.android.common_domain.repositories.CMSRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_presentation.bases.BaseFragment_MembersInjector;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressFragment;
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressFragment_MembersInjector;
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressViewModel;
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressViewModel_Factory;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl;
import com.dranotix.android.library.feature_toggles.api.FeatureTogglesApiImpl_Factory;
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesModule_Companion_ProvideDataStoreFactory;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl;
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl_Factory;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase_Factory;
import com.dranotix.android.navigation.RootNavigator;
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate;
import com.dranotix.android.user_common_presentation.di.UserCommonComponent;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor;
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor_Factory;
import com.dranotix.feature_address_domain.interactors.AddCartBillingAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.AddCartDeliveryAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.CheckIfConsentAvailableUseCase;
import com.dranotix.feature_address_domain.interactors.CheckIfConsentAvailableUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.CreateAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.GetDeliveryModesUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.RemoveAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.ReplaceDeliveryModeUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.SetCartDeliveryAddressUseCase_Factory;
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator;
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator_Factory;
import com.dranotix.feature_address_domain.interactors.UpdateAddressUseCase;
import com.dranotix.feature_address_domain.interactors.UpdateAddressUseCase_Factory;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Suppresses the unchecked warnings raised by the raw Provider casts in the map builder and in the
 * feature-toggle wiring below.
 */
@SuppressWarnings("unchecked")
public final class DaggerManualAddressComponent {
  /**
   * No instances are made; builder() is the only way in.
   */
  private DaggerManualAddressComponent() {
  }

  /**
   * Each call returns a new Builder with all four parents unset, so separate builders never share
   * bound components.
   */
  public static ManualAddressComponent.Builder builder(
      ) {
    return new Builder();
  }

  /**
   * Holds the four parent components until build(); every bind method returns this so calls can be
   * chained in any order, and binding the same parent twice keeps the last value.
   */
  private static final class Builder implements ManualAddressComponent.Builder {
    /**
     * Stays null until bindCommonComponent runs; build() refuses to proceed while any of the four
     * fields is still null.
     */
    private CommonComponent commonComponent;

    private AddressCommonComponent addressCommonComponent;

    private UserCommonComponent userCommonComponent;

    private CartCommonComponent cartCommonComponent;

    @Override
    public Builder bindCommonComponent(CommonComponent component) {
      // Dagger's checkNotNull throws NullPointerException here, so a null parent fails at bind
      // time rather than later during injection.
      this.commonComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder bindAddressComponent(
        AddressCommonComponent addressCommonComponent) {
      this.addressCommonComponent = Preconditions.checkNotNull(addressCommonComponent);
      return this;
    }

    @Override
    public Builder bindUserCommonComponent(
        UserCommonComponent userCommonComponent) {
      this.userCommonComponent = Preconditions.checkNotNull(userCommonComponent);
      return this;
    }

    @Override
    public Builder bindCartCommonComponent(
        CartCommonComponent cartCommonComponent) {
      this.cartCommonComponent = Preconditions.checkNotNull(cartCommonComponent);
      return this;
    }

    @Override
    public ManualAddressComponent build() {
      // Each check throws IllegalStateException naming the missing class; for example, binding
      // only the common, address and user components makes the fourth check fail for
      // CartCommonComponent.
      Preconditions.checkBuilderRequirement(commonComponent, CommonComponent.class);
      Preconditions.checkBuilderRequirement(addressCommonComponent, AddressCommonComponent.class);
      Preconditions.checkBuilderRequirement(userCommonComponent, UserCommonComponent.class);
      Preconditions.checkBuilderRequirement(cartCommonComponent, CartCommonComponent.class);
      // Only the common component is stored by the implementation; the other three are captured
      // solely by the adapter providers created during initialize.
      return new ManualAddressComponentImpl(commonComponent, addressCommonComponent, userCommonComponent, cartCommonComponent);
    }
  }

  /**
   * Owns the provider graph for one built component; every provider field is assigned exactly
   * once, inside initialize, before any inject call can happen.
   */
  private static final class ManualAddressComponentImpl implements ManualAddressComponent {
    /**
     * Kept because injectManualAddressFragment reads the base-fragment dependencies directly from
     * it, not through a provider.
     */
    private final CommonComponent commonComponent;

    private final ManualAddressComponentImpl manualAddressComponentImpl = this;

    /**
     * Provider fields are not final because initialize assigns them outside the constructor body;
     * after initialize only manualAddressViewModelProvider is read again, the rest live on inside
     * the factories that received them.
     */
    private Provider<AddressInteractor> getAddressInteractorProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<PersonalInfoInteractor> personalInfoInteractorProvider;

    private Provider<AddressRepository> getAddressRepositoryProvider;

    private Provider<UpdateAddressUseCase> updateAddressUseCaseProvider;

    private Provider<RemoveDeliveryModeDelegate> getRemoveDeliveryModeDelegateProvider;

    private Provider<RootNavigator> getRootNavigatorProvider;

    private Provider<DataStoreProvider> provideDataStoreProvider;

    private Provider<Context> getContextProvider;

    private Provider<FeatureTogglesRepositoryImpl> featureTogglesRepositoryImplProvider;

    private Provider<FeatureTogglesApiImpl> featureTogglesApiImplProvider;

    private Provider<CheckIfFeatureIsEnabledUseCase> checkIfFeatureIsEnabledUseCaseProvider;

    private Provider<CMSRepository> getCMSRepositoryProvider;

    private Provider<CheckIfConsentAvailableUseCase> checkIfConsentAvailableUseCaseProvider;

    private Provider<SetDeliveryModeMediator> setDeliveryModeMediatorProvider;

    private Provider<PersonalInfoViewModelDelegate> getPersonalInfoViewModelDelegateProvider;

    private Provider<ShippingMethodViewModelDelegate> getShippingMethodViewModelDelegateProvider;

    /**
     * The one provider exposed to the fragment, via the map that coreViewModelFactory wraps.
     */
    private Provider<ManualAddressViewModel> manualAddressViewModelProvider;

    /**
     * The common component is stored before initialize runs so the field is set by the time any
     * injection reads it.
     */
    private ManualAddressComponentImpl(CommonComponent commonComponent,
        AddressCommonComponent addressCommonComponentParam,
        UserCommonComponent userCommonComponentParam, CartCommonComponent cartCommonComponentParam) {
      this.commonComponent = commonComponent;
      initialize(commonComponent, addressCommonComponentParam, userCommonComponentParam, cartCommonComponentParam);

    }

    /**
     * Builds a one-entry map from ManualAddressViewModel.class to its provider; the raw cast lets
     * a provider typed for the concrete view model sit under the Provider<BaseViewModel> value
     * type. A new map is built on every call.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<BaseViewModel>>of(ManualAddressViewModel.class, (Provider) manualAddressViewModelProvider);
    }

    /**
     * Each call creates a fresh factory, so every injected fragment gets its own factory, while
     * all of them share the same underlying view-model provider.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    /**
     * Order matters here: each provider is created before the factory that receives it, because
     * factories take the field value at the time of the call and a field read too early would
     * still be null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponent,
        final AddressCommonComponent addressCommonComponentParam,
        final UserCommonComponent userCommonComponentParam,
        final CartCommonComponent cartCommonComponentParam) {
      // Address interactor and repository are forwarded from the address parent, not built
      // locally.
      this.getAddressInteractorProvider = new GetAddressInteractorProvider(addressCommonComponentParam);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponent);
      // Depends on the user repository adapter created on the line above.
      this.personalInfoInteractorProvider = PersonalInfoInteractor_Factory.create(getUserRepositoryProvider);
      this.getAddressRepositoryProvider = new GetAddressRepositoryProvider(addressCommonComponentParam);
      this.updateAddressUseCaseProvider = UpdateAddressUseCase_Factory.create(getAddressRepositoryProvider);
      this.getRemoveDeliveryModeDelegateProvider = new GetRemoveDeliveryModeDelegateProvider(cartCommonComponentParam);
      this.getRootNavigatorProvider = new GetRootNavigatorProvider(commonComponent);
      // Starts the feature-toggle chain: context, then data store, then repository, then API, then
      // the enabled-check use case, each step built from the one before it.
      this.getContextProvider = new GetContextProvider(commonComponent);
      this.provideDataStoreProvider = FeatureTogglesModule_Companion_ProvideDataStoreFactory.create(getContextProvider);
      this.featureTogglesRepositoryImplProvider = FeatureTogglesRepositoryImpl_Factory.create(provideDataStoreProvider);
      // The raw cast drops the type parameter so the concrete repository provider is accepted by
      // the API factory's parameter type; the next line does the same for the API provider.
      this.featureTogglesApiImplProvider = FeatureTogglesApiImpl_Factory.create((Provider) featureTogglesRepositoryImplProvider);
      this.checkIfFeatureIsEnabledUseCaseProvider = CheckIfFeatureIsEnabledUseCase_Factory.create((Provider) featureTogglesApiImplProvider);
      this.getCMSRepositoryProvider = new GetCMSRepositoryProvider(commonComponent);
      // The consent check is built from the CMS repository taken from the common component.
      this.checkIfConsentAvailableUseCaseProvider = CheckIfConsentAvailableUseCase_Factory.create(getCMSRepositoryProvider);
      // The three use-case factories are created with no arguments, so they draw nothing from this
      // graph; they are passed inline and not stored.
      this.setDeliveryModeMediatorProvider = SetDeliveryModeMediator_Factory.create(GetDeliveryModesUseCase_Factory.create(), AddCartBillingAddressUseCase_Factory.create(), ReplaceDeliveryModeUseCase_Factory.create());
      // Both delegates come from parent components, personal info from the user parent and
      // shipping method from the cart parent.
      this.getPersonalInfoViewModelDelegateProvider = new GetPersonalInfoViewModelDelegateProvider(userCommonComponentParam);
      this.getShippingMethodViewModelDelegateProvider = new GetShippingMethodViewModelDelegateProvider(cartCommonComponentParam);
      // The fourteen arguments are positional and must follow the order of
      // ManualAddressViewModel_Factory.create; four of them (create address, add cart delivery
      // address, set cart delivery address, remove address) are no-argument factories built
      // inline.
      this.manualAddressViewModelProvider = ManualAddressViewModel_Factory.create(getAddressInteractorProvider, personalInfoInteractorProvider, CreateAddressUseCase_Factory.create(), updateAddressUseCaseProvider, AddCartDeliveryAddressUseCase_Factory.create(), SetCartDeliveryAddressUseCase_Factory.create(), getRemoveDeliveryModeDelegateProvider, getRootNavigatorProvider, RemoveAddressUseCase_Factory.create(), checkIfFeatureIsEnabledUseCaseProvider, checkIfConsentAvailableUseCaseProvider, setDeliveryModeMediatorProvider, getPersonalInfoViewModelDelegateProvider, getShippingMethodViewModelDelegateProvider);
    }

    /**
     * Delegates to the private injector; the returned instance is not needed by callers.
     */
    @Override
    public void inject(ManualAddressFragment fragment) {
      injectManualAddressFragment(fragment);
    }

    /**
     * Base fields are read from the common component at injection time, so each inject call asks
     * the parent again; checkNotNullFromComponent throws NullPointerException if a parent getter
     * returns null.
     */
    private ManualAddressFragment injectManualAddressFragment(ManualAddressFragment instance) {
      // The root navigator is fetched here directly from the common component, separate from the
      // getRootNavigatorProvider used by the view model.
      BaseFragment_MembersInjector.injectRootNavigator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getRootNavigator()));
      BaseFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      BaseFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      BaseFragment_MembersInjector.injectBottomNavDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBottomNavigationDelegate()));
      // The fragment receives a factory rather than a view model; the view model is only created
      // when the fragment requests it from that factory.
      ManualAddressFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Adapts the common component's context getter to a Provider so the data-store factory can
     * take it; each get() calls the getter again.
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

    /**
     * Forwards to the cart parent; used as the remove-delivery-mode argument of the view model.
     */
    private static final class GetRemoveDeliveryModeDelegateProvider implements Provider<RemoveDeliveryModeDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetRemoveDeliveryModeDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public RemoveDeliveryModeDelegate get() {
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getRemoveDeliveryModeDelegate());
      }
    }

    /**
     * Forwards to the cart parent for the shipping-method delegate, the last argument of the view
     * model.
     */
    private static final class GetShippingMethodViewModelDelegateProvider implements Provider<ShippingMethodViewModelDelegate> {
      private final CartCommonComponent cartCommonComponent;

      GetShippingMethodViewModelDelegateProvider(CartCommonComponent cartCommonComponent) {
        this.cartCommonComponent = cartCommonComponent;
      }

      @Override
      public ShippingMethodViewModelDelegate get() {
        return Preconditions.checkNotNullFromComponent(cartCommonComponent.getShippingMethodViewModelDelegate());
      }
    }

    /**
     * Forwards to the user parent for the personal-info delegate passed to the view model.
     */
    private static final class GetPersonalInfoViewModelDelegateProvider implements Provider<PersonalInfoViewModelDelegate> {
      private final UserCommonComponent userCommonComponent;

      GetPersonalInfoViewModelDelegateProvider(UserCommonComponent userCommonComponent) {
        this.userCommonComponent = userCommonComponent;
      }

      @Override
      public PersonalInfoViewModelDelegate get() {
        return Preconditions.checkNotNullFromComponent(userCommonComponent.getPersonalInfoViewModelDelegate());
      }
    }

    /**
     * Forwards to the common component; feeds only the consent-availability use case.
     */
    private static final class GetCMSRepositoryProvider implements Provider<CMSRepository> {
      private final CommonComponent commonComponent;

      GetCMSRepositoryProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CMSRepository get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCMSRepository());
      }
    }

    /**
     * Forwards to the common component's root navigator for the view model's navigation argument.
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

    /**
     * Forwards to the address parent; feeds only the update-address use case.
     */
    private static final class GetAddressRepositoryProvider implements Provider<AddressRepository> {
      private final AddressCommonComponent addressCommonComponent;

      GetAddressRepositoryProvider(AddressCommonComponent addressCommonComponent) {
        this.addressCommonComponent = addressCommonComponent;
      }

      @Override
      public AddressRepository get() {
        return Preconditions.checkNotNullFromComponent(addressCommonComponent.getAddressRepository());
      }
    }

    /**
     * Forwards to the common component; feeds only the personal-info interactor.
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
     * Forwards to the address parent and is passed as the first argument of the view model.
     */
    private static final class GetAddressInteractorProvider implements Provider<AddressInteractor> {
      private final AddressCommonComponent addressCommonComponent;

      GetAddressInteractorProvider(AddressCommonComponent addressCommonComponent) {
        this.addressCommonComponent = addressCommonComponent;
      }

      @Override
      public AddressInteractor get() {
        return Preconditions.checkNotNullFromComponent(addressCommonComponent.getAddressInteractor());
      }
    }
  }
}
