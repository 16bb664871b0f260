/*
 * Binds appointments into booking cards whose status badges and repeat button depend on the page
 * type set through reloadData. Each bind does three things. On Upcoming pages it picks a confirmed
 * or cancelled badge, and on any other page it shows a repeat button. It then rebuilds, in code,
 * one row per appointment service, and it formats the first service's start time. Tapping the card
 * or its repeat button passes the appointment to didSelectItemCallback. Pixel sizes for the built
 * rows are read once from the constructor's context and reused on every bind.
 */
package com.dranotix.android.packeges.zenoti.activities.adapters

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentServiceModel
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.ZenotiRecyclerViewItemBookingBinding
import com.dranotix.android.helpers.extensions.getColor
import com.dranotix.android.legacy.presentation.date.DateFormatPattern
import com.dranotix.android.legacy.presentation.date.date
import com.dranotix.android.legacy.presentation.date.formattedDate
import com.dranotix.android.packeges.zenoti.activities.ZenotiBookingsActivity

class ZenotiBookingAdapter(context: Context) : BaseAdapter<AppointmentModel, ZenotiBookingAdapter.ViewHolder>() {

    // Callback

    var didSelectItemCallback: ((AppointmentModel) -> Unit)? = null

    // Pages

    var pageType: ZenotiBookingsActivity.PageType? = null

    // Layout Properties

    private val TREATMENT_ITEM_HEIGHT = context.resources.getDimensionPixelSize(R.dimen.treatment_item_height)
    /**
     * Side of the yellow marker square; its container is TREATMENT_ITEM_HEIGHT wide, so the marker
     * sits in a fixed slot before the name.
     */
    private val YELLOW_SQUARE_HEIGHT = context.resources.getDimensionPixelSize(R.dimen.yellow_square_height)
    /**
     * getDimension returns a pixel value, which is why the text size is later applied with
     * COMPLEX_UNIT_PX.
     */
    private val TREATMENT_TEXT_SIZE = context.resources.getDimension(R.dimen.font_medium)

    // Reload Data

    fun reloadData(items: List<AppointmentModel>?, type: ZenotiBookingsActivity.PageType) {
        // pageType is read at bind time, so rows bound after this call use the new type for their
        // badges and repeat button.
        this.setItems(items)
        pageType = type
    }

    // Bind Item View

    override fun bindView(holder: ViewHolder, position: Int, item: AppointmentModel) {

        // Reservation status

        if (pageType == ZenotiBookingsActivity.PageType.Upcoming) {
            // Status comes from the first service only; with no services or no status it counts as
            // 0.
            val status = item.appointment_services?.firstOrNull()?.appointment_status ?: 0
            // Statuses 0 and 4 show the confirmed badge; any other value shows the cancelled
            // badge. Upcoming cards never show the repeat button.
            if (status == 0 || status == 4) {
                holder.binding.linearLayoutConfirmed.visibility = View.VISIBLE
                holder.binding.linearLayoutCancelled.visibility = View.GONE
            } else {
                holder.binding.linearLayoutConfirmed.visibility = View.GONE
                holder.binding.linearLayoutCancelled.visibility = View.VISIBLE
            }
            holder.binding.buttonViewRepeatBooking.visibility = View.GONE
        } else {
            // Any page other than Upcoming, a null pageType included, hides both badges and shows
            // repeat booking.
            holder.binding.linearLayoutConfirmed.visibility = View.GONE
            holder.binding.linearLayoutCancelled.visibility = View.GONE
            holder.binding.buttonViewRepeatBooking.visibility = View.VISIBLE
        }

        // Treatments

        configureTreatmentsView(holder, item.appointment_services)

        // Date and Time

        val appointmentDatePattern = DateFormatPattern.ZenotiFull
        // The first service's start time is parsed with the ZenotiFull pattern and then
        // re-formatted for display; if any step yields null, the text is set to null and shows
        // empty.
        val date = item.appointment_services?.firstOrNull()?.start_time?.let {
            it.date(appointmentDatePattern)
        }

        val summaryDatePattern = DateFormatPattern.ZenotiSummaryDateAndTime
        holder.binding.textViewDateAndTime.text = date?.let {
            it.formattedDate(summaryDatePattern)
        }

        // Click listeners

        holder.binding.root.setOnClickListener {
            // The card and the repeat button send the same item, so the callback cannot tell the
            // two taps apart.
            didSelectItemCallback?.invoke(item)
        }

        holder.binding.buttonViewRepeatBooking.setClickListener {
            didSelectItemCallback?.invoke(item)
        }
    }

    // Treatment View

    private fun configureTreatmentsView(holder: ViewHolder, appointmentServices: List<AppointmentServiceModel>?) {
        // Holders are recycled, so rows built for an earlier appointment are removed first;
        // otherwise they would pile up on each rebind.
        holder.binding.linearLayoutTreatmentItems.removeAllViews()

        val context = holder.itemView.context

        // A null service list is treated as empty, which leaves the section without rows.
        for (appointmentServiceModel in appointmentServices ?: emptyList()) {

            val horizontalItem = LinearLayout(context)

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                TREATMENT_ITEM_HEIGHT
            )

            horizontalItem.layoutParams = layoutParams
            horizontalItem.orientation = LinearLayout.HORIZONTAL
            horizontalItem.gravity = Gravity.CENTER_VERTICAL

            // The slot is as wide as the row is tall and as tall as the marker, so every name
            // starts at the same offset.
            val linearLayoutTreatmentImageView = LinearLayout(context)

            linearLayoutTreatmentImageView.layoutParams = LinearLayout.LayoutParams(
                TREATMENT_ITEM_HEIGHT,
                YELLOW_SQUARE_HEIGHT
            )

            horizontalItem.addView(linearLayoutTreatmentImageView)

            val yellowSquare = LinearLayout(context)

            yellowSquare.layoutParams = LinearLayout.LayoutParams(
                YELLOW_SQUARE_HEIGHT,
                YELLOW_SQUARE_HEIGHT
            )

            yellowSquare.setBackgroundColor(getColor(R.color.yellow))
            linearLayoutTreatmentImageView.addView(yellowSquare)

            val textViewTreatmentName = TextView(context)

            textViewTreatmentName.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // A missing service or name shows as empty text, but the row is still added.
            val serviceName = appointmentServiceModel.service?.getServiceName() ?: ""
            textViewTreatmentName.text = serviceName
            // The value is already in pixels; applying it as sp would scale it a second time.
            textViewTreatmentName.setTextSize(TypedValue.COMPLEX_UNIT_PX, TREATMENT_TEXT_SIZE)
            textViewTreatmentName.setTextColor(getColor(R.color.black))
            textViewTreatmentName.typeface =
                ResourcesCompat.getFont(context, R.font.aktiv_grotesk_regular)

            horizontalItem.addView(textViewTreatmentName)

            holder.binding.linearLayoutTreatmentItems.addView(horizontalItem)
        }
    }

    // Create View

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemBookingBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ZenotiRecyclerViewItemBookingBinding) : RecyclerView.ViewHolder(binding.root)
}
