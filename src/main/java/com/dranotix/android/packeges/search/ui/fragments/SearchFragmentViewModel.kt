/*
 * Keeps the search screen's state in a LiveData of Event-wrapped SearchFragmentState and changes
 * it in response to intents sent through a channel. A coroutine started from init reads that
 * channel on the IO dispatcher and passes each intent, in order, to its handler. Handlers call
 * SearchFragmentApiRepo with callbacks, and each callback goes through updateState, which copies
 * the current state on the main dispatcher and publishes it as a new Event. Product delegate calls
 * are forwarded to the injected delegate, and product details are opened through the root
 * navigator.
 */
package com.dranotix.android.packeges.search.ui.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.tabs.TabLayout
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.search.Suggestion
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.packeges.search.data.repositories.SearchFragmentApiRepo
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// @formatter:off

class SearchFragmentViewModel @Inject constructor(private val productItemDelegate: ProductDelegate, private val rootNavigator: RootNavigator)
    : BaseViewModel(), ProductDelegate by productItemDelegate {

    /**
     * Starts with a default state because updateState only builds on an existing value; with a
     * null value every update would leave it null.
     */
    private val _state: MutableLiveData<Event<SearchFragmentState>> = MutableLiveData(Event(SearchFragmentState()))
    val state: MutableLiveData<Event<SearchFragmentState>> get() = _state

    /**
     * Assigned in handlerIntent, which init calls, so it is set before any outside code can send
     * an intent.
     */
    lateinit var intents: Channel<SearchFragmentIntent>
    private val selectedGenderFlow = MutableStateFlow("")

    init {
        handlerIntent()
        viewModelScope.launch(dispatcherIOHandler) {

        }
    }

    /**
     * Clearing is forwarded to the product delegate.
     */
    override fun onClear() {
        productItemDelegate.onClear()
    }

    private fun handlerIntent() {
        // With unlimited capacity, sending never waits for room, and intents are still handled one
        // at a time in the order they arrive.
        intents = Channel(Channel.UNLIMITED)
        viewModelScope.launch(Dispatchers.IO) {
            intents.consumeAsFlow().collect { it ->
                when (it) {
                    is SearchFragmentIntent.SearchAutoComplete -> searchAutoComplete()
                    is SearchFragmentIntent.GetRecentlySearched -> getRecentlySearched()
                    is SearchFragmentIntent.ClearRecentlySearched -> clearRecentlySearched()
                    is SearchFragmentIntent.GetRecentlyViewedProducts -> getRecentlyViewedProducts()
                    is SearchFragmentIntent.StartPlp -> searchProducts(it.text)
                    is SearchFragmentIntent.UpdateSearchText -> withContext(Dispatchers.Main) { updateSearchText(it.text) }
                    is SearchFragmentIntent.UpdateSelectedCategory -> updateSelectedCategory(it.tab)
                }
            }
        }
    }

    /**
     * Example: "ab" (length 2) drops the stored suggestions, while "abc" keeps them until the next
     * autocomplete result. The first copy argument is whether the text is non-empty.
     */
    fun updateSearchText(text: String) {
        // Returning on the same text avoids publishing an Event that changes nothing.
        if (_state.value?.peekContent()?.searchText == text) {
            return
        }

        // suggestions are only kept once the text is long enough for autocomplete
        val list = if (text.length > 2) _state.value?.peekContent()?.listOfSuggestion else null
        updateState {
            it.copy(text.isNotEmpty(), text, listOfSuggestion = list, listOfRecentlySearched = null, listOfProducts = null)
        }
    }

    fun updateSelectedCategory(tab: TabLayout.Tab) {
        if (_state.value?.peekContent()?.selectedCategory == tab.text) {
            return
        }

        updateState {
            // A new category makes every earlier result list stale, so all three are cleared.
            it.copy(selectedCategory = tab.text.toString(), listOfSuggestion = null, listOfRecentlySearched = null, listOfProducts = null)
        }
    }

    fun searchAutoComplete() {
        _state.value?.peekContent()?.searchText?.let {
            // Autocomplete needs more than two characters: "ab" sends no request, "abc" does.
            if (it.length > 2)
                SearchFragmentApiRepo.getSuggestions(it) { listOfSearch ->
                    updateState {
                        it.copy(listOfSuggestion = listOfSearch.toMutableList(), listOfRecentlySearched = null, listOfProducts = null)
                    }
                }
        }
    }

    fun getRecentlySearched() {
        SearchFragmentApiRepo.getRecentSearches { listOfSearch ->
            updateState {
                it.copy(listOfSuggestion = null, listOfRecentlySearched = listOfSearch.toMutableList(), listOfProducts = null)
            }
        }
    }

    fun searchProducts(text: String?) {
        // Explicit text takes priority; if it is null, the current search text is used.
        val txt = text ?: _state.value?.peekContent()?.searchText

        txt?.let {
            // Product search allows two characters, so "ab" searches products but gets no
            // autocomplete.
            if (it.length < 2)
                return

            val model = Suggestion().apply {
                value = txt
            }
            // The query is saved to recent searches before the product request is made.
            SearchFragmentApiRepo.updateRecentlySearches(model)

            // An empty string is sent when no category has been selected.
            SearchFragmentApiRepo.getProducts(it,_state.value?.peekContent()?.selectedCategory?:""){ listOfProduct ->
                updateState {
                    // Only the product list is replaced; suggestions and recent searches keep
                    // their values.
                    it.copy(listOfProducts = listOfProduct.toMutableList())
                }
            }
        }
    }

    fun getRecentlyViewedProducts() {
        SearchFragmentApiRepo.getRecentlyViewedProducts { listOfProduct ->
            updateState {
                // Recently viewed products go into listOfLatestDrops, and the other lists are
                // cleared.
                it.copy(listOfSuggestion = null, listOfRecentlySearched = null, listOfProducts = null, listOfLatestDrops = listOfProduct.toMutableList())
            }
        }
    }

    fun clearRecentlySearched() {
        SearchFragmentApiRepo.clearRecentSearches { listOfSearch ->
            updateState {
                // The list from the clear callback replaces the recent searches.
                it.copy(listOfSuggestion = null, listOfRecentlySearched = listOfSearch.toMutableList(), listOfProducts = null)
            }
        }
    }

    // applies the handler to the current state on the main dispatcher and sets the result
    private fun updateState(handler: suspend (SearchFragmentState) -> SearchFragmentState) {
        // Main.immediate runs the update at once when already on the main thread, and each update
        // reads the state current at that moment, so updates from separate callbacks build on one
        // another.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            // peekContent reads the state without consuming the Event, and the result is wrapped
            // in a new Event so observers treat it as unhandled. If no value is set, null is
            // set.
            _state.value = _state.value?.let { Event(handler(it.peekContent()!!)) }
        }
    }

    /**
     * Navigation goes through the root navigator, not through state.
     */
    fun showProductDetailsRequested(product: Product) {
        rootNavigator.navigateToProductDetails(product)
    }
}
// @formatter:on
