/*
 * Shows a full-screen bottom sheet listing countries that the user can filter by typing, and hands
 * back the chosen country. Dependencies are injected in onAttach, before the view model is first
 * used. After the view is created, the view model's country list feeds the adapter, and debounced
 * search text goes back to the view model. Tapping a row sends the country's ISO code and name
 * under COUNTRY_SELECTED_REQUEST, then closes the sheet. The view binding and adapter exist only
 * while the view does.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.RegionItemUiEntity
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.di.DaggerCountrySelectionComponent
import com.dranotix.android.legacy.presentation.extensions.Utils
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class CountrySelectionBottomSheetFragment : IBaseBottomSheetFragment() {
    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // The binding is assigned here, before onViewCreated runs, because every later view access
        // goes through it.
        _binding = BottomSheetFragmentCountrySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Callers use these keys to match the request and read the ISO code and name from the result
     * bundle.
     */
    companion object {
        const val COUNTRY_ISO_KEY = "COUNTRY_ISO_KEY"
        const val COUNTRY_NAME_KEY = "COUNTRY_NAME_KEY"
        const val COUNTRY_SELECTED_REQUEST = "COUNTRY_SELECTED_REQUEST"
    }

    private var _binding: BottomSheetFragmentCountrySelectionBinding? = null
    /**
     * This getter throws if it is read before layoutResource runs or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is nullable so onDestroyView can drop it, and the list observer reaches it only
     * through a safe call.
     */
    private var adapter: RegionItemSelectionAdapter? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The view model is created lazily on first access in initObservers, by which time onAttach
     * has injected the factory.
     */
    private val viewModel: CountrySelectionViewModel by viewModels { viewModelProvider }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must finish here, because viewModelProvider is lateinit and reading it earlier
        // would throw.
        DaggerCountrySelectionComponent.builder()
            .bindFragment(this)
            .bindCommonComponent(this.requireCommonComponent)
            .bindAddressComponent(this.requireAddressCommonComponent)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTransparentDialogBackground(view)
        setFullScreenDialogMode(binding.constraintCountrySelectionContainer)
        setThatProgressbarView(binding.constraintCountrySelectionContainer)
        initViews()
        initObservers()
    }

    private fun initViews() {
        with(binding) {
            // A new adapter is built for each view, and its item callback sends every tapped row
            // to countrySelected.
            adapter = RegionItemSelectionAdapter().apply {
                this.onItemSelected = {
                    countrySelected(it)
                }
            }
            textTitle.setTitle(Utils.capitalizeWords(getString(R.string.country_selection_title)).orEmpty())
            containerRegions.layoutManager = LinearLayoutManager(context)
            containerRegions.adapter = adapter
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, which
            // matches the lifetime of the binding and adapter.
            countries.observe(viewLifecycleOwner) {
                adapter?.submitList(it)
            }
            inProgress.observe(viewLifecycleOwner) {
                showProgress(it)
            }
        }

        // Only text that stays unchanged for 300 ms reaches searchItems, so typing "ger" quickly
        // triggers one search, not three. Null text is passed on as null, and collection is
        // cancelled along with the view's lifecycle scope.
        binding.searchRegion.textChangesFlow()
            .debounce(300L)
            .onEach { viewModel.searchItems(it?.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun countrySelected(country: RegionItemUiEntity) {
        setActivityResult(
            COUNTRY_SELECTED_REQUEST,
            bundleOf(
                COUNTRY_ISO_KEY to country.isoCode,
                COUNTRY_NAME_KEY to country.name,
            )
        )
        // The result is set before dismissing, so it is already in place when the sheet closes.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these lets the fragment outlive its view without keeping the view tree alive.
        _binding = null
        adapter = null
    }
}
