/*
 * Carries the arguments for the manual address bottom sheet and converts them to and from a Bundle
 * and a SavedStateHandle. The caller builds the data class, toBundle or toSavedStateHandle writes
 * each field under a key equal to its property name, and fromBundle or fromSavedStateHandle
 * rebuilds an equal instance from that same container. Both directions check at run time whether
 * each object type is Parcelable or Serializable and use the matching put call or cast. A missing
 * key falls back to the same value as the constructor default, so the key names and defaults must
 * stay in step across all four methods.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import android.location.Address
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import java.io.Serializable

/**
 * Five Boolean flags and four nullable objects, all with defaults, so a caller can pass only what
 * differs from a new-location dialog with no address, payment method or card.
 */
data class ManualAddressBottomSheetArgs(
    val isComingFromSelectAddress: Boolean = false,
    val isNewLocationMode: Boolean = true,
    val addressDetails: Address? = null,
    val mustSaveAddressToCart: Boolean = true,
    val oldAddress: com.dranotix.android.common.domain.entities.feature.address.Address? = null,
    val isEditMode: Boolean = false,
    val paymentMethod: PaymentMethod? = null,
    val cardDetails: CardDetails? = null,
    val isDialog: Boolean = true

) : NavArgs {
    /**
     * Builds a Bundle holding all nine keys; a nullable field that is null is still stored under
     * its key, so fromBundle finds the key and reads back null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isComingFromSelectAddress", this.isComingFromSelectAddress)
        result.putBoolean("isNewLocationMode", this.isNewLocationMode)
        // The type check runs at run time; android.location.Address takes the Parcelable branch,
        // and a type that is neither Parcelable nor Serializable is left out, so reading back
        // gives null for it.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result.putParcelable("addressDetails", this.addressDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result.putSerializable("addressDetails", this.addressDetails as Serializable?)
        }
        result.putBoolean("mustSaveAddressToCart", this.mustSaveAddressToCart)
        // The domain Address is checked the same way; the cast only compiles under the suppression
        // above because Kotlin cannot prove the type is Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java)) {
            result.putParcelable("oldAddress", this.oldAddress as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java)) {
            result.putSerializable("oldAddress", this.oldAddress as Serializable?)
        }
        result.putBoolean("isEditMode", this.isEditMode)
        // PaymentMethod follows the same Parcelable-first, then Serializable order as the other
        // object fields.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putParcelable("paymentMethod", this.paymentMethod as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)) {
            result.putSerializable("paymentMethod", this.paymentMethod as Serializable?)
        }
        // CardDetails is written only if its class is Parcelable or Serializable; otherwise the
        // key is absent.
        if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java)) {
            result.putParcelable("cardDetails", this.cardDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardDetails::class.java)) {
            result.putSerializable("cardDetails", this.cardDetails as Serializable?)
        }
        result.putBoolean("isDialog", this.isDialog)
        return result
    }

    /**
     * Mirrors toBundle key for key, but stores values in a SavedStateHandle, where the value is
     * set through the indexer instead of a typed put call.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isComingFromSelectAddress"] = this.isComingFromSelectAddress
        result["isNewLocationMode"] = this.isNewLocationMode
        // The same run-time type check as in toBundle keeps both containers holding the same kind
        // of value for each key.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
            result["addressDetails"] = this.addressDetails as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
            result["addressDetails"] = this.addressDetails as Serializable?
        }
        result["mustSaveAddressToCart"] = this.mustSaveAddressToCart
        if (Parcelable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java)) {
            result["oldAddress"] = this.oldAddress as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java)) {
            result["oldAddress"] = this.oldAddress as Serializable?
        }
        result["isEditMode"] = this.isEditMode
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
        result["isDialog"] = this.isDialog
        return result
    }

    /**
     * Readers that turn a Bundle or SavedStateHandle back into arguments; each missing key yields
     * the constructor default.
     */
    companion object {
        /**
         * Reads each key in declaration order and passes the values positionally to the
         * constructor, so the order in the final call must match the property order.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManualAddressBottomSheetArgs {
            // Setting the class loader lets the Bundle unmarshal app classes such as the domain
            // Address, PaymentMethod and CardDetails when get is called.
            bundle.classLoader = ManualAddressBottomSheetArgs::class.java.classLoader
            val __isComingFromSelectAddress: Boolean
            // A missing key gives false, the same default as the constructor.
            __isComingFromSelectAddress = if (bundle.containsKey("isComingFromSelectAddress")) {
                bundle.getBoolean("isComingFromSelectAddress")
            } else {
                false
            }
            val __isNewLocationMode: Boolean
            // A missing key gives true, so a Bundle without this key opens in new-location mode.
            __isNewLocationMode = if (bundle.containsKey("isNewLocationMode")) {
                bundle.getBoolean("isNewLocationMode")
            } else {
                true
            }
            val __addressDetails: Address?
            __addressDetails = if (bundle.containsKey("addressDetails")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(Address::class.java)
                ) {
                    // A stored null casts to null here; a value of another class would throw
                    // ClassCastException.
                    bundle.get("addressDetails") as Address?
                } else {
                    // Reached only when the key is present but the class is neither Parcelable nor
                    // Serializable.
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key stored with null both end as null.
                null
            }
            val __mustSaveAddressToCart: Boolean
            __mustSaveAddressToCart = if (bundle.containsKey("mustSaveAddressToCart")) {
                bundle.getBoolean("mustSaveAddressToCart")
            } else {
                true
            }
            val __oldAddress: com.dranotix.android.common.domain.entities.feature.address.Address?
            __oldAddress = if (bundle.containsKey("oldAddress")) {
                if (Parcelable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java)
                ) {
                    // Same cast rule as addressDetails, applied to the domain Address type.
                    bundle.get("oldAddress") as com.dranotix.android.common.domain.entities.feature.address.Address?
                } else {
                    throw UnsupportedOperationException(com.dranotix.android.common.domain.entities.feature.address.Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __isEditMode: Boolean
            __isEditMode = if (bundle.containsKey("isEditMode")) {
                bundle.getBoolean("isEditMode")
            } else {
                false
            }
            val __paymentMethod: PaymentMethod?
            __paymentMethod = if (bundle.containsKey("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)
                ) {
                    // A stored null payment method is read back as null.
                    bundle.get("paymentMethod") as PaymentMethod?
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __cardDetails: CardDetails?
            __cardDetails = if (bundle.containsKey("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardDetails::class.java)
                ) {
                    // A stored null card is read back as null.
                    bundle.get("cardDetails") as CardDetails?
                } else {
                    throw UnsupportedOperationException(CardDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __isDialog: Boolean
            // A missing key gives true, the same default as the constructor.
            __isDialog = if (bundle.containsKey("isDialog")) {
                bundle.getBoolean("isDialog")
            } else {
                true
            }
            // For example, fromBundle(ManualAddressBottomSheetArgs(isEditMode = true).toBundle())
            // returns an instance equal to the original, since every key is present.
            return ManualAddressBottomSheetArgs(
                __isComingFromSelectAddress,
                __isNewLocationMode,
                __addressDetails,
                __mustSaveAddressToCart,
                __oldAddress,
                __isEditMode,
                __paymentMethod,
                __cardDetails,
                __isDialog
            )
        }

        /**
         * Same defaults as fromBundle, but because SavedStateHandle values are untyped, each
         * Boolean is read as nullable and then checked.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManualAddressBottomSheetArgs {
            // Read as Boolean? because a key can exist with a null value in a SavedStateHandle.
            val __isComingFromSelectAddress: Boolean?
            __isComingFromSelectAddress = if (savedStateHandle.contains("isComingFromSelectAddress")) {
                // The value's type is inferred from the declared Boolean? target.
                savedStateHandle["isComingFromSelectAddress"]
            } else {
                false
            }
            // A key holding null throws here instead of falling back to the default; the default
            // applies only when the key is absent.
            if (__isComingFromSelectAddress == null) {
                throw IllegalArgumentException("Argument \"isComingFromSelectAddress\" of type boolean does not support null values")
            }
            val __isNewLocationMode: Boolean?
            __isNewLocationMode = if (savedStateHandle.contains("isNewLocationMode")) {
                savedStateHandle["isNewLocationMode"]
            } else {
                true
            }
            if (__isNewLocationMode == null) {
                throw IllegalArgumentException("Argument \"isNewLocationMode\" of type boolean does not support null values")
            }
            val __addressDetails: Address?
            __addressDetails = if (savedStateHandle.contains("addressDetails")) {
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(Address::class.java)
                ) {
                    // No class loader step is needed here because the handle holds the objects
                    // themselves.
                    savedStateHandle["addressDetails"]
                } else {
                    throw UnsupportedOperationException(Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __mustSaveAddressToCart: Boolean?
            __mustSaveAddressToCart = if (savedStateHandle.contains("mustSaveAddressToCart")) {
                savedStateHandle["mustSaveAddressToCart"]
            } else {
                true
            }
            // As with the other flags, null is rejected instead of being replaced by true.
            if (__mustSaveAddressToCart == null) {
                throw IllegalArgumentException("Argument \"mustSaveAddressToCart\" of type boolean does not support null values")
            }
            val __oldAddress: com.dranotix.android.common.domain.entities.feature.address.Address?
            __oldAddress = if (savedStateHandle.contains("oldAddress")) {
                if (Parcelable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java) ||
                    Serializable::class.java.isAssignableFrom(com.dranotix.android.common.domain.entities.feature.address.Address::class.java)
                ) {
                    // The domain Address follows the same present, absent or unsupported-type
                    // rules as addressDetails.
                    savedStateHandle["oldAddress"]
                } else {
                    throw UnsupportedOperationException(com.dranotix.android.common.domain.entities.feature.address.Address::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __isEditMode: Boolean?
            __isEditMode = if (savedStateHandle.contains("isEditMode")) {
                savedStateHandle["isEditMode"]
            } else {
                false
            }
            if (__isEditMode == null) {
                throw IllegalArgumentException("Argument \"isEditMode\" of type boolean does not support null values")
            }
            val __paymentMethod: PaymentMethod?
            __paymentMethod = if (savedStateHandle.contains("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethod::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentMethod::class.java)
                ) {
                    savedStateHandle["paymentMethod"]
                } else {
                    throw UnsupportedOperationException(PaymentMethod::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __cardDetails: CardDetails?
            __cardDetails = if (savedStateHandle.contains("cardDetails")) {
                if (Parcelable::class.java.isAssignableFrom(CardDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(CardDetails::class.java)
                ) {
                    // CardDetails is read under the same rules; an absent key gives null.
                    savedStateHandle["cardDetails"]
                } else {
                    throw UnsupportedOperationException(CardDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __isDialog: Boolean?
            __isDialog = if (savedStateHandle.contains("isDialog")) {
                savedStateHandle["isDialog"]
            } else {
                true
            }
            // The last null check; once it passes, every Boolean local is smart-cast to non-null
            // for the constructor call below.
            if (__isDialog == null) {
                throw IllegalArgumentException("Argument \"isDialog\" of type boolean does not support null values")
            }
            // Arguments are passed in property order, matching fromBundle, so the two readers give
            // equal results for the same keys and values.
            return ManualAddressBottomSheetArgs(
                __isComingFromSelectAddress,
                __isNewLocationMode,
                __addressDetails,
                __mustSaveAddressToCart,
                __oldAddress,
                __isEditMode,
                __paymentMethod,
                __cardDetails,
                __isDialog
            )
        }
    }
}
