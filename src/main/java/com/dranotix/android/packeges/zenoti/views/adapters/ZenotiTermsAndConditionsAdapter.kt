/*
 * Shows one row per CMS component and renders each component's content string as HTML through the
 * readHtmlTag extension. The adapter keeps no state of its own beyond what BaseAdapter holds.
 */
package com.dranotix.android.packeges.zenoti.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.databinding.ZenotiRecyclerViewItemTermsAndConditionsBinding

class ZenotiTermsAndConditionsAdapter : BaseAdapter<ComponentWsDTO, ZenotiTermsAndConditionsAdapter.ViewHolder>() {

    override fun bindView(holder: ViewHolder, position: Int, item: ComponentWsDTO) {
        // Null content becomes an empty string, so readHtmlTag always receives a non-null value.
        val content = item.content ?: ""

        holder.binding.textViewContent.readHtmlTag(content)
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemTermsAndConditionsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(
        val binding: ZenotiRecyclerViewItemTermsAndConditionsBinding
    ): RecyclerView.ViewHolder(binding.root)
}
