/*
 * Holds an order as one mutable model that Gson fills from JSON, where the JSON key estOrderTotal
 * maps to estimatedOrderTotal, and that Android passes between components as a Parcelable.
 * Computed properties split the entries into product and charity items by whether charityCode is
 * null, and they collect products from the first pickup group and the first delivery group.
 * getPaymentMethods falls back to a method derived from paymentMode when no explicit list is
 * present. The private Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Nullable numbers carry a 0/1 presence byte, and booleans are written as 1 or 2.
 */
package com.dranotix.android.common.domain.entities.feature.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dranotix.android.common.domain.entities.enums.OrderStatusAccordingToMafPay
import com.dranotix.android.common.domain.entities.enums.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryMode
import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryOrderEntryGroup
import com.dranotix.android.common.domain.entities.feature.delivery.DeliverySlotItem
import com.dranotix.android.common.domain.entities.feature.delivery.PickupOrderEntryGroup
import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.notification.NotificationOptions
import com.dranotix.android.common.domain.entities.feature.payment.PaymentDetails
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.promotion.PromotionResult
import com.dranotix.android.common.domain.entities.feature.promotion.Voucher
import com.dranotix.android.common.domain.entities.feature.user.Principal
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO

/**
 * Every parameter has a default, so the parcel constructor can call this() to get an empty order
 * and then assign each field it reads.
 */
data class Order(
    var appliedOrderPromotions: List<PromotionResult>? = null,
    var appliedProductPromotions: List<PromotionResult>? = null,
    var appliedVouchers: List<Voucher>? = null,
    var calculated: Boolean = false,
    var code: String? = null,
    var created: String? = null,
    var deliveryAddress: Address? = null,
    var deliveryCost: Price? = null,
    var deliveryItemsQuantity: Long? = null,
    var deliveryMode: DeliveryMode? = null,
    var deliveryOrderGroups: List<DeliveryOrderEntryGroup>? = null,
    var deliveryStatus: String? = null,
    var deliveryStatusDisplay: String? = null,
    var entries: List<OrderEntry>? = null,
    var guestCustomer: Boolean = false,
    var guid: String? = null,
    var net: Boolean = false,
    var orderDiscounts: Price? = null,
    var paymentInfo: PaymentDetails? = null,
    var pickupItemsQuantity: Long? = null,
    var pickupOrderGroups: List<PickupOrderEntryGroup>? = null,
    var productDiscounts: Price? = null,
    var site: String? = null,
    var status: String? = null,
    var statusDisplay: String? = null,
    var store: String? = null,
    var subTotal: Price? = null,
    var totalDiscounts: Price? = null,
    var totalItems: Int? = null,
    var totalPrice: Price? = null,
    var totalPriceWithTax: Price? = null,
    var totalPriceWithoutTax: Price? = null,
    var totalTax: Price? = null,
    var invoiceId: String? = null,
    var unconsignedEntries: List<OrderEntry>? = null,
    var user: Principal? = null,
    var deliverySlot: DeliverySlotItem? = null,
    var notificationPreferences: List<NotificationOptions>? = null,
    var redeemedLoyaltyDiscount: Double? = null,
    var redeemedLoyaltyPoints: Double? = null,
    var paymentAddress: Address? = null,
    var collectorInfo: CollectorInfoWsDTO? = null,
    var orderStatusAccordingToMafPay: OrderStatusAccordingToMafPay? = null,
    private var paymentMethods: List<String>? = null,
    var paymentMode: PaymentMode? = null,
    var paymentCost: Price? = null,
    @SerializedName("estOrderTotal")
    var estimatedOrderTotal: Price? = null,
    val subTotalWithoutDiscount: Price? = null
) : Parcelable {

    // Takes the first payment method, which may be the one derived from paymentMode, or an empty
    // string when there is none, and resolves it through PaymentMethod.findPaymentMethod.
    val analyticsPaymentMethod: PaymentMethod
        get() = PaymentMethod.findPaymentMethod(getPaymentMethods().firstOrNull() ?: "")

    // Maps the raw paymentMode code to a fixed set of cases. UNKNOWN has an empty code.
    private enum class PaymentModeType(val code: String) {
        CASH_ON_DELIVERY("cod"),
        CREDIT_CARD("creditCard"),
        TABBY("tabby"),
        TAMARA("tamara"),
        UNKNOWN("");

        companion object {
            /**
             * Both sides are lowercased, so "CreditCard" and "creditcard" both match CREDIT_CARD.
             * A null code becomes "" and matches UNKNOWN's empty code, and any unmatched code also
             * falls back to UNKNOWN.
             */
            fun getModeByCode(code: String?) =
                PaymentModeType.entries.firstOrNull { it.code.lowercase() == code?.lowercase().orEmpty() } ?: UNKNOWN
        }
    }

    // Payment mode as sent by the server. Its four strings are parceled in the order code,
    // description, name, type, and both the constructor and writeToParcel depend on that order.
    data class PaymentMode(
        val code: String?,
        val description: String?,
        val name: String?,
        val type: String?
    ) : Parcelable {
        /**
         * Reads the strings back in the same order writeToParcel wrote them. A null written by
         * writeString comes back as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(description)
            parcel.writeString(name)
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so Android finds the Parcelable creator it needs when the
         * parent Order reads this object with readParcelable.
         */
        companion object CREATOR : Parcelable.Creator<PaymentMode> {
            override fun createFromParcel(parcel: Parcel): PaymentMode {
                return PaymentMode(parcel)
            }

            override fun newArray(size: Int): Array<PaymentMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    // A non-empty stored list is returned unchanged. When both paymentMethods and paymentMode are
    // null, the result is an empty list, never null.
    fun getPaymentMethods(): List<String> {
        // Without explicit payment methods, derive a single one from the payment mode.
        return if (paymentMethods.isNullOrEmpty() && paymentMode != null) {
            // For example, paymentMethods = null and paymentMode.code = "Tabby" gives
            // listOf(PaymentMethod.TABBY.code). An unrecognised code gives the single element
            // PaymentMethod.UNKNOWN.code.
            listOf(
                when (PaymentModeType.getModeByCode(paymentMode?.code?.lowercase())) {
                    PaymentModeType.CASH_ON_DELIVERY -> PaymentMethod.CASH_ON_DELIVERY.code
                    PaymentModeType.CREDIT_CARD -> PaymentMethod.CREDIT_CARD.code
                    PaymentModeType.TABBY -> PaymentMethod.TABBY.code
                    PaymentModeType.TAMARA -> PaymentMethod.TAMARA.code
                    else -> PaymentMethod.UNKNOWN.code
                }
            )

        } else paymentMethods.orEmpty()
    }

    // Uses only the first pickup group and the first delivery group, with pickup products first.
    // Charity products are skipped, and a product found in both groups is added twice.
    val productsOfEntries: List<Product>
        get() {
            val list = ArrayList<Product>()
            pickupOrderGroups?.firstOrNull()?.entries.orEmpty().forEach {
                if (it.product.charityCode == null) list.add(it.product)
            }
            deliveryOrderGroups?.firstOrNull()?.entries.orEmpty().forEach {
                if (it.product.charityCode == null) list.add(it.product)
            }
            return list
        }

    // Reads the same two sources as productsOfEntries but keeps whole entries, including charity
    // ones. It does not use the flat entries list.
    val confirmedEntries: List<OrderEntry>
        get() {
            val list = ArrayList<OrderEntry>()
            list.addAll(pickupOrderGroups?.firstOrNull()?.entries.orEmpty())
            list.addAll(deliveryOrderGroups?.firstOrNull()?.entries.orEmpty())
            return list
        }

    // Together with charityEntries this splits entries into two disjoint lists that cover every
    // entry. A null entries list gives two empty lists.
    val productEntries get() = entries.orEmpty()
        .filter { it.product.charityCode == null }

    val charityEntries get() = entries.orEmpty()
        .filter { it.product.charityCode != null }

    // True only if the first pickup group exists and has at least one entry. Any later pickup
    // groups are not checked.
    val hasClickAndCollect: Boolean
        get() {
            return !pickupOrderGroups?.firstOrNull()?.entries.isNullOrEmpty()
        }

    // Decided by the presence of an address alone, independent of deliveryOrderGroups or
    // deliveryMode.
    val hasHomeDelivery: Boolean
        get() {
            return deliveryAddress != null
        }

    // Country of the store on the first entry of the first pickup group. It is null if any link in
    // that chain is missing.
    val clickAndCollectCountry: Country?
        get() = pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryPointOfService?.address?.country

    // Sums quantities over non-charity entries only, treating a null quantity as 0. For example,
    // quantities 2, null and 3 give 5. The sum is kept as a Long and cut to Int by toInt() at the
    // end.
    fun getTotalUnitCount(): Int {
        var quantity: Long = 0
        productEntries.forEach {
            quantity += (it.quantity ?: 0)
        }
        return quantity.toInt()
    }

    // Each read consumes the next value in the stream, so adding, removing or reordering a field
    // here needs the same change at the same spot in writeToParcel.
    private constructor(parcel: Parcel) : this() {
        appliedOrderPromotions = parcel.createTypedArrayList(PromotionResult.CREATOR)
        appliedProductPromotions = parcel.createTypedArrayList(PromotionResult.CREATOR)
        appliedVouchers = parcel.createTypedArrayList(Voucher.CREATOR)
        // Booleans are written as 1 (true) or 2 (false)
        calculated = parcel.readByte() == 1.toByte()
        code = parcel.readString()
        created = parcel.readString()
        deliveryAddress = parcel.readParcelable(Address::class.java.classLoader)
        deliveryCost = parcel.readParcelable(Price::class.java.classLoader)
        // A presence byte of 0 means the writer stored null and no long follows. Otherwise the
        // long is read next.
        deliveryItemsQuantity = if (parcel.readByte() == 0.toByte()) null else parcel.readLong()
        deliveryMode = parcel.readParcelable(DeliveryMode::class.java.classLoader)
        deliveryOrderGroups = parcel.createTypedArrayList(DeliveryOrderEntryGroup.CREATOR)
        deliveryStatus = parcel.readString()
        deliveryStatusDisplay = parcel.readString()
        entries = parcel.createTypedArrayList(OrderEntry.CREATOR)
        // Only byte 1 reads as true. The writer's 2, or any other value, gives false.
        guestCustomer = parcel.readByte() == 1.toByte()
        guid = parcel.readString()
        net = parcel.readByte() == 1.toByte()
        orderDiscounts = parcel.readParcelable(Price::class.java.classLoader)
        paymentInfo = parcel.readParcelable(PaymentDetails::class.java.classLoader)
        // Same presence-byte pattern as deliveryItemsQuantity.
        pickupItemsQuantity = if (parcel.readByte() == 0.toByte()) null else parcel.readLong()
        pickupOrderGroups = parcel.createTypedArrayList(PickupOrderEntryGroup.CREATOR)
        productDiscounts = parcel.readParcelable(Price::class.java.classLoader)
        site = parcel.readString()
        status = parcel.readString()
        statusDisplay = parcel.readString()
        store = parcel.readString()
        subTotal = parcel.readParcelable(Price::class.java.classLoader)
        totalDiscounts = parcel.readParcelable(Price::class.java.classLoader)
        // Presence byte followed by an int, matching the writer's writeInt.
        totalItems = if (parcel.readByte() == 0.toByte()) null else parcel.readInt()
        totalPrice = parcel.readParcelable(Price::class.java.classLoader)
        totalPriceWithTax = parcel.readParcelable(Price::class.java.classLoader)
        totalPriceWithoutTax = parcel.readParcelable(Price::class.java.classLoader)
        totalTax = parcel.readParcelable(Price::class.java.classLoader)
        invoiceId = parcel.readString()
        unconsignedEntries = parcel.createTypedArrayList(OrderEntry.CREATOR)
        user = parcel.readParcelable(Principal::class.java.classLoader)
        deliverySlot = parcel.readParcelable(DeliverySlotItem::class.java.classLoader)
        // Both loyalty values use their own presence byte followed by a double.
        redeemedLoyaltyDiscount = if (parcel.readByte() == 0.toByte()) null else parcel.readDouble()
        redeemedLoyaltyPoints = if (parcel.readByte() == 0.toByte()) null else parcel.readDouble()
        paymentAddress = parcel.readParcelable(Address::class.java.classLoader)
        collectorInfo = parcel.readParcelable(CollectorInfoWsDTO::class.java.classLoader)
        // Reads the list written by writeStringList. A null list written there comes back as null,
        // and getPaymentMethods then falls back to paymentMode.
        paymentMethods = parcel.createStringArrayList()
        // Uses PaymentMode's class loader so readParcelable can find PaymentMode.CREATOR.
        paymentMode = parcel.readParcelable(PaymentMode::class.java.classLoader)
        paymentCost = parcel.readParcelable(Price::class.java.classLoader)
        estimatedOrderTotal = parcel.readParcelable(Price::class.java.classLoader)
    }


    // Writes fields in the exact sequence the Parcel constructor reads them. Each typed list,
    // string and parcelable takes its own slot in the stream.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(appliedOrderPromotions)
        parcel.writeTypedList(appliedProductPromotions)
        parcel.writeTypedList(appliedVouchers)
        // false is written as 2, not 0. The reader only tests for 1, so both encodings decode the
        // same way.
        parcel.writeByte(if (calculated) 1 else 2)
        parcel.writeString(code)
        parcel.writeString(created)
        parcel.writeParcelable(deliveryAddress, flags)
        parcel.writeParcelable(deliveryCost, flags)
        // Writes the presence byte 0 for null, or 1 followed by the value. The reader's 0 check
        // depends on this.
        if (deliveryItemsQuantity == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeLong(deliveryItemsQuantity!!)
        }
        parcel.writeParcelable(deliveryMode, flags)
        // writeTypedList pairs with createTypedArrayList in the reader and stores each element
        // through that element type's own writeToParcel.
        parcel.writeTypedList(deliveryOrderGroups)
        parcel.writeString(deliveryStatus)
        parcel.writeString(deliveryStatusDisplay)
        parcel.writeTypedList(entries)
        parcel.writeByte(if (guestCustomer) 1 else 2)
        parcel.writeString(guid)
        parcel.writeByte(if (net) 1 else 2)
        parcel.writeParcelable(orderDiscounts, flags)
        parcel.writeParcelable(paymentInfo, flags)
        if (pickupItemsQuantity == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeLong(pickupItemsQuantity!!)
        }
        parcel.writeTypedList(pickupOrderGroups)
        parcel.writeParcelable(productDiscounts, flags)
        parcel.writeString(site)
        parcel.writeString(status)
        parcel.writeString(statusDisplay)
        parcel.writeString(store)
        parcel.writeParcelable(subTotal, flags)
        parcel.writeParcelable(totalDiscounts, flags)
        // An Int, so the value is written with writeInt to match readInt in the constructor.
        if (totalItems == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeInt(totalItems!!)
        }
        parcel.writeParcelable(totalPrice, flags)
        parcel.writeParcelable(totalPriceWithTax, flags)
        parcel.writeParcelable(totalPriceWithoutTax, flags)
        parcel.writeParcelable(totalTax, flags)
        parcel.writeString(invoiceId)
        parcel.writeTypedList(unconsignedEntries)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(deliverySlot, flags)
        // The two loyalty values must stay in this order, discount then points, to line up with
        // the reads.
        if (redeemedLoyaltyDiscount == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeDouble(redeemedLoyaltyDiscount!!)
        }
        if (redeemedLoyaltyPoints == null) {
            parcel.writeByte(0)
        } else {
            parcel.writeByte(1)
            parcel.writeDouble(redeemedLoyaltyPoints!!)
        }
        parcel.writeParcelable(paymentAddress, flags)
        parcel.writeParcelable(collectorInfo, flags)
        // Written as a list of strings to match createStringArrayList in the constructor.
        parcel.writeStringList(paymentMethods)
        parcel.writeParcelable(paymentMode, flags)
        parcel.writeParcelable(paymentCost, flags)
        parcel.writeParcelable(estimatedOrderTotal, flags)
    }

    // Returning 0 tells Android the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android reads Order back through this creator, which forwards to the private Parcel
    // constructor.
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        /**
         * Gives a null-filled array of the requested size, used when an array of orders is read
         * from a parcel.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
