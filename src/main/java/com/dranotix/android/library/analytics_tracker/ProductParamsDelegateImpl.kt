/*
 * Keeps analytics parameters consistent across a product's journey by storing list and promo
 * parameters when items are viewed or selected, then copying them onto later item events.
 * getUpdatedEvent first recomputes each item's personalized flag from the repo for ViewItemList
 * and SelectItem events, then branches on event type. ViewItemList stores promo params and
 * SelectItem stores list params, and both strip personalizedParams. Purchase and other ItemEvent
 * types get the stored params merged in, and Purchase then clears the repo. The repo is shared
 * state, so a view or select must be processed before a later event can receive its params.
 */
package com.dranotix.android.library.analytics_tracker

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.library.analytics_tracker.repo.ProductAnalyticsParamsRepo
import javax.inject.Inject

class ProductParamsDelegateImpl @Inject constructor(
    private val repo: ProductAnalyticsParamsRepo
) : ProductParamsDelegate {

    /**
     * Passes the products straight to the repo, which getUpdatedPersonalizedEvent later asks
     * isPersonalized for each item id.
     */
    override fun addAlgonomyProducts(ids: Collection<Product>) {
        repo.addAlgonomyProducts(ids)
    }

    /**
     * Only ViewItemList and SelectItem are changed. An item with a null id is marked not
     * personalized rather than keeping its old flag.
     */
    private fun MafAnalyticsEvent.getUpdatedPersonalizedEvent(): MafAnalyticsEvent {
        // Runs before the type branches in getUpdatedEvent, so the flag saved by storeListInfo is
        // this recomputed one, not the incoming one.
        return when (this) {
            is MafAnalyticsEvent.ViewItemList -> {
                copy(
                    items = items.map { item ->
                        item.copy(isPersonalized = item.id?.let { repo.isPersonalized(it) } ?: false)
                    }
                )
            }
            is MafAnalyticsEvent.SelectItem -> {
                copy(
                    items = items.map { item ->
                        item.copy(isPersonalized = item.id?.let { repo.isPersonalized(it) } ?: false)
                    }
                )
            }
            else -> this
        }
    }

    /**
     * The merged list is not returned, so the only effect is on the repo: the item's stored or own
     * listParams are saved again under its id.
     */
    override fun updateEvent(item: MafAnalyticsItem) {
        listOf(item).updateItemsWithListAndPromoInfo()
            .also { it.storeListInfo() }
    }

    override fun getUpdatedEvent(event: MafAnalyticsEvent): MafAnalyticsEvent {
        return event
            .getUpdatedPersonalizedEvent()
            .let {
                // Branches are checked top to bottom, so the SelectItem, ViewItemList and Purchase
                // cases are taken before the general ItemEvent one.
                when (it) {
                    is MafAnalyticsEvent.SelectItem -> it.getUpdatesSelectItemEvent()
                    is MafAnalyticsEvent.ViewItemList -> it.getUpdatesViewItemListEvent()
                    is MafAnalyticsEvent.Purchase -> {
                        // The merge has to run before repo.clear() so it can read the params
                        // stored earlier in the session.
                        val updatedItems = it.items
                            .updateItemsWithListAndPromoInfo()

                        repo.clear()
                        it.copy(
                            items = updatedItems
                        )
                    }
                    is ItemEvent -> {
                        // Other item events get stored params merged in, but nothing is stored or
                        // cleared.
                        it.copy(newItems = it.items.updateItemsWithListAndPromoInfo())
                    }
                    else -> it
                }
            }
    }

    private fun MafAnalyticsEvent.SelectItem.getUpdatesSelectItemEvent(): MafAnalyticsEvent.SelectItem {
        // storeListInfo returns this same instance, so the copy below builds the new event with
        // personalizedParams removed.
        return this
            .storeListInfo()
            .let {
                it.copy(
                    items =
                    it.items.map {
                        it.copy(
                            personalizedParams = null
                        )
                    }
                )
            }
    }

    private fun MafAnalyticsEvent.ViewItemList.getUpdatesViewItemListEvent(): MafAnalyticsEvent.ViewItemList {
        return this
            .storePromoInfo()
            .let {
                it.copy(
                    items = it.items.map {
                        it.copy(
                            personalizedParams = null
                        )
                    }
                )
            }
    }

    private fun MafAnalyticsEvent.SelectItem.storeListInfo(): MafAnalyticsEvent.SelectItem {
        return apply {
            items.storeListInfo()
        }
    }

    /**
     * Stores only the first item's listParams, keyed by its id and baseProduct. For a select of [A
     * with list L, B], only A gets L. An empty list or null listParams stores nothing.
     */
    private fun List<MafAnalyticsItem>.storeListInfo() {
        firstOrNull()?.let { item ->
            item.listParams?.also { listParams ->
                repo.addListParams(
                    productCode = item.id,
                    baseProductCode = item.baseProduct,
                    params = listParams,
                    isPersonalized = item.isPersonalized
                )
            }
        }
    }

    private fun MafAnalyticsEvent.ViewItemList.storePromoInfo(): MafAnalyticsEvent.ViewItemList {
        return apply {
            items.apply {
                // The first item's promoParams are saved for every item id in the list. For [A
                // with promo P, B, C], P is stored for A, B and C. An empty list or null promo
                // stores nothing.
                firstOrNull()?.let { item ->
                    item.promoParams?.also { promoParams ->
                        repo.addPromoParams(
                            productCodes = map { it.id },
                            params = promoParams
                        )
                    }
                }
            }
        }
    }

    /**
     * Looks up each item by id and baseProduct, and stored non-null fields override the item's
     * own. With stored list L and no stored promo, an item with promo Q becomes list L and promo
     * Q. With no match, the item is unchanged.
     */
    private fun List<MafAnalyticsItem>.updateItemsWithListAndPromoInfo(): List<MafAnalyticsItem> {
        return map { item ->
            repo.get(
                productCode = item.id,
                baseProductCode = item.baseProduct
            )
                .let {
                    it?.let {
                        item.copy(
                            listParams = it.listParams ?: item.listParams,
                            promoParams = it.promoParams ?: item.promoParams,
                            isPersonalized = it.isPersonalized ?: item.isPersonalized
                        )
                    } ?: item
                }

        }
    }
}
