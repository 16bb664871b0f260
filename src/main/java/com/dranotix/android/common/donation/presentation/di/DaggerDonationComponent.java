/*
 * Wires the Dagger object graph for the donation bottom sheet. factory() returns a Factory that
 * checks both parent components for null and builds a DonationComponentImpl. That constructor
 * calls initialize once, creating providers in dependency order: the product and category mappers,
 * then the charity service built from the common component's service generator, the user and cart
 * repositories, the charities repository, the add-to-cart use case and finally the view model
 * provider. inject then fills a DonationBottomSheetFragment with the base screen and analytics
 * delegates from CommonComponent and with a CoreViewModelFactory whose map holds only
 * DonationViewModel.
 */
package com.dranotix.android.common.donation.presentation.di;

import androidx.lifecycle.ViewModel;

import com.dranotix.android.cart_common_presentation.di.CartCommonComponent;
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl;
import com.dranotix.android.common.donation.data.CharitiesRepositoryImpl_Factory;
import com.dranotix.android.common.donation.data.mapper.AddCharityToNetworkUpdateCharityMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper;
import com.dranotix.android.common.donation.data.mapper.NetworkCharityCategoryToCharitiesCategoryMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper;
import com.dranotix.android.common.donation.data.mapper.ProductToCharitiesProductMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.RemoveCharityToNetworkUpdateCharityMapper_Factory;
import com.dranotix.android.common.donation.data.mapper.VariantOptionToCharitiesVariantMapper_Factory;
import com.dranotix.android.common.donation.domain.service.CharityService;
import com.dranotix.android.common.donation.domain.usecase.AddCharitiesToCartUseCase;
import com.dranotix.android.common.donation.domain.usecase.AddCharitiesToCartUseCase_Factory;
import com.dranotix.android.common.donation.presentation.DonationBottomSheetFragment;
import com.dranotix.android.common.donation.presentation.DonationBottomSheetFragment_MembersInjector;
import com.dranotix.android.common.donation.presentation.DonationViewModel;
import com.dranotix.android.common.donation.presentation.DonationViewModel_Factory;
import com.dranotix.android.common_domain.repositories.CartRepository;
import com.dranotix.android.common_domain.repositories.UserRepository;
import com.dranotix.android.common_presentation.bases.BaseViewModel;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment_MembersInjector;
import com.dranotix.android.common_presentation.di.common.CommonComponent;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.legacy.data.services.ServiceGenerator;

import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Cannot be instantiated; the only way in is factory().
 */
public final class DaggerDonationComponent {
  private DaggerDonationComponent() {
  }

  /**
   * Each call returns a new Factory, which holds no state.
   */
  public static DonationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DonationComponent.Factory {
    @Override
    public DonationComponent create(CommonComponent commonComponent,
        CartCommonComponent cartCommonComponent) {
      // A null parent component fails here at creation, not later when a provider first asks it
      // for something.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(cartCommonComponent);
      return new DonationComponentImpl(commonComponent, cartCommonComponent);
    }
  }

  /**
   * Keeps commonComponent for lookups made at injection time; the provider fields are assigned
   * once in initialize and only read afterwards.
   */
  private static final class DonationComponentImpl implements DonationComponent {
    private final CommonComponent commonComponent;

    private final DonationComponentImpl donationComponentImpl = this;

    private Provider<ProductToCharitiesProductMapper> productToCharitiesProductMapperProvider;

    private Provider<NetworkCharityCategoryToCharitiesCategoryMapper> networkCharityCategoryToCharitiesCategoryMapperProvider;

    private Provider<ServiceGenerator> getHybrisServicesGeneratorProvider;

    private Provider<CharityService> provideCharityServiceProvider;

    private Provider<UserRepository> getUserRepositoryProvider;

    private Provider<CartRepository> getCartRepositoryProvider;

    private Provider<CharitiesRepositoryImpl> charitiesRepositoryImplProvider;

    private Provider<AddCharitiesToCartUseCase> addCharitiesToCartUseCaseProvider;

    private Provider<DonationViewModel> donationViewModelProvider;

    /**
     * initialize must run here because inject reads donationViewModelProvider; before it runs,
     * that field is null and the view model map would hold a null provider.
     */
    private DonationComponentImpl(CommonComponent commonComponent,
        CartCommonComponent cartCommonComponentParam) {

      this.commonComponent = commonComponent;
      initialize(commonComponent, cartCommonComponentParam);
    }

    /**
     * The raw Provider cast gets around Java's generic invariance, since a
     * Provider<DonationViewModel> is not a Provider<BaseViewModel>; the map is immutable with one
     * entry, so a request for any other ViewModel class finds no provider in it.
     */
    private Map<Class<? extends ViewModel>, Provider<BaseViewModel>> mapOfClassOfAndProviderOfBaseViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<BaseViewModel>>singletonMap(DonationViewModel.class, ((Provider) donationViewModelProvider));
    }

    /**
     * Builds a new factory on every call, so each injected fragment receives its own
     * CoreViewModelFactory instance.
     */
    private CoreViewModelFactory coreViewModelFactory() {
      return new CoreViewModelFactory(mapOfClassOfAndProviderOfBaseViewModel());
    }

    private void initialize(final CommonComponent commonComponent,
        final CartCommonComponent cartCommonComponentParam) {
      // Each assignment uses only providers assigned above it, so reordering these lines would
      // hand a null provider to a create call.
      this.productToCharitiesProductMapperProvider = ProductToCharitiesProductMapper_Factory.create(VariantOptionToCharitiesVariantMapper_Factory.create());
      this.networkCharityCategoryToCharitiesCategoryMapperProvider = NetworkCharityCategoryToCharitiesCategoryMapper_Factory.create(NetworkCharitiesSubcategoryToCharitiesSubcategoryMapper_Factory.create());
      // The service generator, user repository and cart repository providers delegate to
      // commonComponent on each get instead of holding an instance.
      this.getHybrisServicesGeneratorProvider = new GetHybrisServicesGeneratorProvider(commonComponent);
      this.provideCharityServiceProvider = DonationModule_Companion_ProvideCharityServiceFactory.create(getHybrisServicesGeneratorProvider);
      this.getUserRepositoryProvider = new GetUserRepositoryProvider(commonComponent);
      this.getCartRepositoryProvider = new GetCartRepositoryProvider(commonComponent);
      // The repository receives the charity service, the user and cart repositories, the add and
      // remove update mappers created inline, and the two mapper providers built above.
      this.charitiesRepositoryImplProvider = CharitiesRepositoryImpl_Factory.create(provideCharityServiceProvider, getUserRepositoryProvider, getCartRepositoryProvider, AddCharityToNetworkUpdateCharityMapper_Factory.create(), RemoveCharityToNetworkUpdateCharityMapper_Factory.create(), networkCharityCategoryToCharitiesCategoryMapperProvider, productToCharitiesProductMapperProvider);
      // The raw cast lets the repository implementation's provider be passed where the use case
      // factory expects a different provider type.
      this.addCharitiesToCartUseCaseProvider = AddCharitiesToCartUseCase_Factory.create((Provider) charitiesRepositoryImplProvider);
      this.donationViewModelProvider = DonationViewModel_Factory.create(addCharitiesToCartUseCaseProvider);
    }

    @Override
    public void inject(DonationBottomSheetFragment fragment) {
      // The returned fragment is ignored; injection works by setting members on the instance
      // passed in.
      injectDonationBottomSheetFragment(fragment);
    }

    private DonationBottomSheetFragment injectDonationBottomSheetFragment(
        DonationBottomSheetFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException if the common component returns
      // null for either delegate.
      IBaseBottomSheetFragment_MembersInjector.injectBaseScreenDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getBaseFragmentDelegate()));
      IBaseBottomSheetFragment_MembersInjector.injectAnalyticsDelegate(instance, Preconditions.checkNotNullFromComponent(commonComponent.getAnalyticsDelegate()));
      DonationBottomSheetFragment_MembersInjector.injectViewModelProvider(instance, coreViewModelFactory());
      return instance;
    }

    /**
     * Fetches the generator from commonComponent on each get, so every call returns whatever the
     * common component supplies at that moment.
     */
    private static final class GetHybrisServicesGeneratorProvider implements Provider<ServiceGenerator> {
      private final CommonComponent commonComponent;

      GetHybrisServicesGeneratorProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ServiceGenerator get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getHybrisServicesGenerator());
      }
    }

    /**
     * Same delegation as the generator provider, for the user repository.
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
     * Same delegation as the generator provider, for the cart repository.
     */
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
  }
}
