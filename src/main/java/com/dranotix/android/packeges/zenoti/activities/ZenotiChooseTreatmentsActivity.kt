/*
 * Lets the user pick salon services grouped by treatment category, keeps a running selection with
 * an item count and price total, and on confirm asks the booking repository for slots before
 * opening the date-and-time screen. Loading runs as a chain: getTreatmentList reads the requested
 * category name, updatePage picks a treatment, getCategories keeps that treatment's categories,
 * and getServices sends one request per category. Each answer fills its category's services and
 * calls reloadData, which rebuilds the adapter and tabs. The methods share selectedServiceList,
 * isFirstLoad, serviceRound and loadedCategoryCount, and isFirstLoad is cleared only once every
 * category of the first round has answered.
 */
package com.dranotix.android.packeges.zenoti.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceList
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common.domain.entities.feature.zenoti.Treatment
import com.dranotix.android.common.domain.entities.feature.zenoti.TreatmentCategory
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotListModel
import com.dranotix.android.common_presentation.bases.BaseActivity
import com.dranotix.android.databinding.ZenotiActivityChooseTreatmentsBinding
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.legacy.presentation.extensions.afternoonSlots
import com.dranotix.android.legacy.presentation.extensions.eveningSlots
import com.dranotix.android.legacy.presentation.extensions.morningSlots
import com.dranotix.android.packeges.zenoti.activities.adapters.ZenotiServicesAdapter
import com.dranotix.android.packeges.zenoti.fragments.BottomSheetFragmentTreatmentTypePicker

class ZenotiChooseTreatmentsActivity : BaseActivity() {

    /**
     * Stores the inflated binding in the lateinit field as a side effect, so every later use of
     * binding depends on this having run first.
     */
    override fun layoutResource() = ZenotiActivityChooseTreatmentsBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    companion object {

        /**
         * A null context skips the launch through the safe call, and a null category is still put
         * as the extra and later read back as a null categoryName.
         */
        fun start(context: Context?, category: String? = null) {
            val intent = Intent(context, ZenotiChooseTreatmentsActivity::class.java)
            intent.putExtra(BundleKeys.categoryNameKey, category)
            context?.startActivity(intent)
        }
    }

    object BundleKeys {
        const val categoryNameKey = "category_name"
    }

    private lateinit var binding: ZenotiActivityChooseTreatmentsBinding
    private var categoryName: String? = null

    /**
     * The entry flagged selected here is read back in getServices as the current business unit, so
     * updatePage must flag one before services arrive.
     */
    internal var treatments: MutableList<Treatment>? = null

    internal var treatmentCategories: ArrayList<TreatmentCategory>? = null

    private var servicesAdapter: ZenotiServicesAdapter? = null

    /**
     * Counts the answers of the current round, successes and failures alike, and reloadData
     * compares it with the category count to know when all have answered.
     */
    private var loadedCategoryCount = 0

    /**
     * Identifies the current getServices round. Responses from an earlier round are ignored.
     */
    private var serviceRound = 0

    /**
     * Starts empty in configureViews and is replaced wholesale when the date-and-time screen
     * reports back.
     */
    internal var selectedServiceList: ArrayList<ServiceModel>? = null

    /**
     * While true, updatePage matches treatments against categoryName and reloadData preselects and
     * scrolls to that category.
     */
    private var isFirstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupContentWithBagToolbar("CHOOSE TREATMENTS", false, false)

        configureViews()
        configureCallbacks()
        getTreatmentList()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun configureViews() {

        binding.summaryView.isVisible = false
        selectedServiceList = arrayListOf()

        servicesAdapter = ZenotiServicesAdapter().also {
            binding.recyclerViewTreatments.adapter = it
        }
    }

    /**
     * A null list counts as empty, so the summary is hidden in that case too.
     */
    internal fun checkSummaryVisibility() {
        if (selectedServiceList?.isNotEmpty() == true) {
            binding.summaryView.isVisible = true
        } else {
            binding.summaryView.isVisible = false
        }
    }

    private fun configureCallbacks() {

        // Picking a treatment reloads the page for it, and closing the sheet re-checks the
        // summary; updatePage swaps this listener for an empty one when there is at most one
        // treatment.
        binding.linearLayoutDropdown.setOnClickListener {
            val picker = BottomSheetFragmentTreatmentTypePicker.get(treatments)
            picker.didSelectCallback = { updatePage(it) }
            picker.dismissCallback = { checkSummaryVisibility() }
            picker.show(supportFragmentManager)
        }

        // Jumps to the first service whose headerTitle equals the tab's name; getServices sets
        // headerTitle to the category name.
        binding.scrollableTabView
            .didSelectCallback = {
                binding.recyclerViewTreatments.scrollToPosition(
                    servicesAdapter?.items?.indexOfFirst { item -> item.headerTitle == it.name }
                        ?: 0
                )
            }

        // In the null case, matching ids are removed before adding, so no service is listed twice;
        // with selection [A, B] and services with therapists [B, C], the result is [A, B, C]. A
        // non-null service is only removed by id.
        servicesAdapter?.didSelectCallback = {

            when (it) {
                // No single service given: take over every service that has therapists assigned
                null -> {
                    val servicesWithTherapists = servicesAdapter?.items?.filter { service ->
                        service.therapists != null
                    }?.toList()
                    if (servicesWithTherapists != null) {
                        servicesWithTherapists.forEach { service ->
                            selectedServiceList?.removeAll { item ->
                                item.id == service.id
                            }
                        }
                        selectedServiceList?.addAll(servicesWithTherapists)
                    }
                }
                else -> {
                    selectedServiceList?.removeAll { item ->
                        item.id == it.id
                    }
                    checkSummaryVisibility()
                }
            }

            setTotalView()
        }

        // Sends the current selection to the booking repository, keeping the progress view up
        // until success or failure.
        binding.summaryView.didSelectCallback = {

            showProgress()

            ZenotiRepositories.createServiceBooking(items = selectedServiceList, callback = object : ServiceCallback<ZenotiSlotListModel?> {
                override fun onSuccess(result: ZenotiSlotListModel?) {
                    hideProgress()
                    println("morning -> ${result?.morningSlots}")
                    println("afternoon -> ${result?.afternoonSlots}")
                    println("evening -> ${result?.eveningSlots}")
                    // The trailing lambda rebuilds the selection from the list it receives,
                    // dropping null entries, then reloads from the first treatment and refreshes
                    // the totals.
                    ZenotiChooseDateAndTimeActivity.start(
                        this@ZenotiChooseTreatmentsActivity,
                        result,
                        treatmentCategories = treatmentCategories
                    ) {
                        selectedServiceList = arrayListOf()
                        it!!.filterNotNull().forEach {
                            selectedServiceList?.add(it)
                        }
                        // By now isFirstLoad is usually false, so updatePage uses this treatment
                        // as given instead of matching categoryName.
                        updatePage(treatments?.firstOrNull())
                        setTotalView()
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    hideProgress()
                }
            })
        }

    }

    /**
     * Two services priced 99.5 and 100.25 give a sum of 199.75, truncated to 199, shown as "AED
     * 199 (Incl. VAT)". A zero total, for example when every price is missing, shows the
     * price-on-quotation text.
     */
    internal fun setTotalView() {
        if ((selectedServiceList?.size ?: 0) != 0) {
            val price = getSum()
            binding.summaryView.textViewItemCount = "${selectedServiceList?.size} Item(s)"
            if (price > 0) {
                binding.summaryView.textViewTotalValue = "AED $price (Incl. VAT)"
            } else {
                binding.summaryView.textViewTotalValue = getString(R.string.price_on_quotation)
            }
            binding.summaryView.isVisible = true
        } else {
            binding.summaryView.isVisible = false
        }
    }

    /**
     * A missing sale price counts as 0.0, toInt truncates toward zero, and a null list yields 0.
     */
    private fun getSum(): Int {
        return selectedServiceList?.sumByDouble {
            it.price_info?.sale_price ?: 0.0
        }?.toInt() ?: 0
    }

    /**
     * categoryName has to be read before updatePage runs, because the first-load matching depends
     * on it.
     */
    private fun getTreatmentList() {
        categoryName = intent.getStringExtra(BundleKeys.categoryNameKey)
        treatments = ZenotiRepositories.getTreatments(this)
        updatePage(treatments?.firstOrNull())
    }

    /**
     * Clears every treatment's flag, then chooses the code text from the user's selected category:
     * "women" gets a fixed string, and anything else gets a resource string.
     */
    internal fun updatePage(treatment: Treatment?) {

        treatments?.forEach { treatment ->
            treatment.selected = false
        }

        val code = if (UserHelper.getSelectedCategory() == "women")
            "THAT Beauty"
        else getString(R.string.experience_that_barber)

        var selected = treatment

        var found = false

        if (isFirstLoad) {
            // The size check runs only after the null test, so the non-null assertion cannot fail
            // here.
            if (treatments != null && treatments?.size!! <= 1) {
                binding.imageViewDropdownTitle.isVisible = false
                binding.linearLayoutDropdown.setOnClickListener {}
            }

            // The loop does not stop at a match, so each matching treatment is flagged and the
            // last one becomes selected and supplies the title.
            treatments?.forEach { item ->
                if (item.type == code && item.categories?.filter { it.code.equals(categoryName, ignoreCase = true) }
                        ?.isNotEmpty() == true) {
                    item.selected = true
                    selected = item
                    binding.textViewDropdownTitle.text = item.type
                    found = true
                }
            }

            if (!found) {
                // The found guard makes this pass stop at the first treatment that has a category
                // code matching categoryName, whatever its type.
                treatments?.forEach { item ->
                    if (!found) {
                        if (item.categories?.firstOrNull { it.code.equals(categoryName, ignoreCase = true) } != null) {
                            item.selected = true
                            selected = item
                            binding.textViewDropdownTitle.text = item.type
                            found = true
                        }
                    }
                }
            }
        }
        if (!found) {
            if (isFirstLoad)
                // On first load the argument is replaced by the treatment whose type equals the
                // code, ignoring case; if none exists, nothing is flagged and the title becomes
                // null.
                selected = treatments?.firstOrNull { it.type.equals(code, ignoreCase = true) }
            selected?.selected = true
            binding.textViewDropdownTitle.text = selected?.type
        }
        getCategories(selected)
    }

    /**
     * Keeps only fetched categories whose name equals a category code of the chosen treatment;
     * with codes ["HAIR"] and fetched names ["HAIR", "NAILS"], only HAIR remains. The result is
     * stored for the date-and-time screen.
     */
    private fun getCategories(treatment: Treatment?) {

        showProgress()

        ZenotiRepositories.getCategories(object : ServiceCallback<Treatment?> {
            override fun onSuccess(result: Treatment?) {
                val categories = result?.categories?.filter { outer ->
                    treatment?.categories?.firstOrNull { inner ->
                        inner.code == outer.name
                    } != null
                }
                treatmentCategories = arrayListOf()
                categories?.forEach {
                    treatmentCategories?.add(it)
                }
                getServices(categories)
                hideProgress()
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                hideProgress()
                // On failure the list is emptied, and neither tabs nor the summary are refreshed.
                servicesAdapter?.clearItems()
            }
        })
    }

    /**
     * Each call starts a new round, and every callback compares its captured round with the
     * current one.
     */
    private fun getServices(categories: List<TreatmentCategory>?) {

        serviceRound += 1
        val round = serviceRound

        // Only a non-null empty list takes this branch; a null list sends no requests and leaves
        // the adapter as it was.
        if (categories?.isEmpty() == true) {
            hideProgress()
            servicesAdapter?.clearItems()
            return
        }

        // Reset after the round number changes, so answers still pending from an older round
        // cannot raise the new count.
        loadedCategoryCount = 0

        categories?.forEach { category ->

            ZenotiRepositories.getServices(category.id, object : ServiceCallback<ServiceList?> {
                override fun onSuccess(result: ServiceList?) {

                    if (round != serviceRound) return

                    loadedCategoryCount += 1

                    // headerTitle ties each service to its category, and both tab scrolling and
                    // first-load scrolling rely on it.
                    result?.services?.forEach {
                        it.headerTitle = category.name
                    }

                    // A category whose services are already set is counted but left unchanged and
                    // triggers no reload.
                    if (category.services == null) {
                        // Keeps services whose business-unit name equals the selected treatment's
                        // type, then marks the first and last kept services with headerEnabled and
                        // footerEnabled.
                        val currentBusinessUnit = treatments?.firstOrNull {
                            it.selected
                        }

                        val servicesInBusinessUnit =
                            result?.services?.filter { service ->
                                service.additional_info?.bussinessUnit?.name == currentBusinessUnit?.type
                            }

                        servicesInBusinessUnit?.firstOrNull()?.headerEnabled = true
                        servicesInBusinessUnit?.lastOrNull()?.footerEnabled = true
                        category.services = servicesInBusinessUnit
                        // Called after each successful category, so the list grows as answers
                        // arrive.
                        reloadData(categories)
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {

                    if (round != serviceRound) return

                    loadedCategoryCount += 1

                    // A failure rebuilds the list when the failed category is the last in the
                    // list or the last category to answer.
                    if (category.id == categories?.lastOrNull()?.id || loadedCategoryCount == categories?.size) {
                        reloadData(categories)
                    }
                }
            })
        }
    }

    /**
     * Copies therapists from selected entries onto newly loaded items with the same id, so earlier
     * therapist choices survive a reload.
     */
    private fun checkServiceTherapist() {
        servicesAdapter?.items?.forEach {
            val selectedService = selectedServiceList?.firstOrNull { item -> item.id == it.id }
            if (selectedService != null) {
                it.therapists = selectedService.therapists
            }
        }
    }

    /**
     * Flattens services in category order, restores therapists and clears flags on categories that
     * have services. After the last answer of the first load, it selects and scrolls to the
     * category named categoryName.
     */
    private fun reloadData(categories: List<TreatmentCategory>?) {

        hideProgress()

        val services = mutableListOf<ServiceModel>().apply {
            categories?.forEach { locationPage ->
                addAll(locationPage.services ?: emptyList())
            }
        }

        servicesAdapter?.setItems(services)

        checkServiceTherapist()

        // Only categories that have services are passed to the tabs.
        val items = categories?.filter {
            it.services?.isNotEmpty() == true
        }

        items?.forEach { item ->
            item.selected = false
        }

        var found = false

        // With three categories, the first two answers leave the count below three and skip this
        // block; the third answer enters it.
        if (categories != null && loadedCategoryCount == categories.size) {

            if (isFirstLoad) {

                // Cleared here, so later updatePage calls skip the categoryName matching.
                isFirstLoad = false

                val firstItem = categories.firstOrNull {
                    it.name.equals(categoryName, ignoreCase = true)
                }

                if (firstItem != null) {
                    firstItem.selected = true

                    binding.recyclerViewTreatments.scrollToPosition(
                        servicesAdapter?.items?.indexOfFirst { item ->
                            item.headerTitle == firstItem.name
                        } ?: 0
                    )
                    found = true
                }
            }
        }

        // Without a matching requested category, the first category is selected
        if (!found) {
            // This uses the unfiltered list, so the flagged category may have no services and be
            // missing from the tabs.
            categories?.firstOrNull()?.selected = true
        }

        binding.scrollableTabView.setItems(items, categoryName)

        checkSummaryVisibility()
    }

    override fun screenName(): String {
        return "Zenoti Choose Treatments Activity"
    }
}
