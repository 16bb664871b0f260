/*
 * Shows the saved addresses in a vertical list, where the user can pick one, edit one or add a new
 * one, and confirms the choice through SelectAddressViewModel. Dependencies are injected and data
 * is requested in onAttach, before any view exists. Observers set up in onViewCreated then feed
 * the list into the adapter and pass empty-list and failure events to the host as activity
 * results. Editing registers a result listener that reloads the data with the updated address id
 * as the new default.
 */
package com.dranotix.android.feature_address_presentation.ui.select_address

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.feature_address_presentation.databinding.FragmentSelectAddressBinding
import com.dranotix.android.feature_address_presentation.di.DaggerAddressComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectAddressFragment : BaseFragment() {

    override fun screenName(): String = "Select Address Page"
    override fun toolbarType() = MafToolbarTypes.DO_NOTHING
    override val bottomNavType = MafBottomNavTypes.DO_NOTHING

    companion object {
        /**
         * Milliseconds to wait after a selection before scrolling the list back to the top.
         */
        private const val DELAY = 1000L
    }

    private var _binding: FragmentSelectAddressBinding? = null
    /**
     * Valid only between layoutResource and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var adapter: SelectAddressAdapter? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    internal val viewModel: SelectAddressViewModel by viewModels { viewModelProvider }
    /**
     * Copied into the view model once, in onAttach, so it must be set before the fragment is
     * attached.
     */
    private var defaultSelectedAddressId: String? = null
    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSelectAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before any use of viewModel, because the viewModels factory lambda
        // reads viewModelProvider, which is a lateinit property.
        DaggerAddressComponent
            .factory()
            .create(requireCommonComponent, requireAddressCommonComponent, requireCartCommonComponent)
            .inject(this)
        // Hands over the preset id before the first load, so getData can see it.
        viewModel.defaultSelectedAddressId = defaultSelectedAddressId
        viewModel.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
        initListeners()

    }

    /**
     * Only affects the view model if called before onAttach; a later call changes just the local
     * field.
     */
    fun setDefaultSelectedAddressId(defaultSelectedAddressId: String?) {
        this.defaultSelectedAddressId = defaultSelectedAddressId
    }

    private fun initListeners() {
        binding.buttonComplete.setSingleClickListener {
            viewModel.confirmAddress()
        }
    }

    private fun initViews() {
        with(binding) {
            adapter = SelectAddressAdapter(
                addressSelected = {
                    viewModel.defaultSelectedAddressId = null
                    viewModel.addressSelected(it)
                    /** scroll back to the top once the list has been updated */
                    lifecycleScope.launch(Dispatchers.Main.immediate) {
                        // Waits 1000 ms so the resubmitted list is in place before scrolling to
                        // position 0.
                        delay(DELAY)
                        containerRecycler.smoothScrollToPosition(0)
                    }
                },
                changeAddressSelected = {
                    setActivityResultListener(
                        "MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST"
                    ) { _, result ->
                        val updatedAddressId =
                            result.getString("MANUAL_LOCATION_UPDATED_ADDRESS_ID", null)
                        // The edited address becomes the default, and the list is reloaded so the
                        // edit shows.
                        viewModel.defaultSelectedAddressId = updatedAddressId
                        viewModel.getData()
                        // Clears the stored result so the same update is not handled a second
                        // time.
                        clearFragmentResult("MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST")
                    }
                    viewModel.editAddress(it)
                },
                addNewAddress = {
                    viewModel.showManualAddressRequested(null, true)
                }
            )
            // Vertical layout, not reversed, so position 0 is the top of the list.
            containerRecycler.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            containerRecycler.adapter = adapter

        }
    }


    private fun initObservers() {
        // Every emission sends true under the empty key, whatever value was emitted.
        viewModel.addressIsEmpty.observe(viewLifecycleOwner) {
            val data = Bundle().apply {
                putBoolean("ADDRESSES_IS_EMPTY_KEY", true)
            }
            setActivityResult("ADDRESSES_IS_EMPTY_REQUEST", data)
        }
        viewModel.addresses.observe(viewLifecycleOwner) {
            // A safe call, because the adapter is nulled in onDestroyView.
            adapter?.submitList(it)
        }
        viewModel.inProgress.observe(viewLifecycleOwner) {
            showProgress(it)
        }
        viewModel.onFailureData.observe(viewLifecycleOwner) { errorMessage ->
            val data = Bundle().apply {
                // The view model's error message is forwarded unchanged for the host to show.
                putString("DELIVERY_ERROR_MESSAGE_KEY", errorMessage)
            }
            setActivityResult("DELIVERY_SHOW_ERROR_REQUEST", data)
        }
    }

    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        // Returns false with a no-op action for every back press.
        return false to {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding and the adapter so they do not outlive the destroyed view.
        _binding = null
        adapter = null
    }
}
