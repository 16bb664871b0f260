/*
 * Shows treatment types as checkbox rows in a list, reusing the therapist row layout with its time
 * row hidden. Toggling a row stores the new checked state on the treatment and hands it to
 * didSelectCallback.
 */
package com.dranotix.android.packeges.zenoti.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.zenoti.Treatment
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.ZenotiRecyclerViewItemTreatmentTypeBinding
import java.util.Locale

class TreatmentTypesAdapter : BaseAdapter<Treatment, TreatmentTypesAdapter.ViewHolder>() {

    var didSelectCallback: ((Treatment) -> Unit)? = null

    override fun bindView(holder: ViewHolder, position: Int, item: Treatment) {
        // The type is upper-cased with a fixed US locale so its case does not depend on the device
        // language. A null type gives null text.
        holder.binding.checkboxView.text = item.type?.uppercase(Locale.US)
        holder.binding.checkboxView.checked = item.selected

        // The shared row layout has a time section that treatments never fill, so it is removed
        // from layout here.
        holder.binding.linearLayoutTime.visibility = View.GONE

        holder.binding.checkboxView.didSelectCallback {
            item.selected = holder.binding.checkboxView.checked
            didSelectCallback?.invoke(item)
        }

    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemTreatmentTypeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ZenotiRecyclerViewItemTreatmentTypeBinding) : RecyclerView.ViewHolder(binding.root)
}
