/*
 * Wraps the address and location endpoints of the service from ServiceConnector behind
 * callback-style methods, as a singleton that shares one optional OkHttp cache across calls. Each
 * request method builds a call, passing the current user id from UserHelper except for the city,
 * area and neighbourhood lookups. It then enqueues the call and, on a response, parses the JSON
 * into a domain type through GsonHelper before handing it to the caller's ServiceCallback.
 * Exceptions inside the response handler become onFailure with the exception message and no error
 * list, while network or server failures pass their message and ErrorList straight through.
 * setHttpCache should run before the first request if the cache is wanted, because each call reads
 * the field when it is built.
 */
package com.dranotix.android.legacy.data.user

import com.google.gson.JsonObject
import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common.domain.entities.feature.address.CityList
import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.common.domain.entities.feature.address.Region
import com.dranotix.android.legacy.data.callbacks.CustomCallback
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.entities.AreaLegacy
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper
import com.dranotix.android.legacy.data.services.ServiceConnector
import okhttp3.Cache

@Deprecated("must use AddressRepository")
object AddressOldService {
    /**
     * Read by every request method and passed to getService on each call; it stays null until
     * setHttpCache runs, and since this is an object it lives as long as the process.
     */
    private var httpCache: Cache? = null

    /**
     * Only requests built after this call see the new cache.
     */
    fun setHttpCache(httpCache: Cache) {
        this.httpCache = httpCache
    }

    /**
     * Sends the address with the full field set and returns the Address parsed from the reply; the
     * result type is nullable, so onSuccess may receive null.
     */
    fun createAddress(address: Address?, callback: ServiceCallback<Address?>) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .createAddress("that", UserHelper.getUserId(), Fields.full.value, address)
        // enqueue returns at once, so the method itself reports nothing; every outcome arrives
        // later through callback.
        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    // Any failure here comes from GsonHelper.
                    val address: Address? =
                        GsonHelper.getObjectFromJson(json, Address::class.java)
                    // If onSuccess itself throws, the catch below also calls onFailure, so one
                    // callback can see both success and failure for a single request.
                    callback.onSuccess(address)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // orEmpty satisfies onFailure's non-null message parameter when the exception
                    // carries no message.
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            // Network or server errors skip parsing and forward the message and ErrorList as
            // received.
            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Same flow as createAddress but against the validate endpoint; the parsed Address from the
     * reply comes back through onSuccess.
     */
    fun validateAddress(address: Address?, callback: ServiceCallback<Address?>) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .validateAddress("that", UserHelper.getUserId(), Fields.full.value, address)
        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    val address: Address? =
                        GsonHelper.getObjectFromJson(json, Address::class.java)
                    callback.onSuccess(address)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Calls the replace endpoint for the current user and, like createAddress, parses the reply
     * into an Address for onSuccess.
     */
    fun replaceAddress(
        pageType: String?,
        address: Address?,
        callback: ServiceCallback<Address?>,
    ) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .replaceAddress("that", UserHelper.getUserId(), "", address)
        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    val address: Address? =
                        GsonHelper.getObjectFromJson(json, Address::class.java)
                    callback.onSuccess(address)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Unlike the JSON methods, the reply is typed as a String and forwarded unchanged, so the try
     * block only catches exceptions thrown by the caller's onSuccess.
     */
    fun updateAddress(
        addressId: String?,
        address: Address?,
        callback: ServiceCallback<String?>,
    ) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .updateAddress("that", UserHelper.getUserId(), addressId, address)
        call.enqueue(object : CustomCallback<String>() {
            // No parsing happens here, so onFailure from this handler can only follow a throw
            // inside callback.onSuccess.
            override fun onResponse(message: String) {
                try {
                    callback.onSuccess(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Deletes by id for the current user; success is reported as null rather than the server's
     * message, so callers learn only that the request finished.
     */
    fun removeAddress(addressId: String?, callback: ServiceCallback<String?>) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .removeAddress("that", UserHelper.getUserId(), addressId)
        call.enqueue(object : CustomCallback<String>() {
            override fun onResponse(message: String) {
                try {
                    callback.onSuccess(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Uses the literal "FULL" for the field set instead of Fields.full.value, and parses the reply
     * into an AddressList wrapper.
     */
    fun getAddresses(callback: ServiceCallback<AddressList?>) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .getAddresses("that", UserHelper.getUserId(), "FULL")
        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    val addresses: AddressList? =
                        GsonHelper.getObjectFromJson(json, AddressList::class.java)
                    callback.onSuccess(addresses)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Takes no address id, so every call sends the same arguments for the current user and parses
     * one Address.
     */
    fun getAddress(callback: ServiceCallback<Address?>) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .getAddress("that", UserHelper.getUserId(), "", Fields.full.value)
        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    val address: Address? =
                        GsonHelper.getObjectFromJson(json, Address::class.java)
                    callback.onSuccess(address)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Looks up cities for a country code without any user id; only the list inside the CityList
     * envelope is returned.
     */
    fun getCities(countryIso: String?, callback: ServiceCallback<List<Region>?>) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .getCities("that", countryIso, Fields.full.value)
        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    val response: CityList? =
                        GsonHelper.getObjectFromJson(json, CityList::class.java)
                    // A null envelope makes the !! throw a NullPointerException, which the catch
                    // reports as onFailure.
                    callback.onSuccess(response!!.cities)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Scoped by country and city codes; the reply is parsed into AreaLegacy and only its areas
     * list of Region entries is passed on.
     */
    fun getAreas(
        countryIsoCode: String?,
        cityIsoCode: String?,
        callback: ServiceCallback<List<Region>?>,
    ) {
        val call =
            ServiceConnector.getInstance().getService(httpCache)
                .getAreas("that", countryIsoCode, cityIsoCode, Fields.full.value)
        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    val response: AreaLegacy? =
                        GsonHelper.getObjectFromJson(json, AreaLegacy::class.java)
                    // As in getCities, a null AreaLegacy throws here and is turned into onFailure
                    // by the catch.
                    callback.onSuccess(response!!.areas)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }

    /**
     * Narrows by country, city and area codes and returns the whole NeighbourhoodList wrapper
     * instead of unwrapping a list as getCities and getAreas do.
     */
    fun getNeighbourhoods(
        countryIsoCode: String?,
        cityIsoCode: String?,
        areaIsoCode: String?,
        callback: ServiceCallback<NeighbourhoodList?>,
    ) {
        val call =
            ServiceConnector.getInstance().getService(httpCache).getNeighbourhoods("that",
                countryIsoCode,
                cityIsoCode,
                areaIsoCode,
                Fields.full.value
            )

        call.enqueue(object : CustomCallback<JsonObject>() {
            override fun onResponse(json: JsonObject) {
                try {
                    val address: NeighbourhoodList? =
                        GsonHelper.getObjectFromJson(json,
                            NeighbourhoodList::class.java
                        )
                    // The value is a NeighbourhoodList even though the local is named address, and
                    // a null result is passed to onSuccess as is.
                    callback.onSuccess(address)
                } catch (e: Exception) {
                    e.printStackTrace()
                    callback.onFailure(e.message.orEmpty(), null)
                }
            }

            override fun onFailure(message: String, errors: ErrorList?) {
                callback.onFailure(message, errors)
            }
        })
    }
}
