/*
 * Runs a product search screen. As the user types, keyword suggestions come from
 * ProductOldService. Submitting, or tapping a suggestion or recent search, fetches products for
 * the keyword plus the current category and opens the product list page when any come back. Header
 * tabs for women, men and an optional lifestyle set currentCategory, which feeds both the product
 * query and the analytics screen name. Recent keywords are stored as a Gson JSON list in shared
 * preferences; the list is capped at five by dropping the first stored entry before a new one is
 * added, and it is rewritten after each search. onCreate must inject dependencies before it
 * creates the view model, and must create the adapters before configureCallbacks attaches handlers
 * to them.
 */
package com.dranotix.android.packeges.search.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dranotix.android.R;
import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.enums.TabType;
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage;
import com.dranotix.android.common.domain.entities.feature.search.Suggestion;
import com.dranotix.android.common.product.domain.use_cases.AlgonomySearchEventUseCase;
import com.dranotix.android.common.product.domain.utils.ProductUtilKt;
import com.dranotix.android.common_domain.entities.enums.Enums;
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository;
import com.dranotix.android.common_presentation.bases.BaseActivity;
import com.dranotix.android.common_presentation.di.algonomy.AlgonomyUtilKt;
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory;
import com.dranotix.android.common_presentation.listeners.TextChangedWatcher;
import com.dranotix.android.common_presentation.utils.extensions.FragmentExtensionsUtilsKt;
import com.dranotix.android.common_presentation.views.ViewBagButton;
import com.dranotix.android.databinding.SearchActivitySearchBinding;
import com.dranotix.android.helpers.NavigationExtensionKt;
import com.dranotix.android.helpers.resource.ResourceHelper;
import com.dranotix.android.legacy.analytics.AdjustEventsHelper;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper;
import com.dranotix.android.legacy.analytics.entities.EventLocation;
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName;
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.services.ProductOldService;
import com.dranotix.android.legacy.domain.callbacks.Listener;
import com.dranotix.android.legacy.enums.EmptyType;
import com.dranotix.android.legacy.presentation.extensions.Utils;
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase;
import com.dranotix.android.packeges.search.SearchScreenState;
import com.dranotix.android.packeges.search.SearchViewModel;
import com.dranotix.android.packeges.search.di.DaggerSearchActivityComponent;
import com.dranotix.android.packeges.search.domain.models.RecentSearchModel;
import com.dranotix.android.packeges.search.ui.activities.adapters.SearchSuggestionsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity {

    /**
     * Shared preferences key holding the recent searches as a JSON array of RecentSearchModel; it
     * is read, rewritten and removed only through the cache methods below.
     */
    private static final String RECENT_SEARCH_KEY = "last_search_new";
    /**
     * Category slug used in the screen name and the product query. It starts as women, so the
     * events sent in onCreate before the header tab is selected carry the women prefix.
     */
    private String currentCategory = "women";
    private SearchActivitySearchBinding binding;
    private SearchSuggestionsAdapter suggestionItemsAdapter;
    private SearchSuggestionsAdapter recentSearchItemsAdapter;
    /**
     * Gate for Enter-key submits: it is cleared after a search and set back one second later, so a
     * second Enter within that window does not start another request.
     */
    private boolean isActiveSearchProduct = true;
    /**
     * Sequence number of the latest suggestion request; each response compares its own number
     * against it so that stale results are dropped.
     */
    private int suggestionRequestCount;
    private final Gson gson = new Gson();
    private SearchViewModel viewModel;

    @Inject
    CoreViewModelFactory viewModelProvider;

    @Inject
    SharedPreferencesRepository sharedPreferencesRepository;

    @Inject
    CheckIfFeatureIsEnabledUseCase checkIfFeatureIsEnabled;

    @Inject
    AlgonomySearchEventUseCase algonomySearchEventUseCase;

    /**
     * The cast means context must be an Activity; any other Context throws ClassCastException
     * after the activity has already been started. Passing 0, 0 to overridePendingTransition turns
     * off the open animation.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);

        ((Activity) context).overridePendingTransition(0, 0);
    }

    @Override
    public String screenName() {
        // Example: with currentCategory men this yields men_ followed by the search page screen
        // name, so the name changes whenever a tab handler updates the category.
        return currentCategory + "_" + ScreenName.SEARCH_PAGE.getScreenName();
    }

    @Override
    public RelativeLayout layoutResource() {
        // binding is only assigned here, so every later use of binding relies on this having run
        // first.
        binding = SearchActivitySearchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the view model is created, since viewModelProvider and the
        // other injected fields are null until inject returns.
        DaggerSearchActivityComponent.factory().create(FragmentExtensionsUtilsKt.getRequireCommonComponent(this),
                AlgonomyUtilKt.getRequireAlgonomyComponent(this)).inject(this);

        viewModel = viewModelProvider.create(SearchViewModel.class);

        // initialize view
        configureViewModel();
        // Sent with the initial women category, before the toolbar setup below clicks the saved
        // category tab and sends the header event again.
        headerEventUniversal(TabType.WOMEN.getTabName(), EventLocation.SCREEN_VIEW);
        analyticsDelegate.sendEventScreenName(this.screenName());
        setupToolbarSearchActivity(getString(R.string.search).toUpperCase(), o -> exitPage(),
                o -> selectedWomenTab(), o -> selectedMenTab(), o -> selectedLifestyleTab());

        // Adapters are created before configureCallbacks runs, because that method attaches
        // selection callbacks to them.
        binding.recyclerViewSuggestions.setAdapter(suggestionItemsAdapter = new SearchSuggestionsAdapter());
        binding.recyclerViewRecentSearchItems.setAdapter(recentSearchItemsAdapter = new SearchSuggestionsAdapter());
        binding.linearLayoutNoResult.setVisibility(View.GONE);
        binding.linearLayoutSuggestions.setVisibility(View.GONE);

        // Recent searches are shown at launch only when the cache yields at least one key.
        List<String> keys = Utils.INSTANCE.get(getRecentSearchKeys());
        if (!keys.isEmpty()) {
            binding.linearLayoutRecentSearchItems.setVisibility(View.VISIBLE);
            recentSearchItemsAdapter.setItems(keys);
        } else {
            binding.linearLayoutRecentSearchItems.setVisibility(View.GONE);
        }

        configureCallbacks();
    }

    private void configureViewModel() {
        // Each emitted state swaps which bag icon is shown. INVISIBLE rather than GONE keeps both
        // views' space in the layout, so the swap does not shift the toolbar.
        viewModel.getLiveDataState().observe(this, new Observer<SearchScreenState>() {
            @Override
            public void onChanged(SearchScreenState state) {
                final ActionBar actionBar = getSupportActionBar();
                // Without an action bar there is no custom toolbar and no bag button, so the state
                // is ignored.
                if (actionBar == null) {
                    return;
                }

                final ViewBagButton viewBagButton = actionBar.getCustomView().findViewById(R.id.buttonBag);

                boolean shouldUseUpdatedCartIcon = state.getShouldUseUpdatedCartIcon();
                viewBagButton.getBinding().androidView.setVisibility(shouldUseUpdatedCartIcon ? View.INVISIBLE : View.VISIBLE);
                viewBagButton.getBinding().composeView.setVisibility(shouldUseUpdatedCartIcon ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    private void setupToolbarSearchActivity(String title, Listener<Object> listenerBack, Listener<Object> listenerWomen, Listener<Object> listenerMen, Listener<Object> listenerLifestyle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        // Replaces the default title area with the custom toolbar layout; every findViewById
        // lookup below relies on this custom view being set.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.toolbar_search_activity);
        ((ImageView) actionBar.getCustomView().findViewById(R.id.imageViewBack)).setOnClickListener(view -> {
            EventUniversalHandler.INSTANCE.setEventLocation(EventLocation.HEADER);
            // With a back listener the page exit goes through exitPage; finish is only the
            // fallback when no listener is passed.
            if (listenerBack != null) listenerBack.onVoid(null);
            else finish();
        });

        TextView textViewTitle = actionBar.getCustomView().findViewById(R.id.textViewTitle);
        if (TextUtils.isEmpty(title))
            textViewTitle.setVisibility(View.GONE);
        else {
            textViewTitle.setVisibility(View.VISIBLE);
            textViewTitle.setText(Utils.INSTANCE.capitalizeWords(title));
        }
        TextView textViewWomen = actionBar.getCustomView().findViewById(R.id.textViewWomen);
        TextView textViewMen = actionBar.getCustomView().findViewById(R.id.textViewMen);
        TextView textViewLifestyle = actionBar.getCustomView().findViewById(R.id.textViewLifestyle);

        LinearLayout linearLayoutMain = actionBar.getCustomView().findViewById(R.id.ll_categories);

        View viewWomen = actionBar.getCustomView().findViewById(R.id.viewWomen);
        View viewMen = actionBar.getCustomView().findViewById(R.id.viewMen);
        View viewLifestyle = actionBar.getCustomView().findViewById(R.id.viewLifestyle);

        // The weight sum matches the number of visible tabs, 3 with lifestyle shown and 2 without,
        // so the visible tabs share the header width.
        if (UserHelper.remoteConfigs.getEnableLifestyle()) {
            actionBar.getCustomView().findViewById(R.id.relativeLayoutLifestyle).setVisibility(View.VISIBLE);
            linearLayoutMain.setWeightSum(3);
        } else {
            actionBar.getCustomView().findViewById(R.id.relativeLayoutLifestyle).setVisibility(View.GONE);
            linearLayoutMain.setWeightSum(2);
        }

        // Each tab handler shows its own underline view and gives its label the medium font at
        // full opacity. It dims the other two labels to 0.4 and then calls the matching listener.
        actionBar.getCustomView().findViewById(R.id.relativeLayoutWomen).setOnClickListener(view -> {
            AdjustEventsHelper.INSTANCE.sendEventWomenTap(TabType.WOMEN.getTabName(), EventLocation.HEADER);

            viewWomen.setVisibility(View.VISIBLE);
            viewMen.setVisibility(View.GONE);
            viewLifestyle.setVisibility(View.GONE);

            textViewWomen.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_medium));
            textViewMen.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_regular));
            textViewLifestyle.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_regular));

            textViewWomen.setAlpha(1f);
            textViewMen.setAlpha(0.4f);
            textViewLifestyle.setAlpha(0.4f);

            if (listenerWomen != null) {
                listenerWomen.onVoid(null);
            }
        });

        actionBar.getCustomView().findViewById(R.id.relativeLayoutMen).setOnClickListener(view -> {
            AdjustEventsHelper.INSTANCE.sendEventMenTap(TabType.MEN.getTabName(), EventLocation.HEADER);

            viewWomen.setVisibility(View.GONE);
            viewMen.setVisibility(View.VISIBLE);
            viewLifestyle.setVisibility(View.GONE);

            textViewWomen.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_regular));
            textViewMen.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_medium));
            textViewLifestyle.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_regular));

            textViewWomen.setAlpha(0.4f);
            textViewMen.setAlpha(1f);
            textViewLifestyle.setAlpha(0.4f);

            if (listenerMen != null) {
                listenerMen.onVoid(null);
            }
        });

        actionBar.getCustomView().findViewById(R.id.relativeLayoutLifestyle).setOnClickListener(view -> {
            AdjustEventsHelper.INSTANCE.sendEventMenTap(TabType.LIFESTYLE.getTabName(), EventLocation.HEADER);

            viewWomen.setVisibility(View.GONE);
            viewMen.setVisibility(View.GONE);
            viewLifestyle.setVisibility(View.VISIBLE);

            textViewWomen.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_regular));
            textViewMen.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_regular));
            textViewLifestyle.setTypeface(ResourcesCompat.getFont(SearchActivity.this, R.font.aktiv_grotesk_medium));

            textViewWomen.setAlpha(0.4f);
            textViewMen.setAlpha(0.4f);
            textViewLifestyle.setAlpha(1f);

            if (listenerLifestyle != null) {
                listenerLifestyle.onVoid(null);
            }
        });

        // Selects the initial tab by simulating a click, which runs the same handler and listener
        // as a user tap. The comparison is case-insensitive against the localized women and men
        // strings, and any other saved category falls through to lifestyle.
        if (UserHelper.getSelectedCategory().toLowerCase(Locale.ROOT).equals(ResourceHelper.getString(R.string.women).toLowerCase(Locale.ROOT))) {
            actionBar.getCustomView().findViewById(R.id.relativeLayoutWomen).performClick();
        } else if (UserHelper.getSelectedCategory().toLowerCase(Locale.ROOT).equals(ResourceHelper.getString(R.string.men).toLowerCase(Locale.ROOT))) {
            actionBar.getCustomView().findViewById(R.id.relativeLayoutMen).performClick();
        } else {
            actionBar.getCustomView().findViewById(R.id.relativeLayoutLifestyle).performClick();
        }
    }

    private void selectedWomenTab() {
        // The category is set first because headerEventUniversal reads screenName, which is built
        // from currentCategory.
        this.currentCategory = Enums.RelevanceShopType.SHOP_WOMEN.getType();
        headerEventUniversal(TabType.WOMEN.getTabName(), EventLocation.HEADER);
        this.sentEventScreenName();
    }

    private void selectedMenTab() {
        this.currentCategory = Enums.RelevanceShopType.SHOP_MEN.getType();
        headerEventUniversal(TabType.MEN.getTabName(), EventLocation.HEADER);
        this.sentEventScreenName();
    }

    private void sentEventScreenName() {
        // Builds the same string as screenName but sends it through FirebaseEventsHelper instead
        // of analyticsDelegate.
        FirebaseEventsHelper.INSTANCE.sendEventScreenName(this.currentCategory + "_" + ScreenName.SEARCH_PAGE.getScreenName());
    }

    private void selectedLifestyleTab() {
        currentCategory = Enums.RelevanceShopType.SHOP_LIFESTYLE.getType();
        headerEventUniversal(TabType.LIFESTYLE.getTabName(), EventLocation.HEADER);
        this.sentEventScreenName();
    }

    private void headerEventUniversal(String itemName, EventLocation location) {
        // Header events carry the not-set placeholder as their section name.
        sendHeaderEventUniversal(EmptyType.NOT_SET.getEmptyType(), itemName, location);
    }

    private void sendHeaderEventUniversal(String sectionName, String itemName, EventLocation eventLocation) {
        // The screen name is recomputed on each call, so it reflects the category at the moment
        // the event is sent.
        EventUniversalHandler.INSTANCE
                .setScreen(Objects.requireNonNull(screenName()))
                .setSectionName(sectionName)
                .setItemName(itemName)
                .setEventLocation(eventLocation)
                .sendEventForFirebase();
    }

    /**
     * Sets up the callbacks for selecting suggestions and recent searches, the search input and the clear actions
     **/
    private void configureCallbacks() {
        // A tapped suggestion is cached before the request, so it is saved even if the search
        // finds nothing. If the search then succeeds or fails, it is cached again, which only
        // refreshes its date.
        suggestionItemsAdapter.setDidSelectItemCallback((keyword) -> {
            updateCachedRecentSearchItems(keyword);
            getProducts(keyword);
            return null;
        });

        // Recent items are already cached; getProducts refreshes their date when the request finds
        // products or fails, but not when it returns no products.
        recentSearchItemsAdapter.setDidSelectItemCallback((keyword) -> {
            getProducts(keyword);
            return null;
        });

        binding.editTextSearch.setOnKeyListener((v, keyCode, event) -> {
            // Key listeners receive both the press and the release of Enter; the flag lets only
            // the first of them start a search, and each Enter posts another one-second reset.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (isActiveSearchProduct) {
                    getProducts(binding.editTextSearch.getText().toString());
                    isActiveSearchProduct = false;
                }

                Handler handler = new Handler();
                handler.postDelayed(() -> isActiveSearchProduct = true, 1000);
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets its
            // default handling.
            return false;
        });

        // Every text change requests suggestions for the full current text.
        binding.editTextSearch.addTextChangedListener(new TextChangedWatcher(this::getSuggestions));

        binding.textViewClearRecentSearchItems.setOnClickListener((view) -> clearRecentSearchItemsFromCache());

        // The same view shows the search icon or the clear icon, depending on the last suggestion
        // response, but a click always empties the field.
        binding.imageViewSearch.setOnClickListener(view -> binding.editTextSearch.setText(""));
    }

    private void sendSearchEvent(String keyword) {
        // Reports the keyword to the search event use case with the fixed search_page context,
        // once per getProducts call and before the product request is sent.
        algonomySearchEventUseCase.invoke("search_page", keyword);
    }

    private void updateCachedRecentSearchItems(final String keyword) {
        // The cached list is in storage order, with new keywords appended at the end.
        List<RecentSearchModel> recentSearchItems = Utils.INSTANCE.get(getRecentSearchItemsFromCache());
        final List<String> keys = new ArrayList<>();
        for (RecentSearchModel item : recentSearchItems) {
            keys.add(item.key);
        }

        // Only a new keyword grows the list, and at five or more entries the first stored one is
        // dropped first. Example: stored a,b,c,d,e plus keyword f gives b,c,d,e,f; keyword c
        // instead keeps the list and only refreshes the date on c.
        if (!keys.contains(keyword)) {
            if (recentSearchItems.size() >= 5) {
                recentSearchItems.remove(0);
            }
            recentSearchItems.add(new RecentSearchModel(keyword));
        }

        // Stamps the current date string on each entry whose key equals the keyword, whether that
        // entry was just added or already present; both sides are passed through
        // Utils.INSTANCE.get before comparing.
        for (RecentSearchModel item : recentSearchItems) {
            if (Utils.INSTANCE.get(item.key).equals(Utils.INSTANCE.get(keyword))) {
                item.updatedDate = RecentSearchModel.getCurrentDateString();
            }
        }
        // The whole list is rewritten as JSON on each call.
        sharedPreferencesRepository.put(RECENT_SEARCH_KEY, gson.toJson(recentSearchItems));

        binding.linearLayoutRecentSearchItems.setVisibility(View.VISIBLE);
        // Reloads from the cache just written, so the adapter shows the sorted order rather than
        // storage order.
        recentSearchItemsAdapter.setItems(getRecentSearchKeys());
    }

    private List<String> getRecentSearchKeys() {
        List<RecentSearchModel> modelsByDate = Utils.INSTANCE.get(getRecentSearchItemsFromCache());
        // Sorts in reverse of RecentSearchModel's natural order, so RecentSearchModel must be
        // Comparable; the returned keys follow this sort, not storage order.
        Collections.sort(modelsByDate, Collections.reverseOrder());

        List<String> models = new ArrayList<>();
        for (RecentSearchModel item : modelsByDate) {
            models.add(item.key);
        }

        return models;
    }

    private List<RecentSearchModel> getRecentSearchItemsFromCache() {
        Type listType = new TypeToken<List<RecentSearchModel>>() {
        }.getType();

        // Gson returns null when the stored text is null, so callers pass the result through
        // Utils.INSTANCE.get before using it.
        return gson.fromJson(sharedPreferencesRepository.getString(RECENT_SEARCH_KEY), listType);
    }

    private void clearRecentSearchItemsFromCache() {
        // Removing the key, rather than storing an empty list, means the next read finds no stored
        // text.
        sharedPreferencesRepository.remove(RECENT_SEARCH_KEY);
        recentSearchItemsAdapter.setItems(null);
        binding.linearLayoutRecentSearchItems.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Back goes through exitPage, so a non-empty search field is cleared instead of the screen
        // being left.
        exitPage();
    }

    private void exitPage() {
        FirebaseEventsHelper.INSTANCE.sendEventHeaderTap(EmptyType.NOT_SET.getEmptyType(),
                Enums.IconType.ICON_BACK.getString());
        // Back works in two steps. A press while the field has text clears it, and a press on an
        // empty field hides the keyboard and finishes. The header tap event is sent on every
        // press.
        if (binding.editTextSearch.getText().length() > 0) {
            binding.editTextSearch.setText("");
        } else {
            hideSoftInput();
            finish();
        }
    }

    /**
     * Configure result of suggestion list
     **/
    public void getSuggestions(String keyword) {
        // Example: typing d, dr, dre issues requests 1, 2 and 3. If request 2 answers after
        // request 3 was sent, its id no longer matches and it is dropped, so only suggestions for
        // the latest text are shown.
        final int requestId = ++suggestionRequestCount;
        ProductOldService.getSuggestions(keyword, new ServiceCallback<List<Suggestion>>() {
            @Override
            public void onSuccess(List<Suggestion> data) {
                if (requestId != suggestionRequestCount) {
                    return;
                }
                // The icon and the list change only when a response arrives, even for empty text.
                if (Utils.INSTANCE.isEmpty(keyword)) {
                    binding.imageViewSearch.setImageResource(R.mipmap.icon_search);
                    binding.linearLayoutSuggestions.setVisibility(View.GONE);
                    suggestionItemsAdapter.setItems(null);
                } else {
                    binding.imageViewSearch.setImageResource(R.mipmap.icon_search_cross);
                    List<String> suggestions = new ArrayList<>();
                    // Only the suggestion values go to the adapter, while the keyword and the full
                    // Suggestion list are stored for analytics.
                    for (Suggestion suggestion : Utils.INSTANCE.get(data)) {
                        suggestions.add(suggestion.getValue());
                    }
                    if (Utils.INSTANCE.isEmpty(suggestions)) {
                        binding.linearLayoutSuggestions.setVisibility(View.GONE);
                        suggestionItemsAdapter.setItems(null);
                    } else {
                        binding.linearLayoutSuggestions.setVisibility(View.VISIBLE);
                        suggestionItemsAdapter.reloadData(keyword, suggestions);
                        EventUniversalHandler.INSTANCE.getEventUniversalParameters().setSearchQuery(keyword);
                        EventUniversalHandler.INSTANCE.getEventUniversalParameters().setSuggestionList(data);
                    }
                }
            }

            // Failures leave the current suggestions and icon as they were.
            @Override
            public void onFailure(String title, ErrorList errors) {
            }
        });
    }

    /**
     * Search Product
     **/
    public void getProducts(String keyword) {
        // Progress is shown before the request and hidden in both callbacks.
        showProgress();
        sendSearchEvent(keyword);

        // The query is the keyword plus a suffix built from currentCategory, so switching tabs
        // changes the results for the same keyword.
        ProductOldService.getProducts(keyword + ProductUtilKt.getProductsRequestQueryByCategory(currentCategory),
                "relevance", 0, 20, Fields.full, new ServiceCallback<ProductSearchPage>() {
                    @Override
                    public void onSuccess(ProductSearchPage data) {
                        // Sent on every successful response, including ones with no products.
                        FirebaseEventsHelper.INSTANCE.sendEventSearchBarAfterClickOnSubmit(Utils.INSTANCE.get(keyword));
                        hideProgress();
                        // Null data or an empty product list counts as no result: nothing is
                        // cached and the no-result view is shown.
                        if (data != null && !Utils.INSTANCE.isEmpty(data.getProducts())) {
                            hideSoftInput();
                            // Cached only when products are found, before the screen moves on to
                            // the product list page.
                            updateCachedRecentSearchItems(keyword);
                            hideSoftInput();
                            NavigationExtensionKt.startPLPFromSearch(
                                    SearchActivity.this,
                                    keyword,
                                    Enums.ProductListPageType.FROM_SEARCH_PAGE,
                                    currentCategory,
                                    checkIfFeatureIsEnabled
                            );
                            // The result page is stored and the search view event is sent after
                            // the product list page has been started.
                            EventUniversalHandler.INSTANCE.getEventUniversalParameters().setSearchResult(data);
                            EventUniversalHandler.INSTANCE.sendViewEvent(ViewEvent.SEARCH_VIEW);
                        } else {
                            showNoResultView(keyword);
                        }
                    }

                    @Override
                    public void onFailure(String title, ErrorList errors) {
                        // A failed request shows the same no-result view but, unlike an empty
                        // result, still caches the keyword.
                        hideProgress();
                        showNoResultView(keyword);
                        updateCachedRecentSearchItems(keyword);
                    }
                });
    }

    private void showNoResultView(String keyword) {
        // Suggestions are hidden so that they do not sit over the no-result message.
        binding.linearLayoutNoResult.setVisibility(View.VISIBLE);
        binding.linearLayoutSuggestions.setVisibility(View.GONE);
        // Example: for the keyword shoes this shows the no-result string followed by a space and
        // 'shoes' in single quotes.
        binding.textViewNoResult.setText(ResourceHelper.getString(R.string.no_search_result) + " '" + keyword + "'");
    }
}
