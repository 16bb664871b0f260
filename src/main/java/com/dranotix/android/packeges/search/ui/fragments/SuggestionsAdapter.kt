/*
 * Shows Suggestion items as rows in a vertical RecyclerView. Each row displays the item's value,
 * and a tap on it is passed to the Contract given at construction.
 */
package com.dranotix.android.packeges.search.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.common.domain.entities.feature.search.Suggestion
import com.dranotix.android.common_presentation.bases.BaseRecyclerViewAdapter
import com.dranotix.android.databinding.CellSuggestionBinding

class SuggestionsAdapter(
    val recyclerView: RecyclerView,
    override val context: Context,
    val contact: Contract
) : BaseRecyclerViewAdapter<Suggestion, SuggestionsAdapter.ViewHolder>(recyclerView, RecyclerView.VERTICAL) {
    /**
     * Callback target for row taps; it receives the whole Suggestion, not only its displayed text.
     */
    interface Contract {
        fun termSelected(suggestion: Suggestion)
    }

    class ViewHolder(val binding: CellSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
        layoutInflater: LayoutInflater
    ): ViewHolder {
        val binding = CellSuggestionBinding.inflate(layoutInflater, viewGroup, false)

        return ViewHolder(binding)
    }

    override fun bindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
        item: Suggestion
    ) {
        viewHolder.binding.apply {
            tvTerm.text = item.value.toString()

            // The whole row is clickable. The listener is replaced on each bind, so a recycled row
            // reports its current suggestion.
            root.setOnClickListener {
                contact.termSelected(item)
            }
        }
    }
}
