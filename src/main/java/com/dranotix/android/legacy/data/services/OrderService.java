/*
 * Fetches the current user's order history, single orders and invoices, and sends an order's
 * notification settings, each as an asynchronous request whose JSON reply is parsed with
 * GsonHelper and passed to a ServiceCallback. Every request is built through ServiceConnector with
 * the shared httpCache, so setHttpCache has to run before the first call for the cache to be used;
 * until then null is passed. Transport failures are forwarded unchanged, while parse errors become
 * onFailure with the exception message and no error list. getOrders also stores the total result
 * count in countOfProducts.
 */
package com.dranotix.android.legacy.data.services;

import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.notification.OrderNotificationOptions;
import com.dranotix.android.common.domain.entities.feature.order.Invoice;
import com.dranotix.android.common.domain.entities.feature.order.Order;
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory;
import com.dranotix.android.common.domain.entities.feature.order.OrderHistoryList;
import com.dranotix.android.common.domain.entities.feature.order.OrderNotificationListWsDTO;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;

import java.util.List;

import okhttp3.Cache;

@Deprecated(since = "use OrderRepository")
public class OrderService {
    /**
     * Shared by every request in this class; null until setHttpCache runs.
     */
    private static Cache httpCache;

    /**
     * Written only by getOrders, from the total in the reply's pagination block; it stays 0 until
     * a first successful load and keeps the last value afterwards.
     */
    public static int countOfProducts = 0;

    public static void setHttpCache(Cache cache) {
        httpCache = cache;
    }

    /**
     * Requests the user's orders at the detail level given by fields and hands back just the order
     * list.
     */
    public static void getOrders(Fields fields, ServiceCallback<List<OrderHistory>> serviceCallback) {
        ServiceConnector.getInstance().getService(httpCache).getOrders("that", UserHelper.getUserId(), fields.getValue()).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    OrderHistoryList orderList = GsonHelper.getObjectFromJson(response, OrderHistoryList.class);
                    // Set before onSuccess, so the callback can already read the new count; a
                    // missing pagination or total throws here and ends in onFailure with
                    // countOfProducts unchanged.
                    countOfProducts = orderList.getPagination().getTotalResults().intValue();
                    serviceCallback.onSuccess(orderList.getOrders());
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceCallback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                serviceCallback.onFailure(message, errorList);
            }
        });
    }

    /**
     * Loads one order by code with FULL detail for the current user.
     */
    public static void getOrderDetail(String orderCode, ServiceCallback<Order> serviceCallback) {
        ServiceConnector.getInstance().getService(httpCache).getOrderDetail("that", UserHelper.getUserId(), orderCode, "FULL").enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(final JsonObject jsonObject) {
                try {
                    // A null body is reported as the generic "Error" failure before any parsing.
                    if (jsonObject == null) {
                        serviceCallback.onFailure("Error", null);
                        return;
                    }

                    Order order = GsonHelper.getObjectFromJson(jsonObject, Order.class);

                    serviceCallback.onSuccess(order);
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceCallback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                serviceCallback.onFailure(message, errorList);
            }
        });
    }

    /**
     * Same flow as getOrderDetail, but looks up an invoice by its code and parses an Invoice.
     */
    public static void getInvoice(String invoiceCode, final ServiceCallback<Invoice> serviceCallback) {
        ServiceConnector.getInstance().getService(httpCache).getInvoice("that", UserHelper.getUserId(), invoiceCode, "FULL").enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(final JsonObject jsonObject) {
                try {
                    if (jsonObject == null) {
                        serviceCallback.onFailure("Error", null);
                        return;
                    }

                    Invoice invoice = GsonHelper.getObjectFromJson(jsonObject, Invoice.class);

                    serviceCallback.onSuccess(invoice);
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceCallback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                serviceCallback.onFailure(message, errorList);
            }
        });
    }

    /**
     * Sends the notification list for order code and returns the options the server replies with.
     */
    public static void setOrderSms(
        String code,
        OrderNotificationListWsDTO orderNotificationListWsDTO,
        ServiceCallback<OrderNotificationOptions> serviceCallback
    ) {
        ServiceConnector.getInstance().getService(httpCache).setOrderSms("that", UserHelper.getUserId(), code, orderNotificationListWsDTO, "FULL").enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(final JsonObject jsonObject) {
                try {
                    if (jsonObject == null) {
                        serviceCallback.onFailure("Error", null);
                        return;
                    }
                    OrderNotificationOptions orderNotificationOptions = GsonHelper.getObjectFromJson(jsonObject, OrderNotificationOptions.class);
                    serviceCallback.onSuccess(orderNotificationOptions);
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceCallback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorList) {
                serviceCallback.onFailure(message, errorList);
            }
        });
    }
}
