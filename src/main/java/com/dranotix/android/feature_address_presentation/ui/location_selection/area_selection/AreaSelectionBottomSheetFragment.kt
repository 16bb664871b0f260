/*
 * A bottom-sheet dialog that lists areas from AreaSelectionViewModel, filters them as the user
 * types, and hands the tapped area back to the caller. Dagger injects the view-model factory in
 * onAttach, before onViewCreated builds the adapter and wires the observers. Observed areas feed
 * the adapter, and search text reaches the view model once typing pauses. Picking an item
 * publishes the area's ISO code and name under a request key, then closes the sheet. The binding
 * and adapter exist only from view creation until onDestroyView.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection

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
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.di.DaggerAreaSelectionComponent
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.RegionItemUiEntity
import com.dranotix.android.legacy.presentation.extensions.Utils
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AreaSelectionBottomSheetFragment : IBaseBottomSheetFragment() {

    companion object {
        /**
         * Keys of the result bundle and the request name that callers listen on; they must match
         * on both sides.
         */
        const val AREA_ISO_KEY = "AREA_ISO_KEY"
        const val AREA_NAME_KEY = "AREA_NAME_KEY"
        const val AREA_SELECTED_REQUEST = "AREA_SELECTED_REQUEST"
    }

    private var adapter: RegionItemSelectionAdapter? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The delegate is lazy, so viewModelProvider must already be injected when viewModel is first
     * read.
     */
    private val viewModel: AreaSelectionViewModel by viewModels { viewModelProvider }

    private var _binding: BottomSheetFragmentCountrySelectionBinding? = null
    /**
     * Throws if read before layoutResource or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetFragmentCountrySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before onViewCreated first touches viewModel.
        DaggerAreaSelectionComponent.builder().bindFragment(this)
            .bindCommonComponent(requireCommonComponent)
            .bindAddressComponent(requireAddressCommonComponent)
            .build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTransparentDialogBackground(view)
        setFullScreenDialogMode(binding.constraintCountrySelectionContainer)
        setThatProgressbarView(binding.constraintCountrySelectionContainer)
        // initViews runs first, so the adapter exists when the first areas arrive; otherwise the
        // null-safe submitList would drop that list.
        initViews()
        initObservers()
    }

    private fun initViews() {
        adapter = RegionItemSelectionAdapter().apply {
            onItemSelected = { areaSelected(it) }
        }
        binding.textTitle.setTitle(Utils.capitalizeWords(getString(R.string.area_selection_title)).orEmpty())
        binding.containerRegions.layoutManager = LinearLayoutManager(context)
        binding.containerRegions.adapter = adapter
    }

    private fun initObservers() {
        viewModel.run {
            // Observers bound to viewLifecycleOwner stop at onDestroyView, when the adapter is
            // cleared.
            areas.observe(viewLifecycleOwner) { adapter?.submitList(it) }
            inProgress.observe(viewLifecycleOwner) { showProgress(it) }
        }

        // With a 300 ms debounce, typing "abc" quickly sends one search for "abc". Null text
        // becomes a null query. The collection is cancelled with the view's lifecycle scope.
        binding.searchRegion.textChangesFlow()
            .debounce(300)
            .onEach { viewModel.searchItems(it?.toString()) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun areaSelected(area: RegionItemUiEntity) {
        // The result carries both ISO code and name, so the caller needs no second lookup.
        setActivityResult(
            AREA_SELECTED_REQUEST, bundleOf(
                AREA_ISO_KEY to area.isoCode,
                AREA_NAME_KEY to area.name
            )
        )
        // Dismissing comes after the result is set, so the result is published before the sheet
        // closes.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references keeps destroyed views from being held after the view is gone.
        adapter = null
        _binding = null
    }
}
