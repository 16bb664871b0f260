/*
 * Static helpers for back-in-stock interest on product variants, built on the shared
 * ServiceConnector service. getProductInterests fills each out-of-stock variant's notified flag by
 * querying the server for the logged-in user. It counts completions in a shared list and calls the
 * listener once every variant is accounted for. Separate calls add or remove an interest, and
 * isNotifiedCurrentProduct reads a flag from the filled list. Every request passes the class-wide
 * HTTP cache, and errors reach callbacks as onFailure.
 */
package com.dranotix.android.repositories;

import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;
import com.dranotix.android.legacy.data.services.ServiceConnector;
import com.dranotix.android.legacy.domain.callbacks.Listener;
import com.dranotix.android.models.CustomerInterestsSearchPage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;

@Deprecated
public class ProductNotificationService {

    /**
     * Holds the interest type string sent with every interest request in this class.
     */
    private static class Keys {
        public final static String backInStock = "BACK_IN_STOCK";
    }

    /**
     * Shared by all requests here and read at each call, so it must be set before requests that
     * should use it.
     */
    private static Cache httpCache;

    public static void setHttpCache(Cache httpCache) {
        ProductNotificationService.httpCache = httpCache;
    }

    /**
     * Returns the notified flag of the first variant whose code equals productCode. It returns
     * false for an empty or null code, an empty or null list, or no match. For example, code "B"
     * in a list [A(false), B(true)] returns true.
     */
    public static boolean isNotifiedCurrentProduct(String productCode, List<VariantOption> productList) {
        if (!TextUtils.isEmpty(productCode) && !CollectionUtils.isEmpty(productList)) {
            for (VariantOption item : productList) {
                if (productCode.equals(item.code)) {
                    return item.notified;
                }
            }
        }
        return false;
    }

    /**
     * Updates the variants in place and hands the same list to the listener, so callers read the
     * results from the list they passed in.
     */
    public static void getProductInterests(List<VariantOption> productList, final Listener<List<VariantOption>> listener) {
        final List<String> calls = new ArrayList<>();
        // For an empty or null list nothing is added, so the listener is called at once.
        if (!CollectionUtils.isEmpty(productList)) {
            for (VariantOption variant : productList) {
                // Login is checked per variant. For a logged-out user, every variant counts as
                // done at once and keeps its current notified value.
                if (!UserHelper.isLoggedIn()) {
                    calls.add("");
                    getProductInterests(calls, productList, calls, listener);
                } else if (variant.stock.isAvailable()) {
                    calls.add("");
                    // Trace with three variants, logged in, and one out of stock: the two in-stock
                    // variants bring the count to 2, so nothing fires. The query's reply adds the
                    // third, and the listener fires then.
                    getProductInterests(calls, productList, calls, listener);
                } else {
                    getProductInterest(variant.code, new ServiceCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean interest) {
                            // A failed query still counts as done but leaves notified unchanged,
                            // so the listener is reached even when requests fail.
                            variant.notified = interest;
                            calls.add("");
                            getProductInterests(calls, productList, calls, listener);
                        }
                        @Override
                        public void onFailure(String error, ErrorList errorList) {
                            calls.add("");
                            getProductInterests(calls, productList, calls, listener);
                        }
                    });
                }
            }
        } else {
            listener.onVoid(productList);
        }
    }

    /**
     * Fires the listener only when the number of completion markers equals the list size. It
     * therefore runs once, on the last completion, whether that completion is synchronous or comes
     * from a network reply.
     */
    private static void getProductInterests(List<String> completedCalls, List<VariantOption> productList, List<String> calls, Listener<List<VariantOption>> listener) {
        if (completedCalls.size() == productList.size()) {
            listener.onVoid(productList);
        }
    }

    private static void getProductInterest(String productCode, final ServiceCallback<Boolean> callback) {
        ServiceConnector.getInstance().getService(httpCache).getProductInterest("that", UserHelper.getUserId(), "pagination", Keys.backInStock, productCode, null).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    CustomerInterestsSearchPage page = GsonHelper.getObjectFromJson(json, CustomerInterestsSearchPage.class);
                    // A variant counts as subscribed when the search returns any interest. For
                    // example, a total count of 0 gives false and 2 gives true. A null page or
                    // pagination throws and becomes onFailure.
                    callback.onSuccess(page.pagination.getTotalCount() != 0);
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
     * An empty or null product code fails before any request. Otherwise the response body is
     * ignored, and success is reported with an empty string.
     */
    public static void addProductInterest(String productCode, String productStatus, final ServiceCallback<String> callback) {
        if (TextUtils.isEmpty(productCode)) {
            callback.onFailure("Product code empty", null);
            return;
        }

        // This sends the "FULL" field set, while the interest lookup uses "pagination".
        ServiceConnector.getInstance().getService(httpCache).addProductInterest("that", UserHelper.getUserId(), "FULL", Keys.backInStock, productCode, productStatus).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject json) {
                try {
                    callback.onSuccess("");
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

    public static void removeProductInterest(String productCode, String productStatus, final ServiceCallback<String> callback) {
        if (TextUtils.isEmpty(productCode)) {
            callback.onFailure("Product code empty", null);
            return;
        }
        // The removal response is typed as a String rather than JSON. As with adding, its content
        // is not read, and any response counts as success.
        ServiceConnector.getInstance().getService(httpCache).removeProductInterest("that", UserHelper.getUserId(), "FULL", Keys.backInStock, productCode, productStatus).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String json) {
                try {
                    callback.onSuccess("");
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
