/*
 * Shows a row of bookable days and three time-slot lists (morning, afternoon, evening) built from
 * a slot list passed in the intent, with a summary bar giving the item count and total price.
 * Picking a day sends the booking, either a new one or a reschedule, to the repository with that
 * date, then replaces the slot list with the response and redraws the page. Scrolling to the last
 * loaded day fetches more days and appends them. Choosing a time in one period clears the other
 * two and enables the summary button, which reserves that time and opens the summary screen. The
 * slot list, the reschedule model and the selected services are state shared by every callback,
 * and a companion-held listener carries service edits back to the caller.
 */
package com.dranotix.android.packeges.zenoti.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.RescheduleBookingRequestModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.TreatmentCategory
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiReserveModel
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.databinding.ZenotiActivityChooseDateAndTimeBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.legacy.presentation.extensions.afternoonSlots
import com.dranotix.android.legacy.presentation.extensions.eveningSlots
import com.dranotix.android.legacy.presentation.extensions.monthName
import com.dranotix.android.legacy.presentation.extensions.morningSlots
import com.dranotix.android.legacy.presentation.extensions.slotCalendar
import com.dranotix.android.legacy.presentation.extensions.slotDate
import com.dranotix.android.legacy.presentation.extensions.updateCalendar
import com.dranotix.android.legacy.presentation.extensions.updateDate
import com.dranotix.android.packeges.zenoti.activities.adapters.ZenotiDaysAdapter
import com.dranotix.android.packeges.zenoti.activities.adapters.ZenotiTimesAdapter
import com.dranotix.android.packeges.zenoti.fragments.BottomSheetFragmentSummary
import com.dranotix.android.packeges.zenoti.fragments.BottomSheetFragmentSummary.PageType

import java.util.Locale

class ZenotiChooseDateAndTimeActivity : BaseActivity() {

    private lateinit var binding: ZenotiActivityChooseDateAndTimeBinding

    /**
     * Current slot list. It is replaced by each successful day-selection response, so the booking
     * models read later always come from the latest response.
     */
    private var slots: ZenotiSlotListModel? = null
    private var treatmentCategories: List<TreatmentCategory>? = null
    /**
     * A non-null value puts the screen in reschedule mode and picks the repository call for day
     * changes and scroll loading. It is read once from the initial slots and is not refreshed when
     * slots is replaced.
     */
    private var rescheduleRepeatModel: RescheduleBookingRequestModel? = null
    private var daysAdapter: ZenotiDaysAdapter? = null
    private var morningTimeSlotsAdapter: ZenotiTimesAdapter? = null
    private var afternoonTimeSlotsAdapter: ZenotiTimesAdapter? = null
    private var eveningTimeSlotsAdapter: ZenotiTimesAdapter? = null

    /**
     * Services from the last updatePage that had slots. They are written back into the create
     * booking on every day selection, so each request carries the same services.
     */
    private var selectedServiceList: List<ServiceModel>? = null

    private var pageType: PageType = PageType.Create

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentWithBagToolbar(
            getString(R.string.choose_date_time),
            false,
            false
        )

        slots = intent.getParcelableExtra(BundleKeys.slots)
        treatmentCategories = intent.getParcelableArrayListExtra(BundleKeys.treatmentCategories)

        rescheduleRepeatModel = slots?.rescheduleBookingModel

        // Non-null cast: the extra must be present. start always puts one, defaulting to Create.
        pageType = intent.getSerializableExtra(BOTTOM_PAGE_TYPE) as PageType

        // Order matters. The time and day adapters must exist before configureCallbacks, because
        // it assigns listeners through safe calls that silently do nothing on null adapters.
        // findMonth(0) runs after setItems so that index 0 exists.
        updatePage(true)
        configureDaysAdapter()
        configureCallbacks()
        findMonth(0)
    }

    override fun layoutResource(): RelativeLayout {
        binding = ZenotiActivityChooseDateAndTimeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun screenName(): String? = getString(R.string.zenoti_choose_date_and_time)

    /**
     * Becomes true at the first onStop, so refreshData runs on later resumes but not on the first
     * one.
     */
    private var isOnCreateCalled = false

    override fun onResume() {
        super.onResume()
        if (isOnCreateCalled) daysAdapter?.refreshData()
    }

    override fun onStop() {
        super.onStop()
        isOnCreateCalled = true
    }

    /**
     * Redraws the slot sections and summary from slots. Pass true only once, to create the
     * adapters; later calls reuse them and only replace their items.
     */
    private fun updatePage(shouldConfigureAdapters: Boolean = false) {
        configureMorningSlotsAdapter(shouldConfigureAdapters)
        configureAfternoonSlotsAdapter(shouldConfigureAdapters)
        configureEveningSlotsAdapter(shouldConfigureAdapters)

        if (slots != null) {
            // A create booking takes precedence over a reschedule booking when both are present.
            val services =
                if (slots?.createBookingModel != null) slots?.createBookingModel?.serviceList
                else if (slots?.rescheduleBookingModel != null) slots?.rescheduleBookingModel?.serviceList
                else null

            if (services != null) {
                var totalPrice = 0
                // Each service uses price_info's sale price, falls back to price's sale price, and
                // is skipped when it has neither. A missing sale price counts as 0.
                services.services!!.forEach { service ->
                    val price = if (service.price_info != null) {
                        service.price_info?.sale_price ?: 0.0
                    } else if (service.price != null) service.price?.sale_price ?: 0.0
                    else return@forEach
                    // Truncation happens per service: 49.9 and 30.5 add up to 49 + 30 = 79, not
                    // 80.
                    totalPrice += price.toInt()
                }
                binding.summaryView.textViewItemCount =
                    getString(
                        R.string.items_count,
                        services.services?.size
                    )
                // A zero total, from free or unpriced services, shows the quotation text instead
                // of an amount.
                if (totalPrice > 0) {
                    binding.summaryView.textViewTotalValue = getString(R.string.summary_aed, totalPrice)
                } else {
                    binding.summaryView.textViewTotalValue = getString(R.string.price_on_quotation)
                }
            }

            // Only updated when slots is non-null, so a null response keeps the previous list.
            selectedServiceList = services?.getServiceList()
        }

        // New slot lists have no selection yet, so the summary button waits until a time-adapter
        // callback enables it.
        binding.summaryView.buttonViewEnable = false
    }

    private fun configureDaysAdapter() {
        daysAdapter = ZenotiDaysAdapter()
        binding.recyclerViewDays.adapter = daysAdapter
        // The first future day is marked selected before the list reaches the adapter, so it shows
        // as chosen on open.
        slots?.future_days?.firstOrNull()?.selected = true
        daysAdapter?.setItems(slots?.future_days)
    }

    /**
     * Builds the adapter on the RecyclerView's existing layout manager. The whole section is
     * hidden when the period has no slots.
     */
    private fun configureMorningSlotsAdapter(shouldConfigureAdapters: Boolean = false) {
        if (shouldConfigureAdapters) {
            with(binding.recyclerViewMorningTimeSlots)
            {
                morningTimeSlotsAdapter = ZenotiTimesAdapter(
                    this@ZenotiChooseDateAndTimeActivity,
                    layoutManager
                )
                adapter = morningTimeSlotsAdapter
            }
        }
        val list = slots?.morningSlots.orEmpty()
        binding.linearLayoutMorningTimeSlots.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        morningTimeSlotsAdapter?.setItems(list)
    }

    /**
     * Same as the morning section, for afternoon slots.
     */
    private fun configureAfternoonSlotsAdapter(shouldConfigureAdapters: Boolean = false) {
        if (shouldConfigureAdapters) {
            with(binding.recyclerViewAfternoonTimeSlots)
            {
                afternoonTimeSlotsAdapter = ZenotiTimesAdapter(
                    this@ZenotiChooseDateAndTimeActivity,
                    layoutManager
                )
                adapter = afternoonTimeSlotsAdapter
            }
        }
        val list = slots?.afternoonSlots.orEmpty()
        binding.linearLayoutAfternoonTimeSlots.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        afternoonTimeSlotsAdapter?.setItems(list)
    }

    /**
     * Same as the morning section, for evening slots.
     */
    private fun configureEveningSlotsAdapter(shouldConfigureAdapters: Boolean = false) {
        if (shouldConfigureAdapters) {
            with(binding.recyclerViewEveningTimeSlots)
            {
                eveningTimeSlotsAdapter = ZenotiTimesAdapter(
                    this@ZenotiChooseDateAndTimeActivity,
                    layoutManager
                )
                adapter = eveningTimeSlotsAdapter
            }
        }
        val list = slots?.eveningSlots.orEmpty()
        binding.linearLayoutEveningTimeSlots.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        eveningTimeSlotsAdapter?.setItems(list)
    }

    /**
     * A non-negative index shows that day's month. Otherwise the first visible day is used, or
     * position 0 when the layout manager is not linear. With no layout manager at all, the label
     * is left unchanged.
     */
    private fun findMonth(visibleIndex: Int = -1) {
        val layoutManager = binding.recyclerViewDays.layoutManager ?: return
        val pos = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        if (visibleIndex >= 0) {
            val item = daysAdapter?.items?.getOrNull(visibleIndex)
            binding.textViewCurrentMonth.text =
                item?.monthName?.uppercase(Locale.US)
        } else {
            val item = daysAdapter?.items?.getOrNull(pos)
            binding.textViewCurrentMonth.text =
                item?.monthName?.uppercase(Locale.US)
        }
    }

    /**
     * Shows the month name in US-locale upper case, or clears the label when text is null.
     */
    private fun updateMonth(text: String?) {
        binding.textViewCurrentMonth.text = text?.uppercase(Locale.US)
    }

    private fun configureCallbacks() {
        with(binding.recyclerViewDays)
        {
            // Loads further days once the last loaded day becomes visible
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // onScrolled fires many times per scroll. The loadStarted flag on the last day
                // makes sure only one fetch starts for it; after a failure the flag stays set, so
                // that day triggers no further fetch.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = recyclerView.layoutManager
                    if (manager != null) {
                        val pos = (manager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                            ?: 0
                        val day = daysAdapter?.items?.getOrNull(pos)
                        if (daysAdapter?.isLastItem(pos) == true && day != null && !day.loadStarted) {
                            day.loadStarted = true
                            val booking = slots?.createBookingModel
                            // The create booking's calendar is moved to the last day even in
                            // reschedule mode. The reschedule model is updated separately below.
                            booking?.updateCalendar(day.slotCalendar)
                            if (rescheduleRepeatModel != null) {
                                rescheduleRepeatModel?.updateCalendar(day.slotCalendar)
                                ZenotiRepositories.rescheduleBooking(
                                    rescheduleRepeatModel,
                                    callback = object : ServiceCallback<ZenotiSlotListModel?> {
                                        override fun onSuccess(result: ZenotiSlotListModel?) {
                                            // New days are appended after the existing ones, which
                                            // makes a different day the last item and allows the
                                            // next page to load.
                                            daysAdapter?.appendItems(result?.future_days)
                                        }

                                        override fun onFailure(error: String?, errors: ErrorList?) {
                                        }
                                    }
                                )
                            } else {
                                ZenotiRepositories.createServiceBooking(
                                    booking,
                                    save = false,
                                    callback = object : ServiceCallback<ZenotiSlotListModel?> {
                                        override fun onSuccess(result: ZenotiSlotListModel?) {
                                            daysAdapter?.appendItems(result?.future_days)
                                        }

                                        override fun onFailure(error: String?, errors: ErrorList?) {
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            })
        }
        // Day selection shows the month at once, then refetches slots for that date.
        // serviceInfoList gathers services from every category that have a non-null therapists
        // list.
        daysAdapter?.didSelectItemCallback = { item ->
            binding.textViewCurrentMonth.text = item.monthName?.uppercase(Locale.US)
            showProgress()
            val booking = slots?.createBookingModel
            booking?.updateDate(item.slotDate)
            val serviceInfoList = ArrayList<ServiceModel>()
            treatmentCategories?.forEach { treatmentCategory ->
                serviceInfoList += treatmentCategory.services?.filter { it.therapists != null }.orEmpty()
            }
            booking?.serviceList = ServiceList(selectedServiceList)
            if (rescheduleRepeatModel == null) {
                ZenotiRepositories.createServiceBooking(
                    booking,
                    date = item.slotDate,
                    items = serviceInfoList,
                    callback = object : ServiceCallback<ZenotiSlotListModel?> {
                        override fun onSuccess(result: ZenotiSlotListModel?) {
                            hideProgress()
                            // Replaces the shared slot list. updatePage without true keeps the
                            // existing adapters and their callbacks.
                            slots = result
                            updatePage()
                            updateMonth(item.monthName)
                        }

                        // On failure only the progress indicator is hidden, so the previous day's
                        // slots stay on screen.
                        override fun onFailure(error: String?, errors: ErrorList?) {
                            hideProgress()
                        }
                    }
                )
            } else {
                // Only the reschedule model receives the new date here; the create booking was
                // dated above.
                rescheduleRepeatModel?.updateDate(item.slotDate)
                ZenotiRepositories.rescheduleBooking(
                    rescheduleRepeatModel,
                    callback = object : ServiceCallback<ZenotiSlotListModel?> {
                        override fun onSuccess(result: ZenotiSlotListModel?) {
                            hideProgress()
                            slots = result
                            updatePage()
                            updateMonth(item.monthName)
                        }

                        override fun onFailure(error: String?, errors: ErrorList?) {
                            hideProgress()
                        }
                    }
                )
            }
        }
        // Selecting in one period clears the other two, which keeps at most one selected time
        // across all three lists. getSelectedDate depends on this.
        morningTimeSlotsAdapter?.didSelectItemCallback = {
            afternoonTimeSlotsAdapter?.unselectedAll()
            eveningTimeSlotsAdapter?.unselectedAll()
            binding.summaryView.buttonViewEnable = true
        }
        afternoonTimeSlotsAdapter?.didSelectItemCallback = {
            morningTimeSlotsAdapter?.unselectedAll()
            eveningTimeSlotsAdapter?.unselectedAll()
            binding.summaryView.buttonViewEnable = true
        }
        eveningTimeSlotsAdapter?.didSelectItemCallback = {
            morningTimeSlotsAdapter?.unselectedAll()
            afternoonTimeSlotsAdapter?.unselectedAll()
            binding.summaryView.buttonViewEnable = true
        }
        // The summary button is only enabled after a time selection, so getSelectedDate normally
        // returns a time here.
        binding.summaryView.didSelectCallback = {
            showProgress()
            ZenotiRepositories.createBookingReserve(
                getSelectedDate(),
                callback = object : ServiceCallback<ZenotiReserveModel?> {
                    override fun onSuccess(result: ZenotiReserveModel?) {
                        println("----------> $result")
                        // The summary screen gets the create booking's services when a create
                        // booking exists, and the reschedule booking's services otherwise.
                        if (slots?.createBookingModel != null) ZenotiSummaryActivity.start(
                            this@ZenotiChooseDateAndTimeActivity,
                            result,
                            slots?.createBookingModel?.serviceList
                        )
                        else ZenotiSummaryActivity.start(
                            this@ZenotiChooseDateAndTimeActivity,
                            result,
                            slots?.rescheduleBookingModel?.serviceList
                        )
                        hideProgress()
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        hideProgress()
                        // The toast appears only when the error text contains both the status code
                        // and the invalid-slot message, matched case-insensitively. All other
                        // failures just hide progress.
                        if (error?.contains(SERVICE_UNAVAILABLE_CODE, ignoreCase = true) == true && error.contains(
                                SLOT_TIME_IS_INVALID,
                                ignoreCase = true
                            )
                        ) {
                            Toast.makeText(
                                this@ZenotiChooseDateAndTimeActivity,
                                getString(R.string.slot_time_not_available),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                    }
                }
            )

        }
        binding.textViewChange.setOnClickListener {
            showSummaryFragment()
        }
    }

    /**
     * Opens the service summary sheet, using the create booking's services first and the
     * reschedule booking's services as a fallback.
     */
    private fun showSummaryFragment() {
        val services =
            slots?.createBookingModel?.serviceList?.services
                ?: slots?.rescheduleBookingModel?.serviceList?.services

        BottomSheetFragmentSummary.get(
            services,
            pageType
        ).apply {
            // Adding a service closes this screen in create mode only. In reschedule mode nothing
            // happens.
            addCallback = {
                val createBookingModel = slots?.createBookingModel
                if (createBookingModel != null) {
                    finish()
                }
            }
            // Edited services go into the create booking when it already has a services list, and
            // into the reschedule booking otherwise. The edit is then forwarded to the caller's
            // listener, the page and total are redrawn, and the days list is refreshed even when
            // services is null.
            updateCallback = { services ->
                if (services != null) {
                    if (slots?.createBookingModel?.serviceList?.services != null) {
                        slots?.createBookingModel?.serviceList?.services =
                            services.toList()
                    } else {
                        slots?.rescheduleBookingModel?.serviceList?.services =
                            services.toList()
                    }
                    ZenotiChooseDateAndTimeActivity.updateCallback?.invoke(services)
                    updatePage()
                    setItems(services)
                    configureTotalView()
                }
                daysAdapter?.refreshData()
            }
            show(supportFragmentManager)
        }
    }

    /**
     * Searches morning, then afternoon, then evening, and returns the first selected slot's time.
     * Returns null when nothing is selected.
     */
    private fun getSelectedDate(): String? {
        morningTimeSlotsAdapter?.items?.firstOrNull { it.selected }?.let { return it.time }
        afternoonTimeSlotsAdapter?.items?.firstOrNull { it.selected }?.let { return it.time }
        return eveningTimeSlotsAdapter?.items?.firstOrNull { it.selected }?.time
    }

    /**
     * Intent extra keys read in onCreate and written by start.
     */
    object BundleKeys {
        const val slots = "extra_slots"
        const val treatmentCategories = "treatmentCategories"
        const val repeatRequest = "repeatRequest"
    }

    companion object {

        /**
         * Both values are matched as substrings of the failure message, not as exact codes.
         */
        private const val SERVICE_UNAVAILABLE_CODE = "503"
        private const val SLOT_TIME_IS_INVALID = "slot_time is invalid"

        private const val BOTTOM_PAGE_TYPE = "bottomPageType"

        /**
         * Held in the companion object, so it outlives the activity. Every start call overwrites
         * it, passing null when no listener is given.
         */
        var updateCallback: ((updatedServiceList: List<ServiceModel?>?) -> Unit)? =
            null

        /**
         * Puts the slot list, page type and categories into the intent and stores updateCb before
         * launching. A null context stores the listener but starts nothing.
         */
        fun start(
            context: Context?,
            slots: ZenotiSlotListModel?,
            bottomPageType: PageType = PageType.Create,
            rescheduleRepeatModel: RescheduleBookingRequestModel? = null,
            treatmentCategories: ArrayList<TreatmentCategory>? = null,
            updateCb: ((updatedServiceList: List<ServiceModel?>?) -> Unit)? = null,
        ) {
            val intent = Intent(context, ZenotiChooseDateAndTimeActivity::class.java)
            intent.putExtra(BundleKeys.slots, slots)
            intent.putExtra(BundleKeys.repeatRequest, rescheduleRepeatModel)
            intent.putExtra(BundleKeys.treatmentCategories, treatmentCategories)
            intent.putExtra(BOTTOM_PAGE_TYPE, bottomPageType)
            updateCallback = updateCb
            context?.startActivity(intent)
        }
    }

}
