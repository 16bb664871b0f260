/*
 * Builds the row view for one facet value in a tree-shaped filter list and reports what the user
 * does through four LiveData fields that outside code observes. createNodeView inflates the row
 * and wires the arrow and row taps to expand or collapse the tree node. A checkbox change that
 * alters selection shows the progress overlay, picks a query string from the facet value and calls
 * ProductOldService.getProducts. On success it posts the page to filterListen and its selected
 * filters to fetchFilters, then hides progress. A checkbox tap that leaves selection unchanged
 * toggles expansion instead. Sub-child rows get level-based indentation and the bold checkbox
 * style.
 */
package com.dranotix.android.common_presentation.views.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.product.FacetValue;
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage;
import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.extensions.ResourceExtensionsKt;
import com.dranotix.android.common_presentation.views.CheckboxView;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.services.ProductOldService;
import com.dranotix.android.legacy.presentation.progress.ProgressManager;
import com.unnamed.b.atv.model.TreeNode;

public class FilterSelectableItemHolder extends TreeNode.BaseNodeViewHolder<FacetValue> {

    /**
     * Receives the whole search page after a successful fetch started by the checkbox.
     */
    public MutableLiveData<ProductSearchPage> filterListen = new MutableLiveData<>();
    /**
     * Receives the facet code when the node expands, and also when its checkbox is checked, so
     * observers see both events on one channel.
     */
    public MutableLiveData<String> expandedNode = new MutableLiveData<>();
    /**
     * Receives the facet code when the node collapses, and also when its checkbox is unchecked.
     */
    public MutableLiveData<String> collapsedNode = new MutableLiveData<>();
    /**
     * Receives the string form of the page's selected filters, posted right after filterListen.
     */
    public MutableLiveData<String> fetchFilters = new MutableLiveData<>();
    private final Context context;
    /**
     * Fallback query, used only when the chosen facet query string is empty.
     */
    private final String query;
    private final String sort;
    /**
     * Chooses the indented, bold-checkbox style over the plain one.
     */
    private final boolean subChild;

    public FilterSelectableItemHolder(Context context, String query, String sort, boolean isSubChild) {
        super(context);
        this.context = context;
        this.query = query;
        this.sort = sort;
        this.subChild = isSubChild;
    }

    @Override
    public View createNodeView(TreeNode node, FacetValue value) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null root drops the XML root's layout attributes, so sub-child rows set
        // their params explicitly below.
        View view = inflater.inflate(R.layout.item_filter_child, null, false);


        final ImageView imageView = view.findViewById(R.id.imageArrowItem);
        // The arrow appears only when the value has child values.
        imageView.setVisibility(value.getValues().size() > 0 ? View.VISIBLE : View.GONE);
        final CheckboxView checkboxView = view.findViewById(R.id.checkboxViewItem);
        node.setSelectable(true);
        // Toggles the value's own expanded flag and sets the arrow from it, but reports from
        // node.isExpanded(), so the two states are tracked separately.
        node.setClickListener((item, nodeValue) -> {
            value.setExpanded(!value.getExpanded());
            imageView.setImageResource(
                    value.getExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down
            );
            if (node.isExpanded()) expandedNode.setValue(value.getCode());
            else collapsedNode.setValue(value.getCode());
        });

        node.setSelected(value.getSelected());


        // Shared by the arrow and both row layouts: it flips the node's flag first, then asks the
        // tree view to expand or collapse, and sets the arrow from the new node state.
        View.OnClickListener clickCheckboxListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!node.isExpanded()) {
                    node.setExpanded(true);
                    expandedNode.setValue(value.getCode());
                    node.getViewHolder().getTreeView().expandNode(node);
                } else {
                    node.setExpanded(false);
                    collapsedNode.setValue(value.getCode());
                    node.getViewHolder().getTreeView().collapseNode(node);
                }

                imageView.setImageResource(
                        node.isExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down
                );
            }
        };

        imageView.setOnClickListener(clickCheckboxListener);
        view.findViewById(R.id.layoutItemParent).setOnClickListener(clickCheckboxListener);
        view.findViewById(R.id.layoutItem).setOnClickListener(clickCheckboxListener);



        if(subChild) {
            // indent sub items by tree level; margins given in dp
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            // Worked example: a node at level 3 gets a left margin of (3-1)*32 = 64dp, 10dp top
            // and bottom and 32dp right; a level-1 node gets no left indent.
            params.setMargins(ResourceExtensionsKt.dpToPixels((node.getLevel()-1) * 32),ResourceExtensionsKt.dpToPixels(10),ResourceExtensionsKt.dpToPixels(32),ResourceExtensionsKt.dpToPixels(10));
            view.findViewById(R.id.layoutItem).setLayoutParams(params);
            // Sub-children show bold when any child is selected and pass whether all children are
            // selected; top-level rows pass the value's own selected flag instead.
            checkboxView.setBoldChecked(value.getChildSelected(), value.isAllChildSelected());
        } else checkboxView.setChecked(value.getChildSelected(), value.getSelected());
        checkboxView.setTitle(value.getName());

        // The last argument tells the checkbox whether this value has child values.
        checkboxView.setBoxChangeCallback(checkBoxSelectStatus -> {
            node.setSelected(checkBoxSelectStatus.getSelected());
            // Only a real change in selection starts a fetch; otherwise the tap acts like the
            // expand/collapse listener.
            if(checkBoxSelectStatus.getValueChanged()) {

                showProgress();

                if(checkBoxSelectStatus.getSelected())
                    expandedNode.setValue(value.getCode());
                else collapsedNode.setValue(value.getCode());
                node.setSelected(checkBoxSelectStatus.getSelected());
                if(subChild) {
                    checkboxView.setBoldChecked(checkBoxSelectStatus.getSelected(),true);
                } else {
                    checkboxView.setChecked(checkBoxSelectStatus.getSelected(),true);
                }

                imageView.setImageResource(
                        checkBoxSelectStatus.getSelected() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down
                );
                // Shadows the query field. A value not yet marked selected uses its query string.
                // A selected value uses its remove-query string unless that is empty. The value's
                // selected flag is read as it stands, not from the checkbox status.
                String query;
                if (!value.getSelected()) {
                    query = value.getQueryString();
                } else if(value.getRemoveQueryString().isEmpty()) {
                    query = value.getQueryString();
                } else    {
                    query = value.getRemoveQueryString();
                }


                // An empty chosen query falls back to the query given to the constructor.
                ProductOldService.getProducts(
                        query.length() <= 0 ? this.query : query,
                        sort,
                        0,
                        0,
                        Fields.full,
                        new ServiceCallback<ProductSearchPage>() {
                            @Override
                            public void onSuccess(final ProductSearchPage data) {
                                // The page is posted before the filter string, so observers of
                                // filterListen see it first.
                                filterListen.setValue(data);
                                String selectedFilters = data.getSelectedFilters().toString();
                                fetchFilters.setValue(selectedFilters);
                                hideProgress();
                            }

                            @Override
                            public void onFailure(final String message, final ErrorList errors) {
                                // On failure only the progress overlay is hidden; no LiveData is
                                // updated.
                                hideProgress();

                            }
                        }
                );


            } else {
                if(!node.isExpanded()) {
                    node.setExpanded(true);
                    expandedNode.setValue(value.getCode());
                    node.getViewHolder().getTreeView().expandNode(node);
                } else {
                    collapsedNode.setValue(value.getCode());
                    node.setExpanded(false);
                    node.getViewHolder().getTreeView().collapseNode(node);
                }

                imageView.setImageResource(
                        node.isExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down
                );
            }
        }, true, value.getValues().size() > 0);
        return view;
    }

    /**
     * Uses the shared ProgressManager singleton; each fetch pairs this with hideProgress in both
     * callback branches.
     */
    public void showProgress() {
        ProgressManager.INSTANCE.showProgress(context);
    }

    public void hideProgress() {
        ProgressManager.INSTANCE.hideProgress();
    }
}
