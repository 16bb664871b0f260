/*
 * Wraps the cart delivery endpoints as static asynchronous calls with callbacks. Each request gets
 * its service from ServiceConnector using the shared HTTP cache and sends the user id and cart id
 * that the helpers hold at call time. The two read calls turn the JSON body into a
 * DeliveryModeList or DeliverySlotList through GsonHelper. The two replace calls ignore the
 * response body. Results arrive later through the caller's ServiceCallback once the enqueued call
 * completes.
 */
package com.dranotix.android.legacy.data.services;

import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryModeList;
import com.dranotix.android.common.domain.entities.feature.delivery.DeliverySlotItem;
import com.dranotix.android.common.domain.entities.feature.delivery.DeliverySlotList;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.CartHelper;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;

import okhttp3.Cache;

@Deprecated
public class DeliveryService {
    /**
     * This is one static value for the whole process, passed to getService by all four request
     * methods and overwritten by each setHttpCache call.
     */
    private static Cache httpCache;

    public static void setHttpCache(Cache httpCache) {
        DeliveryService.httpCache = httpCache;
    }

    /**
     * Fetches the delivery modes for the current cart.
     */
    public static void getDeliveryModes(final ServiceCallback<DeliveryModeList> callback) {
        ServiceConnector.getInstance().getService(httpCache).getCartDeliveryModes("that",
                UserHelper.getUserId(),
                CartHelper.getId(),
                "FULL").enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    // A null body is reported as a failure with the generic message "Error" and no
                    // error list, so onSuccess never receives null from here.
                    if (response == null) {
                        callback.onFailure("Error", null);
                        return;
                    }

                    DeliveryModeList result = GsonHelper.getObjectFromJson(response, DeliveryModeList.class);
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                // Network or server errors go through unchanged, keeping the parsed ErrorList.
                callback.onFailure(message, errorList);
            }
        });
    }

    /**
     * Follows the same flow as getDeliveryModes, but deliveryModeId is sent so that slots for that
     * one mode are requested.
     */
    public static void getCartDeliveryModeSlots(String deliveryModeId, final ServiceCallback<DeliverySlotList> callback) {
        ServiceConnector.getInstance().getService(httpCache).getCartDeliveryModeSlots("that",
                UserHelper.getUserId(),
                CartHelper.getId(),
                deliveryModeId,
                "FULL").enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response == null) {
                        callback.onFailure("Error", null);
                        return;
                    }

                    DeliverySlotList result = GsonHelper.getObjectFromJson(response, DeliverySlotList.class);
                    callback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                callback.onFailure(message, errorList);
            }
        });
    }

    /**
     * On any response, the body is discarded and success is reported with an empty string.
     */
    public static void replaceDeliveryMode(String modeId, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).replaceCartDeliveryMode("that",
                UserHelper.getUserId(),
                CartHelper.getId(),
                modeId).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess("");
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                callback.onFailure(message, errorList);
            }
        });
    }

    /**
     * The slot object itself is handed to replaceCartTimeSlot as the request argument, alongside
     * the user and cart ids.
     */
    public static void replaceDeliverySlot(DeliverySlotItem slot, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).replaceCartTimeSlot("that",
                UserHelper.getUserId(),
                CartHelper.getId(),
                slot).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess("");
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                callback.onFailure("", null);
            }
        });
    }
}
