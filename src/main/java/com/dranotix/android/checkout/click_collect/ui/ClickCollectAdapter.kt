/*
 * Shows pickup stores in a RecyclerView and forwards taps on a row to callbacks set by the owner.
 * Each holder's listeners are wired once, when the holder is created. They look up the tapped
 * store from the holder's current adapter position, so they still find the right store after the
 * holder is rebound to another row. Selecting a store also redraws every row, while unselect and
 * information taps only forward the store.
 */
package com.dranotix.android.checkout.click_collect.ui

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.databinding.ViewClickCollectItemBinding
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService

class ClickCollectAdapter :
    RecyclerView.Adapter<ClickCollectViewHolder>() {

    private var items = listOf<PointOfService>()
    private val handler = Handler(Looper.getMainLooper())

    private var selectStoreListener: ((PointOfService) -> Unit)? = null
    private var unselectStoreListener: ((PointOfService) -> Unit)? = null
    private var informationStoreClickListener: ((PointOfService) -> Unit)? = null

    fun setSelectStoreListener(selectStoreListener: (PointOfService) -> Unit) {
        this.selectStoreListener = selectStoreListener
    }

    fun setUnselectStoreListener(unselectStoreListener: (PointOfService) -> Unit) {
        this.unselectStoreListener = unselectStoreListener
    }

    fun setInformationStoreClickListener(informationStoreClickListener: (PointOfService) -> Unit) {
        this.informationStoreClickListener = informationStoreClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClickCollectViewHolder {
        val itemBinding = ViewClickCollectItemBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_click_collect_item, parent, false)
        )

        val holder = ClickCollectViewHolder(itemBinding)

        holder.setSelectStoreListener {
            // getOrNull covers a NO_POSITION (-1) result, such as a tap while the row is being
            // removed, so no callback fires instead of the code crashing.
            items.getOrNull(holder.bindingAdapterPosition)?.let { selectStoreListener?.invoke(it) }
            // Redraws all rows, not only the tapped one, so the other rows can change how they
            // look after the selection. This runs even when no store was found at that position.
            notifyItemRangeChanged(0, itemCount)
        }

        holder.setUnselectStoreListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let { unselectStoreListener?.invoke(it) }
        }

        holder.setInformationStoreClickListener {
            items.getOrNull(holder.bindingAdapterPosition)?.let { informationStoreClickListener?.invoke(it) }
        }

        return holder
    }

    override fun onBindViewHolder(holder: ClickCollectViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list is ignored and the old items stay; an empty list clears all rows.
     */
    fun setItems(listStores: List<PointOfService>?) {
        if (listStores != null) {
            this.items = listStores
            notifyDataSetChanged()
        }
    }
}
