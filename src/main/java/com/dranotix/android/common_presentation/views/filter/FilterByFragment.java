/*
 * A bottom sheet that shows a product search page's facets as an expandable tree of filters, then
 * hands the chosen sort, query and number of selected values to a listener. The get factory stores
 * the page, raw query and page type, and setPageData extracts the query, sort, filter labels and
 * result count. createTree prunes facets by page type in filterFacets, wraps each facet in a
 * header holder and each value in a selectable holder, and observes their LiveData. When a value
 * holder publishes a new page, the data is replaced and the tree is rebuilt, restoring expanded
 * codes and scrolling to the node last toggled.
 */
package com.dranotix.android.common_presentation.views.filter;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dranotix.android.common.domain.entities.enums.cms.CmsNavigationType;
import com.dranotix.android.common.domain.entities.feature.category.CategoryType;
import com.dranotix.android.common.domain.entities.feature.product.Breadcrumb;
import com.dranotix.android.common.domain.entities.feature.product.Facet;
import com.dranotix.android.common.domain.entities.feature.product.FacetValue;
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage;
import com.dranotix.android.common_domain.entities.enums.Enums;
import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment;
import com.dranotix.android.common_presentation.databinding.FragmentFilterbytreeBinding;
import com.dranotix.android.legacy.analytics.AdjustEventsHelper;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper;
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents;
import com.dranotix.android.legacy.analytics.entities.EventLocation;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class FilterByFragment
        extends IBaseBottomSheetFragment {

    private FragmentFilterbytreeBinding binding;
    private ProductSearchPage pageData;
    /**
     * Codes of facets and values the user has expanded; the list outlives each tree rebuild so
     * expansion can be reapplied. It is created in onViewCreated, so createTree must not run
     * earlier.
     */
    private List<String> expandedNodes;
    private TreeNode root;
    private AndroidTreeView tView;
    private ClickListener listener;
    private TreeNode lastSelectedNode;
    /**
     * When showing results, each "new" value takes precedence over its "current" counterpart
     * whenever it is non-null.
     */
    private String newSort, newQuery;
    private String currentSort, currentQuery;
    private String selectedFilterLabels = "";
    private String rawQuery = "";
    /**
     * Counts selected facet values at every depth; it is reset to zero and recounted on each
     * createTree.
     */
    private int filterCount = 0;
    private Enums.ProductListPageType pageType;
    /**
     * Code of the node most recently expanded or collapsed; the rebuild uses it to pick
     * lastSelectedNode as the scroll target.
     */
    private String lastOperationCode = "";
    /**
     * Holds one removal action per holder. All of them are run and the list cleared at the start
     * of every createTree, so holders from the discarded tree stop notifying this fragment.
     */
    private final List<Runnable> holderObserverRemovals = new ArrayList<>();

    public MutableLiveData<Long> totalProductCount = new MutableLiveData<>();

    @Override
    public RelativeLayout layoutResource(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container) {

        binding = FragmentFilterbytreeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * setPageData runs here, before any view exists, and calls MutableLiveData.setValue, so this
     * factory must be called on the main thread.
     */
    public static FilterByFragment get(
            ProductSearchPage pageData,
            String rawQuery,
            Enums.ProductListPageType pageType) {

        FilterByFragment fragment = new FilterByFragment();
        fragment.rawQuery = rawQuery;
        fragment.pageType = pageType;
        fragment.setPageData(pageData);
        return fragment;
    }

    /**
     * currentQuery keeps the first non-null query while newQuery follows every page. For example,
     * a first page with query "a" sets both to "a"; a later page with "b" changes only newQuery to
     * "b". A null page leaves all fields untouched.
     */
    private void setPageData(ProductSearchPage pageData) {

        this.pageData = pageData;
        if (pageData != null) {
            if (pageData.getCurrentQuery() != null && pageData.getCurrentQuery().getQuery() != null
                    && pageData.getCurrentQuery().getQuery().getValue() != null) {
                newQuery = pageData.getCurrentQuery().getQuery().getValue();
                if (currentQuery == null) {
                    currentQuery = newQuery;
                }
            }
            // The selected filters are stored as their toString text, which the show-results
            // button sends as the filter label.
            selectedFilterLabels = pageData.getSelectedFilters().toString();
            if (pageData.getSelectedSort() != null) {
                currentSort = pageData.getSelectedSort();
            }
            totalProductCount.setValue(pageData.getPagination().getTotalResults());
        }
    }

    public interface ClickListener {

        void onClick(
                String currentSort,
                String currentQuery,
                int filterCount);
    }

    public void setClickListener(ClickListener clickListener) {

        listener = clickListener;
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        expandedNodes = new ArrayList<>();

        // Starts disabled; the count observer below re-enables it once a positive total is
        // present.
        binding.buttonShowResults.setEnabled(false);
        binding.buttonShowResults.setEnable(false);
        createTree(true);

        // The observer follows the view lifecycle. Label example: 42
        // gives "VIEW PRODUCTS(42)" and 0 gives "VIEW PRODUCTS".
        totalProductCount.observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {

                binding.buttonShowResults.setEnable(aLong > 0);

                binding.buttonShowResults.setText("VIEW PRODUCTS" + (aLong > 0 ? "(" + aLong + ")" : ""));
            }
        });

        // Analytics events fire and the sheet is dismissed before the listener is called, so the
        // listener runs with the sheet already closing.
        binding.buttonShowResults.setClickListener(() -> {

            AdjustEventsHelper.INSTANCE.sendEventShowResultTap();
            EventUniversalHandler.INSTANCE.getEventUniversalParameters().setProductSearchPage(pageData);
            FirebaseEventsHelper.INSTANCE.sendEventFilterByTap(selectedFilterLabels, EventLocation.FILTER_VIEW_PRODUCT);
            EventUniversalHandler.INSTANCE.sendEventForECommerceServices(ECommerceServiceEvents.PRODUCT_FILTERS);
            dismiss();

            // For example, if newQuery is null and currentQuery is "q", the listener receives "q".
            String sortToPass = newSort != null ? newSort : currentSort;
            String queryToPass = newQuery != null ? newQuery : currentQuery;
            if (listener != null) {
                listener.onClick(sortToPass, queryToPass, filterCount);
            }
        });
        binding.ivClose.setOnClickListener(closeButton -> dismiss());
    }

    /**
     * Builds the facet list for the tree, which depends on the page type. On a brand page, facets
     * with values are kept and the "brand" facet is dropped at the end. On category or CMS pages
     * whose raw query contains "men", the category facet is narrowed to the values below the
     * matching code, and other category values are merged in. Every other case keeps facets with
     * values, removing any value whose code equals the raw query, ignoring case.
     */
    private List<Facet> filterFacets() {

        List<Facet> facets = new ArrayList<>();

        if (pageType == Enums.ProductListPageType.FROM_BRAND_PAGE) {
            for (Facet facet : pageData.getFacets()) {
                if (facet.getValues() != null && facet.getValues().size() != 0) {
                    facets.add(facet);
                }
            }
        } else if (pageType == Enums.ProductListPageType.FROM_CATEGORY_PAGE || pageType == Enums.ProductListPageType.FROM_CMS) {
            // A plain substring test: a raw query containing "women" also contains "men" and takes
            // this branch.
            if (rawQuery.contains("men")) {
                List<FacetValue> matchedFacet = new ArrayList<>();
                if (pageData.getFacets() != null) {
                    for (Facet facet : pageData.getFacets()) {
                        if (facet.getValues() != null && facet.getValues().size() != 0) {
                            // The category facet is recognised by its code equalling
                            // CmsNavigationType.CATEGORY's title.
                            if (facet.getCode().equals(CmsNavigationType.CATEGORY.getTitle())) {
                                for (FacetValue facetValue : facet.getValues()) {
                                    if (rawQuery.equalsIgnoreCase(facetValue.getCode())) {
                                        matchedFacet = facetValue.getValues();
                                        // A top-level match ends the search over values. A match
                                        // among children ends only the inner loop, so a later
                                        // top-level value can still replace matchedFacet.
                                        break;
                                    } else {
                                        for (FacetValue childFacetValue : facetValue.getValues()) {
                                            if (childFacetValue.getCode().equalsIgnoreCase(rawQuery)) {
                                                matchedFacet = childFacetValue.getValues();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // When nothing matched the raw query, the category facet is left
                                // out of the list entirely.
                                if (matchedFacet.size() > 0) {
                                    facets.add(new Facet(facet.getName(), facet.isSelected(), facet.getCode(),
                                            facet.getExpanded(), matchedFacet));
                                }
                            } else {
                                facets.add(facet);
                            }
                        }
                    }
                }
                // Override Facet List Using RawQuery
                HashMap<String, FacetValue> filteredFacetValue = new LinkedHashMap<>();
                // Category type comes from the page's category code, falling back to WOMEN.
                CategoryType type = CategoryType.Companion.getCategoryTypeFromCode(pageData.getCategoryCode(), CategoryType.WOMEN);
                boolean dataAvailable = false;
                for (Facet facet : pageData.getFacets()) {
                    if (facet != null && CmsNavigationType.CATEGORY.getTitle().equals(facet.getCode()) && facet.getValues() != null) {
                        Facet categoryFacet = FilterByHelper.INSTANCE.getCategoryFacet(facets);
                        for (FacetValue value : facet.getValues()) {
                            // Values already present in the narrowed category facet are skipped,
                            // compared with FacetValue equality.
                            if (categoryFacet != null && categoryFacet.getValues() != null && categoryFacet.getValues().contains(value)) {
                                continue;
                            } else {
                                switch (type) {
                                    case WOMEN:
                                        // WOMEN keeps a value whose code contains the women string
                                        // or lacks the men string. MEN keeps one that lacks the
                                        // women string or contains the men string. Every branch
                                        // first drops codes that appear inside rawQuery.
                                        if (!rawQuery.contains(value.getCode()) && (
                                                (value.getCode().contains(getString(R.string.women_lower_case))
                                                        || !value.getCode().contains(getString(R.string.men_lower_case))))) {
                                            filteredFacetValue.put(value.getCode(), value);
                                        }
                                        break;
                                    case MEN:
                                        if (!rawQuery.contains(value.getCode()) && ((!value.getCode().contains(getString(R.string.women_lower_case))
                                                || value.getCode().contains(getString(R.string.men_lower_case))))) {
                                            filteredFacetValue.put(value.getCode(), value);
                                        }
                                        break;
                                    default:
                                        if (!rawQuery.contains(value.getCode())) {
                                            filteredFacetValue.put(value.getCode(), value);
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
                // Extra values are appended to any category facet already in the list. If there is
                // none, the page's own category facet has its values replaced by the collected
                // ones and is added.
                if (filteredFacetValue.size() > 0) {
                    for (Facet facet : facets) {
                        if (CmsNavigationType.CATEGORY.getTitle().equals(facet.getCode()) && facet.getValues() != null) {
                            facet.getValues().addAll(filteredFacetValue.values());
                            dataAvailable = true;
                        }
                    }
                    if (!dataAvailable) {
                        for (Facet facet : pageData.getFacets()) {
                            if (facet != null && CmsNavigationType.CATEGORY.getTitle().equals(facet.getCode())) {
                                facet.setValues(new ArrayList<>(filteredFacetValue.values()));
                                facets.add(facet);
                                break;
                            }
                        }
                    }
                }
            } else {
                if (pageData.getFacets() != null && !pageData.getFacets().isEmpty()) {
                    for (Facet facet : pageData.getFacets()) {
                        if (facet.getValues() != null && facet.getValues().size() != 0) {
                            List<FacetValue> facetResponse = new ArrayList<>();
                            for (FacetValue facetValue : facet.getValues()) {
                                if (!facetValue.getCode().equalsIgnoreCase(rawQuery)) {
                                    facetResponse.add(facetValue);
                                }
                                // This runs once per value, always passing the same growing list,
                                // so after the loop the facet holds every value except the
                                // raw-query match. For example, [a, b, c] with rawQuery "B"
                                // becomes [a, c].
                                facet.setValues(facetResponse);
                            }
                            facets.add(facet);
                        }
                    }
                }
            }
        } else {
            if (pageData.getFacets() != null && !pageData.getFacets().isEmpty()) {
                for (Facet facet : pageData.getFacets()) {
                    if (facet.getValues() != null && facet.getValues().size() != 0) {
                        List<FacetValue> facetResponse = new ArrayList<>();
                        for (FacetValue facetValue : facet.getValues()) {
                            if (!facetValue.getCode().equalsIgnoreCase(rawQuery)) {
                                facetResponse.add(facetValue);
                            }
                            facet.setValues(facetResponse);
                        }
                        facets.add(facet);
                    }
                }
            }
        }

        // Applied after the branches above, so the brand facet never appears in the tree on a
        // brand page.
        if (pageType == Enums.ProductListPageType.FROM_BRAND_PAGE) {
            Facet brandFacet = null;
            for (Facet facet : facets) {
                if (facet.getCode().equals("brand")) {
                    brandFacet = facet;
                    break;
                }
            }
            if (brandFacet != null) {
                facets.remove(brandFacet);
            }
        }

        return facets;
    }

    /**
     * Rebuilds the whole tree from pageData: old holder observers are detached, and the counters
     * and scroll target are reset. A new root is filled from filterFacets, then the new view
     * replaces the old one in the container.
     */
    public void createTree(boolean value) {

        for (Runnable removal : holderObserverRemovals) {
            removal.run();
        }
        holderObserverRemovals.clear();
        lastSelectedNode = null;
        filterCount = 0;
        root = TreeNode.root();
        tView = new AndroidTreeView(getActivity(), root);
        root.setSelected(true);

        for (Facet facet : filterFacets()) {

            // The header gets the facet count and this facet's position in pageData's own facet
            // list, and uses them to hide the separator after the last facet.
            FilterHeaderItemHolder itemHolder = new FilterHeaderItemHolder(getActivity(), pageData.getFacets().size(), pageData.getFacets().indexOf(facet));

            // Observed against the fragment's lifecycle, not the view's, so these observers are
            // removed explicitly through holderObserverRemovals on the next rebuild.
            itemHolder.expandedNode.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String code) {

                    if (!expandedNodes.contains(code)) {
                        expandedNodes.add(code);
                    }
                    lastOperationCode = code;
                }
            });

            itemHolder.collapsedNode.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String code) {

                    if (expandedNodes.contains(code)) {
                        expandedNodes.remove(code);
                    }
                    lastOperationCode = code;
                }
            });

            holderObserverRemovals.add(() -> {
                itemHolder.expandedNode.removeObservers(this);
                itemHolder.collapsedNode.removeObservers(this);
            });

            TreeNode currentFacet = new TreeNode(facet).setViewHolder(itemHolder);
            for (FacetValue facetValue : facet.getValues()) {
                currentFacet.addChild(setChildToFacetValue(facetValue, false));
            }

            // Reapplies expansion the user made before a rebuild, since a new page's facets may
            // carry a collapsed flag.
            if (expandedNodes.contains(facet.getCode())) {
                facet.setExpanded(true);
            }

            // Selected and expanded both follow the facet's expanded flag.
            currentFacet.setSelected(facet.getExpanded());
            currentFacet.setExpanded(facet.getExpanded());
            root.addChild(currentFacet);
        }

        try {
            binding.expendableList.removeAllViews();
            tView.setSelectionModeEnabled(true);
            binding.expendableList.addView(tView.getView());
            // Expansion is applied only after the tree view is attached, so expandNode acts on
            // views that are in the container.
            expandSelectedNodes(root);
            if (lastSelectedNode != null) {
                scrollToNode(lastSelectedNode);
            }
        } catch (Exception e) {
            // A failure while swapping views is only logged, and the previous content may stay
            // removed.
            Log.i("", e.getMessage());
        }
    }

    /**
     * Ancestors are expanded first so the item's view is laid out. Then requestChildFocus asks its
     * parent to bring that view into focus.
     */
    public void scrollToNode(TreeNode node) {
        expandNodeBranch(tView, node, false);
        View itemView = node.getViewHolder().getView();
        itemView.getParent().requestChildFocus(itemView, itemView);
    }

    /**
     * Expands node and parents.
     * @param treeView TreeView the node belongs to. Cannot be null.
     * @param sTreeNode Node to expand. Cannot be null.
     * @param expandSibling If true, expand the node itself when it is not a leaf.
     */
    private void expandNodeBranch(AndroidTreeView treeView, TreeNode sTreeNode, boolean expandSibling) {
        if (expandSibling) {
            if (!sTreeNode.isLeaf()) {
                treeView.expandNode(sTreeNode);
            }
        }
        // Recurses upward until level 0, expanding every non-leaf ancestor but not the starting
        // node. For example, a value at level 2 expands its level-1 facet and then the root.
        if (sTreeNode.getLevel() > 0) {
            expandNodeBranch(treeView, sTreeNode.getParent(), true);
        }
    }

    /**
     * Depth first, it calls expandNode for every node already flagged expanded, so a newly built
     * tree shows the same open branches.
     */
    private void expandSelectedNodes(TreeNode node) {

        if (node.isExpanded()) {
            tView.expandNode(node);
        }
        for (TreeNode n : node.getChildren()) {
            expandSelectedNodes(n);
        }
    }


    /**
     * Builds the tree node for one facet value and, recursively, its children; nodes below the
     * first value level are all created with leaf set to true. Along the way it counts selected
     * values, restores expansion, picks the scroll target and wires the holder's LiveData back
     * into this fragment.
     */
    public TreeNode setChildToFacetValue(FacetValue facetValue, boolean leaf) {

        String nextQuery = facetValue.getQueryString();
        // A breadcrumb whose facet value code matches gives this value its remove query.
        for (Breadcrumb breadcrumb : pageData.getBreadcrumbs()) {
            if (breadcrumb.getFacetValueCode().equals(facetValue.getCode())) {
                facetValue.setRemoveQuery(breadcrumb.getRemoveQuery());
            }
        }
        // The holder receives the value's own query string, or newQuery when that string is empty.
        FilterSelectableItemHolder itemHolder = new FilterSelectableItemHolder(getActivity(), nextQuery.length() > 0 ? nextQuery : newQuery, currentSort, leaf);

        itemHolder.expandedNode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {

                if (!expandedNodes.contains(code)) {
                    expandedNodes.add(code);
                }
                lastOperationCode = code;
            }
        });

        LifecycleOwner viewOwner = getViewLifecycleOwner();
        // Only fetchFilters follows the view lifecycle, which is why its removal uses the captured
        // viewOwner instead of this.
        itemHolder.fetchFilters.observe(viewOwner, filterLabels -> selectedFilterLabels = filterLabels);

        itemHolder.collapsedNode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String code) {

                if (expandedNodes.contains(code)) {
                    expandedNodes.remove(code);
                }
                lastOperationCode = code;
            }
        });

        // A holder publishes a new search page. Selected and expanded flags are copied onto the
        // new facets from current ones with the same name, then the page is stored and the whole
        // tree is rebuilt.
        itemHolder.filterListen.observe(this, new Observer<ProductSearchPage>() {
            @Override
            public void onChanged(ProductSearchPage searchPage) {

                newQuery = searchPage.getCurrentQuery().getQuery().getValue();
                for (Facet newFacet : searchPage.getFacets()) {
                    Facet facetInCurrent = pageData.getFacets().stream().filter(facet -> facet.getName().equals(newFacet.getName())).findFirst().orElse(null);
                    if (facetInCurrent != null) {
                        newFacet.setSelected(facetInCurrent.isSelected());
                        newFacet.setExpanded(facetInCurrent.getExpanded());
                    }
                }
                setPageData(searchPage);
                createTree(false);
            }
        });

        holderObserverRemovals.add(() -> {
            itemHolder.expandedNode.removeObservers(this);
            itemHolder.collapsedNode.removeObservers(this);
            itemHolder.filterListen.removeObservers(this);
            itemHolder.fetchFilters.removeObservers(viewOwner);
        });

        TreeNode currentValue = new TreeNode(facetValue).setViewHolder(itemHolder);
        currentValue.setSelectable(true);

        // Counted at every depth, so a selected child and its selected parent both add one.
        if (facetValue.getSelected()) {
            filterCount++;
        }

        if (expandedNodes.contains(facetValue.getCode())) {
            facetValue.setExpanded(true);
            currentValue.setExpanded(true);
        }

        // Matches the code last expanded or collapsed, so after a rebuild the tree scrolls back to
        // that node.
        if (lastOperationCode.equals(facetValue.getCode())) {
            lastSelectedNode = currentValue;
        }

        for (FacetValue currentFacetValue : facetValue.getValues()) {
            currentValue.addChild(setChildToFacetValue(currentFacetValue, true));
        }

        return currentValue;
    }
}
