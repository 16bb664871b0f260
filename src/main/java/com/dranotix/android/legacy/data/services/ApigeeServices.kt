/*
 * Declares a Retrofit call that POSTs a reset-password request body with the caller's key in the
 * x-api-key header, yielding a Completable with no response body.
 */
package com.dranotix.android.legacy.data.services

import com.dranotix.android.legacy.data.entities.MafIdResetPasswordRequest

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApigeeServices {

    @POST("reset-password")
    fun resetPassword(@Header("x-api-key") header: String, @Body mafIdResetPasswordRequest: MafIdResetPasswordRequest): Completable
}
