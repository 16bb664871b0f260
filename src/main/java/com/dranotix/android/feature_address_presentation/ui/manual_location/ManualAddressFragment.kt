/*
 * Hosts a manual address form that collects country, city, area, street, apartment, personal
 * details and consent, pushes each value into ManualAddressViewModel and redraws the fields from
 * the view model's LiveData. Country, city and area come back from selection bottom sheets as
 * fragment results. Each result listener is registered just before its navigation and cleared
 * again in onDestroy. Args given through setArgs must arrive before onAttach, because that is
 * where injection happens and viewModel.init(args) runs. Every field observer calls
 * validateConfirmButton, which enables the save button and the isDataCollected flag that save
 * depends on; a saved address id or an error is then handed back as a result.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.extensions.doOnTextChangedWithDebounce
import com.dranotix.android.common_presentation.extensions.toCamelCaseText
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.views.BaseTextInputField
import com.dranotix.android.common_presentation.views.phone.ui.PhoneCodePickerBottomSheetArgs
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.databinding.FragmentManualAddressBinding
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.manual_location.di.DaggerManualAddressComponent
import com.dranotix.android.library.compose.foundation.checkbox.ConsentCheckBox
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.user_common_presentation.utils.requireUserCommonComponent
import com.dranotix.android.user_common_presentation.views.PersonalInfoViewState
import javax.inject.Inject

/**
 * This fragment helps to open manual location bottom sheet from various entry points
 * with the help of args.
 * @see [ManualAddressBottomSheetArgs]
 */
class ManualAddressFragment : BaseFragment() {

    /**
     * The request key and the bundle key that sendShowErrorEvent uses to pass an error message on
     * when the fragment is not inside an IBaseBottomSheetFragment parent.
     */
    companion object {
        const val DELIVERY_SHOW_ERROR_REQUEST = "DELIVERY_SHOW_ERROR_REQUEST"
        const val DELIVERY_ERROR_MESSAGE_KEY = "DELIVERY_ERROR_MESSAGE_KEY"
    }

    /**
     * Holds the binding only between layoutResource and onDestroyView, so the view tree is not
     * kept alive after the view is destroyed.
     */
    private var _binding: FragmentManualAddressBinding? = null

    /**
     * requireNotNull throws IllegalArgumentException if this is read outside the view lifecycle,
     * for example from a result callback after onDestroyView.
     */
    private val binding: FragmentManualAddressBinding
        get() = requireNotNull(_binding)

    override val bottomNavType = MafBottomNavTypes.DO_NOTHING

    /**
     * Set only through setArgs. When it stays null, initDefaultStates hides the delete button and
     * onGetAddressId reports isComingFromSelectAddress as false.
     */
    private var args: ManualAddressBottomSheetArgs? = null
    /**
     * Holds the outcome of the last validateConfirmButton run. The save click does nothing while
     * this is false.
     */
    private var isDataCollected = false

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The view model is created on first access with the injected factory, so it must not be
     * touched before inject in onAttach; otherwise the lateinit viewModelProvider throws.
     */
    internal val viewModel: ManualAddressViewModel by viewModels { viewModelProvider }

    /**
     * Lazy because resources need an attached context. The street field uses this same limit for
     * its length error, although the name only mentions the apartment.
     */
    private val apartmentMaxLengthLimit by lazy {
        resources.getInteger(R.integer.apartment_max_length_limit)
    }

    /**
     * Must be called before attach. onAttach hands args to the view model, while later changes
     * only affect the local checks on button text and dialog popping.
     */
    fun setArgs(args: ManualAddressBottomSheetArgs) {
        this.args = args
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish before the next line, because reading viewModel needs
        // viewModelProvider.
        DaggerManualAddressComponent.builder()
            .bindCommonComponent(requireCommonComponent)
            .bindAddressComponent(requireAddressCommonComponent)
            .bindUserCommonComponent(requireUserCommonComponent)
            .bindCartCommonComponent(requireCartCommonComponent)
            .build()
            .inject(this)

        // Runs on every attach, with whatever args are set at that moment (possibly null).
        viewModel.init(args)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentManualAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.DO_NOTHING
    }

    /**
     * Always returns false together with a no-op action; how the pair is used is up to
     * BaseFragment.
     */
    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return Pair(false, {})
    }

    override fun screenName(): String = "Manual location fragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logs the args before the base setup runs, which helps trace which entry point opened the
        // form.
        screenMafLogInfo("OnViewCreated: $args")
        super.onViewCreated(view, savedInstanceState)
        // The consent compose view and default states are set up before the observers, so the
        // first LiveData emissions land on fully configured views.
        initConsentCheckbox()
        initDefaultStates()
        initListeners()
        initObservers()
        initTextChanges()
        initPersonalInfoListeners()
    }

    /**
     * The phone code listener is added here and removed in onPause, so picker results are only
     * handled while the fragment is resumed. The map listener is re-added on every resume.
     */
    override fun onResume() {
        super.onResume()
        setActivityResultListener("PHONE_CODE_PICKER_REQUEST") { _, result ->
            val userPhoneCodeModel =
                result.getParcelable<UserPhoneCodeModel>("USER_PHONE_CODE_MODEL_KEY")
            // Forwards the picked dial code to the personal info view. A null parcel is passed on
            // unchanged.
            binding.viewPersonalInfo.onDialPhoneChanged(userPhoneCodeModel)
            // Clears the stored result so the same pick is not delivered again when the listener
            // is re-registered on the next resume.
            clearFragmentResult("PHONE_CODE_PICKER_REQUEST")
        }

        setOnSelectedAddressFromMapListener()
    }

    private fun setOnSelectedAddressFromMapListener() {
        // Hands the Address parcelled under MANUAL_ADDRESS_FROM_MAP_KEY to the view model, then
        // clears the result so it is not replayed.
        setActivityResultListener("MANUAL_ADDRESS_FROM_MAP_REQUEST") { _, result ->
            onGetAddressFromMap(result.getParcelable<Address>("MANUAL_ADDRESS_FROM_MAP_KEY"))
            clearFragmentResult("MANUAL_ADDRESS_FROM_MAP_REQUEST")
        }
    }

    private fun setOnCountrySelectedListener() {
        // Clearing first replaces any earlier registration, so repeated taps on the country field
        // leave exactly one active listener.
        clearFragmentResultListener("COUNTRY_SELECTED_REQUEST")
        setActivityResultListener("COUNTRY_SELECTED_REQUEST") { _, result ->
            onGetCountry(
                result.getString("COUNTRY_ISO_KEY"),
                result.getString("COUNTRY_NAME_KEY")
            )
            clearFragmentResult("COUNTRY_SELECTED_REQUEST")
        }
    }
    
    private fun setOnCitySelectedListener() {
        // The same clear-then-register pattern as the country listener, keyed on
        // CITY_SELECTED_REQUEST.
        clearFragmentResultListener("CITY_SELECTED_REQUEST")
        setActivityResultListener("CITY_SELECTED_REQUEST") { _, result ->
            onGetCity(
                result.getString("CITY_ISO_KEY"),
                result.getString("CITY_NAME_KEY")
            )
            clearFragmentResult("CITY_SELECTED_REQUEST")
        }
    }

    private fun setOnAreaSelectedListener() {
        // The same clear-then-register pattern, keyed on AREA_SELECTED_REQUEST.
        clearFragmentResultListener("AREA_SELECTED_REQUEST")
        setActivityResultListener("AREA_SELECTED_REQUEST") { _, result ->
            onGetArea(
                result.getString("AREA_ISO_KEY"),
                result.getString("AREA_NAME_KEY")
            )
            clearFragmentResult("AREA_SELECTED_REQUEST")
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; the selection and map listeners are kept until
        // onDestroy.
        clearFragmentResultListener("PHONE_CODE_PICKER_REQUEST")
    }
    
    private fun onGetCountry(countryIsoCode: String?, countryName: String?) {
        // A null ISO code becomes an empty string. A blank country code then blocks opening the
        // city picker in initListeners.
        viewModel.countryIsoCode = countryIsoCode.orEmpty()
        viewModel.setCountry(countryName?.toCamelCaseText().orEmpty())
    }

    private fun onGetCity(cityIsoCode: String?, cityName: String?) {
        // A blank city code, including one produced from null here, blocks opening the area
        // picker.
        viewModel.cityIsoCode = cityIsoCode.orEmpty()
        viewModel.setCity(cityName?.toCamelCaseText().orEmpty())
    }

    private fun onGetArea(areaIsoCode: String?, areaName: String?) {
        viewModel.areaIsoCode = areaIsoCode.orEmpty()
        // A null name becomes an empty string before it is camel-cased.
        viewModel.setArea(areaName.orEmpty().toCamelCaseText())
        // Runs after areaIsoCode and the area name are stored in the view model.
        viewModel.getNeighbourhoods()
    }

    private fun onGetAddressFromMap(address: Address?) {
        viewModel.setAddress(address)
    }

    //region Initial

    private fun initDefaultStates() {
        with(binding) {
            // The delete button is visible only when args exist and isNewLocationMode is false or
            // null. With no args, or in new-location mode, it is gone.
            buttonDelete.visibility =
                if (viewModel.args == null || viewModel.args?.isNewLocationMode == true) {
                    View.GONE
                } else View.VISIBLE

            // Chooses the label in this order. If isNewLocationMode is false, the label is done.
            // Otherwise, if isDialog is true or null, it is the add-address label for a current
            // user and save-and-continue without one. If isDialog is false, it is
            // save-and-continue. Example: args null gives null == false, which is false, then null
            // != false, which is true, so the user check decides.
            buttonManualAddressSave.text =
                if (args?.isNewLocationMode == false) {
                    getString(R.string.done)
                } else if (args?.isDialog != false) {
                    if (viewModel.getCurrentUser() != null) {
                        getString(R.string.manual_location_add_address_button)
                    } else {
                        getString(R.string.manual_location_save_and_continue_button)
                    }
                } else {
                    getString(R.string.manual_location_save_and_continue_button)
                }

            // A single message, formatted with the limit, serves both fields. It only appears when
            // setMaxLengthLimitListener turns the error on.
            val errorMessage = getString(
                R.string.address_apartment_max_character_limit_error,
                apartmentMaxLengthLimit
            )

            editStreet.errorMessage = errorMessage
            editApartment.errorMessage = errorMessage
        }
    }

    private fun initTextChanges() {
        with(binding) {
            // Debounced input is pushed to the view model, and the street observer writes the
            // value back into the field. validateConfirmButton runs right after each update.
            editStreet.layoutBaseTextInput.doOnTextChangedWithDebounce(viewLifecycleOwner.lifecycleScope) { text ->
                viewModel.setStreet(text.toString())
                validateConfirmButton()
            }

            // A separate watcher with no debounce, so the length error turns on and off with every
            // keystroke rather than after the debounce delay.
            editStreet.layoutBaseTextInput.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = setMaxLengthLimitListener(editStreet, s)
            })

            editApartment.layoutBaseTextInput.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) = setMaxLengthLimitListener(editApartment, s)
            })

            // Same debounced flow as the street field, feeding setApartment.
            editApartment.layoutBaseTextInput.doOnTextChangedWithDebounce(viewLifecycleOwner.lifecycleScope) { text ->
                viewModel.setApartment(text.toString())
                validateConfirmButton()
            }
        }
    }

    private fun setMaxLengthLimitListener(
        baseTextInputField: BaseTextInputField,
        text: Editable?
    ) {
        // The error turns on once the length reaches the limit, not only when it goes past it.
        // With a limit of 40, 39 characters clear the error and 40 set it. Null text always clears
        // it.
        if (text != null && text.length >= apartmentMaxLengthLimit) {
            with(baseTextInputField) {
                isErrorEnabled = true
                layoutBaseTextInput.setHintTextAppearance(R.style.ErrorHintTextAppearance)
            }
        } else {
            with(baseTextInputField) {
                isErrorEnabled = false
                layoutBaseTextInput.setHintTextAppearance(R.style.BaseHintTextAppearance)
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            // Uses a plain click listener, unlike the other controls here, which use
            // setSingleClickListener.
            buttonDelete.setOnClickListener {
                viewModel.removeAddressRequested()
            }

            viewFindMeOnMap.setSingleClickListener {
                showFindMeOnMap(
                    paymentMethod = viewModel.args?.paymentMethod,
                    cardDetails = viewModel.args?.cardDetails
                )
            }

            editCountry.layoutBaseTextInput.editText?.setSingleClickListener {
                // The listener is registered before navigating, so the picker's result has a
                // receiver when it comes back.
                setOnCountrySelectedListener()
                navigateToCountrySelection()
            }

            editCity.layoutBaseTextInput.editText?.setSingleClickListener {
                // Any earlier error is cleared first. If no country is chosen yet, the error asks
                // for one and navigation is skipped.
                editCity.isErrorEnabled = false
                if (viewModel.countryIsoCode.isBlank()) {
                    editCity.errorMessage = getString(R.string.select_country_option)
                    editCity.isErrorEnabled = true
                    return@setSingleClickListener
                }
                setOnCitySelectedListener()
                navigateToCitySelection()
            }

            editArea.layoutBaseTextInput.editText?.setSingleClickListener {
                // Same guard one level down: the area picker needs a city ISO code.
                editArea.isErrorEnabled = false
                if (viewModel.cityIsoCode.isBlank()) {
                    editArea.errorMessage = getString(R.string.select_city_option)
                    editArea.isErrorEnabled = true
                    return@setSingleClickListener
                }
                setOnAreaSelectedListener()
                navigateToAreaSelection()
            }

            buttonManualAddressSave.setOnClickListener {
                // The save button is also disabled when validation fails; this flag check adds a
                // second guard against saving without valid data.
                if(isDataCollected)
                    viewModel.saveAddress()
            }
        }
    }

    private fun navigateToCountrySelection() {
        // launchSingleTop together with an inclusive popUpTo on the same graph replaces any copy
        // of this picker already on the back stack instead of stacking another one. It passes the
        // current country code as the starting selection.
        findNavController().navigate(
            R.id.nav_select_country_graph,
            CountrySelectionBottomSheetFragmentArgs(selectedCountryCode = viewModel.countryIsoCode)
                .toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.nav_select_country_graph,
                    inclusive = true,
                    saveState = false
                ).build()
        )
    }

    private fun navigateToCitySelection() {
        // Passes both the current country and city codes. Navigation options follow the same
        // single-instance pattern as the country picker.
        findNavController().navigate(
            R.id.nav_select_city_graph,
            CitySelectionBottomSheetFragmentArgs(
                selectedCountryIsoCode = viewModel.countryIsoCode,
                selectedCityIsoCode = viewModel.cityIsoCode
            ).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.nav_select_city_graph,
                    inclusive = true,
                    saveState = false
                ).build()
        )
    }

    private fun navigateToAreaSelection() {
        // Passes country, city and the current area code, all read from the view model at click
        // time.
        findNavController().navigate(
            R.id.nav_select_area_graph,
            AreaSelectionBottomSheetFragmentArgs(
                countryIsoCode = viewModel.countryIsoCode,
                cityIsoCode = viewModel.cityIsoCode,
                selectedAreaIsoCode = viewModel.areaIsoCode,
            ).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.nav_select_area_graph,
                    inclusive = true,
                    saveState = false
                ).build()
        )
    }

    private fun showFindMeOnMap(
        paymentMethod: PaymentMethod? = null,
        cardDetails: CardDetails? = null,
    ) {
        // The payment method and card details from the view model's args are passed through to the
        // map screen. Both stay null when args or these fields are absent.
        val extra = FindMeOnMapFragmentArgs(
            paymentMethod = paymentMethod,
            cardDetails = cardDetails
        ).toBundle()

        // Slide animations are set for both forward and back transitions. The listener registered
        // in onResume handles results sent under MANUAL_ADDRESS_FROM_MAP_REQUEST.
        findNavController().navigate(
            R.id.nav_address_map_graph,
            extra,
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.nav_address_map_graph,
                    inclusive = true,
                    saveState = false
                ).build()
        )
    }

    private fun initPersonalInfoListeners() {
        // Routes each personal info edit to the matching view model callback. A tap on the dial
        // code opens navigateToPhoneCodePicker with that code, and the picked value comes back
        // through the onResume listener.
        binding.viewPersonalInfo.apply {
            initView(lifecycleScope)
            setOnFirstNameChanged(viewModel::onFirstNameChanged)
            setOnLastNameChanged(viewModel::onLastNameChanged)
            setOnEmailChanged(viewModel::onEmailChanged)
            setOnPhoneChanged(viewModel::onPhoneChanged)
            setOnDialPhoneChanged(viewModel::setPhoneUserModel)
            setOnDialPhoneClickListener(::navigateToPhoneCodePicker)
        }
    }

    private fun initConsentCheckbox() {
        binding.composeView.apply {
            // Ties disposal of the composition to the view tree lifecycle, so the checkbox does
            // not outlive the fragment view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MafTheme {
                    // Each toggle is sent to updateConsentState. Whether the view is shown at all
                    // is decided by the isConsentAvailable observer.
                    ConsentCheckBox(
                        label = stringResource(R.string.address_consent_sharing_text),
                        onChecked = {
                            viewModel.updateConsentState(it)
                        }
                    )
                }
            }
        }
    }

    internal fun navigateToPhoneCodePicker(code: String) {
        // Opens the phone code picker with the current code, using the same single-instance pop-up
        // pattern as the location pickers.
        findNavController().navigate(
            R.id.phone_code_picker_graph,
            PhoneCodePickerBottomSheetArgs(code).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(
                    R.id.phone_code_picker_graph,
                    inclusive = true,
                    saveState = false
                ).build()
        )
    }

    private fun initObservers() {
        with(viewModel) {
            // A new country clears any "select country" error left on the city field, then
            // rechecks the form.
            country.observe(viewLifecycleOwner) { country ->
                binding.editCountry.text = country
                binding.editCity.isErrorEnabled = false
                validateConfirmButton()
            }

            // A new city likewise clears the "select city" error on the area field.
            city.observe(viewLifecycleOwner) { city ->
                binding.editCity.text = city
                binding.editArea.isErrorEnabled = false
                validateConfirmButton()
            }

            area.observe(viewLifecycleOwner) { area ->
                binding.editArea.text = area
                validateConfirmButton()
            }

            street.observe(viewLifecycleOwner) { street ->
                binding.editStreet.text = street
                validateConfirmButton()
            }

            apartment.observe(viewLifecycleOwner) { apartmentNo ->
                binding.editApartment.text = apartmentNo
                validateConfirmButton()
            }

            // Both progress streams call showProgress with their latest value, so whichever emits
            // last decides the state. personalInfoState and failures also hide progress.
            inProgress.observe(viewLifecycleOwner) { isInProgress ->
                showProgress(isInProgress)
            }
            inPersonalInfoProgress.observe(viewLifecycleOwner) { isInProgress ->
                showProgress(isInProgress)
            }

            // Failures hide progress. If the parent is a bottom sheet, the message goes to its
            // snackbar; otherwise it is sent as a DELIVERY_SHOW_ERROR_REQUEST result.
            onFailureData.observe(viewLifecycleOwner) { error ->
                hideProgress()

                val parentDialog = parentFragment
                if (parentDialog is IBaseBottomSheetFragment) {
                    parentDialog.showDialogSnackbar(error)
                } else {
                    sendShowErrorEvent(error)
                }
            }

            onGetAddressId.observe(viewLifecycleOwner) { addressEvent ->
                val bundle = Bundle().apply {
                    putString(
                        "MANUAL_LOCATION_UPDATED_ADDRESS_ID",
                        addressEvent.peekContent()
                    )
                    putBoolean(
                        "MANUAL_ADDRESS_OPENED_FROM_SELECT_ADDRESS",
                        this@ManualAddressFragment.args?.isComingFromSelectAddress ?: false
                    )
                }
                setActivityResult(
                    "MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST", bundle)
                // The fragment only pops itself in dialog mode. Otherwise it stays on screen after
                // publishing the result.
                if (args?.isDialog == true) {
                    findNavController().popBackStack()
                }
            }

            // Personal info updates also recheck the form and end the progress indicator.
            personalInfoState.observe(viewLifecycleOwner) { state: PersonalInfoViewState ->
                binding.viewPersonalInfo.setState(state)
                validateConfirmButton()
                hideProgress()
            }
            deliveryDescriptionResponse.observe(viewLifecycleOwner) {
                // Delivery info is shown only for non-blank text. Nothing in this observer hides
                // it again once it is visible.
                if (!it.isNullOrBlank()) {
                    binding.textDeliveryInfo.apply {
                        readHtmlTag(it)
                        visibility = View.VISIBLE
                    }
                }
            }
            // The consent checkbox is shown or hidden purely by this flag.
            isConsentAvailable.observe(viewLifecycleOwner) {
                binding.composeView.isVisible = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means any later access through binding throws.
        _binding = null
    }

    override fun onDestroy() {
        // Removes the selection and map listeners while this fragment is being destroyed; they
        // were kept alive through pause and resume until now.
        clearFragmentResultListener("MANUAL_ADDRESS_FROM_MAP_REQUEST")
        clearFragmentResultListener("COUNTRY_SELECTED_REQUEST")
        clearFragmentResultListener("CITY_SELECTED_REQUEST")
        clearFragmentResultListener("AREA_SELECTED_REQUEST")
        super.onDestroy()
    }

    /**
     * The result comes only from viewModel.isAddressInfoValid. The flag is reset first, so it ends
     * up true only when that check passes, and the button's enabled state matches it.
     */
    private fun validateConfirmButton(){
        with(binding){
            isDataCollected = false
            if (viewModel.isAddressInfoValid()) {
                isDataCollected = true
                buttonManualAddressSave.isEnabled = true
            } else {
                buttonManualAddressSave.isEnabled = false
            }
        }
    }

    /**
     * Sends the message under DELIVERY_ERROR_MESSAGE_KEY. It is used only when no
     * IBaseBottomSheetFragment parent is there to show it.
     */
    private fun sendShowErrorEvent(message: String) = setActivityResult(
        DELIVERY_SHOW_ERROR_REQUEST,
        Bundle().apply {
            putString(DELIVERY_ERROR_MESSAGE_KEY, message)
        })

}
