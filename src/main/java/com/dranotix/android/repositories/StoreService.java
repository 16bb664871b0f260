/*
 * Static helpers that create or update a user address, used here as store selection, and fetch the
 * store list, all through the shared ServiceConnector service. Each request is enqueued with the
 * class-wide HTTP cache and answers through a ServiceCallback. A null response body is reported as
 * a failure with the text "Error". Parse or handler exceptions are printed and passed to onFailure
 * with their message.
 */
package com.dranotix.android.repositories;

import com.google.gson.JsonObject;
import com.dranotix.android.cart_common_domain.entities.StoresList;
import com.dranotix.android.common.domain.entities.feature.address.Address;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.CartHelper;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;
import com.dranotix.android.legacy.data.services.ServiceConnector;

import okhttp3.Cache;

@Deprecated
public class StoreService {

    /**
     * Read at every request, so setHttpCache should run before calls that are meant to use the
     * cache.
     */
    private static Cache httpCache;

    public static void setHttpCache(Cache httpCache) {
        StoreService.httpCache = httpCache;
    }

    /**
     * Selecting a store posts the given address to the address-creation endpoint for the current
     * user with the "FULL" field set. The created Address is parsed from the reply.
     */
    public static void selectStore(final Address address, final ServiceCallback<Address> callback) {
        ServiceConnector.getInstance().getService(httpCache).createAddress("that", UserHelper.getUserId(), "FULL", address).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    // A null body would make parsing useless, so it is reported as a failure
                    // before GsonHelper runs.
                    if (json == null) {
                        callback.onFailure("Error", null);
                        return;
                    }
                    Address res = GsonHelper.getObjectFromJson(json, Address.class);
                    callback.onSuccess(res);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }
            @Override
            public void onFailure(String error, ErrorList errorList) {
                callback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Sends the new address under the old address id. The reply body is checked only for null and
     * is not parsed.
     */
    public static void updateAddress(final String oldAddressId, final Address address, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).updateAddress("that", UserHelper.getUserId(), oldAddressId, address).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String json) {
                try {
                    if (json == null) {
                        callback.onFailure("Error", null);
                        return;
                    }
                    // The success value is always the fixed string "Success", whatever the server
                    // returned.
                    callback.onSuccess("Success");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }
            @Override
            public void onFailure(String error, ErrorList errorList) {
                callback.onFailure(error, errorList);
            }
        });
    }

    /**
     * The store list request depends on the current user id, cart id, language and currency, all
     * read from the helpers at call time. A request made before the cart exists uses whatever
     * CartHelper.getId() returns then.
     */
    public static void getStores(final ServiceCallback<StoresList> callback) {
        ServiceConnector.getInstance().getService(httpCache).getStores("that", UserHelper.getUserId(), CartHelper.getId(), UserHelper.language, UserHelper.currency, "FULL").enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    if (json == null) {
                        callback.onFailure("Error", null);
                        return;
                    }
                    StoresList res = GsonHelper.getObjectFromJson(json, StoresList.class);
                    callback.onSuccess(res);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }
            @Override
            public void onFailure(String error, ErrorList errorList) {
                callback.onFailure(error, errorList);
            }
        });
    }

}
