/*
 * Shows the chosen services in a bottom sheet with a running total, and lets the user remove rows,
 * ask to add more or request availability. get stores a private mutable copy of the list and the
 * page type. onViewCreated binds the adapter, wires the buttons and hides the add button on Repeat
 * pages. Removing a row edits that copy, redraws the total and passes the shorter list to
 * updateCallback. The availability button passes null instead, so a receiver can tell the two
 * apart.
 */
package com.dranotix.android.packeges.zenoti.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dranotix.android.common.domain.entities.feature.zenoti.ServiceModel
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.databinding.ZenotiBottomSheetFragmentSummaryBinding
import com.dranotix.android.packeges.zenoti.views.adapters.ZenotiSummaryTreatmentsAdapter

class BottomSheetFragmentSummary : IBaseBottomSheetFragment() {
    private lateinit var binding: ZenotiBottomSheetFragmentSummaryBinding

    /**
     * This is a private copy, so removals here never change the caller's list. It is null when get
     * received null.
     */
    private var services: MutableList<ServiceModel>? = null
    private var adapter: ZenotiSummaryTreatmentsAdapter? = null
    private var pageType: PageType? = null

    var addCallback: (() -> Unit)? = null
    var updateCallback: ((List<ServiceModel>?) -> Unit)? = null

    companion object {
        fun get(items: List<ServiceModel>?, type: PageType): BottomSheetFragmentSummary {
            val fragment = BottomSheetFragmentSummary()
            fragment.services = items?.toMutableList()
            fragment.pageType = type
            return fragment
        }
    }

    /**
     * This only replaces the field. The adapter and the total see the new list only when
     * configureAdapter or configureTotalView next runs.
     */
    fun setItems(items: List<ServiceModel>?) {
        services = items?.toMutableList()
    }

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RelativeLayout {
        binding = ZenotiBottomSheetFragmentSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure View
        configureAdapter()

        // Configure Callbacks
        configureCallbacks()

        if (pageType == PageType.Repeat) {
            // 8 is View.GONE, so Repeat pages give no way to add treatments. The raw int is why
            // WrongConstant is suppressed.
            binding.buttonAddTreatments.visibility = 8
        }
    }

    private fun configureAdapter() {
        adapter = ZenotiSummaryTreatmentsAdapter(true)
        binding.recyclerView.adapter = adapter
        adapter?.setItems(services)
        // remove drops only the first equal entry, so with duplicates one stays. The total is
        // redrawn before the caller is told about the new list.
        adapter?.didSelectCallback = {
            this.services?.remove(it)
            configureTotalView()
            updateCallback?.invoke(services)
        }
        configureTotalView()
    }

    fun configureTotalView() {
        binding.summaryTotalView.configureView(services)
    }

    private fun configureCallbacks() {
        binding.headerView.setDidSelectCloseCallback {
            dismiss()
        }

        binding.buttonAddTreatments.setClickListener {
            dismiss()
            addCallback?.invoke()
        }

        binding.buttonUpdateAvailability.setClickListener {
            dismiss()
            updateCallback?.invoke(null)
        }
    }

    enum class PageType {
        Create, Repeat
    }
}
