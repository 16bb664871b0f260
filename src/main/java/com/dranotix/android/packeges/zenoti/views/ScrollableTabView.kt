/*
 * Shows treatment categories as selectable tabs in a recycler list. setItems keeps the category
 * list and turns each category into a tab model with its name and selected flag. When a tab is
 * chosen, its name is looked up in that kept list and the matching category goes to
 * didSelectCallback. setItems only reaches the screen after onCreateView has created the adapter.
 */
package com.dranotix.android.packeges.zenoti.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.common.domain.entities.feature.zenoti.TreatmentCategory
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ZenotiViewScrollableTabBinding
import com.dranotix.android.packeges.zenoti.views.adapters.ScrollableTabItemsAdapter
import com.dranotix.android.packeges.zenoti.views.models.ScrollableTabItemModel

class ScrollableTabView(context: Context, attrs: AttributeSet?) : BaseLinearLayout(context, attrs) {

    var didSelectCallback: ((TreatmentCategory) -> Unit)? = null

    private var binding: ZenotiViewScrollableTabBinding? = null

    /**
     * Kept so that tab selections, which only carry a name, can be mapped back to the full
     * category objects.
     */
    private var tabItems: List<TreatmentCategory>? = null

    private var tabItemsAdapter: ScrollableTabItemsAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, attrs: AttributeSet?) {

        binding = ZenotiViewScrollableTabBinding.inflate(inflater, this, true)

        tabItemsAdapter = ScrollableTabItemsAdapter()
        binding?.recyclerView?.adapter = tabItemsAdapter


        // Tab items are matched back to their categories by name
        tabItemsAdapter?.didSelectCallback = { item ->
            tabItems?.firstOrNull { it.name == item.name }?.let {
                // With duplicate names the first category wins. A name with no match, or no list
                // set yet, calls nothing.
                didSelectCallback?.invoke(it)
            }
        }

    }

    fun setItems(categories: List<TreatmentCategory>?, categoryName: String?) {
        this.tabItems = categories

        val items = arrayListOf<ScrollableTabItemModel>()

        tabItems.orEmpty().forEach { categories ->
            items.add( ScrollableTabItemModel(
                name = categories.name,
                selected = categories.selected
            ))
        }


        tabItemsAdapter?.setItems(items)
    }

}
