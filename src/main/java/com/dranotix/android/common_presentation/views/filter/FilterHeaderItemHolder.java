/*
 * A tree-node view holder that draws one facet header row: the facet name, an arrow showing the
 * facet's expanded flag, and a separator hidden after the last facet. Clicking the row flips the
 * facet's expanded flag, updates the arrow and separator, and publishes the facet code on
 * expandedNode or collapsedNode. The fragment uses those codes to track which facets stay open
 * across rebuilds.
 */
package com.dranotix.android.common_presentation.views.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dranotix.android.common.domain.entities.feature.product.Facet;
import com.dranotix.android.common_presentation.R;
import com.dranotix.android.common_presentation.views.separator.ViewSeparatorGrey;
import com.unnamed.b.atv.model.TreeNode;

public class FilterHeaderItemHolder
        extends TreeNode.BaseNodeViewHolder<Facet> {

    /**
     * Each carries a facet code. Values are set with setValue, so clicks must arrive on the main
     * thread.
     */
    public MutableLiveData<String> expandedNode = new MutableLiveData<>();
    public MutableLiveData<String> collapsedNode = new MutableLiveData<>();

    /**
     * The separator is hidden when index + 1 equals facetsSize. For example, with 5 facets the row
     * at index 4 shows none.
     */
    private int facetsSize, index;

    public FilterHeaderItemHolder(Context context, int facetsSize , int index) {

        super(context);
        this.index = index;
        this.facetsSize = facetsSize;
    }

    @Override
    public View createNodeView(
            TreeNode node,
            Facet value) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent; the tree view attaches the returned view itself.
        final View view = inflater.inflate(R.layout.item_filter_group, null, false);

        ImageView imgArrow = view.findViewById(R.id.imageArrowItem);
        imgArrow.setImageResource(value.getExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
        imgArrow.setVisibility(View.VISIBLE);

        ViewSeparatorGrey separator = view.findViewById(R.id.viewSeparator);
        separator.setVisibility(index + 1 == facetsSize ? View.INVISIBLE : View.VISIBLE);
        
        TextView textView = view.findViewById(R.id.textItem);
        textView.setText(value.getName());
        
        node.setClickListener(new TreeNode.TreeNodeClickListener() {
            @Override
            public void onClick(
                    TreeNode mNode,
                    Object nodeValue) {

                // The expanded flag lives on the Facet, so the next tree rebuild draws this header
                // with the same arrow.
                value.setExpanded(!(value.getExpanded()));
                if (value.getExpanded()) {
                    expandedNode.setValue(value.getCode());
                } else {
                    collapsedNode.setValue(value.getCode());
                }
                imgArrow.setImageResource(value.getExpanded() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
                // An expanded header also hides its separator. For example, index 1 of 5 shows it
                // while collapsed and hides it once expanded.
                separator.setVisibility(index + 1 == facetsSize || value.getExpanded() ? View.INVISIBLE : View.VISIBLE);

            }
        });
        return view;
    }
}
