/*
 * Loads one page of brands, keeps that full list, and publishes a filtered copy of it as search
 * text changes. All screen state lives in one MutableLiveData of BrandsViewState, and showProgress
 * and brandsLive are projections of it that emit only on change. The init block starts the search
 * collector and then the first load. handleTextChanges feeds queries into a replaying shared flow
 * that this collector debounces and filters. navigateToPlp chooses between two navigator argument
 * shapes by a feature toggle.
 */
package com.dranotix.android.packeges.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranotix.android.common.domain.entities.feature.product.FacetValue
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.extensions.readOnlyProperty
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.packeges.brand.domain.BrandsInteractor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class BrandsViewModel @Inject constructor(
    private val brandsInteractor: BrandsInteractor,
    private val productListNavigator: ProductListNavigator,
    private val checkIfFeatureIsEnabledUseCase: CheckIfFeatureIsEnabledUseCase
) : BaseViewModel() {

    private val liveState = MutableLiveData(createInitialState())
    private val state by liveState.readOnlyProperty()

    /**
     * The unfiltered result of the last successful load. Search always filters this list rather
     * than the displayed one, so shortening a query brings items back. It stays empty until a load
     * succeeds, and any query made before that yields an empty list.
     */
    private var brands: List<FacetValue> = emptyList()

    val showProgress: LiveData<Boolean> = liveState
        .map { it.showProgress }
        .distinctUntilChanged()

    val brandsLive: LiveData<List<FacetValue>> = liveState
        .map { it.brands }
        .distinctUntilChanged()

    /**
     * replay = 1 keeps the latest query for a collector that subscribes late. A null query is
     * treated as empty text, which shows the full list.
     */
    private val internalModel = MutableSharedFlow<String?>(replay = 1)

    init {
        // Filters the loaded brands by the latest debounced search text
        viewModelScope.launch(Default) {
            // debounce(300) emits a query only after 300 ms with no newer one. If "a", "ad" and
            // "adi" arrive within that window, only "adi" is searched. collectLatest cancels an
            // older posting block when a newer result arrives.
            internalModel
                .debounce(300)
                .map { query -> brandsInteractor.searchBrands(brands, query ?: "") }
                .collectLatest { searchResults ->
                    liveState.postValue(state.copy(brands = searchResults))
                }
        }
        fetchBrandsRequested()
    }

    fun handleTextChanges(text: String?) {
        // This is the only producer for internalModel. Every call, including one with null,
        // becomes a query for the init collector.
        viewModelScope.launch(Default) { internalModel.emit(text) }
    }

    fun fetchBrandsRequested() {
        viewModelScope.launch(IO) {
            // Each emitted result copies showProgress from result.isInProgress. So the indicator
            // follows every emission, whichever branch of the when below it takes.
            wrapToResult { brandsInteractor.getBrands(PAGE_OFFSET, PAGE_SIZE) }
                .collect { result ->
                    var currentState =
                        state.copy(showProgress = result.isInProgress)
                    when (result) {
                        is MafResult.Content -> {
                            // The list is stored in the field before posting so that later
                            // searches filter the new data. The displayed list is replaced by the
                            // full list; the current query is applied again only when the next
                            // query is emitted.
                            brands = result.asContent()
                            currentState = currentState.copy(brands = brands)
                        }
                        is MafResult.MafResultError -> commonHandleErrors(result.asThrowable())
                        else -> Unit
                    }
                    liveState.postValue(currentState)
                }
        }
    }

    fun navigateToPlp(brandCode: String, brandName: String) {
        mafLogInfo(
            "Navigate to PLP with brand code: <$brandCode> brand name: <$brandName>",
            fingerprint = LogFingerprint.Navigation
        )
        // With the toggle on, the code and name go to the brand parameters. Otherwise the same
        // values are passed as the category code and name. Both branches use Main.immediate, so
        // navigation runs on the main thread without a re-dispatch when already there.
        if (checkIfFeatureIsEnabledUseCase(Feature.ALGOLIA_IMPLEMENTATION)) {
            viewModelScope.launch(Main.immediate) {
                productListNavigator.navigateToProductList(
                    brandName = brandName,
                    brandCode = brandCode,
                    pageType = "FROM_BRAND_PAGE"
                )
            }
        } else {
            viewModelScope.launch(Main.immediate) {
                productListNavigator.navigateToProductList(
                    pageType = "FROM_BRAND_PAGE",
                    categoryCode = brandCode,
                    categoryName = brandName
                )
            }
        }

    }

    private fun createInitialState(): BrandsViewState =
        BrandsViewState(showProgress = false, brands = emptyList())
}

/**
 * fetchBrandsRequested always passes these to getBrands as page 0 with a page size of 20, so only
 * the first product page is read.
 */
private const val PAGE_SIZE = 20
private const val PAGE_OFFSET = 0
