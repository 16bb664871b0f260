/*
 * Shows plain-text suggestions, bolding the part that matches the current query key. Callers push
 * the key and the list together through reloadData, and receive row taps through
 * didSelectItemCallback.
 */
package com.dranotix.android.packeges.search.ui.activities.adapters

import android.graphics.Typeface
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.SearchRecyclerViewItemSuggestionBinding

class SearchSuggestionsAdapter :
    BaseAdapter<String, SearchSuggestionsAdapter.ViewHolder>() {

    /**
     * The query text to highlight; when it is null or empty, rows show the plain suggestion.
     */
    var key: String? = null

    class ViewHolder(
        val binding: SearchRecyclerViewItemSuggestionBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stores the key before handing over the items, so the rows bound for the new list are
     * highlighted with the matching key.
     */
    fun reloadData(key: String?, items: List<String>) {
        this.key = key
        this.setItems(items)
    }

    /**
     * When this is null, taps on a row do nothing.
     */
    var didSelectItemCallback: ((suggestion: String) -> Unit)? = null

    override fun bindView(holder: ViewHolder, position: Int, item: String) {
        val key = this.key.orEmpty()
        if (key.isNotEmpty()) {
            // Highlight the typed text inside the suggestion in bold
            val spanny = Spanny(item)
            // With key "sh" and item "shoes", the span makes "sh" bold and leaves "oes" plain.
            spanny.findAndSpan(key) {
                StyleSpan(Typeface.BOLD)
            }
            holder.binding.textViewItem.text = spanny
        } else {
            holder.binding.textViewItem.text = item
        }
        // The listener is set on every bind so a recycled holder reports the item it now shows,
        // not an earlier one.
        holder.binding.textViewItem.setOnClickListener {
            didSelectItemCallback?.invoke(item)
        }

        // Hides the separator under the final row so the list does not end with a divider line.
        if (this.isLastItem(position)) {
            holder.binding.viewSeparator.visibility =View.GONE
        } else {
            holder.binding.viewSeparator.visibility =View.VISIBLE
        }
    }

    override fun createView(
        parent: ViewGroup, inflater: LayoutInflater,
        viewType: Int
    ) = ViewHolder(
        SearchRecyclerViewItemSuggestionBinding.inflate(inflater, parent, false)
    )
}
