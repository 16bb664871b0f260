/*
 * The view model drives a categories screen. It loads gender categories cache-first into
 * genderCategoriesFlow, maps the entry whose code matches the user's stored gender code into
 * screen state, and keeps the cart badge in step with cart cache updates. That flow is the one
 * list read by both the init collectors and the event handlers. Events come in through handleEvent
 * and go to navigation, gender switching, category selection or a refetch. A refetch emits into
 * the same flow, so it redraws the screen through the same collector as the first load.
 */
package com.dranotix.android.feature.categories.page.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.totalProductCountBadge
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.feature.categories.page.domain.CacheFirstFetchCategoriesUseCase
import com.dranotix.android.feature.categories.page.domain.FetchUpdatedCategoriesUseCase
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase
import com.dranotix.android.feature.categories.page.domain.SetUserSelectedGenderCategoryCodeUseCase
import com.dranotix.android.feature.categories.page.domain.entity.GenderCategory
import com.dranotix.android.feature.categories.page.domain.entity.walkFind
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageNavigation
import com.dranotix.android.feature.categories.page.presentation.mapper.CategoryToCategoryUiEntityMapper
import com.dranotix.android.feature.categories.page.presentation.mapper.GenderIndicationToGenderUiEntityMapper
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CategoriesPageViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val categoriesPageNavigation: CategoriesPageNavigation,
    private val getUserSelectedGenderCategoryCode: GetUserSelectedGenderCategoryCodeUseCase,
    private val setUserSelectedGenderCategoryCode: SetUserSelectedGenderCategoryCodeUseCase,
    private val genderIndicationToGenderUiEntityMapper: GenderIndicationToGenderUiEntityMapper,
    private val categoryToCategoryUiEntityMapper: CategoryToCategoryUiEntityMapper,
    private val cacheFirstFetchCategories: CacheFirstFetchCategoriesUseCase,
    private val fetchUpdatedCategories: FetchUpdatedCategoriesUseCase,
    private val flowCachedCart: FlowCachedCartUseCase,
) : BaseViewModel(),
    StateDelegate<CategoriesPageScreenState> by DefaultStateDelegate(CategoriesPageScreenState.initialState) {

    /**
     * Only CacheEvent.Content.Updated carries a cart; every other cache event maps to null. The
     * flow is cold and does nothing until launchIn in init starts it.
     */
    private val cachedCartFlow: Flow<Cart?> = flowCachedCart()
        .map { cacheEvent -> (cacheEvent as? CacheEvent.Content.Updated)?.value }
        .onEach { cart -> onGetCartFlowCollect(cart) }

    /**
     * Starts empty, so the event handlers find no gender and return early until the first fetch
     * emits a list.
     */
    private val genderCategoriesFlow = MutableStateFlow<List<GenderCategory>>(emptyList())

    init {
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        cachedCartFlow.launchIn(viewModelScope)

        viewModelScope.launch(dispatcherIOHandler) {
            // Each list is pushed into the state flow. A StateFlow skips a value equal to its
            // current one, so an identical list triggers no redraw.
            cacheFirstFetchCategories().collectLatest(genderCategoriesFlow::emit)
        }
        viewModelScope.launch(dispatcherIOHandler) {
            // collectLatest cancels an onFetchGenderCategories that is still running when a newer
            // list arrives. The initial empty list also reaches this collector and returns early,
            // so blockingLoading is not cleared until a list containing the stored code arrives.
            genderCategoriesFlow.collectLatest(::onFetchGenderCategories)
        }
    }

    private suspend fun onGetCartFlowCollect(cart: Cart?) {
        // A null cart leaves the badge showing its last value rather than clearing it.
        cart ?: return
        updateState { val state = this
            state.copy(
                topAppBarContentState = state.topAppBarContentState.copy(
                    cartItemsBadge = cart.totalProductCountBadge,
                ),
            )
        }
    }

    private suspend fun onFetchGenderCategories(genderCategories: List<GenderCategory>) {
        // Both the category list and the selected UI entity depend on this code. If no entry
        // matches, for example codes [W, M] with a stored code K, the method returns and state is
        // left untouched.
        val selectedGenderCode = getUserSelectedGenderCategoryCode()
        val allCategoryUiEntities = genderCategories
            .firstOrNull { it.code == selectedGenderCode }
            ?.categories
            ?.map(categoryToCategoryUiEntityMapper::map)
            ?: return
        val genderUiEntities = genderCategories
            .map(genderIndicationToGenderUiEntityMapper::map)
        val selectedGenderUiEntity = genderUiEntities
            .firstOrNull { it.code == selectedGenderCode }
            ?: return

        // genderUiEntities is mapped from genderCategories in the same order, so with [W, M] and
        // stored code M, selectedGenderIndicationIndex becomes 1.
        updateState { val state = this
            val genderCategoryRowState = state.topAppBarContentState
                .genderCategoryRowState
                .copy(
                    genders = genderUiEntities,
                    selectedGenderCode = selectedGenderUiEntity.code,
                )
            state.copy(
                blockingLoading = false,
                topAppBarContentState = state.topAppBarContentState.copy(
                    genderCategoryRowState = genderCategoryRowState,
                    genderIndications = genderUiEntities,
                    selectedGenderIndicationIndex = genderUiEntities.indexOf(selectedGenderUiEntity),
                ),
                categoriesContentState = state.categoriesContentState.copy(
                    categories = allCategoryUiEntities,
                ),
            )
        }
    }

    /**
     * This is the single entry point for screen events, and each event type has its own handler.
     */
    internal fun handleEvent(event: CategoriesPageScreenEvent) {
        when (event) {
            is CategoriesPageScreenEvent.NavigateToShoppingBag -> handleNavigateToShoppingBag()
            is CategoriesPageScreenEvent.NavigateToSearchScreen -> handleNavigateToSearchScreen()
            is CategoriesPageScreenEvent.SelectGender -> handleSelectGender(event)
            is CategoriesPageScreenEvent.SelectCategory -> handleSelectCategory(event)
            is CategoriesPageScreenEvent.RequestCategoryFetch -> handleRequestCategoryFetch()
        }
    }

    private fun handleNavigateToShoppingBag() {
        rootNavigator.navigateToShoppingBag()
    }

    private fun handleNavigateToSearchScreen() {
        rootNavigator.navigateToSearchActivity()
    }

    /**
     * A code that is not in the current list is ignored, so the stored code is only written for a
     * gender that is present.
     */
    private fun handleSelectGender(event: CategoriesPageScreenEvent.SelectGender) {
        val selectedGenderCategory = genderCategoriesFlow
            .value
            .firstOrNull { gender -> gender.code == event.code }
            ?: return
        setUserSelectedGenderCategoryCode(event.code)
        val selectedGenderCategories = selectedGenderCategory
            .categories
            .map(categoryToCategoryUiEntityMapper::map)
        updateState { val state = this
            state.copy(
                topAppBarContentState = state.topAppBarContentState.copy(
                    genderCategoryRowState = state.topAppBarContentState
                        .genderCategoryRowState
                        .copy(
                            selectedGenderCode = selectedGenderCategory.code,
                        ),
                    selectedGenderIndicationIndex = genderCategoriesFlow
                        .value
                        .indexOf(selectedGenderCategory),
                ),
                categoriesContentState = state.categoriesContentState.copy(
                    categories = selectedGenderCategories,
                ),
            )
        }
    }

    private fun handleSelectCategory(event: CategoriesPageScreenEvent.SelectCategory) {
        // This reads the stored code rather than the state's selectedGenderCode.
        // handleSelectGender writes the stored code before it updates the state.
        val selectedGenderCode = getUserSelectedGenderCategoryCode()
        val selectedGenderCategory = genderCategoriesFlow
            .value
            .firstOrNull { gender -> gender.code == selectedGenderCode }
            ?: return
        val selectedCategory = selectedGenderCategory
            .categories
            .walkFind { category -> category.uid == event.uid }
            ?: return

        // Only leaf categories with a URL open the product list
        if (selectedCategory.url.isNotBlank() && selectedCategory.subcategories.isEmpty()) {
            // Main.immediate runs the navigation at once when already on the main thread, and
            // dispatches it otherwise.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                categoriesPageNavigation.navigateToProductList(selectedCategory.url)
            }
        }
    }

    private fun handleRequestCategoryFetch() {
        // Each request launches its own coroutine, so overlapping requests are not cancelled
        // against each other. Their results go through genderCategoriesFlow, and
        // onFetchGenderCategories then reapplies the stored gender.
        viewModelScope.launch(dispatcherIOHandler) {
            fetchUpdatedCategories().collectLatest(genderCategoriesFlow::emit)
        }
    }
}
