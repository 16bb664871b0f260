/*
 * Converts an analytics event into an Android Bundle laid out for Firebase Analytics. map picks a
 * builder by event type, and item-carrying events share a base bundle of currency, value and items
 * that type-specific helpers then extend in place. The item mapper turns each item into its own
 * nested Bundle, and these are stored as a parcelable list under "items". SelectItem and
 * ViewItemList map their items with share points set to null, while the other events keep each
 * item's own value.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import android.os.Bundle
import com.dranotix.android.library.analytics_tracker.ItemEvent
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.AddPaymentInfo
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.AddShippingInfo
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.BeginCheckout
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.Purchase
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.SelectItem
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.SelectPromotion
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.ViewCart
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.ViewItemList
import com.dranotix.android.library.analytics_tracker.MafAnalyticsEvent.ViewPromotion
import com.dranotix.android.library.analytics_tracker.MafAnalyticsItem
import javax.inject.Inject

class MafAnalyticsEventToFirebaseBundleMapper @Inject constructor(
    private val mafAnalyticsItemToFirebaseBundleMapper: MafAnalyticsItemToFirebaseBundleMapper
) {

    fun map(event: MafAnalyticsEvent): Bundle {
        // The first matching branch wins, so SelectItem is handled before the ItemEvent check.
        // Event types not listed here fall through to an empty Bundle.
        return when (event) {
            is MafAnalyticsEvent.SelectItem -> getSelectItemBundle(event)
            is ItemEvent -> {
                val itemEventBundle = getItemEventBundle(event)
                // ItemEvent subtypes other than these five get only the base currency, value and
                // items.
                when (event) {
                    is ViewCart -> addViewCartParams(itemEventBundle, event)
                    is BeginCheckout -> addCheckoutParams(itemEventBundle, event)
                    is AddShippingInfo -> addShippingInfoParams(itemEventBundle, event)
                    is AddPaymentInfo -> addPaymentInfoParams(itemEventBundle, event)
                    is Purchase -> addPurchaseParams(itemEventBundle, event)
                    else -> itemEventBundle
                }
            }
            is ViewItemList -> getViewItemListBundle(event)
            is MafAnalyticsEvent.ViewPromotion -> getViewPromotionBundle(event)
            is MafAnalyticsEvent.SelectPromotion -> getSelectPromotionBundle(event)
            else -> Bundle()
        }
    }

    private fun getItemEventBundle(event: ItemEvent): Bundle {
        // putString stores a null currency as a null entry, whereas value is written only when
        // present, so a missing value leaves that key absent.
        return Bundle().apply {
            putString(PARAM_CURRENCY, event.currency)
            event.value?.run { putDouble(PARAM_VALUE, this) }
            putItems(event.items)
        }
    }

    private fun addCheckoutParams(
        params: Bundle,
        event: BeginCheckout
    ): Bundle {
        // These helpers mutate and return the bundle passed in, so the base fields from
        // getItemEventBundle stay alongside the added ones.
        return params.apply {
            putString(PARAM_COUPON, event.coupon)
        }
    }

    private fun addViewCartParams(params: Bundle, event: ViewCart): Bundle {
        return params.apply {
            putString(PARAM_COUPON, event.coupon)
        }
    }

    /**
     * pickupStore is written for shipping, payment and purchase, but not for BeginCheckout or
     * ViewCart.
     */
    private fun addShippingInfoParams(params: Bundle, event: AddShippingInfo): Bundle {
        return params.apply {
            putString(PARAM_COUPON, event.coupon)
            putString(PARAM_SHIPPING_TIER, event.shippingTier)
            putString(PARAM_PICKUP_STORE, event.pickupStore)
        }
    }

    private fun addPaymentInfoParams(params: Bundle, event: AddPaymentInfo): Bundle {
        return params.apply {
            putString(PARAM_COUPON, event.coupon)
            putString(PARAM_PAYMENT_TYPE, event.paymentType)
            putString(PARAM_PICKUP_STORE, event.pickupStore)
        }
    }

    /**
     * The string fields are put even when null. Tax and shipping are added only when set, so a
     * purchase without tax has no tax key at all.
     */
    private fun addPurchaseParams(params: Bundle, purchase: Purchase): Bundle = params.apply {
        putString(PARAM_COUPON, purchase.coupon)
        putString(PARAM_TRANSACTION_ID, purchase.transactionId)
        putString(PARAM_PICKUP_STORE, purchase.pickupStore)
        purchase.tax?.run {
            putDouble(PARAM_TAX, this)
        }
        purchase.shipping?.run {
            putDouble(PARAM_SHIPPING, this)
        }
    }

    private fun getSelectItemBundle(event: SelectItem): Bundle {
        // Unlike ItemEvent bundles, this one carries the list id and name, and its items are
        // written without share points.
        return Bundle().apply {
            putString(PARAM_CURRENCY, event.currency)
            putString(PARAM_ITEM_LIST_ID, event.itemListId)
            putString(PARAM_ITEM_LIST_NAME, event.itemListName)
            event.value?.run { putDouble(PARAM_VALUE, this) }
            putItemsWithoutSharePoints(event.items)
        }
    }

    private fun getViewItemListBundle(event: ViewItemList): Bundle {
        // No value is written for item list views, only the list identity, currency and items.
        return Bundle().apply {
            putString(PARAM_ITEM_LIST_ID, event.itemListId)
            putString(PARAM_ITEM_LIST_NAME, event.itemListName)
            putString(PARAM_CURRENCY, event.currency)
            putItemsWithoutSharePoints(event.items)
        }
    }

    private fun getViewPromotionBundle(event: ViewPromotion): Bundle {
        return Bundle().apply {
            putString(PARAM_PROMOTION_ID, event.promotionId)
            putString(PARAM_PROMOTION_NAME, event.promotionName)
            putString(PARAM_CREATIVE_NAME, event.creativeName)
            putString(PARAM_CREATIVE_SLOT, event.creativeSlot)
            putItems(event.items)
        }
    }

    private fun getSelectPromotionBundle(event: SelectPromotion): Bundle {
        // Carries the same promotion fields as getViewPromotionBundle, but with no items list.
        return Bundle().apply {
            putString(PARAM_PROMOTION_ID, event.promotionId)
            putString(PARAM_PROMOTION_NAME, event.promotionName)
            putString(PARAM_CREATIVE_NAME, event.creativeName)
            putString(PARAM_CREATIVE_SLOT, event.creativeSlot)
        }
    }

    private fun Bundle.putItems(items: List<MafAnalyticsItem>) {
        // Item order is kept. The list is copied into an ArrayList because putParcelableArrayList
        // takes that type.
        val bundleItems = items.map(mafAnalyticsItemToFirebaseBundleMapper::map)
        putParcelableArrayList(PARAM_ITEMS_BUNDLE, ArrayList(bundleItems))
    }

    private fun Bundle.putItemsWithoutSharePoints(items: List<MafAnalyticsItem>) {
        val bundleItems = items.map {
            // Each item is mapped with sharePoints forced to null instead of the item's own value.
            mafAnalyticsItemToFirebaseBundleMapper.map(it, sharePoints = null)
        }
        putParcelableArrayList(PARAM_ITEMS_BUNDLE, ArrayList(bundleItems))
    }
}

/**
 * Key names read by the receiver of the bundle; renaming one changes the parameter name reported
 * for every event that uses it.
 */
private const val PARAM_CURRENCY = "currency"
private const val PARAM_VALUE = "value"
private const val PARAM_COUPON = "coupon"
private const val PARAM_SHIPPING_TIER = "shipping_tier"
private const val PARAM_PICKUP_STORE = "pickup_store"
private const val PARAM_PAYMENT_TYPE = "payment_type"
private const val PARAM_TRANSACTION_ID = "transaction_id"
private const val PARAM_TAX = "tax"
private const val PARAM_SHIPPING = "shipping"
private const val PARAM_ITEM_LIST_ID = "item_list_id"
private const val PARAM_ITEM_LIST_NAME = "item_list_name"
private const val PARAM_PROMOTION_ID = "promotion_id"
private const val PARAM_PROMOTION_NAME = "promotion_name"
private const val PARAM_CREATIVE_NAME = "creative_name"
private const val PARAM_CREATIVE_SLOT = "creative_slot"
private const val PARAM_ITEMS_BUNDLE = "items"
