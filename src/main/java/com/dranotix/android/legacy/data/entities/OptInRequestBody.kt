package com.dranotix.android.legacy.data.entities

import com.google.gson.annotations.SerializedName

/**
 * All three fields are required and non-null. The format of the birthdate string is not checked
 * here.
 */
data class OptInRequestBody(

    /**
     * @property titleCode - Represent profile titleCode
     */
    @SerializedName("titleCode")
    val titleCode: String,

    /**
     * @property countryCode - Represent profile countryCode
     */
    @SerializedName("countryCode")
    val countryCode: String,

    /**
     * @property birthdate - Represent profile birthdate
     */
    @SerializedName("birthdate")
    val birthdate: String,
)
