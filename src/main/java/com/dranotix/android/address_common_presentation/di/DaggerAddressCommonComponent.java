/*
 * Implements AddressCommonComponent on top of an existing CommonComponent, which supplies the
 * Context, the user repository and the service generator. Private builder methods form a chain:
 * the service feeds the repository, the repository feeds the interactor, and the interactor feeds
 * the delegate. Nothing is cached, so each getter call rebuilds its whole chain and calls
 * provideAddressService again.
 */
package com.dranotix.android.address_common_presentation.di;

import com.dranotix.android.address_common_data.repositories.AddressRepositoryImpl;
import com.dranotix.android.address_common_presentation.delegates.AddressDelegate;
import com.dranotix.android.address_common_presentation.delegates.AddressDelegateImpl;
import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegate;
import com.dranotix.android.address_common_presentation.delegates.LocationFragmentDelegateImpl;
import com.dranotix.android.common_address_domain.interactors.AddressInteractor;
import com.dranotix.android.common_address_domain.interactors.AddressInteractorImpl;
import com.dranotix.android.common_address_domain.repositories.AddressRepository;
import com.dranotix.android.common_address_domain.services.AddressService;
import com.dranotix.android.common_presentation.di.common.CommonComponent;

import dagger.internal.Preconditions;

public final class DaggerAddressCommonComponent {
  private DaggerAddressCommonComponent() {
  }

  /**
   * Entry point: callers get a Factory and must hand it a CommonComponent before any getter can be
   * used.
   */
  public static AddressCommonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AddressCommonComponent.Factory {
    @Override
    public AddressCommonComponent create(CommonComponent commonComponent) {
      // A null parent component fails here at creation instead of on the first getter call.
      Preconditions.checkNotNull(commonComponent);
      return new AddressCommonComponentImpl(commonComponent);
    }
  }

  private static final class AddressCommonComponentImpl implements AddressCommonComponent {
    private final CommonComponent commonComponent;

    private final AddressCommonComponentImpl addressCommonComponentImpl = this;

    private AddressCommonComponentImpl(CommonComponent commonComponentParam) {
      this.commonComponent = commonComponentParam;
    }

    private AddressService addressService() {
      // The generator from the parent component is null-checked before it reaches the provides
      // method. checkNotNullFromComponent throws if the parent returns null.
      return AddressCommonModule_Companion_ProvideAddressServiceFactory.provideAddressService(Preconditions.checkNotNullFromComponent(commonComponent.getHybrisServicesGenerator()));
    }

    private AddressRepositoryImpl addressRepositoryImpl() {
      // Calls addressService() anew, so this component holds no service object between requests.
      return new AddressRepositoryImpl(addressService(), Preconditions.checkNotNullFromComponent(commonComponent.getUserRepository()));
    }

    private AddressInteractorImpl addressInteractorImpl() {
      return new AddressInteractorImpl(addressRepositoryImpl());
    }

    private AddressDelegateImpl addressDelegateImpl() {
      return new AddressDelegateImpl(addressInteractorImpl());
    }

    private LocationFragmentDelegateImpl locationFragmentDelegateImpl() {
      // Needs only the parent's Context and does not touch the address chain.
      return new LocationFragmentDelegateImpl(Preconditions.checkNotNullFromComponent(commonComponent.getContext()));
    }

    /**
     * Each getter returns a freshly built object, so callers that need one shared instance must
     * keep it themselves.
     */
    @Override
    public AddressRepository getAddressRepository() {
      return addressRepositoryImpl();
    }

    @Override
    public AddressInteractor getAddressInteractor() {
      return addressInteractorImpl();
    }

    @Override
    public AddressDelegate getAddressDelegate() {
      return addressDelegateImpl();
    }

    @Override
    public LocationFragmentDelegate getLocationFragmentDelegate() {
      return locationFragmentDelegateImpl();
    }
  }
}
