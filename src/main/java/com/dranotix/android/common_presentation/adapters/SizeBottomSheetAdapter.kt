/*
 * Shows size options as tappable cells, with one highlighted as selected and sold-out sizes greyed
 * and struck through. onBindViewHolder first resets a recycled holder through initialize, which
 * ends in unselected, then applies disabled and selected in that order, so the later style wins.
 * Taps go through onItemClick, which ignores out-of-stock items, moves selectedPosition, rebinds
 * the old and new rows and passes the chosen option to onSelectionChanged.
 */
package com.dranotix.android.common_presentation.adapters

import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.product.Stock
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_presentation.R
import com.dranotix.android.common_presentation.databinding.ViewSizeItemBinding
import com.dranotix.android.common_presentation.extensions.setBackgroundBorder

/**
 * The default selection is the first option flagged selected, else the first whose stock is
 * available; for example, no flags and availability [false, true, true] gives 1, and if neither
 * search matches it stays -1 and no row is highlighted.
 */
class SizeBottomSheetAdapter(
    private val items: List<VariantOption>,
    var selectedPosition: Int = items.indexOfFirst { it.selected }.takeIf { it != -1 }
        ?: items.indexOfFirst { it.stock.isAvailable() },
    private val onSelectionChanged: ((VariantOption) -> Unit)
) : RecyclerView.Adapter<SizeBottomSheetAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ViewSizeItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val sizeDescription = item.sizeVariantOptionQualifier.value

        // The reset must come first, because a recycled holder may still carry the selected or
        // disabled look of another row.
        holder.initialize(sizeDescription, item.notified)

        if (item.stock.getStockStatus() == Stock.Status.outOfStock) {
            holder.disabled()
        }

        // selected runs after disabled, so a selected row shows opaque, unstruck text even if it
        // is out of stock.
        if (position == selectedPosition) {
            holder.selected()
        }

        // The bind-time position stays valid because the items list is fixed for the adapter's
        // lifetime.
        holder.binding.root.setOnClickListener {
            onItemClick(item, position)
        }
    }

    private fun onItemClick(item: VariantOption, position: Int) {

        if (item.stock.getStockStatus() == Stock.Status.outOfStock) {
            return
        }

        val oldSelection = selectedPosition
        selectedPosition = position

        // Both rows rebind: the old one goes back through initialize to unselected, and the new
        // one gets the selected style.
        notifyItemChanged(oldSelection)
        notifyItemChanged(position)
        onSelectionChanged.invoke(item)

    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: ViewSizeItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            private const val ALPHA_OPAQUE = 1f
            private const val ALPHA_GRAY = 0.3f

            private const val BORDER_STROKE_WIDTH = 2f

            private const val SIZE_TEXT_SMALL_SP = 10f
            private const val SIZE_TEXT_SPLIT_LIMIT = 4
        }

        /**
         * Read once when the holder is built, before any label shrinks it, so a recycled holder
         * can get its layout size back.
         */
        private val defaultTextSizePx = binding.viewSizeItemTitleText.textSize


        fun initialize(text: String, isNotify: Boolean) {

            with(binding) {

                // The length counts spaces too; "XXXXL" (5 characters) drops to 10sp, while "XL"
                // keeps the default.
                if (text.length > SIZE_TEXT_SPLIT_LIMIT) {
                    viewSizeItemTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZE_TEXT_SMALL_SP)
                } else {
                    viewSizeItemTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx)
                }

                // Each space becomes a line break, so "EU 42" shows on two lines.
                viewSizeItemTitleText.text = text.replace(" ", "\n")

                viewSizeNotifyImage.visibility = if (isNotify) View.VISIBLE else View.GONE
            }

            unselected()
        }

        fun unselected() {

            with(binding.root) {
                setBackgroundBorder(R.color.concrete, BORDER_STROKE_WIDTH)
            }

            with(binding.root) {
                setBackgroundResource(R.color.concrete)
            }

            with(binding.viewSizeItemTitleText) {
                alpha = ALPHA_OPAQUE
                // Masking with the inverse clears only the strike-through bit and keeps the other
                // paint flags.
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

        }

        fun selected() {

            with(binding.root) {
                setBackgroundBorder(R.color.yellow, BORDER_STROKE_WIDTH)
            }

            with(binding.viewSizeItemTitleText) {
                alpha = ALPHA_OPAQUE
                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }

        fun disabled() {

            with(binding.root) {
                setBackgroundBorder(R.color.concrete, BORDER_STROKE_WIDTH)
            }

            with(binding.root) {
                setBackgroundResource(R.color.concrete)
            }

            with(binding.viewSizeItemTitleText) {
                alpha = ALPHA_GRAY
                // OR sets the strike-through bit and leaves the other flags as they are.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }
}
