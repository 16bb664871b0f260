/*
 * A bottom sheet that lets the user pick one size from the variant options passed in its
 * navigation arguments and reports the choice as a fragment result. When the view is created, it
 * preselects an option and builds a horizontal adapter. That adapter calls back on each selection
 * change to refresh the warning text and the Done button. Done reads the adapter's selected
 * position and sends one of three results, based on the notified flag and the stock status. Only
 * the add-to-bag result also closes the sheet. The size guide row sends the current option under
 * its own result key.
 */
package com.dranotix.android.common_presentation.bottomsheets.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.product.Stock
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.adapters.SizeBottomSheetAdapter
import com.dranotix.android.common_presentation.bases.BaseBottomSheetFragment
import com.dranotix.android.common_presentation.bases.HorizontalSpaceItemDecoration
import com.dranotix.android.common_presentation.databinding.BottomSheetSizeBinding
import com.dranotix.android.common_presentation.extensions.dp2px
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

class SizeBottomSheetFragment : BaseBottomSheetFragment() {
	
	//region Params
	private val args: SizeBottomSheetFragmentArgs by navArgs()
	/**
	 * Set in layoutResource, so it is ready before onViewCreated and every click handler that
	 * reads it.
	 */
	private lateinit var binding: BottomSheetSizeBinding
	//endregion
	
	//region Init
	override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
		binding = BottomSheetSizeBinding.inflate(inflater, container, false)
		binding.sizeOptionsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		with(binding) {
			mafLogInfo("OnViewCreated($args)", fingerprint = LogFingerprint.Screen)
			sizeCloseIcon.setOnClickListener {
				dismiss()
			}
			layoutSizeGuide.isVisible = args.hasSizeGuide
			
			layoutSizeGuide.setOnClickListener { onSizeGuideButtonClick(binding) }
			sizeDoneButton.setOnClickListener { onDoneButtonClick(binding) }
			
			
			// Picks the first option flagged selected, or else the first available one. For
			// example, with options [out of stock, available] and none selected, the index is 1.
			// With nothing selected and nothing available, it is -1.
			val indexForSelectedOption =
				args.variantOptions.indexOfFirst { it.selected }.takeIf { it != -1 }
					?: args.variantOptions.indexOfFirst { it.stock.isAvailable() }
			
			sizeOptionsList.addItemDecoration(HorizontalSpaceItemDecoration(4.dp2px))
			sizeOptionsList.adapter =
				buildSizeBottomSheetAdapter(binding, args.variantOptions.toList(), indexForSelectedOption)
			
			// getOrNull(-1) gives null, so in the no-choice case the warning is shown and Done
			// stays disabled.
			val selectedOption = args.variantOptions.getOrNull(indexForSelectedOption)
			sizeQuantityWarningText.isVisible = selectedOption == null
			sizeDoneButton.isEnabled = selectedOption != null
			// Runs the same update the adapter callback runs, so the first view matches later
			// selection changes.
			selectedOption?.let { onSelectionOptionChange(binding, it) }
		}
	}
	//endregion
	
	//region private functionality
	private fun onDoneButtonClick(binding: BottomSheetSizeBinding) {
		// Returns quietly if the list has no adapter of this type yet.
		val adapter = binding.sizeOptionsList.adapter as? SizeBottomSheetAdapter ?: return
		// The adapter was built from a copy of this same list in the same order, so its position
		// indexes args directly.
		val newSelection = args.variantOptions[adapter.selectedPosition]
		
		mafLogInfo("New size selected: $newSelection", fingerprint = LogFingerprint.Screen)
		
		val result = bundleOf(
			SizeOptionArgument to newSelection,
			SizeOrderEntryNumberArgument to args.orderEntryNumber,
			SizeOrderEntryQuantityArgument to args.orderEntryQuantity,
		)
		
		// The notified check comes first, so a notified option that is also out of stock sends the
		// don't-notify result. Only the add-to-bag branch dismisses the sheet.
		when {
			newSelection.notified -> setFragmentResult(SizeDontNotifyResult, result)
			newSelection.stock.getStockStatus() == Stock.Status.outOfStock -> setFragmentResult(SizeNotifyResult, result)
			else -> {
				setFragmentResult(SizeAddToBagResult, result)
				dismiss()
			}
		}
	}
	
	private fun onSelectionOptionChange(binding: BottomSheetSizeBinding, selectedOption: VariantOption) {
		setQuantityWarningText(binding, selectedOption)
		setDoneButton(binding, selectedOption)
	}
	
	private fun onSizeGuideButtonClick(binding: BottomSheetSizeBinding) {
		val adapter = binding.sizeOptionsList.adapter as? SizeBottomSheetAdapter ?: return
		val current = args.variantOptions[adapter.selectedPosition]
		
		setFragmentResult(SizeGuideClickResult, bundleOf(SizeOptionArgument to current))
	}
	
	private fun setQuantityWarningText(binding: BottomSheetSizeBinding, option: VariantOption) {
		with(binding.sizeQuantityWarningText) {
			// The warning is made visible for every status. Statuses other than out of stock and
			// low stock leave it showing empty text.
			isVisible = true
			text = when (option.stock.getStockStatus()) {
				Stock.Status.outOfStock -> getString(R.string.checkout_size_out_of_stock_warning_text)
				// The stock level fills the format argument of the low-stock string.
				Stock.Status.lowStock -> getString(R.string.checkout_size_quantity_warning_text, option.stock.stockLevel.toString())
				else -> ""
			}
		}
	}
	
	private fun setDoneButton(binding: BottomSheetSizeBinding, option: VariantOption) {
		// Done stays enabled and names what onDoneButtonClick sends, in the same order: an option
		// already notified stops the notification, one out of stock asks for it, any other adds it.
		binding.sizeDoneButton.isEnabled = true
		binding.sizeDoneButton.text = getString(
			when {
				option.notified -> R.string.do_not_notify
				option.stock.getStockStatus() == Stock.Status.outOfStock -> R.string.notify_me
				else -> R.string.checkout_size_add_to_bag_button
			}
		)
	}
	//endregion
	
	//region util
	private fun buildSizeBottomSheetAdapter(binding: BottomSheetSizeBinding, items: List<VariantOption>, initialSelectionOptionPosition: Int) =
		SizeBottomSheetAdapter(items, initialSelectionOptionPosition) { onSelectionOptionChange(binding, it) }
	//endregion
	
	companion object {
		/**
		 * These are the keys a listener must register and read. The string values, not the
		 * constant names, are what must match.
		 */
		const val SizeAddToBagResult = "SizeSelectionResult"
		const val SizeGuideClickResult = "SizeGuideClickResult"
		const val SizeNotifyResult = "SizeNotifyResult"
		const val SizeDontNotifyResult = "SizeDontNotifyResult"
		const val SizeOptionArgument = "SizeSelectionArgument"
		const val SizeOrderEntryNumberArgument = "SizeOrderEntryNumberArgument"
		const val SizeOrderEntryQuantityArgument = "SizeOrderEntryQuantityArgument"
	}
	
}
