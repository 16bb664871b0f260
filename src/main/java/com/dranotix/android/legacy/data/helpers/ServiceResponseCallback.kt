/*
 * Turns Retrofit's Callback into two hooks, response and failure. Subclasses get either a non-null
 * body or an error string, never both from a single outcome.
 */
package com.dranotix.android.legacy.data.helpers

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class ServiceResponseCallback<T> : Callback<T> {

    /**
     * An exception thrown by response() is caught here and reported through failure. So failure
     * can run after response has already started.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        try {
            if (success(response)) {
                if (response.body() != null) {
                    val responseBody = response.body() ?: return
                    response(responseBody)
                } else failure("")
            } else {
                // The message is the status code, a space, then the error body text. It can read
                // "null" when there is no error body.
                failure(response.code().toString() + " " + response.errorBody()?.string())
            }
        } catch (e: Exception) {
            failure(e.message ?: "")
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        failure(t.message ?: "")
    }

    private fun success(response: Response<T>): Boolean {
        // Only 200 and 201 count as success, so a 204 goes to failure with its code.
        return response.code() == 200
                || response.code() == 201
    }

    abstract fun response(result: T)

    abstract fun failure(error: String)

}
