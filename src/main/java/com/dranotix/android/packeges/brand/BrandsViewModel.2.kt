/*
 * Keeps a paged brand list for a screen: the first page loads on creation, each scroll appends the
 * next page, and the whole list is filtered by a debounced search query. Every path writes to the
 * view state only through updateState. The shared brands list and searchText are read by each
 * path, so every filter uses the latest query. Selecting a brand sends analytics and emits a
 * one-off event.
 */
package com.dranotix.android.packeges.brand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.common.domain.entities.feature.product.FacetValue
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.packeges.brand.analytics.BrandsAnalyticsSender
import com.dranotix.android.packeges.brand.domain.BrandsInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

private const val DEBOUNCE_MS = 300L
private const val DEFAULT_PAGE = 0
/**
 * With replay 1, a collector that subscribes after an emission still receives the last event.
 */
private const val FLOW_REPLAY = 1
private const val PAGE_SIZE = 20

@HiltViewModel
class BrandsViewModel @Inject constructor(
    private val brandsInteractor: BrandsInteractor,
    private val brandsAnalyticsSender: BrandsAnalyticsSender,
) : BaseViewModel() {

    val brandsViewState = MutableLiveData(BrandsViewState(showProgress = false, brands = emptyList()))
    val singleEvent = MutableSharedFlow<FlowSingleEvent>(FLOW_REPLAY)

    private var searchText = ""
    private var searchJob: Job? = null

    /**
     * Init loads page 0, so the first scroll requests page 1.
     */
    private var currentPage = DEFAULT_PAGE

    /**
     * Holds every loaded page unfiltered; filtered results only go into the view state.
     */
    private val brands = mutableListOf<FacetValue>()

    init {
        viewModelScope.launch {
            updateState(showProgress = true)
            val response = withContext(Dispatchers.Default) {
                brandsInteractor.getBrands(DEFAULT_PAGE, PAGE_SIZE)
            }
            brands.addAll(response)

            // searchText can already be set if search ran before the first page arrived.
            val filteredBrands =
                brandsInteractor.searchBrands(brands = brands, query = searchText)
            updateState(brands = filteredBrands, showProgress = false)
        }
    }

    fun search(searchText: String) {
        // Trimming makes "  abc " and "abc" filter the same way.
        this.searchText = searchText.trim()

        // Cancelling the pending job means only a query left unchanged for 300 ms updates the
        // state.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            delay(DEBOUNCE_MS)
            val filteredBrands = brandsInteractor.searchBrands(brands = brands, query = this@BrandsViewModel.searchText)
            updateState(brands = filteredBrands, showProgress = false)
        }
    }


    fun onListScrolled() {
        viewModelScope.launch {
            updateState(showProgress = true)
            // The counter is incremented before the request, so back-to-back scrolls ask for pages
            // 1 and 2.
            val page = ++currentPage
            val response = withContext(Dispatchers.Default) {
                brandsInteractor.getBrands(page, PAGE_SIZE)
            }
            brands.addAll(response)

            // The snapshot gives the background filter a fixed list to work on.
            val brandsSnapshot = brands.toList()
            val query = searchText
            val filteredBrands = withContext(Dispatchers.Default) {
                brandsInteractor.searchBrands(brands = brandsSnapshot, query = query)
            }

            updateState(brands = filteredBrands, showProgress = false)
        }
    }


    fun onBrandSelected(code: String) {
        viewModelScope.launch {
            // If the code is not among the loaded brands, no analytics is sent and the event
            // carries a null name.
            val brand = brands.find { it.code == code }
            brand?.let {
                brandsAnalyticsSender.sendBrandItemAnalytic(
                    screenName = R.string.ga_page_brands.asResourceString(),
                    itemName = it.name.orEmpty()
                )
            }
            singleEvent.emit(BrandsSingleEvent.OptionSelectedEvent(code, brand?.name))
        }
    }

    /**
     * The defaults reuse the current values, so updateState(showProgress = true) keeps the
     * existing list on screen.
     */
    private fun updateState(
        brands: List<FacetValue> = this.brandsViewState.value?.brands.orEmpty(),
        showProgress: Boolean = this.brandsViewState.value?.showProgress ?: false,
    ) {
        this.brandsViewState.value = BrandsViewState(
            brands = brands,
            showProgress = showProgress
        )
    }

}
