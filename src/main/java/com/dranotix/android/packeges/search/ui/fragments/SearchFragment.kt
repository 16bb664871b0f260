/*
 * Runs a search screen in which typed text, tab changes and submissions become intents sent to a
 * view model from IO coroutines, and the view model's state is drawn back into the views.
 * Autocomplete is debounced through a main-looper handler, and a focus flag decides whether text
 * changes schedule a lookup at all. render picks the first non-null result in the state: a product
 * list, suggestions, recent searches or latest drops. The suggestions panel sits in a ViewStub
 * that is inflated on first need; its inflate listener binds it and replays the current state. Tab
 * and text listeners are added in onResume and removed in onPause, and all bindings are dropped in
 * onDestroyView.
 */
package com.dranotix.android.packeges.search.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.search.Suggestion
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_domain.entities.observeEvent
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.extensions.gone
import com.dranotix.android.common_presentation.extensions.visible
import com.dranotix.android.common_presentation.utils.extensions.dismissKeyboard
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.FragmentSearchBinding
import com.dranotix.android.databinding.ViewSuggestionsBinding
import com.dranotix.android.helpers.startPLPFromSearch
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.packeges.search.di.DaggerSearchComponent
import com.dranotix.android.product_common_presentation.ui.adapters.LatestProductsAdapter
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the tab, text and suggestion-click callbacks itself, so it can pass itself as the
 * listener to each view and adapter.
 */
class SearchFragment : BaseFragment(), TabLayout.OnTabSelectedListener,
    TextWatcher, SuggestionsAdapter.Contract {

    /**
     * Set in layoutResource and nulled in onDestroyView; every access goes through ?. so callbacks
     * that arrive after the view is gone do nothing.
     */
    private var binding: FragmentSearchBinding? = null
    /**
     * Stays null until the stub's inflate listener runs, and render uses that null to choose
     * between inflating the stub and filling it.
     */
    private var viewSuggestionsBinding: ViewSuggestionsBinding? = null
    private var latestProductsAdapter: LatestProductsAdapter? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    @Inject
    lateinit var checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase

    /**
     * The factory is injected in onAttach, so this lazy view model must not be touched before
     * then.
     */
    private val viewModel: SearchFragmentViewModel by viewModels { viewModelProvider }
    /**
     * Runs on the main looper so the delayed search fires on the UI thread;
     * removeCallbacksAndMessages(null) drops every pending run.
     */
    private val textChangedHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Mirrors the search field's focus. afterTextChanged only schedules autocomplete while it is
     * true, so text set during a submit does not start a lookup.
     */
    private var stillTyping = true

    /**
     * Sends no text itself; it depends on each keystroke having already sent UpdateSearchText to
     * the view model.
     */
    private val search = Runnable {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(SearchFragmentIntent.SearchAutoComplete)
        }
    }

    /**
     * Joins the selected category, an underscore and the search page's screen name.
     */
    override fun screenName(): String = "${UserHelper.getSelectedCategory()}_${ScreenName.SEARCH_PAGE.screenName}"
    override val bottomNavType: MafBottomNavTypes = MafBottomNavTypes.HIDE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the view model factory and the feature-toggle use case before any lifecycle step
        // reads them.
        DaggerSearchComponent.factory()
            .create(
                commonComponent = this.requireCommonComponent,
                productCommonComponent = this.requireProductCommonComponent)
            .inject(this)
    }

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        return FragmentSearchBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun toolbarType(): MafToolbarTypes = MafToolbarTypes.HIDE_MAIN_TOOLBAR

    override fun onBackPressed() = Pair(false) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers come first, then click handlers, then the stub listener, which must be set
        // before render can inflate the stub.
        setObservers()
        setOnClickListeners()
        stubInflateListener()
    }

    override fun onResume() {
        super.onResume()
        // Listeners are re-added on every resume, and recently viewed products are requested again
        // each time.
        addListeners()
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(SearchFragmentIntent.GetRecentlyViewedProducts)
        }
    }

    override fun onPause() {
        super.onPause()
        removeListeners()
    }

    override fun onDestroyView() {
        // Nulling all three drops the references to the destroyed view hierarchy.
        binding = null
        viewSuggestionsBinding = null
        latestProductsAdapter = null
        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab is ignored; otherwise the keyboard is hidden and the tab is sent so the view
        // model can update the category.
        tab?.let {
            activity?.dismissKeyboard()
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.intents.send(SearchFragmentIntent.UpdateSelectedCategory(it))
            }
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Each change cancels the pending autocomplete. The framework then calls afterTextChanged,
        // which posts a new one, so at most one search waits. Typing "a", "b", "c" quickly fires a
        // single search 700 ms after the "c".
        textChangedHandler.removeCallbacksAndMessages(null)
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(SearchFragmentIntent.UpdateSearchText(text.toString()))
        }

    }

    override fun afterTextChanged(s: Editable?) {
        if (stillTyping) {
            // The 700 ms delay is the debounce window that is restarted on every change.
            textChangedHandler.postDelayed(search, 700)
        } else {
            textChangedHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun termSelected(suggestion: Suggestion) {
        // A tapped suggestion is submitted just like a typed query, with its value written into
        // the field.
        onTextSubmitted(suggestion.value.toString())
    }

    //region set
    private fun setObservers() {
        // State arrives wrapped in an event; the progress observer only hides progress and never
        // shows it.
        viewModel.state.observeEvent(viewLifecycleOwner, ::render)
        viewModel.isInProgress().observe(viewLifecycleOwner) {
            if (!it) {
                hideProgress()
            }
        }
        // This success comes from the getProduct call made when a latest-drops item is clicked,
        // and it opens the product details.
        viewModel.getGetProductSuccessEvent().observe(viewLifecycleOwner) { product: Product ->
            viewModel.navigateToProductDetails(product, screenName(), false)
        }
    }

    private fun render(state: SearchFragmentState) {
        binding?.run {
            // The clear icon and the tab position are synced on every render, before the content
            // branch is chosen.
            showClearIcon(state.showClearIcon)
            setSelectedTab(tlTabs.selectedTabPosition, state.selectedCategory)
            when {
                // Branches are checked in order, so products win over suggestions, which win over
                // recent searches, which win over latest drops.
                state.listOfProducts != null -> {
                    hideProgress()
                    // A non-empty product list opens the product list page. An empty one shows a
                    // not-found message built from the search text, with latest drops shown under
                    // it.
                    if (!state.listOfProducts.isNullOrEmpty()) {
                        startPlp(state.searchText, state.selectedCategory)
                    } else {
                        val msg = String.format(getString(R.string.could_not_find), state.searchText)
                        setLatestDrops(msg, getString(R.string.could_not_find_desc),
                            state.listOfLatestDrops!!)
                    }
                }
                state.listOfSuggestion != null -> {
                    // On first use the stub is only inflated; its inflate listener then fills it
                    // from the current state, so this render is not lost.
                    if (viewSuggestionsBinding == null) {
                        binding?.stubViewSuggestions?.inflate()
                    } else {
                        setSuggestions(state.listOfSuggestion!!)
                    }
                }
                state.listOfRecentlySearched != null -> {
                    if (viewSuggestionsBinding == null) {
                        binding?.stubViewSuggestions?.inflate()
                    } else {
                        setRecentSearches(state.listOfRecentlySearched!!)
                    }
                }
                state.listOfLatestDrops != null -> {
                    setLatestDrops(null, null, state.listOfLatestDrops!!)
                }
            }
        }

    }

    private fun setSelectedTab(currentPosition: Int, selectedTab: String) {
        // Maps the tab positions 0, 1 and any other to the women, men and lifestyle strings, and
        // returns early when the state's category already matches, ignoring case.
        val selectedPosition = when {
            currentPosition == 0 -> {
                getString(R.string.women)
            }
            currentPosition == 1 -> {
                getString(R.string.men)
            }
            else -> getString(R.string.lifestyle)
        }
        if (selectedPosition.equals(selectedTab, ignoreCase = true)) {
            return
        }
        // Example: the current tab is 0 and the state says "Men", so nextPosition becomes 1 and
        // the tab indicator moves there.
        var nextPosition = 0
        when {
            selectedTab.lowercase() == getString(R.string.women).lowercase() -> {
                nextPosition = 0
            }
            selectedTab.lowercase() == getString(R.string.men).lowercase() -> {
                nextPosition = 1
            }
            else -> nextPosition = 2
        }
        binding?.run {
            // Clearing focus also runs the focus listener, which sets stillTyping to false.
            etSearch.clearFocus()
            tlTabs.setScrollPosition(nextPosition, 0f, true)
        }
    }

    private fun showClearIcon(state: Boolean) {
        binding?.ivClear?.visibility = if (state) View.VISIBLE else View.GONE
    }

    private fun setOnClickListeners() {
        binding?.run {
            ivClear.setOnClickListener {
                // Clearing goes through the TextWatcher, so the view model receives an empty
                // search text.
                binding?.etSearch?.setText("")
            }
            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }
            etSearch.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        // Passing null leaves the field's text as it is.
                        onTextSubmitted(null)
                    }
                }
                return@OnKeyListener false
            })
            // Gaining focus re-enables debounced autocomplete and requests the recent searches.
            etSearch.setOnFocusChangeListener { _, hasFocus ->
                stillTyping = hasFocus
                if (hasFocus) {
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.intents.send(SearchFragmentIntent.GetRecentlySearched)
                    }
                }
            }
        }
    }

    private fun addListeners() {
        binding?.run {
            // Paired with removeListeners in onPause, so no text or tab callbacks reach a paused
            // fragment.
            tlTabs.addOnTabSelectedListener(this@SearchFragment)
            etSearch.addTextChangedListener(this@SearchFragment)
        }
    }

    private fun removeListeners() {
        binding?.run {
            tlTabs.removeOnTabSelectedListener(this@SearchFragment)
            etSearch.removeTextChangedListener(this@SearchFragment)
        }
    }

    private fun stubInflateListener() {
        binding?.run {
            // Binds the panel, wires its clear button, and replays the current state. When a state
            // holds both lists, recent searches are applied last and win.
            stubViewSuggestions?.setOnInflateListener { _, inflated ->
                viewSuggestionsBinding = ViewSuggestionsBinding.bind(inflated)
                viewSuggestionsBinding?.tvClear?.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.intents.send(SearchFragmentIntent.ClearRecentlySearched)
                    }
                }
                viewModel.state.value?.peekContent()?.listOfSuggestion?.let { suggestions ->
                    setSuggestions(suggestions)
                }
                viewModel.state.value?.peekContent()?.listOfRecentlySearched?.let { items ->
                    setRecentSearches(items)
                }
            }
        }
    }

    private fun setLatestDrops(msg: String?, desc: String?, items: List<Product>) {
        // Shows the latest-drops panel and hides the suggestions panel. A null or empty msg hides
        // both not-found texts.
        binding?.viewLatestDrops?.run {
            (root).visible()
            (tvLatestDrops).visible()
            viewSuggestionsBinding?.run {
                (root)?.gone()
            }
            if (msg.isNullOrEmpty()) {
                tvEmptyBag.gone()
                tvEmptyMes.gone()
            } else {
                tvEmptyMes.visible()
                tvEmptyBag.visible()
                tvEmptyBag.text = msg
                tvEmptyMes.text = desc
            }
            if (items.isNotEmpty()) {
                tvLatestDrops.visible()
                // An adapter is built only when none is set, so later calls with new items keep
                // the list that is already shown.
                if (rvLatestDrops.adapter == null) {
                    rvLatestDrops.setLatestDropsAdapter(items)
                }
            } else {
                // An empty list hides the heading and detaches the adapter.
                tvLatestDrops.gone()
                rvLatestDrops.adapter = null
            }
        }
    }

    /**
     * Loads the items into a new adapter and routes item clicks to getProduct, whose success
     * observer then navigates.
     */
    private fun RecyclerView.setLatestDropsAdapter(items: List<Product>) {
        this@SearchFragment.latestProductsAdapter = LatestProductsAdapter(this).apply {
            clear()
            addAll(items)
            refresh()
            contentClickEvent.observe(viewLifecycleOwner) {
                viewModel.getProduct(it)
            }
        }
    }

    private fun setSuggestions(items: List<Suggestion>) {
        viewSuggestionsBinding?.run {
            // An empty list hides the whole panel. Otherwise the latest-drops panel is hidden, so
            // the two never show together.
            if (items.isEmpty()) {
                root.gone()
            } else {
                root.visible()
                tvClear.gone()
                tvSuggestions.text = getString(R.string.suggestions).uppercase()
                binding?.viewLatestDrops?.root?.gone()
                activity?.let {
                    // The old adapter is detached, and a new SuggestionsAdapter with this fragment
                    // as its Contract is built on every call.
                    rvSuggestions.adapter = null
                    SuggestionsAdapter(rvSuggestions, it, this@SearchFragment)
                        .clear()
                        .addAll(items)
                        .refresh()
                }
            }
        }
    }

    /**
     * Same as setSuggestions, except the clear button is shown and the title reads recent
     * searches.
     */
    private fun setRecentSearches(items: List<Suggestion>) {
        viewSuggestionsBinding?.run {
            if (items.isEmpty()) {
                root.gone()
            } else {
                root.visible()
                tvClear.visible()
                tvSuggestions.text = getString(R.string.recent_searches).uppercase()
                binding?.viewLatestDrops?.root?.gone()
                activity?.let {
                    rvSuggestions.adapter = null
                    SuggestionsAdapter(rvSuggestions, it, this@SearchFragment)
                        .clear()
                        .addAll(items)
                        .refresh()
                }
            }
        }
    }
    //endregion

    private fun startPlp(query: String?, currentCategory: String) {
        // Passes the feature-toggle use case through, so the navigation helper can check flags
        // when it opens the page.
        activity?.startPLPFromSearch(
            query,
            Enums.ProductListPageType.FROM_SEARCH_PAGE,
            currentCategory,
            checkIfFeatureIsEnabled)
    }

    private fun onTextSubmitted(textToSet: String?) {
        // The order matters: stillTyping is set to false before the focus clear and setText, so
        // the text change cannot schedule autocomplete.
        showProgress()
        stillTyping = false
        activity?.dismissKeyboard()
        binding?.etSearch?.clearFocus()
        if (textToSet != null) {
            // Writing the suggestion into the field also sends it to the view model as the current
            // search text.
            binding?.etSearch?.setText(textToSet)
        }
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.intents.send(SearchFragmentIntent.StartPlp(textToSet))
        }
        // Drops any autocomplete that was posted before the submit, so no lookup fires after the
        // product list is requested.
        textChangedHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The remaining callbacks are required by TextWatcher and OnTabSelectedListener but are not
     * needed here.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
