/*
 * Shows the user's bookings in a two-tab list, Upcoming and Previous, and reloads it from
 * ZenotiRepositories using the current moment as a date bound. onCreate creates the adapter and
 * wires the tap and tab listeners, and onResume selects the Upcoming tab. getAppointments records
 * the chosen tab in pageType. A tapped booking then fetches its invoice and opens
 * ZenotiOrderSummaryActivity with that tab. Progress is shown before each request and hidden in
 * both its success and failure callbacks.
 */
package com.dranotix.android.packeges.zenoti.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiBookingResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentListModel
import com.dranotix.android.common.domain.entities.feature.zenoti.a.InvoiceResultModel
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.databinding.ZenotiActivityBookingsBinding
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ZenotiHelper
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.packeges.zenoti.activities.adapters.ZenotiBookingAdapter
import java.util.Date

class ZenotiBookingsActivity : BaseActivity() {

    /**
     * Assigned only in layoutResource; as a lateinit property, any read before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ZenotiActivityBookingsBinding
    private var adapter: ZenotiBookingAdapter? = null
    /**
     * Stays null until the first getAppointments call, which onResume triggers.
     */
    var pageType: PageType? = null

    enum class PageType{
        Upcoming,
        Previous
    }

    /**
     * start writes the three models under these keys; nothing in this class reads them back.
     */
    object BundleKeys {
        const val booking = "extra_booking"
        const val reserve = "extra_reserve"
        const val services = "extra_services"
    }

    override fun layoutResource(): RelativeLayout {
        binding = ZenotiActivityBookingsBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun screenName(): String? = getString(R.string.zenoti_bookings)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupContentWithBagToolbar("BOOKINGS", false, false)

        adapter = ZenotiBookingAdapter(this)
        binding.recyclerView.adapter = adapter


        configureCallbacks()
    }

    /**
     * Runs on first launch and on every return, such as coming back from the order summary, so the
     * list is refetched and the tab is reset to Upcoming.
     */
    override fun onResume() {
        super.onResume()
        selectUpcoming()
    }

    companion object {
        fun start(
            context: Context?,
            booking: ZenotiBookingResultModel?,
            reserve: ZenotiReserveModel?,
            serviceList: ServiceList?
        )
        {
            val intent = Intent(context, ZenotiBookingsActivity::class.java).apply{
                putExtra(BundleKeys.booking,booking)
                putExtra(BundleKeys.reserve,reserve)
                putExtra(BundleKeys.services,serviceList)
            }
            // With a null context the safe call starts nothing.
            context?.startActivity(intent)
        }
    }

    private fun configureCallbacks() {

        // The tapped appointment is captured as it so the success callback can pass both it and
        // the fetched invoice; on failure only the progress indicator is hidden, with no message
        // shown.
        adapter?.didSelectItemCallback = {
            showProgress()
            ZenotiRepositories.getInvoice(it.invoice_id, object : ServiceCallback<InvoiceResultModel?> {

                override fun onSuccess(result: InvoiceResultModel?) {
                    // pageType is read when the invoice arrives, so it reflects the most recently
                    // requested tab.
                    ZenotiOrderSummaryActivity.start(this@ZenotiBookingsActivity, it, result,pageType)
                    hideProgress()
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    hideProgress()
                }
            })
        }

        binding.relativeLayoutUpcoming.setOnClickListener {
            selectUpcoming()
        }

        binding.relativeLayoutPrevious.setOnClickListener {
            selectPrevious()
        }
    }

    private fun selectUpcoming() {
        FirebaseEventsHelper.sendEventScreenName(ScreenName.MY_BOOKINGS_UPCOMING_PAGE.screenName)

        binding.viewSeparatorUpcoming.visibility = View.VISIBLE
        binding.viewSeparatorPrevious.visibility = View.GONE

        binding.textViewUpcoming.setTextColor(getColor(R.color.black))
        binding.textViewPrevious.setTextColor(getColor(R.color.dark_gray))

        getAppointments(PageType.Upcoming)
    }

    private fun selectPrevious() {
        FirebaseEventsHelper.sendEventScreenName(ScreenName.MY_BOOKINGS_PREVIOUS_PAGE.screenName)

        binding.viewSeparatorUpcoming.visibility = View.GONE
        binding.viewSeparatorPrevious.visibility = View.VISIBLE

        binding.textViewUpcoming.setTextColor(getColor(R.color.dark_gray))
        binding.textViewPrevious.setTextColor(getColor(R.color.black))

        getAppointments(PageType.Previous)
    }

    private fun getAppointments(type: PageType) {
        // Set before the request so a tap made while loading already sees the new tab.
        this.pageType = type
        showProgress()

        var startDate: Date? = null
        var endDate: Date? = null

        // Exactly one bound is set: Upcoming gets startDate = now and endDate = null, Previous
        // gets endDate = now and startDate = null.
        if (type == PageType.Upcoming) {
            startDate = Date()
        } else {
            endDate = Date()
        }

        ZenotiRepositories.getAppointments(startDate, endDate, object : ServiceCallback<AppointmentListModel?> {

            override fun onSuccess(result: AppointmentListModel?) {
                // Uses the captured type rather than pageType, so the rows are labelled with the
                // tab this request was made for.
                adapter?.reloadData(result?.appointments, type)
                hideProgress()

                if (type == PageType.Upcoming) {
                    // Only the Upcoming fetch updates the shared count. A null list gives "0".
                    ZenotiHelper.bookingCount = (result?.appointments?.size ?: 0).toString()
                }
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                // Clearing the list on failure stops rows from the other tab from staying on
                // screen; the toast falls back to the generic string when error is null or empty.
                adapter?.reloadData(emptyList(), type)
                hideProgress()
                Toast.makeText(this@ZenotiBookingsActivity, if (error.isNullOrEmpty()) getString(R.string.something_went_wrong_please_try_again) else error, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
