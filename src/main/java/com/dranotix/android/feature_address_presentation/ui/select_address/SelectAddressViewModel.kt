/*
 * Drives a screen where the user picks a delivery address for the cart and confirms it. getData
 * loads the cart and the saved addresses together, reverses the address list and publishes UI
 * entities with one entry marked selected, plus a trailing add-address button. Tapping an address
 * re-maps the list and stores the chosen Address. confirmAddress then runs three steps, each
 * launched from the previous step's collector: remove the delivery mode, set the cart's delivery
 * address, then set the delivery mode, and finally navigate on. Progress, an empty-list signal and
 * failure messages go out through LiveData; the last two are one-shot events.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegate
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigator
import com.dranotix.android.feature_address_presentation.ui.select_address.entity.SelectAddressUiEntity
import com.dranotix.android.feature_address_presentation.ui.select_address.entity.SelectAddressUiEntityMapper
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.feature_address_domain.analytics.SelectAddressAnalyticsSender
import com.dranotix.feature_address_domain.interactors.SetCartDeliveryAddressUseCase
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectAddressViewModel @Inject constructor(
    private val navigator: LocalAddressNavigator,
    private val addressInteractor: AddressInteractor,
    private val rootNavigator: RootNavigator,
    private val mapper: SelectAddressUiEntityMapper,
    private val setCartDeliveryAddress: SetCartDeliveryAddressUseCase,
    private val setDeliveryMode: SetDeliveryModeMediator,
    private val removeDeliveryModeDelegate: RemoveDeliveryModeDelegate,
    private val fetchCart: FetchCartUseCase,
    private val resources: Resources,
    private val analyticsSender: SelectAddressAnalyticsSender,
) : BaseViewModel() {

    /**
     * Entries are one entity per address in the reversed order, followed by the add-address button
     * entity appended by mapAddresses.
     */
    private val _addresses: MutableLiveData<List<SelectAddressUiEntity>> = MutableLiveData()
    val addresses = _addresses as LiveData<List<SelectAddressUiEntity>>

    /**
     * Fires both when the loaded list is null or empty and when loading fails, so the screen
     * cannot tell the two apart.
     */
    private val _addressIsEmpty: SingleLiveEvent<Unit> = SingleLiveEvent()
    val addressIsEmpty = _addressIsEmpty as LiveData<Unit>

    private val _inProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val inProgress = _inProgress as LiveData<Boolean>

    /**
     * Null until getData succeeds with a non-empty list; the id lookups in
     * showManualAddressRequested, addressSelected and editAddress all search this reversed copy.
     */
    private var addressesList: AddressList? = null
    private var cart: Cart? = null

    private val _onFailureData = SingleLiveEvent<String>()
    val onFailureData = _onFailureData as LiveData<String>

    /**
     * Set only by addressSelected; the confirm chain quietly stops while it is null.
     */
    private var selectedAddress: Address? = null
    /**
     * Used once by mapAddresses and then cleared, so a later re-map does not force this id again.
     */
    internal var defaultSelectedAddressId: String? = null

    fun setDefaultSelectedAddressId(selectedAddressId: String?) {
        defaultSelectedAddressId = selectedAddressId
    }

    /**
     * Fetches the cart before the addresses inside a single wrapped block, so a failure in either
     * call yields one error result.
     */
    fun getData() {
        _inProgress.postValue(true)

        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                val cart = fetchCart()
                val addresses = addressInteractor.getAddresses()
                addresses to cart
            }.collect {
                // The first id found wins: the id given by the caller, then the address picked
                // earlier, then the cart's current delivery address. With no preset id, a picked
                // address "B" and a cart address "A", "B" is selected.
                if (it is MafResult.Content) {
                    val data = it.asContent()
                    val addresses = data.first
                    cart = data.second
                    if (addresses.addresses.isNullOrEmpty()) {
                        _addressIsEmpty.postValue(Unit)
                    } else {
                        // For example, [A, B, C] is stored as [C, B, A], so the fallback in
                        // markSelectedFirstAddress picks C.
                        addressesList = addresses.copy(addresses = addresses.addresses?.reversed())
                        addressesList?.addresses?.let { addresses ->
                            defaultSelectedAddressId =
                                defaultSelectedAddressId ?: selectedAddress?.id ?: cart?.deliveryAddress?.id
                            mapAddresses(addresses, defaultSelectedAddressId)
                        }
                    }
                } else if (it is MafResult.MafResultError) {
                    _addressIsEmpty.postValue(Unit)
                }

                // Progress follows each emitted result's own flag, so the spinner stays up until a
                // result that is not in progress arrives.
                _inProgress.postValue(it.isInProgress)
            }
        }
    }

    /**
     * A null or unmatched id sends a null oldAddress to the navigator.
     */
    fun showManualAddressRequested(addressId: String?, isNewLocationMode: Boolean) {
        val address = addressId?.let { id ->
            addressesList?.addresses?.firstOrNull { it.id == id }
        }

        navigator.navigateToManualLocation(
            isNewLocationMode = isNewLocationMode,
            oldAddress = address,
            isComingFromSelectAddress = true,
        )
    }

    /**
     * Runs on the Default dispatcher; an id that matches nothing clears selectedAddress, and the
     * list is re-mapped with no entry selected.
     */
    fun addressSelected(addressId: String) {
        viewModelScope.launch(Dispatchers.Default) {

            addressesList?.addresses?.let {
                mapAddresses(it, addressId)
            }

            selectedAddress = addressesList?.addresses?.firstOrNull { it.id == addressId }
        }
    }

    /**
     * The result of removing the delivery mode is not checked: success and error both go on to set
     * the address. Progress stays true until a later step posts false.
     */
    fun confirmAddress() {
        _inProgress.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                removeDeliveryModeDelegate.removeDeliveryMode()
            }.collect { result ->
                when (result) {
                    is MafResult.Content -> {
                        setCartDeliveryAddressRequested()
                    }

                    is MafResult.MafResultError -> {
                        setCartDeliveryAddressRequested()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setCartDeliveryAddressRequested() {
        if (selectedAddress == null) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // These flags are set on the held Address object itself before it is sent to the use
            // case.
            selectedAddress?.isShippingAddress = true
            selectedAddress?.isSelected = true

            wrapToResult {
                // Only reached after the null check above, which returns early before any
                // coroutine starts.
                setCartDeliveryAddress(selectedAddress!!)
            }.collect {
                if (it is MafResult.Content) {
                    setDeliveryModeRequested()
                } else if (it is MafResult.MafResultError) {
                    _inProgress.postValue(false)
                    it.throwable.handleExceptions()
                }
            }
        }
    }

    private fun setDeliveryModeRequested() {
        // The local copy keeps a later addressSelected call from changing the address that this
        // request uses.
        val selectedAddress = selectedAddress ?: return

        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                setDeliveryMode(address = selectedAddress)
            }.collect {
                if (it is MafResult.Content) {
                    _inProgress.postValue(false)
                    navigateToShippingAndPayment()
                } else if (it is MafResult.MafResultError) {
                    _inProgress.postValue(false)
                    it.throwable.handleExceptions()
                }
            }

        }
    }

    private fun navigateToShippingAndPayment() {
        // Navigation runs on the main thread, and runs at once if the caller is already on it.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            when {
                // If the screen below is shipping-and-payment, it is reached directly; otherwise
                // the route goes through the delivery-mode flow.
                rootNavigator.getPreviousBackStackEntryLabel() ==
                        resources.getString(R.string.shipping_and_payment_label) -> {
                    rootNavigator.navigateToShippingAndPayment()
                }
                else -> {
                    rootNavigator.navigateFromDeliveryModeToShippingAndPayment()
                }
            }
        }
    }

    private fun mapAddresses(
        addresses: List<Address>,
        selectedAddressId: String?,
    ) {
        // Each entity is mapped against the same id, so only matching entities are marked
        // selected.
        val uiEntities = addresses.map { mapper.mapToUiEntity(it, selectedAddressId) }
            .toMutableList<SelectAddressUiEntity>()
        uiEntities.add(mapper.getAddAddressButton())
        // Posted before any re-map below is launched, so the re-map's list comes after it.
        _addresses.postValue(uiEntities)

        // Selecting the default id starts another async re-map, which posts a second list that has
        // this id selected.
        if (defaultSelectedAddressId?.isNotEmpty() == true) {
            addressSelected(defaultSelectedAddressId.orEmpty())
            defaultSelectedAddressId = null
        }

        // If no id matched any address, the first address is selected instead. The list is then
        // posted twice: once unselected above, then again with a selection from the re-map inside
        // addressSelected.
        if (!hasSelectedAddress(uiEntities)) {
            markSelectedFirstAddress(uiEntities)
        }
    }

    /**
     * Only the first entity is checked, and only if it is an address entity; the add-address
     * button is never selected.
     */
    private fun markSelectedFirstAddress(addresses: List<SelectAddressUiEntity>) {
        addresses.firstOrNull()?.let { addressUiEntity ->
            (addressUiEntity as? SelectAddressUiEntity.AddressUiEntity)?.let {
                addressSelected(it.id)
            }
        }
    }

    /**
     * The add-address button is ignored, so a list holding only the button has no selection.
     */
    private fun hasSelectedAddress(addresses: List<SelectAddressUiEntity>): Boolean {
        return addresses.any {
            it is SelectAddressUiEntity.AddressUiEntity && it.isSelected
        }
    }

    /**
     * An unknown id returns without navigating; unlike showManualAddressRequested, this always
     * opens an existing address for editing.
     */
    fun editAddress(addressId: String) {
        val address = addressesList?.addresses?.firstOrNull { addressId == it.id } ?: return
        navigator.navigateToManualLocation(
            isNewLocationMode = false,
            oldAddress = address,
            isComingFromSelectAddress = true,
        )
    }

    override fun onCleared() {
        // The delegate is cleared before the base class finishes its own cleanup.
        removeDeliveryModeDelegate.clear()
        super.onCleared()
    }

    /**
     * Only a MafException shows a message, and a null message is posted as an empty string. Every
     * throwable is logged.
     */
    private fun Throwable.handleExceptions() {
        (this as? MafException)?.let {
            _onFailureData.postValue(it.localizedMessage ?: "")
        }
        this@SelectAddressViewModel.mafLogInfo(throwable = this)
    }
}
