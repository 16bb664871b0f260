/*
 * Builds a horizontally scrolling row of text tabs from a list of strings, keeps one tab
 * highlighted and reports the chosen index to a Listener. setTabs clears the container, inflates
 * one item per string in one of two layouts, and gives each item a delayed click handler that
 * recolors the tabs, scrolls the chosen one toward mid-screen and calls the listener. tabItems and
 * bottomIndicators are rebuilt on each setTabs call and read later by those handlers. The first
 * tab starts selected.
 */
package com.dranotix.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dranotix.android.R;
import com.dranotix.android.common_domain.utils.NullManager;
import com.dranotix.android.common_presentation.extensions.ResourceExtensionsKt;
import com.dranotix.android.common_presentation.views.BaseView;
import com.dranotix.android.databinding.ViewScrollableTabBinding;

import java.util.ArrayList;
import java.util.List;

public class ScrollableTabView extends BaseView<ViewScrollableTabBinding> {

    /**
     * TextView of each tab in list order; click handlers loop over it to reset colors, so it must
     * match the views currently in layoutTabs.
     */
    private List<View> tabItems;
    /**
     * Indicator views index-aligned with tabItems; only setTabsForIndicator fills it.
     */
    private List<View> bottomIndicators;
    /**
     * Milliseconds between a tab click and its handling, posted on the clicked view.
     */
    private static final long DELAY = 200L;
    private Listener callback;

    public ScrollableTabView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public ViewScrollableTabBinding inflateLayout() {
        return ViewScrollableTabBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void onViewCreated(AttributeSet attributeSet) {

    }

    public interface Listener {
        void onSelected(int position);
    }

    public void setListener(Listener listener) {
        this.callback = listener;
    }

    /**
     * Only notifies the listener; tab colors, indicators and scroll stay as they were. callback is
     * not null-checked here, so setListener must come first.
     */
    public void setPosition(int position) {
        callback.onSelected(position);
    }

    /**
     * isUnderLine picks the indicator layout, otherwise the plain item layout is used; either path
     * expects at least one string, since index 0 is selected at the end.
     */
    public void setTabs(List<String> list, boolean isUnderLine) {
        if (isUnderLine) {
            setTabsForIndicator(list);
        } else {
            // Clears tabs from any earlier call so the lists and the container stay in step.
            binding.layoutTabs.removeAllViews();

            tabItems = new ArrayList<>();
            bottomIndicators = new ArrayList<>();

            for (int i = 0; i < list.size(); i++) {
                // Copy of i for the lambdas, which can only capture effectively final locals.
                int position = i;
                String item = list.get(i);

                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_scrollable_tab_item, binding.layoutTabs, false);


                TextView textItem = view.findViewById(R.id.textItem);
                RelativeLayout layoutItem = view.findViewById(R.id.layoutItem);
                textItem.setText(NullManager.checkNull(item).toUpperCase());
                layoutItem.setOnClickListener(clickview -> {
                    // The handler reads the tabItems field when it runs, so after a newer setTabs
                    // call it resets the colors of the current list.
                    clickview.postDelayed(() -> {
                                for (View tab : tabItems) {
                                    ((TextView) tab).setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
                                }
                                textItem.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                                // Half the screen width; subtracting it from the tab's centre x
                                // centres that tab, e.g. width 1080 gives 540, and a tab spanning
                                // 1200 to 1400 scrolls to 1300 - 540 = 760.
                                int space =
                                        ResourceExtensionsKt.getScreenWidth() / 2;
                                System.out.println("space -->" + space);
                                // Scroll so the selected tab is centered on screen
                                binding.scrollView.smoothScrollTo(
                                        (int) ((view.getLeft() + view.getRight()) / 2 - space),
                                        0);
                                if (callback != null) {
                                    callback.onSelected(position);
                                }
                            },
                            DELAY);
                });

                // Only the last tab's viewItem is hidden.
                if (i == list.size() - 1) {
                    view.findViewById(R.id.viewItem).setVisibility(View.GONE);
                }

                tabItems.add(textItem);
                binding.layoutTabs.addView(view);
            }
            // Unselected tabs start gray, while a click later sets them to dark_gray.
            for (View tab : tabItems) {
                ((TextView) tab).setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            }

            ((TextView) tabItems.get(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            if (isUnderLine) {
                bottomIndicators.get(0).setVisibility(View.VISIBLE);
            }

            // A listener set after setTabs does not hear about this initial selection of 0.
            if (callback != null) {
                callback.onSelected(0);
            }
        }
    }


    /**
     * Same flow as the plain branch, but each item also has a viewItemBottom indicator whose
     * visibility marks the selection.
     */
    private void setTabsForIndicator(List<String> items) {
        binding.layoutTabs.removeAllViews();
        tabItems = new ArrayList<>();
        bottomIndicators = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            int position = i;
            String item = items.get(i);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_scrollable_tab_item_indicator, binding.layoutTabs, false);


            TextView textItem = view.findViewById(R.id.textItem);
            RelativeLayout layoutItem = view.findViewById(R.id.layoutItem);
            textItem.setText(NullManager.checkNull(item).toUpperCase());
            View bottomIndicator = view.findViewById(R.id.viewItemBottom);
            layoutItem.setOnClickListener(clickview -> {
                clickview.postDelayed(() -> {
                            for (View tab : tabItems) {
                                ((TextView) tab).setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
                            }
                            textItem.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                            for (View indicator : bottomIndicators) {
                                indicator.setVisibility(View.GONE);
                            }
                            // position indexes bottomIndicators because each indicator is added in
                            // the same loop pass as its tab.
                            bottomIndicators.get(position).setVisibility(View.VISIBLE);
                            int space = ResourceExtensionsKt.getScreenWidth() / 2;
                            // Scroll so the selected tab is centered on screen
                            binding.scrollView.smoothScrollTo(
                                    (int) ((view.getLeft() + view.getRight()) / 2 - space),
                                    0);
                            if (callback != null) {
                                callback.onSelected(position);
                            }
                        },
                        DELAY);
            });



            tabItems.add(textItem);
            binding.layoutTabs.addView(view);
            bottomIndicators.add(bottomIndicator);
        }
        for (View tab : tabItems) {
            ((TextView) tab).setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        }

        ((TextView) tabItems.get(0)).setTextColor(ContextCompat.getColor(getContext(), R.color.black));

        // Only the first indicator is made visible here; the others keep the visibility given by
        // the item layout.
        bottomIndicators.get(0).setVisibility(View.VISIBLE);

        if (callback != null) {
            callback.onSelected(0);
        }
    }

}
