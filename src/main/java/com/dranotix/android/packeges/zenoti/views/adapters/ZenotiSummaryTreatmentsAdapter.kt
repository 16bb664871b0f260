/*
 * Lists treatment services with an optional section header, price, duration and assigned
 * therapist. In summary mode each row shows a tappable therapist picker and a remove action;
 * otherwise it shows the therapist name as plain text. A tap on the picker fetches therapists for
 * the service, stores them in the shared therapists field and then opens a bottom sheet. The
 * sheet's selection is written back into the ServiceModel before the list is redrawn. The adapter
 * changes the model objects in place, so the caller sees the chosen or cleared therapist on the
 * same instances it supplied.
 */
package com.dranotix.android.packeges.zenoti.views.adapters

import android.annotation.SuppressLint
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
import com.dranotix.android.databinding.ZenotiRecyclerViewItemSummaryTreatmentBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.packeges.zenoti.fragments.BottomSheetFragmentTherapistPicker

import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
class ZenotiSummaryTreatmentsAdapter(
    val isSummary: Boolean = false
) : BaseAdapter<ServiceModel, ZenotiSummaryTreatmentsAdapter.ViewHolder>() {

    override fun bindView(holder: ViewHolder, position: Int, item: ServiceModel) {

        val context = holder.itemView.context

        // Uppercasing with Locale.US gives the same header text whatever the device language is.
        holder.binding.textViewSectionTitle.visibility = if (item.headerEnabled) View.VISIBLE else View.GONE
        holder.binding.textViewSectionTitle.text =  item.headerTitle?.uppercase(Locale.US)

        // Price
        val price = item.price_info?.sale_price ?: item.price?.sale_price ?: 0.0
        // Uses price_info.sale_price first, then price.sale_price, then 0.0. Any value of zero or
        // less shows the quotation text and hides the currency, and toInt drops decimals, so
        // 149.99 shows as "149".
        if (price > 0) {
            holder.binding.textViewPrice.text = price.toInt().toString()
            holder.binding.textViewPriceCurrency.visibility = View.VISIBLE
        } else {
            holder.binding.textViewPrice.text = context.getString(R.string.price_on_quotation)
            holder.binding.textViewPriceCurrency.visibility = View.GONE
        }

        holder.binding.textViewServiceName.text = item.name
        // A null duration is formatted as 0.
        holder.binding.textViewDuration.text = context.getString(R.string.duration_minutes, item.duration ?: 0)
        // Starts in picker layout; the non-summary branch below swaps back to the plain name. The
        // picker keeps its click listener but is hidden there, so it cannot be tapped.
        holder.binding.textViewTherapistName.visibility = View.GONE
        holder.binding.textViewTherapistNamePicker.visibility = View.VISIBLE
        holder.binding.textViewTherapistNamePicker.setOnClickListener {
            // The row's context must be a FragmentActivity, or this cast throws
            // ClassCastException.
            val fragmentManager = (holder.binding.root.context as FragmentActivity).supportFragmentManager
            getTherapists(fragmentManager, item, context)
        }
        if (isSummary) {
            holder.binding.textViewRemove.visibility = View.VISIBLE
            // An item with no therapist leaves the picker text empty.
            holder.binding.textViewTherapistNamePicker.text = item.therapists?.firstName
            holder.binding.textViewRemove.setOnClickListener {
                // Clears the therapist on the model itself. This is the only place in the adapter
                // that invokes didSelectCallback.
                item.therapists = null
                notifyDataSetChanged()
                didSelectCallback?.invoke(item)
            }
        } else {
            holder.binding.textViewTherapistNamePicker.visibility = View.GONE
            holder.binding.textViewTherapistName.visibility = View.VISIBLE
            holder.binding.textViewTherapistName.text = item.therapists?.firstName
            holder.binding.textViewRemove.visibility = View.GONE
        }
    }

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemSummaryTreatmentBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Receives the item after its therapist has been removed. Picking a therapist from the sheet
     * does not call it.
     */
    var didSelectCallback: ((ServiceModel) -> Unit)? = null

    /**
     * One list shared by all rows. Each fetch overwrites it, and showTherapistPicker reads it
     * straight after.
     */
    private var therapists: List<Therapists>? = null

    private fun getTherapists(
        fragmentManager: FragmentManager,
        item: ServiceModel,
        context: Context
    ) {
        // A new request is made on every tap, keyed by service id. On success the list is stored
        // and the picker opens. On failure a toast shows the server message, or a generic one when
        // the message is null or empty, and no picker opens.
        ZenotiRepositories.getTherapists(item.id, object: ServiceCallback<TherapistList?> {
            override fun onSuccess(result: TherapistList?) {
                therapists = result?.Therapists
                showTherapistPicker(fragmentManager, item, context)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                Toast.makeText(context, if (error.isNullOrEmpty()) context.getString(R.string.something_went_wrong_please_try_again) else error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun showTherapistPicker(
        fragmentManager: FragmentManager,
        item: ServiceModel,
        context: Context
    ) {
        // The sheet gets the service name, the fetched list, the item's current therapist and its
        // duration. Its callback stores the chosen therapist in the item and redraws every row.
        BottomSheetFragmentTherapistPicker.get(
            item.name,
            therapists,
            item.therapists,
            item.duration,
        ).apply {
            didSelectCallback = {
                item.therapists = it
                notifyDataSetChanged()
            }
        }.show(fragmentManager)
    }

    class ViewHolder(
        val binding: ZenotiRecyclerViewItemSummaryTreatmentBinding
    ): RecyclerView.ViewHolder(binding.root)
}
