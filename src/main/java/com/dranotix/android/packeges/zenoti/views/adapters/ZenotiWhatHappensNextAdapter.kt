/*
 * Shows an ordered list of CMS components as numbered steps. Each row gets a two-digit sequence
 * number taken from its adapter position, and the component content is rendered as HTML.
 */
package com.dranotix.android.packeges.zenoti.views.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.ZenotiRecyclerViewItemWhatHappensNextBinding

/**
 * Sequence numbers below this value get a leading zero so that every label has at least two
 * digits.
 */
private const val MIN_TWO_DIGIT_NUMBER = 10

class ZenotiWhatHappensNextAdapter : BaseAdapter<ComponentWsDTO, ZenotiWhatHappensNextAdapter.ViewHolder>() {

    override fun bindView(holder: ViewHolder, position: Int, item: ComponentWsDTO) {
        // Positions start at zero, so position 0 shows "01", position 8 shows "09" and position 9
        // shows "10". The number comes from the row's place in the list, not from the item.
        val seq = position + 1
        holder.binding.textViewNumber.text = if (seq < MIN_TWO_DIGIT_NUMBER) "0$seq" else seq.toString()

        val content = item.content ?: ""
        // Null content is shown as empty text.
        holder.binding.textViewContent.text = Html.fromHtml(content)
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemWhatHappensNextBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: ZenotiRecyclerViewItemWhatHappensNextBinding
    ): RecyclerView.ViewHolder(binding.root)
}
