/*
 * Shows a bottom sheet where the user picks one therapist, with an extra "Any Specialist" entry
 * always first. get builds that list and keeps the preselected therapist, the title and the
 * duration. onViewCreated sets the upper-case title, shows the description, fixes the list height
 * and binds the adapter. Before binding, every entry has its selection cleared and is stamped with
 * the duration, and the entry whose id matches the preselected item is marked. Tapping a row
 * dismisses the sheet and hands that therapist to didSelectCallback.
 */
package com.dranotix.android.packeges.zenoti.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dranotix.android.common.domain.entities.feature.zenoti.Therapists
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.extensions.dpToPixels
import com.dranotix.android.databinding.ZenotiBottomSheetFragmentTreatmentTypesBinding
import com.dranotix.android.packeges.zenoti.fragments.adapters.TherapistsAdapter
import java.util.Locale

class BottomSheetFragmentTherapistPicker : IBaseBottomSheetFragment() {
    private lateinit var binding: ZenotiBottomSheetFragmentTreatmentTypesBinding

    private var therapists: List<Therapists>? = null
    private var therapistsAdapter: TherapistsAdapter? = null
    private var selectedTherapists: Therapists? = null
    private var title: String? = null
    private var duration: Int? = 0

    var didSelectCallback: ((Therapists) -> Unit)? = null

    companion object {
        fun get(title: String?, items: List<Therapists>?, selectedItem: Therapists? = null, duration: Int?): BottomSheetFragmentTherapistPicker {
            val fragment = BottomSheetFragmentTherapistPicker()
            fragment.therapists = configureTherapists(items)
            fragment.selectedTherapists = selectedItem
            fragment.title = title
            fragment.duration = duration
            return fragment
        }

        /**
         * Returns a new list with the placeholder first, then the given items in their order.
         * Three therapists in give four rows, and null items give only the placeholder.
         */
        private fun configureTherapists(items: List<Therapists>?): List<Therapists> {
            val anyTherapist = Therapists(
                code = "Any",
                firstName = "Any",
                lastName = "Specialist",
                Name = "Any Specialist",
            )

            val copied = mutableListOf<Therapists>()
            copied.add(anyTherapist)
            items?.apply {
                copied.addAll(this)
            }
            return copied
        }
    }

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RelativeLayout {
        binding = ZenotiBottomSheetFragmentTreatmentTypesBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure HeaderView
        binding.headerView.title = title?.uppercase(Locale.US)
        // 0 is View.VISIBLE. The raw int is why WrongConstant is suppressed.
        binding.textViewDescription.visibility = 0
        // The list gets a fixed height of 250dp, converted to pixels, and requestLayout makes the
        // new height take effect.
        binding.recyclerView.layoutParams?.height = dpToPixels(250)
        binding.recyclerView.requestLayout()

        // Configure RecyclerView Adapter
        configureAdapter()

        // Configure Callbacks
        configureCallbacks()
    }

    private fun configureAdapter() {
        therapistsAdapter = TherapistsAdapter()
        binding.recyclerView.adapter = therapistsAdapter
        // The entries are the caller's own objects, so these flags and durations change on them
        // too. Clearing first drops any selection left from an earlier sheet.
        therapists?.onEach {
            it.selected = false
            it.duration = duration!!
        }
        selectedTherapists?.apply {
            // Only the first id match is marked. If nothing matches, no row shows as selected.
            therapists?.firstOrNull { it.id == id }?.selected = true
        }
        therapistsAdapter?.setItems(therapists)
    }

    private fun configureCallbacks() {
        binding.headerView.setDidSelectCloseCallback {
            dismiss()
        }

        therapistsAdapter?.didSelectCallback = {
            dismiss()
            didSelectCallback?.invoke(it)
        }
    }
}
