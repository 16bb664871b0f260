/*
 * Shows the user's saved addresses in a list and sends adding or editing through a map screen and
 * a manual-address sheet. Dagger injection in onAttach must come before anything reads viewModel,
 * because the factory is a lateinit field. Results tied to string request keys bring control back
 * here: a map result opens the manual sheet, and an update result reloads the addresses. The
 * adapter reports edit taps and default-address changes, and the view model's LiveData refills the
 * list.
 */
package com.dranotix.android.feature_address_presentation.ui.address_book

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.databinding.FragmentAddressBookBinding
import com.dranotix.android.feature_address_presentation.di.DaggerAddressComponent
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressBottomSheetArgs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddressBookFragment : BaseFragment() {

    companion object {
        private const val DELAY_MS = 5000L
        const val EXTRA_ADDRESS_INFORMATION_KEY = "extra_address_information"
    }

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The lazy delegate reads viewModelProvider on first access, so touching viewModel before
     * onAttach injects the factory would throw.
     */
    private val viewModel: AddressBookViewModel by viewModels { viewModelProvider }

    private var _binding: FragmentAddressBookBinding? = null
    /**
     * requireNotNull throws if the binding is read before layoutResource has assigned _binding.
     */
    private val binding get() = requireNotNull(_binding)

    override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.DO_NOTHING
    private var addressBookAdapter: AddressBookAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is built with the common, address-common and cart-common components, and
        // inject fills viewModelProvider before onViewCreated runs.
        val component = DaggerAddressComponent.factory().create(
            requireCommonComponent,
            requireAddressCommonComponent,
            requireCartCommonComponent
        )
        component.inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentAddressBookBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is also kept in addressBookAdapter, because configureCallbacks later
        // registers its callback through that field and would do nothing if the field were still
        // null.
        binding.recyclerAddressBook.adapter =
            AddressBookAdapter(requireActivity().applicationContext).also {
                addressBookAdapter = it
            }

        // The update listener is registered before navigating, so a save on the manual sheet
        // reloads this list; edits open the sheet with isNewLocationMode false.
        addressBookAdapter?.editAddressEvent?.observe(viewLifecycleOwner) { address ->
            setOnUpdateAddressListener()
            navigateToManualAddress(address, false)
        }

        viewModel.userAddresses.observe(viewLifecycleOwner) {
            // A null list becomes empty, and the order is reversed, so [A, B, C] is shown as C, B,
            // A.
            addressBookAdapter?.setItems(it.orEmpty().reversed().toMutableList())
        }

        viewModel.inProgress.observe(viewLifecycleOwner, ::showProgress)

        configureCallbacks()
        setOnFindMeOnMapListener()
    }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.DO_NOTHING
    }

    override fun screenName() = "Address Book Activity"


    override fun onBackPressed(): Pair<Boolean, () -> Unit> = Pair(false) {}

    private fun setOnUpdateAddressListener() {
        // Any earlier listener for this key is cleared first, so repeated edits don't stack
        // several reload handlers.
        clearFragmentResultListener("MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST")
        setActivityResultListener("MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST") { _, _ ->
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.getUserAddresses(true)
            }
            // The listener removes itself after the first result, so each edit triggers at most
            // one reload until it is registered again.
            clearFragmentResultListener("MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST")
        }
    }

    private fun setOnFindMeOnMapListener() {
        clearFragmentResultListener("MANUAL_ADDRESS_FROM_MAP_REQUEST")
        setActivityResultListener("MANUAL_ADDRESS_FROM_MAP_REQUEST") { _, result ->
            val address = result.getParcelable<Address>("MANUAL_ADDRESS_FROM_MAP_KEY")
            navigateToManualAddress(address)
            // Only the stored result is cleared here, and the map listener stays registered,
            // unlike the update listener.
            clearFragmentResult("MANUAL_ADDRESS_FROM_MAP_REQUEST")
        }
    }

    private fun configureCallbacks() {
        binding.buttonViewAddressButton.setOnClickListener {
            // Both listeners are set before navigating, so the map result and the later save
            // result are both caught.
            setOnUpdateAddressListener()
            setOnFindMeOnMapListener()
            navigateToFindMeOnMap()
        }

        addressBookAdapter?.setUpdateAddressBookItemsCallback { isDefaultAddressAdded ->
            if (isDefaultAddressAdded) {
                binding.textAddedNotification.setText(R.string.address_by_default_text)
                binding.layoutAddedNotification.visibility = View.VISIBLE
                // Each default-address event starts its own five-second timer in the fragment's
                // lifecycleScope, and the banner is hidden when that timer ends.
                lifecycleScope.launch {
                    delay(DELAY_MS)
                    binding.layoutAddedNotification.visibility = View.GONE
                }
            }
            // The list is reloaded after every adapter update, whether or not a default address
            // was added.
            viewModel.getUserAddresses(false)
        }
    }

    private fun navigateToManualAddress(
        address: Address?,
        isNewLocationMode: Boolean = true
    ) {
        // Popping the map graph inclusively means Back from the sheet skips the map. The sheet
        // receives a copy of the address and never saves to the cart.
        findNavController().navigate(
            R.id.nav_address_graph,
            ManualAddressBottomSheetArgs(
                isNewLocationMode = isNewLocationMode,
                mustSaveAddressToCart = false,
                oldAddress = address?.copy(),
                isEditMode = false
            ).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_address_map_graph, true)
                .build()
        )
    }

    private fun navigateToFindMeOnMap() {
        // Single-top launch plus an inclusive pop of this graph keeps repeated taps from stacking
        // map screens.
        findNavController().navigate(
            R.id.nav_address_map_graph,
            FindMeOnMapFragmentArgs().toBundle(),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_address_map_graph, true)
                .build()
        )
    }
}
