/*
 * Shows a booking summary for a reservation and its services, lets the user confirm it, and closes
 * itself when a five-minute hold runs out. Callers open it through start, which puts the reserve
 * and service list into the intent. onCreate reads them back under the same BundleKeys and hands
 * them to the treatment and total views. configureCallbacks wires the confirm button to the
 * booking repository and starts the countdown, which is kept in expiryTimer so onDestroy can stop
 * it.
 */
package com.dranotix.android.packeges.zenoti.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiBookingResultModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.databinding.ZenotiActivitySummaryBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import java.util.concurrent.TimeUnit

class ZenotiSummaryActivity : BaseActivity() {

    var reserve: ZenotiReserveModel? = null
    var serviceList: ServiceList? = null

    private lateinit var binding: ZenotiActivitySummaryBinding

    private var expiryTimer: CountDownTimer? = null

    companion object {
        /**
         * Both values may be null; with a null context the intent is built but never started.
         */
        fun start(context: Context?, reserve: ZenotiReserveModel?, serviceList: ServiceList?) {
            with(Intent(context, ZenotiSummaryActivity::class.java)) {
                putExtra(BundleKeys.reserve, reserve)
                putExtra(BundleKeys.services, serviceList)
                context?.startActivity(this)
            }
        }
    }

    /**
     * Keys shared by start and onCreate; if they stop matching, the extras read back as null.
     */
    object BundleKeys {
        const val reserve = "extra_reserve"
        const val services = "extra_services"
    }

    // Layout Resource

    override fun layoutResource(): RelativeLayout {
        binding = ZenotiActivitySummaryBinding.inflate(layoutInflater)
        return binding.root
    }

    // Screen Name

    override fun screenName(): String {
        return "Zenoti Summary Activity"
    }

    // Extract Data from Bundle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupContentWithBagToolbar("SUMMARY", false, false)

        // A missing extra reads as null and is passed on as null to the views below.
        reserve = intent.getParcelableExtra(BundleKeys.reserve)
        serviceList = intent.getParcelableExtra(BundleKeys.services)

        binding.summaryTreatmentsView.configureView(reserve, serviceList?.services)
        binding.totalView.configureView(serviceList?.services)

        configureCallbacks()
    }

    override fun onDestroy() {
        // Cancelling here stops onTick from writing to the binding and onFinish from calling
        // finish after the screen is destroyed.
        expiryTimer?.cancel()
        expiryTimer = null
        super.onDestroy()
    }

    private fun configureCallbacks() {

        // Zenoti Promo/Voucher Code
        binding.selectableButtonViewPromoCode.setItemClickListener {
            // TODO: "Action"
        }

        // Zenoti Confirm Booking button
        binding.run {

            buttonViewConfirmBooking.setClickListener {
                showProgress()
                ZenotiRepositories.createConfirmBooking(callback = object : ServiceCallback<ZenotiBookingResultModel> {
                    // Progress is hidden first, then the confirmed screen opens with the booking
                    // result and the same reserve and services this screen received.
                    override fun onSuccess(result: ZenotiBookingResultModel?) {
                        hideProgress()
                        ZenotiBookingConfirmedActivity.start(this@ZenotiSummaryActivity, result, reserve, serviceList)
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        // A null or empty message falls back to a fixed text, so the toast is
                        // never blank.
                        val displayError = if (error.isNullOrEmpty()) {
                            "An error occurred during reservation"
                        } else {
                            error
                        }
                        Toast.makeText(this@ZenotiSummaryActivity, displayError, Toast.LENGTH_SHORT).show()
                        hideProgress()
                    }
                })
            }

            // Tapping the header collapses or expands the treatment list; the icon shows plus
            // while collapsed and minus while expanded.
            linearLayoutTreatmentSummary.setOnClickListener {
                if (summaryTreatmentsView.visibility == View.VISIBLE) {
                    summaryTreatmentsView.visibility = View.GONE
                    imageViewTreatmentSummaryVisibilityStatus.setImageResource(R.mipmap.icon_plus)
                } else {
                    summaryTreatmentsView.visibility = View.VISIBLE
                    imageViewTreatmentSummaryVisibilityStatus.setImageResource(R.mipmap.icon_minus)
                }
            }
        }

        // 300000 ms is five minutes, ticking once a second; when it runs out the activity finishes
        // and leaves the summary.
        val timer = object : CountDownTimer(300000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds are the remainder after whole minutes: at 125400 ms, minutes is 2 and
                // seconds is 125 - 120 = 5, shown as 02:05.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes)
                // Minutes always get a leading 0, which gives two digits only because the count
                // never exceeds five minutes; seconds under 10 are padded the same way.
                binding.textViewExpireIn.text = "Your reservation will expire in 0$minutes:${if (seconds < 10) "0$seconds" else seconds}"
            }

            override fun onFinish() {
                finish()
            }
        }

        timer.start()
        expiryTimer = timer
    }
}
