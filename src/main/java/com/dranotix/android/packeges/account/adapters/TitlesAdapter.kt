/*
 * Lists UserTitleModel items in the same city item layout as the countries list, one title name
 * per row. createView inflates the row binding kept by ViewHolder; bindView hides the checkbox,
 * sets the text and wires the tap to didSelectCallback.
 */
package com.dranotix.android.packeges.account.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.user.UserTitleModel
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.databinding.ItemLinearVerticalCityBinding

class TitlesAdapter : BaseAdapter<UserTitleModel, TitlesAdapter.ViewHolder>() {
    var didSelectCallback: ((UserTitleModel) -> Unit)? = null

    override fun bindView(holder: ViewHolder, position: Int, item: UserTitleModel) {
            holder.binding.apply {
                viewCheckbox.visibility = View.GONE
                textViewItem.text= item.name
                // Set again on each bind so a recycled row passes the title it now shows; with no
                // callback set, only the checkbox state changes.
                relativeLayoutItem.setOnClickListener {
                    viewCheckbox.setChecked(true)
                    didSelectCallback?.invoke(item)
                }
            }
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
       return ViewHolder(ItemLinearVerticalCityBinding.inflate(inflater, parent,false))

    }

    class ViewHolder(val binding : ItemLinearVerticalCityBinding) : RecyclerView.ViewHolder(binding.root)
}
