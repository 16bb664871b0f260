/*
 * Drives the search screen by turning Algolia responses and screen events into one
 * SearchScreenState that is held by a DefaultStateDelegate. The gender the user picks goes through
 * selectedGenderCodeFlow; its collector runs a filtered search, and the results fill brand names,
 * brand codes, up to four category names and a category map, which then decide the screen variant
 * and its labels. The shared HitsSearcher is also bound to the search box, and the same derivation
 * runs on every response whose query equals the submitted query in state. Initialize must be sent
 * to load the gender row and the stored gender. Later NavigateToPLP events turn names back into
 * codes through the maps from the last results.
 */
package com.dranotix.android.packeges.algolia_search.ui

import androidx.lifecycle.viewModelScope
import com.algolia.instantsearch.compose.hits.HitsState
import com.algolia.instantsearch.compose.searchbox.SearchBoxState
import com.algolia.instantsearch.core.connection.ConnectionHandler
import com.algolia.instantsearch.core.hits.connectHitsView
import com.algolia.instantsearch.searchbox.SearchBoxConnector
import com.algolia.instantsearch.searchbox.connectView
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.dsl.facetFilters
import com.algolia.search.helper.deserialize
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common.product.domain.use_cases.AlgonomySearchEventUseCase
import com.dranotix.android.common_domain.entities.PageQueries
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.compose.components.category.GenderUiEntity
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.packeges.algolia_search.domain.AddRecentlySearchedUseCase
import com.dranotix.android.packeges.algolia_search.domain.GetRecentlySearchedUseCase
import com.dranotix.android.packeges.algolia_search.domain.RemoveAllRecentlySearchedUseCase
import com.dranotix.android.packeges.algolia_search.domain.RemoveRecentlySearchedItemUseCase
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.AddRecentlySearchedItem
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.ChangeGender
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.ClearRecentlySearchedItems
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.Initialize
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.NavigateBack
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.NavigateToPLP
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.RemoveRecentlySearchedItem
import com.dranotix.android.packeges.algolia_search.ui.SearchScreenEvent.SubmittedQuery
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Implements StateDelegate by forwarding stateFlow, state and updateState to stateDelegate, so
 * every read of state in this class sees the latest reduced value.
 */
class SearchViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val getUserSelectedGenderCategoryCode: GetUserSelectedGenderCategoryCodeUseCase,
    private val productListNavigator: ProductListNavigator,
    private val searcher: HitsSearcher,
    internal val resourceReader: ResourceReader,
    private val getRecentlySearchedUseCase: GetRecentlySearchedUseCase,
    private val addRecentlySearchedUseCase: AddRecentlySearchedUseCase,
    private val removeRecentlySearchedItemUseCase: RemoveRecentlySearchedItemUseCase,
    private val removeAllRecentlySearchedUseCase: RemoveAllRecentlySearchedUseCase,
    private val algonomySearchEventUseCase: AlgonomySearchEventUseCase,
) : BaseViewModel(), StateDelegate<SearchScreenState> {

    private val stateDelegate = DefaultStateDelegate(initialState = SearchScreenState.initialState)
    /**
     * Caps categoryList at four names in setStateCategoryList.
     */
    private val maxCategorySize = 4

    /**
     * Popular brand names by gender code, filled by searchPopularBrands and read by
     * updateScreenVariantState. Nothing in this class removes entries, so once a gender has an
     * entry, later empty results for it reuse the cached list instead of searching again.
     */
    private val genderToPopularBrandsMap = mutableMapOf<String, List<String>>()

    /**
     * Kept so getRecentlySearchedItems can cancel the collector for the previous gender before
     * starting a new one.
     */
    private var recentlySearchedJob: Job? = null

    /**
     * Receives the product list that the connectHitsView lambda returns.
     */
    private val hitsState = HitsState<AlgoliaProduct>()
    /**
     * connectAlgoliaComponent binds the instance present during init, so assigning a new
     * SearchBoxState later leaves the new one unconnected.
     */
    var searchBoxState = SearchBoxState()
    private val searchBoxConnector = SearchBoxConnector(searcher)

    /**
     * Starts empty, and onSelectedGender ignores blank codes. Because a StateFlow drops a value
     * equal to its current one, emitting the gender already held does not run the collector again.
     */
    private val selectedGenderCodeFlow = MutableStateFlow("")

    /**
     * Recently searched items are first collected for the gender code in the initial state. The
     * gender collector is started last.
     */
    init {
        getRecentlySearchedItems()

        connectAlgoliaComponent()

        // collectLatest cancels only the running onSelectedGender call. The coroutines that call
        // launches are in viewModelScope, so an earlier gender's search and state update still
        // finish.
        viewModelScope.launch(dispatcherIOHandler) {
            selectedGenderCodeFlow.collectLatest { selectedGenderCode ->
                onSelectedGender(selectedGenderCode)
            }
        }
    }

    /**
     * For a non-blank code, sets the selected gender and clears the no-results text in a separate
     * coroutine. It then searches with the current state.query and that gender as the filter.
     */
    internal suspend fun onSelectedGender(selectedGenderCode: String) {
        if (selectedGenderCode.isNotBlank()) {
            viewModelScope.launch(Dispatchers.IO) {
                updateState {
                    copy(
                        genderCategoryRowState = genderCategoryRowState.copy(
                            selectedGenderCode = selectedGenderCode,
                        ),
                        noSearchQueryText = "",
                    )
                }
            }

            // The gender comes from the parameter, not from state, so the search does not depend
            // on the launched state update having run.
            performAlgoliaSearch(
                PageQueries(
                    null,
                    null,
                    query = state.query,
                    generalGender = selectedGenderCode,
                ),
            )
        }
    }

    /**
     * Reads the selected gender from state at call time, which is why onChangeGender updates state
     * before calling this.
     */
    private fun getRecentlySearchedItems() {
        val recentlySearchedFlow = getRecentlySearchedUseCase(state.genderCategoryRowState.selectedGenderCode)
        // Cancelling first leaves only one collector writing recentlySearched.
        recentlySearchedJob?.cancel()
        recentlySearchedJob = viewModelScope.launch(dispatcherIOHandler) {
            recentlySearchedFlow.collectLatest { recentlySearchResult ->
                updateState { copy(recentlySearched = recentlySearchResult) }
            }
        }
    }

    private fun connectAlgoliaComponent() {
        val connectionHandler = ConnectionHandler(searchBoxConnector)
        // Links searchBoxState to the connector so text typed into the box reaches the shared
        // searcher.
        connectionHandler += searchBoxConnector.connectView(searchBoxState)
        // Runs for every searcher response. Brand, category and variant state are derived here
        // before the list reaches hitsState, from the responses to the typed query only (the
        // popular brands' empty-query search goes through the same searcher).
        connectionHandler += searcher.connectHitsView(hitsState) {
            val algoliaProductList: List<AlgoliaProduct> = it.hits.deserialize(AlgoliaProduct.serializer())
            // Compares against state.query, which only a SubmittedQuery event sets. For example,
            // after "boots" is submitted, a response for "boot" is passed to hitsState but leaves
            // brand and category state alone. A response with no query counts as the empty query.
            if (it.queryOrNull.orEmpty() != state.query) return@connectHitsView algoliaProductList
            setStateBrandList(algoliaProductList)
            setStateBrandMap(algoliaProductList)
            setStateCategoryList(algoliaProductList)
            setStateCategoryNamesMap(algoliaProductList)
            // Runs after the four setters because the variant is chosen from brandList and
            // categoryList.
            setScreenVariant()

            // hitsState gets the full list whether or not the derivation ran.
            algoliaProductList
        }
    }

    /**
     * Logs the event's simple class name, then sends each event type to its handler.
     */
    fun handleEvent(event: SearchScreenEvent) {
        internalMafLogInfo("HandleEvent: ${event::class.java.simpleName}")
        when (event) {
            is Initialize -> initialize()
            is ChangeGender -> onChangeGender(event)
            is NavigateBack -> popBackStack()
            is SubmittedQuery -> onQuerySubmitted(event)
            is ClearRecentlySearchedItems -> clearRecentlySearchedItems(event)
            is AddRecentlySearchedItem -> addRecentlySearchedItem(event)
            is RemoveRecentlySearchedItem -> removeRecentlySearchedItem(event)
            is NavigateToPLP -> onNavigateToPLP(event)
        }
    }

    private fun initialize() {
        // Three gender entries built from string resources. Their codes are lowercased before they
        // are stored.
        val genderCategoryList = listOf(
            GenderUiEntity(
                title = resourceReader.getString(R.string.search_page_gender_category_women_title),
                code = resourceReader.getString(R.string.search_page_gender_category_women_code).lowercase(),
            ),
            GenderUiEntity(
                title = resourceReader.getString(R.string.search_page_gender_category_men_title),
                code = resourceReader.getString(R.string.search_page_gender_category_men_code).lowercase(),
            ),
            GenderUiEntity(
                title = resourceReader.getString(R.string.search_page_gender_category_homegifts_title),
                code = resourceReader.getString(R.string.search_page_gender_category_homegifts_code).lowercase(),
            ),
        )

        updateState {
            copy(
                genderCategoryRowState = this.genderCategoryRowState.copy(
                    genders = genderCategoryList,
                ),
                recentlySearchedColumnName = resourceReader.getString(R.string.recently_searched),
                categoriesColumnName = resourceReader.getString(R.string.categories),
            )
        }

        // If the flow already holds a non-blank gender, for example when Initialize is sent again
        // after the user chose a gender, the stored gender is not loaded, so the choice is kept.
        viewModelScope.launch(Dispatchers.IO) {
            if (selectedGenderCodeFlow.value.isNotBlank()) {
                return@launch
            }

            val selectedGenderCode = getUserSelectedGenderCategoryCode()
            // Emitting wakes the init collector, which runs onSelectedGender and its search.
            selectedGenderCodeFlow.emit(selectedGenderCode)
        }

        // Runs right after the launch, so it sees the screen variant already in state, before any
        // search result arrives.
        updateScreenVariantStateInformation()
    }

    private fun setScreenVariant() {
        // The variant must be set first, because the information step reads it from state.
        updateScreenVariantState()
        updateScreenVariantStateInformation()
    }

    /**
     * Picks one of three cases. An empty query gives PopularBrands. A query whose results have no
     * brands and no categories, such as one with zero hits, also gives PopularBrands and loads
     * popular brands for the gender. Any other result gives BrandsAndCategories.
     */
    private fun updateScreenVariantState() {
        if (state.query == "") {
            updateState { copy(screenVariant = ScreenVariant.PopularBrands) }
        } else if (state.brandList.isEmpty() && state.categoryList.isEmpty()) {
            updateState { copy(screenVariant = ScreenVariant.PopularBrands) }

            if (!genderToPopularBrandsMap.containsKey(state.genderCategoryRowState.selectedGenderCode)) {
                // On a cache miss, this runs an empty-query search filtered by gender. It rewrites
                // the shared searcher's query text and filters.
                searchPopularBrands(PageQueries(query = "", generalGender = state.genderCategoryRowState.selectedGenderCode))
            } else {
                updateState { copy(popularBrands = genderToPopularBrandsMap[state.genderCategoryRowState.selectedGenderCode] ?: emptyList()) }
            }
        } else {
            updateState { copy(screenVariant = ScreenVariant.BrandsAndCategories) }
        }
    }

    /**
     * Derives labels from the variant and query. PopularBrands with an empty query shows recent
     * searches and the popular designer labels. PopularBrands with "xyz" hides them and sets the
     * no-results text. BrandsAndCategories uses the general labels with an empty text. A non-empty
     * noSearchQueryText later blocks recent-search saving and clears the query passed to the
     * product list.
     */
    private fun updateScreenVariantStateInformation() {
        internalMafLogInfo("Update screen variant state information: ${state.screenVariant}")
        updateState {
            copy(
                showRecentlySearched = state.screenVariant == ScreenVariant.PopularBrands && state.query.isEmpty(),
                brandsColumnName = if (state.screenVariant == ScreenVariant.PopularBrands) {
                    resourceReader.getString(R.string.popular_designers)
                } else {
                    resourceReader.getString(R.string.designers)
                },
                primaryButtonName = if (state.screenVariant == ScreenVariant.PopularBrands) {
                    resourceReader.getString(R.string.show_all_designers)
                } else {
                    resourceReader.getString(R.string.show_all_results)
                },
                noSearchQueryText = if (state.screenVariant == ScreenVariant.PopularBrands && state.query.isNotEmpty()) {
                    resourceReader.getString(R.string.sorry_no_results_for_query)
                } else {
                    ""
                },
            )
        }
    }

    private fun searchPopularBrands(searchParameters: PageQueries) {
        setAlgoliaQuery(queryParameters = searchParameters)
        // Captured before launching, so switching gender during the request does not change which
        // key the result is stored under.
        val genderCode = state.genderCategoryRowState.selectedGenderCode
        viewModelScope.launch(dispatcherIOHandler) {
            // The response may be null. The safe calls turn a null response into a null list,
            // which getBrandList maps to an empty list.
            val algoliaResponse = searcher.search()
            val algoliaProducts: List<AlgoliaProduct>? = algoliaResponse?.hits?.deserialize(AlgoliaProduct.serializer())
            val popularBrandList = getBrandList(algoliaProducts)
            // Cached under the gender selected when the search started. A null response caches
            // an empty list.
            genderToPopularBrandsMap[genderCode] = popularBrandList
            // Only the gender that is still selected gets its popular brands shown. A result for
            // an earlier gender is cached only.
            if (genderCode != state.genderCategoryRowState.selectedGenderCode) return@launch
            updateState {
                copy(
                    popularBrands = popularBrandList,
                )
            }
        }
    }

    /**
     * changeGender clears the query and result lists and sets the new gender before
     * getRecentlySearchedItems reads it. The emit then starts the filtered search. Choosing the
     * gender that is already selected clears state, but it does not search again, because the flow
     * ignores an equal value.
     */
    private fun onChangeGender(event: ChangeGender) {
        changeGender(event)

        getRecentlySearchedItems()

        viewModelScope.launch(dispatcherIOHandler) {
            selectedGenderCodeFlow.emit(event.genderCode)
        }
    }

    /**
     * Changes the shared searcher in place: the query text, 50 hits per page, and facet filters
     * that AlgoliaFacetFilters builds from the parameters and this view model. Both search paths
     * call this, so whichever call ran last decides what the searcher holds.
     */
    private fun setAlgoliaQuery(queryParameters: PageQueries) {
        searcher.setQuery(queryParameters.query)
        searcher.query.hitsPerPage = 50
        searcher.query.facetFilters { AlgoliaFacetFilters(queryParameters, this@SearchViewModel).invoke(this) }
    }

    /**
     * Unlike the hits-view path, this applies results without checking the query. It also writes
     * the same brands into popularBrands, and it sets the screen variant last.
     */
    private fun performAlgoliaSearch(searchParameters: PageQueries) {
        setAlgoliaQuery(queryParameters = searchParameters)
        viewModelScope.launch(dispatcherIOHandler) {
            val algoliaResponse = searcher.search()
            val algoliaProducts: List<AlgoliaProduct>? = algoliaResponse?.hits?.deserialize(AlgoliaProduct.serializer())
            setStateBrandList(algoliaProducts)
            setStateBrandMap(algoliaProducts)
            setStateCategoryNamesMap(algoliaProducts)
            setPopularBrandList(algoliaProducts)
            setStateCategoryList(algoliaProducts)
            setScreenVariant()
        }
    }

    private fun onQuerySubmitted(submittedQuery: SubmittedQuery) {
        // Runs before the state update, so it matches against brandMap from the results already
        // shown, not results for the new query.
        val brandSearchName = resolveBrandSearch(submittedQuery)

        updateState {
            copy(
                query = submittedQuery.query,
                brandMatch = brandSearchName
            )
        }
    }

    /**
     * Builds the distinct brand names in the order first seen, skipping null names. For example,
     * brands A, B, A give [A, B]. A null or empty list gives an empty list.
     */
    private fun getBrandList(algoliaProductList: List<AlgoliaProduct>?): List<String> {
        if (algoliaProductList.isNullOrEmpty()) return emptyList()
        val distinctBrandList = mutableSetOf<String>()
        algoliaProductList.forEach { algoliaProduct ->
            algoliaProduct.brand?.name?.let { distinctBrandList.add(it) }
        }
        return distinctBrandList.toList()
    }

    /**
     * Maps each brand name to its code. Products missing either value are skipped, and a later
     * product with the same name overwrites the earlier code.
     */
    private fun getBrands(algoliaProductList: List<AlgoliaProduct>?): Map<String, String> {
        if (algoliaProductList.isNullOrEmpty()) return emptyMap()
        val distinctBrandList = mutableMapOf<String, String>()
        algoliaProductList.forEach { algoliaProduct ->
            algoliaProduct.brand?.run {
                name?.let { name ->
                    code?.let { code ->
                        distinctBrandList[name] = code
                    }
                }
            }
        }
        return distinctBrandList
    }

    private fun setStateBrandMap(algoliaProductList: List<AlgoliaProduct>?) {
        val brandMap = getBrands(algoliaProductList)
        updateState { copy(brandMap = brandMap) }
    }

    private fun setStateBrandList(algoliaProductList: List<AlgoliaProduct>?) {
        val brandList = getBrandList(algoliaProductList)
        updateState {
            copy(
                brandList = brandList,
            )
        }
    }

    /**
     * Only performAlgoliaSearch calls this, so the popular list also follows gender-filtered
     * search results.
     */
    private fun setPopularBrandList(algoliaProductList: List<AlgoliaProduct>?) {
        val brandList = getBrandList(algoliaProductList)
        updateState {
            copy(
                popularBrands = brandList,
            )
        }
    }

    /**
     * Collects up to four distinct category names with <em> tags removed. The first pass takes
     * each product's first category. If that gives fewer than four, the second pass adds names
     * from all categories of each product in order. For example, first categories Shoes, Shoes and
     * Bags give two names, and the second pass fills the remaining two slots.
     */
    private fun setStateCategoryList(algoliaProductList: List<AlgoliaProduct>?) {
        val resultCategories = mutableSetOf<String>()

        var shouldContinue = true

        // First pass: each product's primary category
        algoliaProductList?.forEach { product ->
            if (!shouldContinue) return@forEach
            // Tags are stripped before adding, so highlighted and plain forms of a name count
            // once.
            product.categories.firstOrNull()?.let { category ->
                if (!category.name.isNullOrEmpty()) {
                    category.name?.let { name ->
                        resultCategories.add(name.removeEmTags())
                    }

                    // A duplicate name leaves the size unchanged, so only new names move it toward
                    // the cap. Reaching four stops the first pass, because shouldContinue makes
                    // the remaining iterations return at once, and it also skips the second pass.
                    if (resultCategories.size == maxCategorySize) {
                        updateState { copy(categoryList = resultCategories.toList()) }
                        shouldContinue = false
                        return@let
                    }
                }
            }
        }

        // Second pass: fill up from all categories of every product
        if (resultCategories.size < maxCategorySize && algoliaProductList != null) {
            outer@ for (algoliaProduct in algoliaProductList) {
                for (category in algoliaProduct.categories) {
                    if (!category.name.isNullOrEmpty()) {
                        category.name?.let { name ->
                            resultCategories.add(name.removeEmTags())
                        }

                        if (resultCategories.size == maxCategorySize) {
                            updateState { copy(categoryList = resultCategories.toList()) }
                            shouldContinue = false
                            break@outer
                        }
                    }
                }
            }
        }

        // Either branch writes categoryList. A null or category-less result writes an empty list.
        if (shouldContinue && resultCategories.isEmpty()) {
            setEmptyCategoryList()
        } else {
            updateState { copy(categoryList = resultCategories.toList()) }
        }
    }

    private fun setEmptyCategoryList() {
        updateState { copy(categoryList = emptyList()) }
    }

    /**
     * Each entry is split on "||". Only entries with exactly two parts are used, and the text
     * after "||" becomes the key, with the text before it as the value. For example, "X||y" gives
     * map["y"] = "X", while "a||b||c" is skipped. A later product overwrites an equal key. A null
     * list gives an empty map.
     */
    private fun getCategoryNamesMap(products: List<AlgoliaProduct>?): Map<String, String> {
        if (products == null) return emptyMap()

        val categoryNamesMap: MutableMap<String, String> = mutableMapOf()
        products.forEach { product ->
            product.categoryNamesMap.forEach { item ->
                val parts = item.split("||")
                if (parts.size == 2) {
                    val categoryName = parts[0]
                    val code = parts[1]

                    categoryNamesMap[code] = categoryName
                }
            }
        }

        return categoryNamesMap
    }

    private fun setStateCategoryNamesMap(algoliaProductList: List<AlgoliaProduct>?) {
        val categoryNamesMap = getCategoryNamesMap(algoliaProductList)

        updateState { copy(categoryNamesMap = categoryNamesMap) }
    }

    /**
     * Resets the query, the no-results text and all result lists along with the gender, so nothing
     * from the previous gender is shown until new results arrive.
     */
    private fun changeGender(event: ChangeGender) {
        updateState {
            copy(
                genderCategoryRowState = genderCategoryRowState.copy(
                    selectedGenderCode = event.genderCode,
                ),
                noSearchQueryText = "",
                popularBrands = emptyList(),
                brandList = emptyList(),
                categoryList = emptyList(),
                query = "",
            )
        }
    }

    private fun addRecentlySearchedItem(event: AddRecentlySearchedItem) {
        // Launched in GlobalScope, so the write is not cancelled when the view model is cleared.
        // The condition reads state when the coroutine runs, and it skips empty text and any query
        // made while the no-results text is shown.
        GlobalScope.launch(dispatcherIOHandler) {
            if (state.noSearchQueryText.isEmpty() && event.text.isNotEmpty()) {
                addRecentlySearchedUseCase(
                    genderValue = event.genderCode,
                    searchedQuery = event.text,
                )
                mafLogInfo("Add recently searched: <${event.text}> for: <${event.genderCode}>", fingerprint = LogFingerprint.Internal)
            }
        }
    }

    private fun removeRecentlySearchedItem(event: RemoveRecentlySearchedItem) {
        // Removes one query from the given gender's recent searches.
        viewModelScope.launch(dispatcherIOHandler) {
            removeRecentlySearchedItemUseCase(
                genderValue = event.genderCode,
                searchedQuery = event.text,
            )
            mafLogInfo("Remove recently searched: <${event.text}> for: <${event.genderCode}>", fingerprint = LogFingerprint.Internal)
        }
    }

    private fun clearRecentlySearchedItems(event: ClearRecentlySearchedItems) {
        // Removes all recent searches for the given gender.
        viewModelScope.launch(dispatcherIOHandler) {
            removeAllRecentlySearchedUseCase(
                genderValue = event.genderCode,
            )
            mafLogInfo("Clear recently searched for: <${event.genderCode}>", fingerprint = LogFingerprint.Internal)
        }
    }

    private fun onNavigateToPLP(event: NavigateToPLP) {
        // The event is reported before navigating, and an empty query is not reported.
        triggerSearchEvent(event.query)

        navigateToPLP(event)
    }

    /**
     * Resolves the codes for the product list. A brand name found in brandMap gives its code and
     * an empty category code. Otherwise categoryNamesMap is looked up by the event's category
     * name, and the selected gender code is used when that lookup is missing or empty. For
     * example, an unknown brand with an unknown category name gives an empty brand code and the
     * gender code as the category code.
     */
    private fun navigateToPLP(event: NavigateToPLP) {
        val query = if (state.noSearchQueryText.isNotEmpty()) "" else event.query
        val brandCode: String = state.brandMap[event.brand] ?: ""
        val categoryCode: String = if (brandCode.isEmpty()) {
            val categoryNamesMapCode = state.categoryNamesMap[event.categoryName]
            if (categoryNamesMapCode != null) {
                categoryNamesMapCode.ifEmpty { state.genderCategoryRowState.selectedGenderCode }
            } else {
                state.genderCategoryRowState.selectedGenderCode
            }
        } else {
            ""
        }

        this.mafLogInfo("Resolved query: <$query> brand: <${event.brand}> brand code: <$brandCode> category name: <${event.categoryName}> category code: <$categoryCode>", fingerprint = LogFingerprint.Navigation)

        // Navigation runs on the main dispatcher. The gender is read inside the coroutine, when it
        // runs.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            productListNavigator.navigateToProductList(
                categoryCode = categoryCode,
                categoryName = event.categoryName,
                pageType = "FROM_SEARCH_PAGE",
                gender = state.genderCategoryRowState.selectedGenderCode,
                brandCode = brandCode,
                brandName = event.brand,
                query = query,
            )
        }
    }

    /**
     * Finds a brand key equal to the query, ignoring case, and returns the key with its own
     * casing. For example, "abc" matches the key "Abc". While the no-results text is shown, the
     * empty string is compared instead of the query. No match gives an empty string.
     */
    private fun resolveBrandSearch(event: SubmittedQuery): String {
        val query = if (state.noSearchQueryText.isEmpty()) {
            event.query.lowercase()
        } else {
            ""
        }

        val brand = state.brandMap.keys.firstOrNull { it.lowercase() == query } ?: ""
        return brand
    }

    private fun triggerSearchEvent(searchTerm: String) {
        if (searchTerm.isNotEmpty()) {
            algonomySearchEventUseCase(
                placement = "search_page",
                searchTerm = searchTerm,
            )
        }
    }

    /**
     * Also reached through the NavigateBack event.
     */
    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    /**
     * Removes <em> and </em> but keeps the text between them. The match is non-greedy, so
     * "<em>a</em>b<em>c</em>" becomes "abc". Tags with other casing or with attributes stay in the
     * text.
     */
    private fun String.removeEmTags(): String {
        val regex = "<em>(.*?)</em>".toRegex()
        return this.replace(regex) { matchResult ->
            matchResult.groupValues[1]
        }
    }

    override val stateFlow: StateFlow<SearchScreenState>
        get() = stateDelegate.stateFlow

    override val state: SearchScreenState
        get() = stateDelegate.state

    override fun updateState(reduce: SearchScreenState.() -> SearchScreenState) {
        stateDelegate.updateState(reduce)
    }

    /**
     * Cancels the shared searcher's work. The GlobalScope write from addRecentlySearchedItem is
     * not affected.
     */
    override fun onCleared() {
        super.onCleared()
        searcher.cancel()
    }
}
