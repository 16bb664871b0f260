/*
 * Shows a list of Zenoti services where each row can have a therapist attached or removed.
 * bindView fills a row from its ServiceModel and wires its buttons. Tapping Add or the therapist
 * name calls getTherapists, which fetches that service's therapists, caches them in the shared
 * therapists field and only then opens the picker through showTherapistPicker. Choosing or
 * removing a therapist writes into the item itself, redraws every row and reports through
 * didSelectCallback.
 */
package com.dranotix.android.packeges.zenoti.activities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.TherapistList
import com.dranotix.android.common.domain.entities.feature.zenoti.Therapists
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.ZenotiRecyclerViewItemTreatmentBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.packeges.zenoti.fragments.BottomSheetFragmentTherapistPicker
import java.util.Locale

class ZenotiServicesAdapter: BaseAdapter<ServiceModel, ZenotiServicesAdapter.ViewHolder>() {

    /**
     * Called with the item when its therapist is removed, and with null after a therapist is
     * picked.
     */
    var didSelectCallback: ((ServiceModel?) -> Unit)? = null

    /**
     * Holds the list from the latest fetch for any row, so each fetch replaces it before the
     * picker reads it.
     */
    private var therapists: List<Therapists>? = null

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemTreatmentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun bindView(holder: ViewHolder, position: Int, item: ServiceModel) {
        val context = holder.itemView.context

        // Both branches set visibility because recycled holders keep whatever the previous item
        // left behind.
        if (item.headerEnabled) {
            holder.binding.textViewHeaderTitle.text = item.headerTitle
            holder.binding.linearLayoutHeader.visibility = View.VISIBLE
        } else {
            holder.binding.linearLayoutHeader.visibility = View.GONE
        }

        if (item.footerEnabled) {
            holder.binding.viewSeparator.visibility = View.VISIBLE
        } else {
            holder.binding.viewSeparator.visibility = View.GONE
        }

        holder.binding.textViewName.text = item.getServiceName()
        // Only a positive sale price is shown, cut down to a whole number, so 49.9 shows "49". A
        // null or 0 price shows the quotation text and hides the currency.
        val price = item.price_info?.sale_price
        if (price != null && price > 0) {
            holder.binding.textViewPrice.text = price.toInt().toString()
            holder.binding.textViewPriceCurrency.visibility = View.VISIBLE
        } else {
            holder.binding.textViewPrice.text = holder.binding.root.context.getString(R.string.price_on_quotation)
            holder.binding.textViewPriceCurrency.visibility = View.GONE
        }
        // A missing duration is shown as 0 minutes.
        holder.binding.textViewTime.text = context.getString(R.string.duration_minutes, item.duration ?: 0)

        // A non-null therapist means one is chosen, so Remove and the upper-cased first name
        // replace Add.
        if (item.therapists != null) {
            holder.binding.textViewAdd.visibility = View.GONE
            holder.binding.textViewRemove.visibility = View.VISIBLE
            holder.binding.linearLayoutAdded.visibility = View.VISIBLE
            holder.binding.textViewTherapistName.text = item.therapists?.firstName?.uppercase(Locale.US)
        } else {
            holder.binding.textViewAdd.visibility = View.VISIBLE
            holder.binding.textViewRemove.visibility = View.GONE
            holder.binding.linearLayoutAdded.visibility = View.GONE
        }

        holder.binding.textViewAdd.setOnClickListener {
            // The cast works only when the row's context is a FragmentActivity.
            val supportFragmentManager = (holder.binding.root.context as FragmentActivity).supportFragmentManager
            getTherapists(supportFragmentManager, item, context)
        }

        holder.binding.textViewRemove.setOnClickListener {
            // Changes the shared model in place, then redraws all rows because no single position
            // is tracked.
            item.therapists = null
            notifyDataSetChanged()
            didSelectCallback?.invoke(item)
        }

        holder.binding.textViewTherapistName.setOnClickListener {
            val supportFragmentManager = (holder.binding.root.context as FragmentActivity).supportFragmentManager
            getTherapists(supportFragmentManager, item, context)
        }
    }

    private fun showTherapistPicker(fragmentManager: FragmentManager, item: ServiceModel, context: Context) {
        // Passes the cached list, the current choice and the duration, so the picker can show what
        // is already chosen.
        val dialogFragment = BottomSheetFragmentTherapistPicker.get(item.getServiceName(), therapists, item.therapists, item.duration)
        dialogFragment.didSelectCallback = {
            item.therapists = it
            notifyDataSetChanged()
            didSelectCallback?.invoke(null)
        }
        dialogFragment.show(fragmentManager)
    }

    private fun getTherapists(fragmentManager: FragmentManager, item: ServiceModel, context: Context) {
        // Each tap starts a new request by service id. The picker opens only when the request
        // succeeds.
        ZenotiRepositories.getTherapists(item.id, object : ServiceCallback<TherapistList?> {
            override fun onFailure(error: String?, errors: ErrorList?) {
                // Falls back to a generic retry message when the error text is null or empty.
                Toast.makeText(context, if (error.isNullOrEmpty()) context.getString(R.string.something_went_wrong_please_try_again) else error, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(result: TherapistList?) {
                // Must be stored before showTherapistPicker runs, because that method reads the
                // field and not the result. A null result clears the cache.
                therapists = result?.Therapists
                showTherapistPicker(fragmentManager, item, context)
            }
        })
    }


    //ViewHolder
    class ViewHolder(val binding: ZenotiRecyclerViewItemTreatmentBinding): RecyclerView.ViewHolder(binding.root)
}
