/*
 * Binds therapist entries into checkbox rows in a list, showing each name, its selected state and,
 * when known, a duration in minutes. Toggling a row writes the checkbox state back into the item
 * and passes that item to didSelectCallback.
 */
package com.dranotix.android.packeges.zenoti.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.Therapists
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.ZenotiRecyclerViewItemTreatmentTypeBinding

class TherapistsAdapter : BaseAdapter<Therapists, TherapistsAdapter.ViewHolder>() {

    var didSelectCallback: ((Therapists) -> Unit)? = null

    override fun bindView(holder: ViewHolder, position: Int, item: Therapists) {
        val context = holder.itemView.context

        holder.binding.checkboxView.text = item.fullName
        holder.binding.checkboxView.checked = item.selected

        // Duration text is only set for positive values, so 30 is formatted through
        // duration_minutes, while zero or a negative duration skips the time text.
        if (item.duration > 0){
            holder.binding.textViewTime.text = context.getString(R.string.duration_minutes, item.duration)
        }

        // The callback changes the item object itself, so callers see the new selection on the
        // same instance they supplied.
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
