/*
 * Carries the feature switches and service identifiers read from a JSON remote config, as a
 * Gson-mapped data class that can also be passed between Android components as a Parcelable. Gson
 * fills it through the no-argument constructor, so any key absent from the JSON keeps that
 * constructor's default.
 */
package com.dranotix.android.legacy.data.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores exactly the primary-constructor properties. Each SerializedName
 * pins a JSON key, so renaming a property leaves the wire format unchanged. The enable flags are
 * fixed once built, while the var values can be reassigned afterwards.
 */
@Parcelize
data class AndroidRemoteConfigs(
    @SerializedName("enableAdjust") val enableAdjust: Boolean,
    @SerializedName("enableFacebook") val enableFacebook: Boolean,
    @SerializedName("enableFirebaseAnalytics") val enableFirebaseAnalytics: Boolean,
    @SerializedName("enableAppboy") val enableAppboy: Boolean,
    @SerializedName("enableNewCheckout") val enableNewCheckout: Boolean,
    @SerializedName("enableQualtrics") val enableQualtrics: Boolean,
    @SerializedName("enableTabby") val enableTabby: Boolean,
    @SerializedName("enableLifestyle") val enableLifestyle: Boolean,
    @SerializedName("enablePdpAdditionalTabs") val enablePdpAdditionalTabs: Boolean,
    @SerializedName("enableAppUpdateManager") val enableAppUpdateManager: Boolean,
    @SerializedName("enableCharityCampaign") val enableCharityCampaign: Boolean,

    @SerializedName("adjustAppToken") var adjustAppToken: String,
    @SerializedName("zenotiClientId") var zenotiClientId: String,
    @SerializedName("auth0ClientId") var auth0ClientId: String,
    @SerializedName("auth0xApiKey") var auth0xApiKey: String,
    @SerializedName("qualtricsCartAgeInDays") var qualtricsCartAgeInDays: Int,
    @SerializedName("qualtricsBrandId") var qualtricsBrandId: String,
    @SerializedName("qualtricsProjectId") var qualtricsProjectId: String,
    @SerializedName("qualtricsCartAbandomentInterceptId") var qualtricsCartAbandomentInterceptId: String,
    @SerializedName("qualtricsPersistentInterceptId") var qualtricsPersistentInterceptId: String,
    @SerializedName("qualtricsPostTransactionInterceptId") var qualtricsPostTransactionInterceptId: String,
    @SerializedName("mafPayMerchantId") var mafPayMerchantId: String,
    @SerializedName("mafPayApiKey") var mafPayApiKey: String,
    @SerializedName("mafPayUserName") var mafPayUserName: String,
    @SerializedName("mafPayPassword") var mafPayPassword: String,
    @SerializedName("mafPayAuthorizationKey") var mafPayAuthorizationKey: String
) : Parcelable {
    // Adjust, Facebook, Firebase Analytics and Appboy default to on, the other seven flags to off,
    // every string to empty and qualtricsCartAgeInDays to 0.
    constructor() : this(true, true, true, true, false, false, false, false, false, false,
        false,
        "", "", "", "",
        0, "", "", "", "",
        "", "", "", "",
        "", "")
}
