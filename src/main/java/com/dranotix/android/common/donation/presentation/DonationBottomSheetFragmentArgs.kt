/*
 * Carries the eight arguments of the donation bottom sheet and moves them into and out of a Bundle
 * or a SavedStateHandle, under keys equal to the property names. toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle; each pair must keep the same key
 * strings, or reading back fails with a missing-argument error. Both readers check every field in
 * declaration order and throw IllegalArgumentException on the first absent or null one, so a
 * caller sees one error at a time. Only presence and non-null are checked: empty strings and empty
 * arrays are accepted.
 */
package com.dranotix.android.common.donation.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * equals and hashCode compare values, codes and currencies by array reference, not by contents, so
 * two instances read from separate bundles with equal data are not equal; copy() keeps the same
 * array references.
 */
data class DonationBottomSheetFragmentArgs(
    val title: String,
    val license: String,
    val description: String,
    val thumbnailUrl: String,
    val values: FloatArray,
    val codes: Array<String>,
    val currencies: Array<String>,
    val currency: String
) : NavArgs {
    /**
     * Writes each property under its own name with the typed put method, so fromBundle can read it
     * back with the matching typed get; a key stored with another type would read as null there.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("license", this.license)
        result.putString("description", this.description)
        result.putString("thumbnailUrl", this.thumbnailUrl)
        result.putFloatArray("values", this.values)
        result.putStringArray("codes", this.codes)
        result.putStringArray("currencies", this.currencies)
        result.putString("currency", this.currency)
        return result
    }

    /**
     * Fills a fresh handle with the same eight keys and values that toBundle writes, which is the
     * set fromSavedStateHandle requires; any key left out here would make that reader throw.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["title"] = this.title
        result["license"] = this.license
        result["description"] = this.description
        result["thumbnailUrl"] = this.thumbnailUrl
        result["values"] = this.values
        result["codes"] = this.codes
        result["currencies"] = this.currencies
        result["currency"] = this.currency
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, reading the fields in declaration order, and the
         * first problem stops the read. Example: a bundle with every key except license, and with
         * title mapped to null, throws the title null-value error, because title is checked first.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DonationBottomSheetFragmentArgs {
            // Set before any get so that, if the bundle still holds parcelled data, it is
            // unparcelled with this class's loader.
            bundle.classLoader = DonationBottomSheetFragmentArgs::class.java.classLoader
            // containsKey separates a missing key from a key present with a null value; the two
            // cases throw different messages.
            val __title : String?
            if (bundle.containsKey("title")) {
                // getString also returns null when the key holds a non-String value, for example
                // an Int under title, so a wrong type ends in the null-value error, not the
                // missing-key one.
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __license : String?
            if (bundle.containsKey("license")) {
                __license = bundle.getString("license")
                if (__license == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"license\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"license\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
                if (__description == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __thumbnailUrl : String?
            if (bundle.containsKey("thumbnailUrl")) {
                __thumbnailUrl = bundle.getString("thumbnailUrl")
                if (__thumbnailUrl == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"thumbnailUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"thumbnailUrl\" is missing and does not have an android:defaultValue")
            }
            val __values : FloatArray?
            if (bundle.containsKey("values")) {
                // Read with getFloatArray to match putFloatArray in toBundle; a float list or a
                // double array under this key would read as null.
                __values = bundle.getFloatArray("values")
                if (__values == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"values\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"values\" is missing and does not have an android:defaultValue")
            }
            val __codes : Array<String>?
            if (bundle.containsKey("codes")) {
                // getStringArray returns null for an ArrayList of strings, so callers must store a
                // String array, as toBundle does.
                __codes = bundle.getStringArray("codes")
                if (__codes == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"codes\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codes\" is missing and does not have an android:defaultValue")
            }
            val __currencies : Array<String>?
            if (bundle.containsKey("currencies")) {
                __currencies = bundle.getStringArray("currencies")
                if (__currencies == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"currencies\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currencies\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                if (__currency == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all eight locals have passed their null checks, so smart casts let
            // them fill the non-null constructor parameters; the arrays are passed on as the
            // bundle returned them.
            return DonationBottomSheetFragmentArgs(__title, __license, __description, __thumbnailUrl,
                    __values, __codes, __currencies, __currency)
        }

        /**
         * Same checks and order as fromBundle, but against a SavedStateHandle; its null-value
         * messages differ from fromBundle's only by the missing final period, so tests that match
         * exact text must use the right one.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DonationBottomSheetFragmentArgs {
            val __title : String?
            if (savedStateHandle.contains("title")) {
                // This is an unchecked generic read; unlike Bundle.getString it does not turn a
                // value of another type into null, so such a value is not caught by the null check
                // below.
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"title\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __license : String?
            if (savedStateHandle.contains("license")) {
                __license = savedStateHandle["license"]
                if (__license == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"license\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"license\" is missing and does not have an android:defaultValue")
            }
            val __description : String?
            if (savedStateHandle.contains("description")) {
                __description = savedStateHandle["description"]
                if (__description == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"description\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val __thumbnailUrl : String?
            if (savedStateHandle.contains("thumbnailUrl")) {
                __thumbnailUrl = savedStateHandle["thumbnailUrl"]
                if (__thumbnailUrl == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"thumbnailUrl\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"thumbnailUrl\" is missing and does not have an android:defaultValue")
            }
            val __values : FloatArray?
            if (savedStateHandle.contains("values")) {
                __values = savedStateHandle["values"]
                if (__values == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"values\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"values\" is missing and does not have an android:defaultValue")
            }
            val __codes : Array<String>?
            if (savedStateHandle.contains("codes")) {
                __codes = savedStateHandle["codes"]
                if (__codes == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"codes\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codes\" is missing and does not have an android:defaultValue")
            }
            val __currencies : Array<String>?
            if (savedStateHandle.contains("currencies")) {
                __currencies = savedStateHandle["currencies"]
                if (__currencies == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"currencies\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currencies\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (savedStateHandle.contains("currency")) {
                __currency = savedStateHandle["currency"]
                if (__currency == null) {
                    throw IllegalArgumentException("Argument "
                            + "\"currency\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            // Built the same way as in fromBundle, so both readers give equal field values for the
            // same stored data, though not equal objects unless the arrays are the same
            // references.
            return DonationBottomSheetFragmentArgs(__title, __license, __description, __thumbnailUrl,
                    __values, __codes, __currencies, __currency)
        }
    }
}
