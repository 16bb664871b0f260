/*
 * Shows a bottom sheet that lists cities, filters them by search text, and posts the picked city
 * as a result. Dagger injects the view-model factory in onAttach, so the lazily created view model
 * can only be read after attach. onViewCreated then builds the list and wires the observers. The
 * view model's city list fills the adapter and its progress flag drives the spinner, while typed
 * text is debounced before it reaches the view model. Tapping an item posts the city's ISO code
 * and name under CITY_SELECTED_REQUEST and closes the sheet.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.textChangesFlow
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.databinding.BottomSheetFragmentCountrySelectionBinding
import com.dranotix.android.feature_address_presentation.ui.location_selection.RegionItemSelectionAdapter
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.di.DaggerCitySelectionComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.RegionItemUiEntity
import com.dranotix.android.legacy.presentation.extensions.Utils
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CitySelectionBottomSheetFragment: IBaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * viewModels is lazy, so this lambda first reads viewModelProvider when initObservers touches
     * viewModel, which is after injection in onAttach.
     */
    private val viewModel :CitySelectionViewModel by viewModels { viewModelProvider }

    private var _binding:BottomSheetFragmentCountrySelectionBinding ?= null

    /**
     * Throws if read before layoutResource inflates the view or after onDestroyView clears it.
     */
    private val binding: BottomSheetFragmentCountrySelectionBinding get() = _binding!!

    /**
     * Kept nullable so onDestroyView can release it; the calls made through ?. do nothing once it
     * is null.
     */
    private var adapter: RegionItemSelectionAdapter? = null

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = BottomSheetFragmentCountrySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component needs this fragment plus the common and address components, and inject
        // must finish before viewModel is first read.
        DaggerCitySelectionComponent
            .builder()
            .bindFragment(this)
            .bindCommonComponent(requireCommonComponent)
            .bindAddressComponent(requireAddressCommonComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentDialogBackground(view)
        setFullScreenDialogMode(binding.constraintCountrySelectionContainer)
        setThatProgressbarView(binding.constraintCountrySelectionContainer)
        // initViews runs first so that adapter is already set when the observers submit lists to
        // it.
        initViews()
        initObservers()
    }

    private fun initViews(){
        with(binding){
            adapter = RegionItemSelectionAdapter()
            adapter?.onItemSelected = { city ->
                citySelected(city)
            }
            // orEmpty turns a null from capitalizeWords into an empty title.
            textTitle.setTitle(Utils.capitalizeWords(getString(R.string.city_selection_title)).orEmpty())
            containerRegions.layoutManager = LinearLayoutManager(context)
            containerRegions.adapter = adapter
        }
    }

    private fun initObservers(){
        with(viewModel){
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and binding
            // is cleared.
            cities.observe(viewLifecycleOwner){
                adapter?.submitList(it)
            }

            inProgress.observe(viewLifecycleOwner){ isInProgress ->
                showProgress(isInProgress)
            }
        }

        binding
            .searchRegion
            .textChangesFlow()
            .debounce(300)
            .onEach {
                // Null text is forwarded as null rather than as an empty string.
                viewModel.searchItems(it?.toString())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun citySelected(city:RegionItemUiEntity){
        // The receiver must read the result with the same request key and bundle keys declared in
        // the companion object.
        setActivityResult(
            CITY_SELECTED_REQUEST, Bundle().apply {
                putString(CITY_ISO_KEY, city.isoCode)
                putString(CITY_NAME_KEY, city.name)
            }
        )
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so both references are dropped to avoid holding the
        // destroyed views.
        adapter = null
        _binding = null
    }

    companion object{
        const val CITY_SELECTED_REQUEST = "CITY_SELECTED_REQUEST"
        const val CITY_ISO_KEY = "CITY_ISO_KEY"
        const val CITY_NAME_KEY = "CITY_NAME_KEY"
    }

}
