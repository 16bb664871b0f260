/*
 * Lists RegisterCountry items, one name per row, in the shared city item layout with its checkbox
 * hidden. createView inflates a row binding kept by ViewHolder, and bindView fills that row and
 * wires its tap.
 */
package com.dranotix.android.packeges.account.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.address.RegisterCountry
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.databinding.ItemLinearVerticalCityBinding

class CountriesAdapter : BaseAdapter<RegisterCountry, CountriesAdapter.ViewHolder>() {
    var didSelectCallback: ((RegisterCountry) -> Unit)? = null

    override fun bindView(holder: ViewHolder, position: Int, item: RegisterCountry) {
        holder.binding.apply {
            viewCheckbox.visibility = View.GONE
            textViewItem.text= item.name
            // Set again on every bind so a recycled row reports the country it now shows; taps do
            // nothing while didSelectCallback is null.
            relativeLayoutItem.setOnClickListener {
                didSelectCallback?.invoke(item)
            }
        }
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
       return ViewHolder(ItemLinearVerticalCityBinding.inflate(inflater, parent,false))

    }

    class ViewHolder(val binding : ItemLinearVerticalCityBinding) : RecyclerView.ViewHolder(binding.root)
}
