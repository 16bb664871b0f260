package com.dranotix.android.legacy.data.entities

import com.google.gson.annotations.SerializedName

/**
 * @property clientName - Represent a client name, Apigee security
 * @property clientId - Represent a client id, Apigee security
 */
data class MafIdResetPasswordRequest(
    @SerializedName("client_name")
    val clientName: String = "YOUR_CLIENT_NAME",
    @SerializedName("client_id")
    val clientId: String = "YOUR_CLIENT_ID"
)
