/*
 * Shows the summary of one booked appointment and its invoice, and lets the user expand the
 * treatment list and cancel, reschedule or repeat the booking. start packs the appointment,
 * invoice and page type into intent extras, and onCreate reads them back. onCreate then merges
 * invoice prices and therapist names into the appointment's services before it fills the views, so
 * the views show the merged values. Cancel, reschedule and repeat each show progress while a
 * ZenotiRepositories call runs; on success cancel closes the screen and the other two open
 * ZenotiChooseDateAndTimeActivity with the returned slots, and on failure all three only hide
 * progress.
 */
package com.dranotix.android.packeges.zenoti.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.google.gson.JsonObject
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.Therapists
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.InvoiceResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.ZPriceModel
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert
import com.dranotix.android.databinding.ZenotiActivityOrderSummaryBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ZenotiHelper
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.legacy.presentation.extensions.afternoonSlots
import com.dranotix.android.legacy.presentation.extensions.eveningSlots
import com.dranotix.android.legacy.presentation.extensions.morningSlots
import com.dranotix.android.packeges.zenoti.fragments.BottomSheetFragmentSummary

class ZenotiOrderSummaryActivity : BaseActivity() {

    override fun screenName(): String = "Zenoti Order Summary Activity"

    /**
     * Read from the intent in onCreate; its services are then changed in place by the invoice
     * merge.
     */
    private var appointment: AppointmentModel? = null
    /**
     * When null, the merge loop does nothing, the cancel request gets a null id and the total view
     * gets null.
     */
    var invoice: InvoiceResultModel? = null
    /**
     * Only Upcoming shows the cancel and reschedule row; null or any other value shows the repeat
     * button instead.
     */
    private var pageType: ZenotiBookingsActivity.PageType? = null

    /**
     * Keys shared by start and onCreate; both sides must use the same key or the extra reads back
     * as null.
     */
    object BundleKeys {
        const val appointment: String = "extra_appointment"
        const val invoice: String = "extra_invoice"
        const val pageType: String = "extra_page_type"
    }

    private lateinit var binding: ZenotiActivityOrderSummaryBinding

    /**
     * binding is assigned only here, so touching binding before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun layoutResource(): RelativeLayout {
        binding = ZenotiActivityOrderSummaryBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {

        /**
         * The appointment and invoice are put as Parcelable and the page type as Serializable,
         * which matches how onCreate reads them; with a null context the intent is built but
         * nothing starts.
         */
        fun start(context: Context?, appointment: AppointmentModel?, invoice : InvoiceResultModel?, pageType: ZenotiBookingsActivity.PageType?) {
            val intent = Intent(context, ZenotiOrderSummaryActivity::class.java)
            intent.putExtra(BundleKeys.appointment, appointment)
            intent.putExtra(BundleKeys.invoice, invoice)
            intent.putExtra(BundleKeys.pageType, pageType)
            context?.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupContentWithBagToolbar("ORDER SUMMARY", false, false)

        appointment = intent.getParcelableExtra<AppointmentModel>(BundleKeys.appointment)
        invoice = intent.getParcelableExtra<InvoiceResultModel>(BundleKeys.invoice)
        // as? gives null when the extra is missing or has another type, so no cast exception is
        // thrown.
        pageType = intent.getSerializableExtra(BundleKeys.pageType) as? ZenotiBookingsActivity.PageType

        // Listeners read appointment and invoice when clicked, not now, so they see the values
        // after the merge below.
        configureCallbacks()

        // Copy each invoiced item's final price and therapist onto the matching appointment service
        appointment?.appointment_services?.forEach({ appointmentServiceModel ->
            invoice?.invoice?.invoice_items?.forEach( { invoiceItemModel ->
                if (appointmentServiceModel.service?.id == invoiceItemModel.id) {
                    // A service with no price gets a fresh ZPriceModel; without it, the safe-call
                    // chain on the next line would drop the sale price.
                    if (appointmentServiceModel.service?.price == null) {
                        appointmentServiceModel.service?.price = ZPriceModel()
                    }

                    // Overwrites any existing sale price; a null invoice item price makes
                    // sale_price null.
                    appointmentServiceModel.service?.price?.sale_price = invoiceItemModel.price?.get_final()

                    // Id and gender come from the appointment's request and the names from the
                    // invoice item; if two invoice items share one service id, the later one wins.
                    val therapist = Therapists().apply {
                        id = appointmentServiceModel.requested_therapist_id
                        firstName = invoiceItemModel.therapistFirstName
                        lastName = invoiceItemModel.therapistLastName
                        gender = appointmentServiceModel.requested_therapist_gender
                    }

                    appointmentServiceModel.service?.therapists =  therapist

                }
            })
        })


        if (pageType == ZenotiBookingsActivity.PageType.Upcoming)  {
            binding.linearLayoutCancelRescheduleButton.visibility = View.VISIBLE
            binding.buttonViewRepeatBooking.visibility = View.GONE
        } else {
            binding.linearLayoutCancelRescheduleButton.visibility = View.GONE
            binding.buttonViewRepeatBooking.visibility = View.VISIBLE
        }

        // Runs after the merge so the treatment and total views read the updated prices and
        // therapists.
        configureBookingDetails()
        binding.summaryTreatmentsView.configureView(appointment)
        binding.totalView.configureView(invoice?.invoice?.total_price)
    }


    fun configureBookingDetails() {
        // A null invoice id leaves the booking id field empty.
        binding.textViewBookingId.text = appointment?.invoice_id
    }

    fun configureCallbacks() {
        binding.linearLayoutTreatmentSummary.setOnClickListener {

            // Toggles the treatment list: a visible list collapses and shows the plus icon, and a
            // hidden list expands and shows the minus icon.
            if (binding.summaryTreatmentsView.visibility == View.VISIBLE) {
                binding.summaryTreatmentsView.visibility = View.GONE
                binding.imageViewTreatmentSummaryVisibilityStatus.setImageResource(R.mipmap.icon_plus)
            } else {
                binding.summaryTreatmentsView.visibility = View.VISIBLE
                binding.imageViewTreatmentSummaryVisibilityStatus.setImageResource(R.mipmap.icon_minus)
            }

        }

        binding.buttonViewCancelBooking.setClickListener {
            BottomSheetFragmentAlert.get().apply {
                setTitleText("BOOKING CANCELLATION")
                setContentText("Are you sure you want to cancel this booking?")
                setPositiveButton("YES") {
                    showProgress()

                    // Cancels by the invoice's id, not the appointment's, and only after the user
                    // taps YES.
                    ZenotiRepositories.cancelBooking(invoice?.invoice?.id, object : ServiceCallback<JsonObject?> {
                        override fun onSuccess(result: JsonObject?) {
                            // The screen closes only on success; NO just dismisses the sheet.
                            finish()
                            hideProgress()
                        }

                        // Failure only hides progress; the user stays on this screen and this code
                        // shows no error.
                        override fun onFailure(error: String?, errors: ErrorList?) {
                            hideProgress()
                        }
                    })

                }
                setNegativeButton("NO")
                setOrientation(BottomSheetFragmentAlert.ViewType.Horizontal)
            }.show(supportFragmentManager)
        }

        binding.buttonViewReschedule.setClickListener {
            showProgress()
            // Sends the whole merged appointment; the slots that come back go straight to the date
            // and time screen.
            ZenotiRepositories.rescheduleBooking(appointment = appointment, callback = object : ServiceCallback<ZenotiSlotListModel?> {
                override fun onSuccess(result: ZenotiSlotListModel?) {
                    hideProgress()

                    println("morning -> ${result?.morningSlots}")
                    println("afternoon -> ${result?.afternoonSlots}")
                    println("evening -> ${result?.eveningSlots}")

                    val serviceBookingId = ZenotiHelper.serviceBookingId

                    // Opens the date and time picker with the Repeat bottom page type.
                    ZenotiChooseDateAndTimeActivity.start(this@ZenotiOrderSummaryActivity, slots = result, bottomPageType = BottomSheetFragmentSummary.PageType.Repeat)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    hideProgress()
                }
            })
        }

        binding.buttonViewRepeatBooking.setClickListener {
            showProgress()

            val serviceList = mutableListOf<ServiceModel>()
            // Services whose service model is null are skipped; if none are left, an empty list is
            // still sent.
            appointment?.appointment_services?.forEach({
                it.service?.let { serviceModel ->
                    serviceList.add(serviceModel)
                }
            })


            // toMutableList() hands the repository a copy rather than this list.
            ZenotiRepositories.createServiceBooking(items = serviceList.toMutableList(), callback = object: ServiceCallback<ZenotiSlotListModel?>{

                // The returned slots open the same date and time picker as reschedule, also with
                // the Repeat type.
                override fun onSuccess(result: ZenotiSlotListModel?) {
                    hideProgress()
                    ZenotiChooseDateAndTimeActivity.start(this@ZenotiOrderSummaryActivity, slots = result, bottomPageType = BottomSheetFragmentSummary.PageType.Repeat)
                }

                // As with the other calls, failure only clears the progress indicator.
                override fun onFailure(error: String?, errors: ErrorList?) {
                    hideProgress()
                }

            })
        }
    }


}
