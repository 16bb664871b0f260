/*
 * Lays out bookable time slots as a four-column grid with single selection. configureItemSize sets
 * each cell's margins from its column index. bindView picks the background from the slot's
 * available and selected flags and keeps slots whose available flag is not true from being chosen.
 * A tap clears every other slot's selected flag, redraws the grid and hands the chosen slot to
 * didSelectItemCallback. unselectedAll clears the choice from outside.
 */
package com.dranotix.android.packeges.zenoti.activities.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.zenoti.ZenotiSlotModel
import com.dranotix.android.common_presentation.bases.BaseAdapter
import com.dranotix.android.databinding.ZenotiRecyclerViewItemTimeBinding
import com.dranotix.android.helpers.extensions.getColor
import com.dranotix.android.helpers.extensions.getDrawable
import com.dranotix.android.legacy.presentation.extensions.slotTime

class ZenotiTimesAdapter(context: Context, private val layoutManager: RecyclerView.LayoutManager?): BaseAdapter<ZenotiSlotModel, ZenotiTimesAdapter.ViewHolder>() {

    /**
     * Pixel sizes are read once from the construction context and reused for every cell.
     */
    private val MARGIN_TOP = context.resources.getDimensionPixelSize(R.dimen.zenoti_times_margin_top)
    private val SPACE = context.resources.getDimensionPixelSize(R.dimen.zenoti_times_space)

    var didSelectItemCallback: ((ZenotiSlotModel?) -> Unit)? = null

    override fun createView(parent: ViewGroup, inflater: LayoutInflater, viewType: Int): ViewHolder {
        val binding = ZenotiRecyclerViewItemTimeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun configureItemSize(holder: ViewHolder, position: Int, item: ZenotiSlotModel) {
        if (layoutManager != null && layoutManager is GridLayoutManager) {
            // The column index in a four-span grid: 0 is the left edge and 3 the right edge. For
            // example, with single-span items, position 6 gives 6 mod 4 = 2.
            val position = layoutManager.spanSizeLookup?.getSpanIndex(position, 4)
            val layoutParams = holder.binding.relativeLayoutItem.layoutParams
            if (layoutParams is RelativeLayout.LayoutParams) {
                // Edge cells drop their outer margin, so the first column has no left space and
                // the last has no right space. Middle columns get SPACE on both sides.
                when (position) {
                    ZERO_ITEM -> layoutParams.setMargins(0, MARGIN_TOP, SPACE, 0)
                    FIRST_ITEM -> layoutParams.setMargins(SPACE, MARGIN_TOP, SPACE, 0)
                    SECOND_ITEM -> layoutParams.setMargins(SPACE, MARGIN_TOP, SPACE, 0)
                    else -> layoutParams.setMargins(SPACE, MARGIN_TOP, 0, 0)
                }
                // Assigning the params back makes the view request a new layout with the new
                // margins.
                holder.binding.relativeLayoutItem.layoutParams = layoutParams
            }
        }
    }

    override fun bindView(holder: ViewHolder, position: Int, item: ZenotiSlotModel) {
        // A slot whose available flag is not true gets the flat disabled color whatever its
        // selected flag says.
        when (item.available) {
            true -> {
                when (item.selected) {
                    true -> holder.binding.relativeLayoutItem.background = getDrawable(R.drawable.rectangle_stroke_2dp_radius_0dp_black)
                    false -> holder.binding.relativeLayoutItem.background = getDrawable(R.drawable.rectangle_stroke_1dp_radius_0dp_black)
                }
            }
            else -> {
                holder.binding.relativeLayoutItem.setBackgroundColor(getColor(R.color.zenoti_slot_disable))
            }
        }

        holder.binding.textViewItem.text = item.slotTime

        holder.binding.relativeLayoutItem.setOnClickListener {
            // Taps on slots whose available flag is not true do nothing, so they never become
            // selected.
            if (item.available != true) return@setOnClickListener

            // Clearing every slot first keeps at most one slot selected.
            items.forEach { it.selected = false }
            item.selected = true
            notifyDataSetChanged()

            didSelectItemCallback?.invoke(item)
        }
    }


    //ViewHolder
    class ViewHolder(val binding: ZenotiRecyclerViewItemTimeBinding): RecyclerView.ViewHolder(binding.root)


    //Public methods
    fun unselectedAll() {
        /**
         * Clears the selection without calling didSelectItemCallback.
         */
        items.forEach { it.selected = false }
        notifyDataSetChanged()
    }
}

/**
 * Span indices of the first three columns that configureItemSize compares against.
 */
private const val ZERO_ITEM = 0

private const val FIRST_ITEM = 1

private const val SECOND_ITEM = 2
