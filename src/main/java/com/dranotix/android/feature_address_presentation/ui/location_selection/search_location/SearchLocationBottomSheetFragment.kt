package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.textChangesFlow
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.setSingleClickListener
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature_address_presentation.databinding.BottomSheetFragmentSearchLocationBinding
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.adapter.SearchLocationAdapter
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.di.DaggerSearchLocationComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.entities.LocationUiEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A bottom sheet fragment to search for a location.
 * It provides a search bar and a list of results.
 * - User can type in the search bar to search for locations.
 * - User can select a location from the list to return its place id.
 * @key LOCATION_PLACE_ID_KEY - A String containing the selected location [LocationUiEntity.placeId]
 * @key LOCATION_RESULT_KEY - Key to retrieve the selected location.
 *
 * @property viewModelProvider - A [CoreViewModelFactory] to provide the view model.
 * @property viewModel - A [SearchLocationViewModel] to provide the view model.
 *
 */
class SearchLocationBottomSheetFragment : IBaseBottomSheetFragment() {

    companion object {
        const val LOCATION_RESULT_KEY = "LOCATION_RESULT_KEY"
        /**
         * The place id is stored in the result bundle under this string, so receivers must read it
         * with this constant.
         */
        const val LOCATION_PLACE_ID_KEY = "LOCATION_ISO_KEY"
    }

    private var _binding: BottomSheetFragmentSearchLocationBinding? = null
    /**
     * Valid only between layoutResource and onDestroyView; any other access throws on the null
     * binding.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    private val viewModel: SearchLocationViewModel by viewModels { viewModelProvider }

    private var adapter: SearchLocationAdapter? = null


    /**
     * Inflate the layout for the [SearchLocationBottomSheetFragment] and set up the default
     * click listeners for the view.
     *
     * @return The view for the fragment.
     */
    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = BottomSheetFragmentSearchLocationBinding.inflate(inflater, container, false)
        binding.textCancel.setSingleClickListener {
            dismiss()
        }
        return binding.root
    }

    /**
     * Called when the fragment is attached to its context.
     *
     * @param context - The context of the fragment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach because viewModel is created lazily from viewModelProvider on
        // first use in onViewCreated.
        DaggerSearchLocationComponent.builder()
            .bindFragment(this)
            .bindCommonComponent(requireCommonComponent)
            .bindAddressComponent(requireAddressCommonComponent)
            .build()
            .inject(this)
    }

    /**
     * Called when the fragment's view has been created.
     *
     * @param view The view for the fragment.
     * @param savedInstanceState A bundle of saved instance state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentDialogBackground(view)
        setFullScreenDialogMode(binding.constraintSearchLocationContainer)
        setThatProgressbarView(binding.constraintSearchLocationContainer)
        initViews()
        initObservers()
    }

    /**
     * Initialize the views and set up the adapter for the recycler view.
     */
    private fun initViews() = with(binding) {
        adapter = SearchLocationAdapter().apply {
            onItemSelected = ::locationSelected
        }
        containerLocations.layoutManager = LinearLayoutManager(context)
        containerLocations.adapter = adapter
    }

    /**
     * Observe the live data for search results and in progress status.
     * Set up the adapter to display the results in the recycler view.
     * Set the in progress layout visibility according to the in progress status.
     * Listen to the search text view and search for locations when the text changes.
     */
    private fun initObservers() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // the binding and adapter are cleared.
        viewModel.searchResult.observe(viewLifecycleOwner) {
            // Adapter is null once the view is destroyed, so the list is then ignored.
            adapter?.submitList(it)
        }
        viewModel.inProgress.observe(viewLifecycleOwner) { isShow ->
            showProgress(isShow)
        }
        binding.searchLocation.textChangesFlow()
            .debounce(300).onEach {
                viewModel.getLocationsBySearch(it?.toString() ?: "")
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun locationSelected(location: LocationUiEntity) {
        val bundle = Bundle().apply {
            putString(LOCATION_PLACE_ID_KEY, location.placeId)
        }
        // The result is sent before dismiss() so that a listener registered for
        // LOCATION_RESULT_KEY receives the place id.
        setFragmentResult(LOCATION_RESULT_KEY, bundle)
        dismiss()
    }

    /**
     * Called when the view for the fragment has been destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding and adapter are released so the fragment does not hold the destroyed view
        // hierarchy.
        _binding = null
        adapter = null
    }
}
