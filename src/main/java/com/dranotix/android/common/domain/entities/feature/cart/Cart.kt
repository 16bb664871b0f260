/*
 * Models the shopping bag and adds read-only helpers derived from it. Extension properties take
 * the click-and-collect store from the first pickup group. They choose between home delivery and
 * click-and-collect by comparing the delivery mode code with the pickup code, and they format the
 * product count for a badge. The data class copies itself in and out of a Parcel field by field,
 * using typed lists for collections and tagged values for the nullable Boolean and Int fields.
 */
package com.dranotix.android.common.domain.entities.feature.cart

import android.os.Parcel
import android.os.Parcelable
import com.dranotix.android.common.domain.entities.enums.delivery.DeliveryMode
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.delivery.PickupOrderEntryGroup
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode
import com.dranotix.android.common.domain.entities.feature.promotion.PromotionResult
import com.dranotix.android.common.domain.entities.feature.promotion.Voucher
import com.dranotix.android.common.domain.entities.feature.user.Principal
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO

val Cart.clickAndCollectStore: PointOfService?
    get() {
        // Only the first entry of the first pickup group is consulted, and any missing group,
        // empty list or null link along the chain gives null.
        return pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryPointOfService
    }

val Cart.clickAndCollectCountry: Country?
    get() {
        // Null whenever no click-and-collect store is found or that store has no address or
        // country.
        return clickAndCollectStore?.address?.country
    }

val Cart.hasHomeDelivery: Boolean
    get() {
        // True only when an address and a mode are both set and the mode's code differs from the
        // pickup code, so a pickup cart never counts as home delivery even if it carries an
        // address.
        return deliveryAddress != null
                && deliveryMode !== null
                && !deliveryMode?.code.equals(DeliveryMode.PICKUP.code)
    }

val Cart.hasClickAndCollect: Boolean
    get() {
        // Needs both the pickup mode code and a store from the pickup groups, so a pickup mode
        // with no groups gives false.
        return deliveryMode?.code.equals(DeliveryMode.PICKUP.code)
                && clickAndCollectStore != null
    }


val Cart.totalProductCountBadge: String
    get() {

        // Empty below 1, capped as 99+ above 99, otherwise the count itself: 0 gives an empty
        // string, 7 gives 7, and 150 gives 99+.
        return if (totalProductsCount < 1) {
            ""
        } else if (totalProductsCount > 99) {
            "99+"
        } else {
            totalProductsCount.toString()
        }
    }

fun Cart.reverseEntries(): Cart {
    // Returns a new Cart whose entries are in reverse order. The receiver is left as it was, a
    // null list stays null, and all other fields are carried over by copy.
    return copy(entries = this.entries?.reversed())
}

/**
 * The shopping bag as the commerce service returns it. entries holds products and charity
 * donations alike; productEntries and charityEntries split them on the product's charityCode.
 * Field order in writeToParcel and the Parcel constructor must stay the same.
 */
data class Cart(
    val code: String? = null,
    val guid: String? = null,
    val name: String? = null,
    val user: Principal? = null,
    val entries: List<OrderEntry>? = null,
    val totalProductsCount: Int = 0,
    val deliveryAddress: Address? = null,
    val deliveryMode: com.dranotix.android.common.domain.entities.feature.delivery.DeliveryMode? = null,
    val deliveryCost: Price? = null,
    var paymentAddress: Address? = null,
    val paymentMode: PaymentMode? = null,
    val preferencesPaymentMode: PreferencesPaymentMode? = null,
    val pickupOrderGroups: List<PickupOrderEntryGroup>? = null,
    val collectorInfo: CollectorInfoWsDTO? = null,
    val appliedVouchers: List<Voucher>? = null,
    val appliedOrderPromotions: List<PromotionResult>? = null,
    val appliedProductPromotions: List<PromotionResult>? = null,
    var checkoutToken: String? = null,
    val subTotal: Price? = null,
    val subTotalWithoutDiscount: Price? = null,
    val totalPrice: Price? = null,
    val totalPriceWithTax: Price? = null,
    val totalTax: Price? = null,
    val totalDiscounts: Price? = null,
    val estimatedOrderTotal: Price? = null,
    val redeemedLoyaltyDiscount: Double = 0.0,
    val totalCoveredByPoints: Boolean? = null,
    val totalItems: Int? = null
) : Parcelable {

    /**
     * Computed on each access from entries, so it is a fresh list every time, and a null entries
     * list yields an empty list.
     */
    val productEntries: List<OrderEntry>
        get() = entries.orEmpty().filter { it.product.charityCode == null }

    /**
     * Every entry lands in exactly one of productEntries or charityEntries, and each keeps the
     * entries' relative order.
     */
    val charityEntries: List<OrderEntry>
        get() = entries.orEmpty().filter { it.product.charityCode != null }

    /**
     * Each argument uses the reader that matches its writer in writeToParcel, and a reader out of
     * step would misread every later field.
     */
    private constructor(parcel: Parcel) : this(
        code = parcel.readString(),
        guid = parcel.readString(),
        name = parcel.readString(),
        user = parcel.readParcelable(Principal::class.java.classLoader),
        entries = parcel.createTypedArrayList(OrderEntry.CREATOR),
        totalProductsCount = parcel.readInt(),
        deliveryAddress = parcel.readParcelable(Address::class.java.classLoader),
        deliveryMode = parcel.readParcelable(Cart::class.java.classLoader),
        deliveryCost = parcel.readParcelable(Price::class.java.classLoader),
        paymentAddress = parcel.readParcelable(Address::class.java.classLoader),
        paymentMode = parcel.readParcelable(PaymentMode::class.java.classLoader),
        preferencesPaymentMode = parcel.readParcelable(PreferencesPaymentMode::class.java.classLoader),
        pickupOrderGroups = parcel.createTypedArrayList(PickupOrderEntryGroup.CREATOR),
        collectorInfo = parcel.readParcelable(CollectorInfoWsDTO::class.java.classLoader),
        appliedVouchers = parcel.createTypedArrayList(Voucher.CREATOR),
        appliedOrderPromotions = parcel.createTypedArrayList(PromotionResult.CREATOR),
        appliedProductPromotions = parcel.createTypedArrayList(PromotionResult.CREATOR),
        checkoutToken = parcel.readString(),
        subTotal = parcel.readParcelable(Price::class.java.classLoader),
        subTotalWithoutDiscount = parcel.readParcelable(Price::class.java.classLoader),
        totalPrice = parcel.readParcelable(Price::class.java.classLoader),
        totalPriceWithTax = parcel.readParcelable(Price::class.java.classLoader),
        totalTax = parcel.readParcelable(Price::class.java.classLoader),
        totalDiscounts = parcel.readParcelable(Price::class.java.classLoader),
        estimatedOrderTotal = parcel.readParcelable(Price::class.java.classLoader),
        redeemedLoyaltyDiscount = parcel.readDouble(),
        totalCoveredByPoints = parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        totalItems = parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(guid)
        parcel.writeString(name)
        parcel.writeParcelable(user, flags)
        // writeTypedList stores a null list as a marker that createTypedArrayList turns back into
        // null, so null and empty lists stay distinct.
        parcel.writeTypedList(entries)
        parcel.writeInt(totalProductsCount)
        parcel.writeParcelable(deliveryAddress, flags)
        parcel.writeParcelable(deliveryMode, flags)
        parcel.writeParcelable(deliveryCost, flags)
        parcel.writeParcelable(paymentAddress, flags)
        parcel.writeParcelable(paymentMode, flags)
        parcel.writeParcelable(preferencesPaymentMode, flags)
        parcel.writeTypedList(pickupOrderGroups)
        parcel.writeParcelable(collectorInfo, flags)
        parcel.writeTypedList(appliedVouchers)
        parcel.writeTypedList(appliedOrderPromotions)
        parcel.writeTypedList(appliedProductPromotions)
        parcel.writeString(checkoutToken)
        parcel.writeParcelable(subTotal, flags)
        parcel.writeParcelable(subTotalWithoutDiscount, flags)
        parcel.writeParcelable(totalPrice, flags)
        parcel.writeParcelable(totalPriceWithTax, flags)
        parcel.writeParcelable(totalTax, flags)
        parcel.writeParcelable(totalDiscounts, flags)
        parcel.writeParcelable(estimatedOrderTotal, flags)
        // redeemedLoyaltyDiscount is non-null, so a bare double is enough here.
        parcel.writeDouble(redeemedLoyaltyDiscount)
        // writeValue tags the value with its type, which lets null Boolean and Int fields come
        // back as null, and the reader's as? casts also yield null on any other type.
        parcel.writeValue(totalCoveredByPoints)
        parcel.writeValue(totalItems)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Cart> {
        override fun createFromParcel(parcel: Parcel): Cart = Cart(parcel)

        override fun newArray(size: Int): Array<Cart?> = arrayOfNulls(size)
    }
}
