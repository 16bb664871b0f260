/*
 * Fills a booking-summary view with the current user's name and phone number, a date and time, and
 * a list of treatments shown through a RecyclerView adapter. The two configureView overloads take
 * either a reserve read through its first invoice together with a service list, or an appointment
 * read through its appointment services. binding is lateinit and is assigned in onCreateView, so
 * calling configureView before that throws.
 */
package com.dranotix.android.packeges.zenoti.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentModel
import com.dranotix.android.common_presentation.views.BaseLinearLayout
import com.dranotix.android.databinding.ZenotiViewSummaryTreatmentsBinding
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.presentation.extensions.formattedDate
import com.dranotix.android.legacy.presentation.extensions.formattedTime
import com.dranotix.android.packeges.zenoti.views.adapters.ZenotiSummaryTreatmentsAdapter

class ViewSummaryTreatments : BaseLinearLayout {

    private var summaryTreatmentsAdapter: ZenotiSummaryTreatmentsAdapter? = null
    private lateinit var binding: ZenotiViewSummaryTreatmentsBinding

    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs)

    override fun onCreateView(inflater : LayoutInflater, attrs : AttributeSet?) {
        binding = ZenotiViewSummaryTreatmentsBinding.inflate(inflater, this, true)
        summaryTreatmentsAdapter = ZenotiSummaryTreatmentsAdapter()
        binding.recyclerView.adapter = summaryTreatmentsAdapter
    }

    /**
     * Only the first invoice is read, and its first item supplies the date and time. Each invoice
     * item whose item id matches an entry in services gets that entry's details merged in and is
     * listed. Items with no match are dropped. A null reserve, null services or no invoices give
     * an empty list, which still replaces the adapter's contents.
     */
    fun configureView(reserve: ZenotiReserveModel?, services: List<ServiceModel>?) {

        binding.textViewGuestName.text = UserHelper.user?.displayName
        binding.textViewGuestPhoneNumber.text = UserHelper.user?.mobileNumber

        binding.textViewDate.text = reserve?.invoices?.firstOrNull()?.items?.firstOrNull()?.formattedDate
        binding.textViewTime.text = reserve?.invoices?.firstOrNull()?.items?.firstOrNull()?.formattedTime

        val items = ArrayList<ServiceModel>()

        reserve?.invoices?.firstOrNull()?.items?.forEach { invoiceItem ->

            val service = services?.firstOrNull {
                // Matching is by id, so if services holds duplicate ids the first one wins.
                it.id == invoiceItem.item?.id
            }

            if (service != null) {

                // Merge the matching service details into the invoice item's service
                if (invoiceItem.item?.service == null) {
                    // Gives the update a target; when invoiceItem.item is null nothing is created
                    // and the item is skipped.
                    invoiceItem.item?.service = ServiceModel()
                }

                // The call is made on the service object held by the invoice item, so any change
                // it makes lands in the caller's reserve.
                invoiceItem.item?.service?.update(service, service.therapists)
                // The listed object is the invoice item's own service, not the entry taken from
                // services.
                invoiceItem.item?.service?.let { items.add(it) }
            }
        }

        summaryTreatmentsAdapter?.setItems(items)
    }

    /**
     * The first appointment service supplies the date and time. Every appointment service with a
     * non-null service is listed in order, and the rest are skipped.
     */
    fun configureView(appointment: AppointmentModel?) {

        binding.textViewGuestName.text = UserHelper.user?.displayName
        binding.textViewGuestPhoneNumber.text = UserHelper.user?.mobileNumber

        val appointmentService = appointment?.appointment_services?.firstOrNull()

        binding.textViewDate.text = appointmentService?.formattedDate
        binding.textViewTime.text = appointmentService?.formattedTime

        val items = ArrayList<ServiceModel>()

        appointment?.appointment_services?.forEach { appointmentService ->

            if (appointmentService.service != null) {
                items.add(appointmentService.service!!)
            }
        }

        summaryTreatmentsAdapter?.setItems(items)
    }
}
