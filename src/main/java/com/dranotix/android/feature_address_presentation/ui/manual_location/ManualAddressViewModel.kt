/*
 * Backs a manual address form. It keeps one mutable Address draft, collectedAddress, which every
 * setter edits, and mirrors the visible fields into LiveData for the screen. init must run first:
 * it stores the arguments, seeds the draft and sets up the personal-info, consent and
 * delivery-description state. Save, edit, cart, delivery-mode and remove requests each run a call
 * on a background dispatcher and hand the wrapped result to a collector object built with this
 * view model. Success paths post an address id through onGetAddressId, and failures post a message
 * through onFailureData.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.user.User
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.enums.Component
import com.dranotix.android.common_domain.utils.getPhoneNumberDetail
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.extensions.getCountryIsoCode
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegate
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor
import com.dranotix.feature_address_domain.interactors.AddCartDeliveryAddressUseCase
import com.dranotix.feature_address_domain.interactors.CheckIfConsentAvailableUseCase
import com.dranotix.feature_address_domain.interactors.CreateAddressUseCase
import com.dranotix.feature_address_domain.interactors.RemoveAddressUseCase
import com.dranotix.feature_address_domain.interactors.SetCartDeliveryAddressUseCase
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator
import com.dranotix.feature_address_domain.interactors.UpdateAddressUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Interface calls that are not overridden here go straight to personalInfoViewModel or
 * shippingMethodViewModel. The overridden personal-info callbacks forward to the delegate first
 * and then copy the value into collectedAddress.
 */
class ManualAddressViewModel @Inject constructor(
    internal val interactor: AddressInteractor,
    private val personalInfoInteractor: PersonalInfoInteractor,
    internal val createAddress: CreateAddressUseCase,
    internal val updateAddress: UpdateAddressUseCase,
    internal val addCartDeliveryAddress: AddCartDeliveryAddressUseCase,
    internal val setCartDeliveryAddress: SetCartDeliveryAddressUseCase,
    internal val removeDeliveryModeDelegate: RemoveDeliveryModeDelegate,
    private val rootNavigator: RootNavigator,
    internal val removeAddress: RemoveAddressUseCase,
    private val ifFeatureEnabled: CheckIfFeatureIsEnabledUseCase,
    private val ifConsentAvailable: CheckIfConsentAvailableUseCase,
    internal val setDeliveryMode: SetDeliveryModeMediator,
    private val personalInfoViewModel: PersonalInfoViewModelDelegate,
    private val shippingMethodViewModel: ShippingMethodViewModelDelegate,

) : BaseViewModel(),
    PersonalInfoViewModelDelegate by personalInfoViewModel,
    ShippingMethodViewModelDelegate by shippingMethodViewModel {

    /**
     * These ISO codes start empty and are overwritten by setAddress. setCountry clears
     * cityIsoCode, and setCity clears areaIsoCode.
     */
    var countryIsoCode = ""
    var cityIsoCode = ""
    var areaIsoCode = ""

    /**
     * A one-shot event, so a failure message is not redelivered to a new observer.
     * handleExceptions posts an empty string when the throwable has no message.
     */
    private val _onFailureData = SingleLiveEvent<String>()
    val onFailureData: LiveData<String>
        get() = _onFailureData

    /**
     * Starts false. saveAddress, addCartDeliveryAddressRequested and removeAddressRequested post
     * true, and onGetAddress and handleExceptions post false.
     */
    internal val _inProgress = MutableLiveData(false)
    val inProgress: LiveData<Boolean>
        get() = _inProgress

    private val _country = MutableLiveData<String>()
    val country: LiveData<String> = _country

    private val _city = MutableLiveData<String>()
    val city: LiveData<String> = _city

    private val _area = MutableLiveData<String>()
    val area: LiveData<String> = _area

    private val _street = MutableLiveData<String>()
    val street: LiveData<String> = _street

    private val _apartment = MutableLiveData<String>()
    val apartment: LiveData<String> = _apartment

    /**
     * onGetAddress posts only non-null ids here; a null id goes to handleExceptions instead.
     */
    internal val _onGetAddressId = MutableLiveData<Event<String?>>()
    val onGetAddressId: LiveData<Event<String?>> = _onGetAddressId

    private val _isConsentAvailable = MutableLiveData<Boolean>()
    val isConsentAvailable: LiveData<Boolean> = _isConsentAvailable

    /**
     * The draft that is sent on save; the setters and callbacks change its fields in place.
     */
    var collectedAddress: Address = Address()
    var args: ManualAddressBottomSheetArgs? = null
        private set

    fun init(args: ManualAddressBottomSheetArgs?) {
        this.args = args
        // When an old address exists, the draft is that same object, so later edits also change
        // args.oldAddress.
        collectedAddress = args?.oldAddress ?: Address()
        setAddress(args?.oldAddress)
        initPersonalInfoState()
        initCheckBoxState()

        getDeliveryDescription()
    }

    fun setAddress(address: Address?) {
        // A missing part of the neighbourhood chain yields an empty code rather than null.
        cityIsoCode = address?.neighbourhood?.area?.city?.isocode ?: ""
        areaIsoCode = address?.neighbourhood?.area?.isocode ?: ""
        countryIsoCode = address?.country?.isocode ?: ""
        collectedAddress.country = address?.country
        // The town falls back to address.town, but _city below reads only the neighbourhood chain.
        // For example, town "X" with no neighbourhood gives a draft town of "X" and an empty city
        // field.
        collectedAddress.town = address?.neighbourhood?.area?.city?.name ?: address?.town
        collectedAddress.district = address?.neighbourhood?.area?.name ?: address?.district
        collectedAddress.neighbourhood = address?.neighbourhood
        // This writes both the draft line and the LiveData, so a null address clears the street
        // and apartment.
        updateStreetTextField(address?.getFormattedUserAddress())
        updateApartmentTextField(address?.getFullFlatNumber())
        // These use value rather than postValue, so the call must happen on the main thread.
        _country.value = address?.country?.name ?: ""
        _city.value = address?.neighbourhood?.area?.city?.name ?: ""
        _area.value = address?.neighbourhood?.area?.name ?: ""
    }

    private fun initPersonalInfoState() {
        val oldAddress = args?.oldAddress
        // The stored cellphone is split into a local number and a dial code; a null cellphone is
        // passed to the extension as is.
        val (phone, isdCode) = oldAddress?.cellphone.getPhoneNumberDetail()

        personalInfoViewModel.initPersonalInfoState(
            firstName = oldAddress?.firstName,
            lastName = oldAddress?.lastName,
            phone = phone,
            email = oldAddress?.email,
            dialCode = isdCode,
            countryIsoCode = getCountryIsoCode(oldAddress?.cellphone)
                ?: oldAddress?.country?.isocode
        )
    }

    private fun initCheckBoxState() {
        // With the toggle off, isConsentAvailable never receives a value.
        if (ifFeatureEnabled(Feature.CONSENT_FOR_SHARING_DATA)) {
            viewModelScope.launch {
                // Only mustSaveAddressToCart == true selects the checkout component. false, or
                // null args, selects the address book.
                val key = when (args?.mustSaveAddressToCart) {
                    true -> Component.CHECKOUT_SHIPPING_ADDRESS
                    else -> Component.ACCOUNT_ADDRESS_BOOK
                }
                // The consent check runs inside this coroutine and its result is assigned to the
                // LiveData there.
                _isConsentAvailable.value = ifConsentAvailable(key)
            }
        }
    }

    override fun onFirstNameChanged(firstName: String?) {
        personalInfoViewModel.onFirstNameChanged(firstName)
        collectedAddress.firstName = firstName.orEmpty()
    }

    override fun onLastNameChanged(lastName: String?) {
        personalInfoViewModel.onLastNameChanged(lastName)
        collectedAddress.lastName = lastName.orEmpty()
    }

    override fun onEmailChanged(email: String?) {
        personalInfoViewModel.onEmailChanged(email)
        collectedAddress.email = email.orEmpty()
    }

    override fun onPhoneChanged(phone: String?) {

        // The delegate updates its phone state before getPhoneNumberWithKey reads it back into the
        // draft.
        viewModelScope.launch(Dispatchers.Main) {
            personalInfoViewModel.onPhoneChanged(phone)
            collectedAddress.cellphone = getPhoneNumberWithKey()
        }
    }

    override fun setPhoneUserModel(userPhoneModel: UserPhoneCodeModel) {
        personalInfoViewModel.setPhoneUserModel(userPhoneModel)
        // The draft cellphone is rebuilt after the dial-code model changes, so it stays in step
        // with the selected code.
        collectedAddress.cellphone = getPhoneNumberWithKey()
    }

    /**
     * Changing the country cascades: setCity("") then setArea("") clear the town, the district,
     * the street and the apartment. The result is a draft holding only the country.
     */
    fun setCountry(countryName: String) {
        // The Country takes whatever countryIsoCode holds now, so that code must be set before
        // this call.
        collectedAddress.country = Country(countryIsoCode, countryName)
        _country.value = countryName
        cityIsoCode = ""
        setCity("")
    }

    fun setCity(cityName: String) {
        collectedAddress.town = cityName
        // postValue delivers later on the main thread, while setCountry writes _country
        // synchronously.
        _city.postValue(cityName)
        areaIsoCode = ""
        setArea("")
    }

    fun setArea(areaName: String) {
        collectedAddress.district = areaName
        _area.postValue(areaName)
        updateStreetTextField(null)
        updateApartmentTextField(null)
    }

    fun updateConsentState(isGiven: Boolean) {
        collectedAddress.consentGiven = isGiven
    }

    /**
     * The result of the neighbourhood call is handled by GetNeighbourhoodsCollector on the IO
     * dispatcher.
     */
    fun getNeighbourhoods() {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { getNeighbourhoodsCall() }
                .collect(GetNeighbourhoodsCollector(this@ManualAddressViewModel))
        }
    }

    /**
     * The delivery mode is removed first; the address is saved whether or not that succeeded.
     * Every later step either ends in onGetAddress or in handleExceptions, and both clear
     * inProgress.
     */
    fun saveAddress() {
        // The progress flag is posted before the coroutine starts, so the screen shows it at once.
        _inProgress.postValue(true)
        // loggerHandler is added to the context, so an exception the coroutine does not catch
        // reaches it.
        viewModelScope.launch(Dispatchers.IO + loggerHandler) {
            wrapToResult { saveAddressCall() }
                .collect(SaveAddressCollector(this@ManualAddressViewModel))
        }
    }

    // Existing addresses are edited; new ones go to the user's book or, for guests, to the cart.
    internal fun saveAddressRequest() {
        when {
            // Editing needs isNewLocationMode to be exactly false. With null args, the address is
            // created or added to the cart even when the draft already has an id.
            args?.isNewLocationMode == false && collectedAddress.id != null -> editAddress()
            // A non-null current user means the address is created; otherwise it goes to the cart
            // delivery-address path.
            personalInfoInteractor.getCurrentUser() != null -> createAddressRequested()
            else -> addCartDeliveryAddressRequested()
        }
    }

    fun getCurrentUser(): User? = personalInfoInteractor.getCurrentUser()

    fun editAddress() {
        // Unlike saveAddress, this neither posts inProgress nor adds loggerHandler.
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { editAddressCall() }
                .collect(EditAddressCollector(this@ManualAddressViewModel))
        }
    }

    private fun addCartDeliveryAddressRequested() {
        // This posts inProgress true again, even if an earlier save already did.
        _inProgress.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { addCartDeliveryAddressCall() }
                .collect(AddCartDeliveryAddressCollector(this@ManualAddressViewModel))
        }
    }

    fun setStreet(street: String?) {
        collectedAddress.mafLine1 = street
    }

    fun setApartment(apartment: String?) {
        collectedAddress.mafLine2 = apartment
    }

    private fun updateStreetTextField(street: String?) {
        setStreet(street)
        _street.value = street
    }

    private fun updateApartmentTextField(apartment: String?) {
        setApartment(apartment)
        _apartment.value = apartment
    }

    internal fun setDeliveryModeRequested() {
        viewModelScope.launch(Dispatchers.IO) {
            // The delivery-mode call and its result are handled on the IO dispatcher like the
            // other requests.
            wrapToResult { setDeliveryModeLambda() }
                .collect(SetDeliveryModeCollector(this@ManualAddressViewModel))
        }
    }

    private fun createAddressRequested() {
        viewModelScope.launch(Dispatchers.IO + loggerHandler) {
            wrapToResult { createAddressCall() }
                .collect(CreateAddressCollector(this@ManualAddressViewModel))
        }
    }

    /**
     * A null id counts as a failed save and reports SAVE_ADDRESS_ERROR. In that case inProgress is
     * posted false twice, once in handleExceptions and once below.
     */
    internal fun onGetAddress(addressId: String?) {
        if (addressId != null)
            _onGetAddressId.postValue(Event(addressId))
        else
            handleExceptions(MafException(SAVE_ADDRESS_ERROR))
        _inProgress.postValue(false)
    }

    internal fun setCartDeliveryAddressRequested() {
        viewModelScope.launch(Dispatchers.IO) {
            // The cart delivery-address result goes to its own collector in the same way.
            wrapToResult { setCartDeliveryAddressLambda() }
                .collect(SetCartDeliveryAddressCollector(this@ManualAddressViewModel))
        }
    }

    internal fun handleExceptions(throwable: Throwable) {
        _inProgress.postValue(false)
        // The message is posted, not set, so this may be called from the IO dispatcher.
        _onFailureData.postValue(throwable.localizedMessage ?: "")
        mafLogInfo(throwable = throwable)
    }

    fun removeAddressRequested() {
        _inProgress.postValue(true)
        viewModelScope.launch(Dispatchers.IO + loggerHandler) {
            // Removal posts inProgress first and uses loggerHandler, like saveAddress.
            wrapToResult { removeAddressCall() }
                .collect(RemoveAddressCollector(this@ManualAddressViewModel))
        }
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    /**
     * Every field is required, including the apartment line in mafLine2. The delegate checks the
     * name, email and phone, and the draft supplies the rest.
     */
    fun isAddressInfoValid(): Boolean {
        return isFirstNameValid() &&
                isLastNameValid() &&
                isEmailValid() &&
                collectedAddress.country != null &&
                collectedAddress.town.isNullOrBlank().not() &&
                collectedAddress.district.isNullOrBlank().not() &&
                collectedAddress.mafLine1.isNullOrBlank().not() &&
                collectedAddress.mafLine2.isNullOrBlank().not() &&
                isPhoneValid()
    }

    /**
     * The delegates are cleared before the base class clears its own state.
     */
    override fun onCleared() {
        personalInfoViewModel.clear()
        removeDeliveryModeDelegate.clear()
        shippingMethodViewModel.clearShipping()
        super.onCleared()
    }

    companion object {
        /**
         * Used as the failure message when a save returns no address id.
         */
        private const val SAVE_ADDRESS_ERROR = "Address was not saved"
    }
}
