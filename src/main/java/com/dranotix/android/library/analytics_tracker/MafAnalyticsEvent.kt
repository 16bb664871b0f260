/*
 * Models analytics events as immutable data classes under one sealed interface, so a `when` over
 * an event can be exhaustive. Events that carry a priced item list also implement ItemEvent, which
 * exposes currency, value and items, plus a copy(newItems) that returns the same concrete event
 * type with only the item list replaced. Code that holds just an ItemEvent can therefore swap the
 * items without knowing which class it has. ViewItemList, ViewPromotion and SelectPromotion don't
 * implement ItemEvent, so they stay outside that path.
 */
package com.dranotix.android.library.analytics_tracker

sealed interface MafAnalyticsEvent {
    data class SelectItem(
        val itemListId: String? = null,
        val itemListName: String? = null,
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>,
    ) : MafAnalyticsEvent, ItemEvent {
        /**
         * Returns a new SelectItem with every other field kept. The named argument items =
         * newItems is what picks the generated data-class copy. A positional call with a list
         * would match this override instead and call itself without end.
         */
        override fun copy(newItems: List<MafAnalyticsItem>): SelectItem {
            return copy(
                items = newItems
            )
        }
    }

    /**
     * Unlike the ItemEvent classes, currency here is non-null, and there is no value field or
     * copy(newItems).
     */
    data class ViewItemList(
        val itemListId: String?,
        val itemListName: String?,
        val currency: String,
        val items: List<MafAnalyticsItem>
    ) : MafAnalyticsEvent

    data class AddToWishlist(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>
    ) : MafAnalyticsEvent, ItemEvent {
        override fun copy(newItems: List<MafAnalyticsItem>): AddToWishlist {
            return copy(
                items = newItems
            )
        }
    }

    data class ViewPromotion(
        val promotionId: String,
        val promotionName: String,
        val creativeName: String,
        val creativeSlot: String,
        val items: List<MafAnalyticsItem>
    ) : MafAnalyticsEvent

    /**
     * Carries no item list at all, only the promotion and creative identifiers.
     */
    data class SelectPromotion(
        val promotionId: String,
        val promotionName: String,
        val creativeName: String,
        val creativeSlot: String,
    ) : MafAnalyticsEvent

    data class AddToCart(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>
    ) : MafAnalyticsEvent, ItemEvent {
        override fun copy(newItems: List<MafAnalyticsItem>): AddToCart {
            return copy(
                items = newItems
            )
        }
    }

    data class RemoveFromCart(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>
    ) : MafAnalyticsEvent, ItemEvent {
        override fun copy(newItems: List<MafAnalyticsItem>): RemoveFromCart {
            return copy(
                items = newItems
            )
        }
    }

    data class ViewItem(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>
    ) : MafAnalyticsEvent, ItemEvent {
        override fun copy(newItems: List<MafAnalyticsItem>): ViewItem {
            return copy(
                items = newItems
            )
        }
    }

    data class ViewCart(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>,
        val coupon: String?
    ) : MafAnalyticsEvent, ItemEvent {
        /**
         * Works the same way as SelectItem's copy: coupon and the pricing fields carry over
         * unchanged, and only items is replaced.
         */
        override fun copy(newItems: List<MafAnalyticsItem>): ViewCart {
            return copy(
                items = newItems
            )
        }
    }

    data class BeginCheckout(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>,
        val coupon: String?
    ) : MafAnalyticsEvent, ItemEvent {
        override fun copy(newItems: List<MafAnalyticsItem>): BeginCheckout {
            return copy(
                items = newItems
            )
        }
    }

    /**
     * shippingTier must be given, while pickupStore defaults to null and can be left out.
     */
    data class AddShippingInfo(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>,
        val coupon: String?,
        val shippingTier: String,
        val pickupStore: String? = null
    ) : MafAnalyticsEvent, ItemEvent {
        override fun copy(newItems: List<MafAnalyticsItem>): AddShippingInfo {
            return copy(
                items = newItems
            )
        }
    }

    data class AddPaymentInfo(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>,
        val coupon: String?,
        val paymentType: String,
        val pickupStore: String? = null
    ) : MafAnalyticsEvent, ItemEvent {
        override fun copy(newItems: List<MafAnalyticsItem>): AddPaymentInfo {
            return copy(
                items = newItems
            )
        }
    }

    /**
     * This has the most fields of any event, with tax, shipping and transactionId added to the
     * shared ItemEvent fields.
     */
    data class Purchase(
        override val currency: String?,
        override val value: Double?,
        override val items: List<MafAnalyticsItem>,
        val coupon: String?,
        val transactionId: String?,
        val tax: Double?,
        val shipping: Double?,
        val pickupStore: String? = null
    ) : MafAnalyticsEvent, ItemEvent {
        /**
         * tax, shipping, transactionId and value are kept as they are, so value is not recomputed
         * from the new items list.
         */
        override fun copy(newItems: List<MafAnalyticsItem>): Purchase {
            return copy(
                items = newItems
            )
        }
    }
}
