/*
 * Shows a searchable list of brands and hands the chosen brand back to the previous screen.
 * setupUi forwards search text, item taps and list scrolling to the view model. setupListeners
 * renders each view state into the progress indicator and the list. When a selection event
 * arrives, it writes the brand code and name into the previous back-stack entry and pops this
 * screen. The toolbar overrides hide the title and tabs and use back navigation.
 */
package com.dranotix.android.packeges.brand

import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

private const val ITEM_HEIGHT_DEFAULT = 0
private const val ITEM_HEIGHT_MAX = 20
private const val MIN_SIZE = 1
private const val OFFSET_SIZE = 20

@AndroidEntryPoint
class BrandsFragment : BaseFragment(R.layout.fragment_brands), IToolbarManager {

    private val binding by fragmentViewBinding()
    private val vm by viewModels<BrandsViewModel>()
    /**
     * Assigned in setupUi; the view-state observer in setupListeners calls submitList on it, so
     * setupUi must run before any state reaches that observer, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var brandsAdapter: BrandsAdapter

    override fun setupUi(savedInstanceState: Bundle?) {
        binding.searchField.addTextChangedListener { vm.search(it.toString()) }

        brandsAdapter = BrandsAdapter { code ->
            vm.onBrandSelected(code)
        }

        binding.resultList.apply {
            adapter = brandsAdapter
            addOnScrollListener(ListScrollListener { vm.onListScrolled() })
            addDecoration(BaseItemDecoration(startItem = OFFSET_SIZE))
        }
    }

    override fun setupListeners() {
        vm.brandsViewState.observe(this) { state ->
            binding.progressIndicator.setVisible(state.showProgress)
            brandsAdapter.submitList(state.brands)
        }

        FlowLiveData(vm.singleEvent).observeNotNull(this) { singleEvent: FlowSingleEvent ->
            if (singleEvent is BrandsSingleEvent.OptionSelectedEvent) {
                // The values are stored before popBackStack so the previous destination can read
                // them under TAG_CODE_BRAND and TAG_NAME_BRAND. If there is no previous entry, the
                // safe calls skip the write and the screen is still popped.
                findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                    set(TAG_CODE_BRAND, singleEvent.code)
                    set(TAG_NAME_BRAND, singleEvent.name)
                }
                findNavController().popBackStack()
            }
        }
    }

    override fun setupUiCallbacks() {}

    override fun getScreenName(): String {
        return getString(R.string.ga_page_brands)
    }

    override fun getToolbarCustomVisibility(): ToolbarCustomVisibility {
        return ToolbarCustomVisibility(
            titleVisibility = false,
            tabsVisibility = false
        )
    }

    override fun getToolbarCustomMode(): ToolbarCustomMode {
        return ToolbarCustomMode(
            navMode = ToolbarCustomModeEnum.BACK
        )
    }

}
