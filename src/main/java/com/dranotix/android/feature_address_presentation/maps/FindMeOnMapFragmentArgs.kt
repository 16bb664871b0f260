/*
 * Carries navigation arguments for a map screen: three flags and three optional domain objects.
 * Each object converts to and from a Bundle or a SavedStateHandle under fixed string keys. Each
 * object field is stored as Parcelable if its declared class implements Parcelable, otherwise as
 * Serializable. Reading accepts either type. Absent keys fall back to the same defaults the
 * constructor uses, so the key strings and defaults must stay identical across all four conversion
 * methods.
 */
package com.dranotix.android.feature_address_presentation.maps

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import java.io.Serializable

/**
 * Defaults are false, true, true, then null for the three objects. fromBundle and
 * fromSavedStateHandle repeat these values for missing keys, so a change here must be mirrored
 * there.
 */
data class FindMeOnMapFragmentArgs(
    val isComingFromSelectAddress: Boolean = false,
    val isNewLocationMode: Boolean = true,
    val mustSaveAddressToCart: Boolean = true,
    val address: Address? = null,
    val paymentMethod: PaymentMethod? = null,
    val cardDetails: CardDetails? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Booleans are always written, even when they equal the default, so the reading side
        // always finds these keys after a round trip.
        result.putBoolean("isComingFromSelectAddress", this.isComingFromSelectAddress)
        result.putBoolean("isNewLocationMode", this.isNewLocationMode)
        result.putBoolean("mustSaveAddressToCart", this.mustSaveAddressToCart)
        // The check uses the declared class, not the runtime value, so every call takes the same
        // branch. A null address is still written, as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("address", this.address as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putParcelable("paymentMethod", this.paymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putSerializable("paymentMethod", this.paymentMethod as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java)) {
            result.putParcelable("cardDetails", this.cardDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardDetails::class.java)) {
            result.putSerializable("cardDetails", this.cardDetails as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle with the same keys and the same Parcelable-first order, so both forms
        // decode to equal args.
        val result = SavedStateHandle()
        result["isComingFromSelectAddress"] = this.isComingFromSelectAddress
        result["isNewLocationMode"] = this.isNewLocationMode
        result["mustSaveAddressToCart"] = this.mustSaveAddressToCart
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result["address"] = this.address as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result["address"] = this.address as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result["paymentMethod"] = this.paymentMethod as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result["paymentMethod"] = this.paymentMethod as Serializable?
        }
        if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java)) {
            result["cardDetails"] = this.cardDetails as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(CardDetails::class.java)) {
            result["cardDetails"] = this.cardDetails as Serializable?
        }
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): FindMeOnMapFragmentArgs {
            // The Bundle needs this app's class loader to unparcel or deserialize the domain
            // classes when get is called below.
            bundle.classLoader = FindMeOnMapFragmentArgs::class.java.classLoader
            val __isComingFromSelectAddress: Boolean
            if (bundle.containsKey("isComingFromSelectAddress")) {
                __isComingFromSelectAddress = bundle.getBoolean("isComingFromSelectAddress")
            } else {
                __isComingFromSelectAddress = false
            }
            val __isNewLocationMode: Boolean
            // containsKey separates "absent" from "false", because getBoolean returns false for a
            // missing key. For example, an empty bundle yields isNewLocationMode true here, where
            // getBoolean alone would give false.
            if (bundle.containsKey("isNewLocationMode")) {
                __isNewLocationMode = bundle.getBoolean("isNewLocationMode")
            } else {
                __isNewLocationMode = true
            }
            val __mustSaveAddressToCart: Boolean
            if (bundle.containsKey("mustSaveAddressToCart")) {
                __mustSaveAddressToCart = bundle.getBoolean("mustSaveAddressToCart")
            } else {
                __mustSaveAddressToCart = true
            }
            val __address : Address?
            if (bundle.containsKey("address")) {
                // UnsupportedOperationException is thrown only when the key is present and the
                // declared class implements neither interface. An absent key simply gives null.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // The untyped get needs the DEPRECATION suppression. A stored null casts to
                    // null, but a value of another type throws ClassCastException.
                    __address = bundle.get("address") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address  = null
            }
            val __paymentMethod : PaymentMethod?
            if (bundle.containsKey("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    __paymentMethod = bundle.get("paymentMethod") as PaymentMethod?
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentMethod  = null
            }
            val __cardDetails : CardDetails?
            if (bundle.containsKey("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardDetails::class.java)) {
                    __cardDetails = bundle.get("cardDetails") as CardDetails?
                } else {
                    throw UnsupportedOperationException(CardDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cardDetails  = null
            }
            // Arguments are positional and must follow the constructor's parameter order.
            return FindMeOnMapFragmentArgs(__isComingFromSelectAddress, __isNewLocationMode,
                    __mustSaveAddressToCart, __address, __paymentMethod, __cardDetails)
        }

        @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FindMeOnMapFragmentArgs {
            // Values are read as Boolean? because the handle returns nullable values. An absent
            // key takes the default, but a key that is present and holds null throws
            // IllegalArgumentException instead of falling back.
            val __isComingFromSelectAddress : Boolean?
            if (savedStateHandle.contains("isComingFromSelectAddress")) {
                __isComingFromSelectAddress = savedStateHandle["isComingFromSelectAddress"]
                if (__isComingFromSelectAddress == null) {
                    throw IllegalArgumentException("Argument \"isComingFromSelectAddress\" of type boolean does not support null values")
                }
            } else {
                __isComingFromSelectAddress = false
            }
            val __isNewLocationMode : Boolean?
            if (savedStateHandle.contains("isNewLocationMode")) {
                __isNewLocationMode = savedStateHandle["isNewLocationMode"]
                if (__isNewLocationMode == null) {
                    throw IllegalArgumentException("Argument \"isNewLocationMode\" of type boolean does not support null values")
                }
            } else {
                __isNewLocationMode = true
            }
            val __mustSaveAddressToCart : Boolean?
            if (savedStateHandle.contains("mustSaveAddressToCart")) {
                __mustSaveAddressToCart = savedStateHandle["mustSaveAddressToCart"]
                if (__mustSaveAddressToCart == null) {
                    throw IllegalArgumentException("Argument \"mustSaveAddressToCart\" of type boolean does not support null values")
                }
            } else {
                __mustSaveAddressToCart = true
            }
            val __address : Address?
            if (savedStateHandle.contains("address")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // Unlike the flags, a null stored under an object key is accepted and gives
                    // the same result as an absent key.
                    __address = savedStateHandle["address"]
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __address  = null
            }
            val __paymentMethod : PaymentMethod?
            if (savedStateHandle.contains("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
                    __paymentMethod = savedStateHandle["paymentMethod"]
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __paymentMethod  = null
            }
            val __cardDetails : CardDetails?
            if (savedStateHandle.contains("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardDetails::class.java)) {
                    __cardDetails = savedStateHandle["cardDetails"]
                } else {
                    throw UnsupportedOperationException(CardDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __cardDetails  = null
            }
            // Each flag that could be null has already thrown, so all three locals are non-null
            // here and pass as plain Boolean.
            return FindMeOnMapFragmentArgs(__isComingFromSelectAddress, __isNewLocationMode,
                    __mustSaveAddressToCart, __address, __paymentMethod, __cardDetails)
        }
    }
}
