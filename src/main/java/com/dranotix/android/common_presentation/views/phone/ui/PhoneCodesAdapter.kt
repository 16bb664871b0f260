/*
 * Renders UserPhoneCodeModel rows for picking a dialing code and shows a checkbox on the row whose
 * code equals the given ISO code. BaseAdapter drives createView and bindView. Each bound row
 * forwards taps on its container to the listener set through setItemClickListener. That field is
 * read at tap time, so a listener set after binding still receives clicks. Flags are shown only
 * when isDisplayCountryFlag is true.
 */
package com.dranotix.android.common_presentation.views.phone.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.common.domain.entities.feature.user.UserPhoneCodeModel
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.common_presentation.core.helpers.ui.getCountryFlag
import com.dranotix.android.common_presentation.databinding.ItemPhoneCodeRowBinding

class PhoneCodesAdapter(
    private val isDisplayCountryFlag: Boolean,
    private val countryIsoCode: String?
) :
    BaseAdapter<UserPhoneCodeModel, PhoneCodesAdapter.ViewHolder>() {

    private var itemClickListener: ((item: UserPhoneCodeModel) -> Unit)? = null

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ItemPhoneCodeRowBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindView(holder: ViewHolder, position: Int, item: UserPhoneCodeModel) {
        // Compares item.code, not dial_code, with countryIsoCode. A null countryIsoCode checks no
        // row whose code is set.
        holder.binding.viewCheckbox.visibility = if (item.code == this.countryIsoCode) View.VISIBLE else View.GONE
        // For example, name France with dial_code +33 shows "France ( +33 )".
        holder.binding.textViewItem.text = item.name + " ( " + item.dial_code + " )"
        holder.binding.constraintPhoneCodeContainer.setOnClickListener {
            itemClickListener?.invoke(
                item
            )
        }
        // Reset on every bind so that a recycled holder does not keep a flag from a previous row
        // when flags are off.
        holder.binding.textFlag.visibility = View.GONE
        if (isDisplayCountryFlag) {
            addCountryFlag(holder, item)
        }
    }

    fun setItemClickListener(itemClickListener : (item: UserPhoneCodeModel) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    private fun addCountryFlag(holder: ViewHolder, item: UserPhoneCodeModel) {
        holder.binding.textFlag.visibility = View.VISIBLE
        // When no flag is returned, a placeholder image is shown as the background instead of flag
        // text.
        val countryFlag = getCountryFlag(item.code)
        if (countryFlag != null) {
            holder.binding.textFlag.text = countryFlag
            // Clears a placeholder background that an earlier binding may have left on this
            // recycled holder.
            holder.binding.textFlag.background = null
        } else {
            holder.binding.textFlag.setBackgroundResource(R.drawable.image_not_found)
        }
    }

    class ViewHolder(var binding: ItemPhoneCodeRowBinding) : RecyclerView.ViewHolder(binding.root)
}
