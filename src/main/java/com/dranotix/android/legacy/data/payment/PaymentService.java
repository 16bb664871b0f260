/*
 * Static, callback-based client for the cart checkout and payment calls. Each request method
 * builds a request through ServiceConnector with the current user id and cart id, enqueues it, and
 * passes the outcome to the caller's ServiceCallback. A response is either passed through, parsed
 * with GsonHelper into a domain type, or reduced to the fixed string "Success". The only shared
 * state is the HTTP cache set through setHttpCache, which every request uses. Two more helpers
 * turn numeric payment result codes into user-facing text.
 */
package com.dranotix.android.legacy.data.payment;

import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.feature.address.Address;
import com.dranotix.android.common.domain.entities.feature.delivery.DeliverySlotItem;
import com.dranotix.android.common.domain.entities.feature.order.Order;
import com.dranotix.android.common.domain.entities.feature.payment.PaymentDetails;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.entities.CheckOutSession;
import com.dranotix.android.legacy.data.helpers.CartHelper;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;
import com.dranotix.android.legacy.data.services.ServiceConnector;

import okhttp3.Cache;

import timber.log.Timber;

@Deprecated
public class PaymentService {

    /**
     * Shared by every request this class makes. It stays null until setHttpCache is called, and
     * each later call replaces it.
     */
    private static Cache httpCache;

    /**
     * Affects only requests made after the call, because each method reads the field when it
     * builds its request.
     */
    public static void setHttpCache(Cache httpCache) {
        PaymentService.httpCache = httpCache;
    }


    /**
     * Requests the payment form data and parses the JSON body into a PaymentRequest, whose entries
     * and post URL the caller then reads.
     */
    public static void getPaymentRequest(final ServiceCallback<PaymentRequest> callback) {
        // User id, cart id, language and currency are read from UserHelper and CartHelper when the
        // call is made, not when the response arrives.
        ServiceConnector.getInstance().getService(httpCache).getPaymentRequest("that", UserHelper.getUserId(), CartHelper.getId(), "sop",
                "sampleUrl", UserHelper.language, UserHelper.currency).enqueue(new CustomCallback<JsonObject>() {

            @Override
            public void onResponse(JsonObject response) {
                try {
                    // The caller gets one of three outcomes: the parsed object when the body is
                    // non-null, onFailure with "Error" and no error list when the body is null, or
                    // onFailure with the exception message when parsing fails.
                    if (response != null) {
                        // Gson leaves PaymentRequest fields null when their keys are absent, and
                        // it ignores JSON keys that have no matching field.
                        PaymentRequest paymentRequest = GsonHelper.getObjectFromJson(response, PaymentRequest.class);
                        callback.onSuccess(paymentRequest);
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            // Transport and server errors from CustomCallback are passed on unchanged, error list
            // included.
            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Sends the payment details for the current cart. The caller learns only success or failure,
     * because the JSON body is checked for null and then replaced by the fixed string "Success".
     */
    public static void createCartPaymentDetails(final PaymentDetails paymentDetails, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).createCartPaymentDetails("that",
                UserHelper.getUserId(), CartHelper.getId(), "FULL", paymentDetails).enqueue(new CustomCallback<JsonObject>() {

            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response != null) {
                        callback.onSuccess("Success");
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Follows the same null-check pattern with a String body, and the body itself is never passed
     * on.
     */
    public static void replaceCartDeliveryMode(String deliveryModeName, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).replaceCartDeliveryMode("that",
                UserHelper.getUserId(), CartHelper.getId(), deliveryModeName).enqueue(new CustomCallback<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (response != null) {
                        callback.onSuccess("Success");
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Sends the chosen delivery slot for the current cart and reports only success or failure.
     */
    public static void replaceCartTimeSlot(DeliverySlotItem deliverySlotItem, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).replaceCartTimeSlot("that",
                UserHelper.getUserId(), CartHelper.getId(), deliverySlotItem).enqueue(new CustomCallback<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (response != null) {
                        callback.onSuccess("Success");
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Creates a delivery address on the cart and hands back the address the server returns, parsed
     * from JSON, not the argument that was sent.
     */
    public static void addCartDeliveryAddress(Address address, final ServiceCallback<Address> callback) {
        // Sent as the field-set parameter of the request, and the other address calls here use the
        // same value.
        final String fields = "DEFAULT";
        ServiceConnector.getInstance().getService(httpCache).createCartDeliveryAddress("that",
                UserHelper.getUserId(), CartHelper.getId(), fields, address).enqueue(new CustomCallback<JsonObject>() {

            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response != null) {
                        // Shadows the address parameter, so the callback receives this parsed
                        // object.
                        Address address = GsonHelper.getObjectFromJson(response, Address.class);
                        callback.onSuccess(address);
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * address.getId() is read while the request is built, so a null address throws here before
     * anything is enqueued, and no callback runs.
     */
    public static void setCartDeliveryAddress(Address address, final ServiceCallback<String> callback) {
        final String fields = "DEFAULT";
        // Both the address id and the full address object go into the same request.
        ServiceConnector.getInstance().getService(httpCache).setCartDeliveryAddress("that",
                UserHelper.getUserId(), CartHelper.getId(), address.getId(), fields, address).enqueue(new CustomCallback<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (response != null) {
                        callback.onSuccess("Success");
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Success goes to callback.onSuccess with the response. Failures go to callback.onFailure with
     * the message and errorBody.
     */
    public static void deleteCartDeliveryAddress(final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).deleteCartDeliveryAddress("that",
                UserHelper.getUserId(), CartHelper.getId()).enqueue(new CustomCallback<String>() {

            // Unlike the methods above, the body is passed to onSuccess as received, even when it
            // is null.
            @Override
            public void onResponse(String response) {

                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Billing version of addCartDeliveryAddress: creates a payment address on the cart and hands
     * back the server's copy parsed from JSON.
     */
    public static void addCartBillingAddress(Address address, final ServiceCallback<Address> callback) {
        final String fields = "DEFAULT";
        ServiceConnector.getInstance().getService(httpCache).createCartPaymentAddress("that",
                UserHelper.getUserId(), CartHelper.getId(), fields, address).enqueue(new CustomCallback<JsonObject>() {

            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response != null) {
                        Address address = GsonHelper.getObjectFromJson(response, Address.class);
                        callback.onSuccess(address);
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Removes the cart's billing address and passes on the body without checking it, null
     * included.
     */
    public static void deleteCartBillingAddress(final ServiceCallback<String> callback) {
        final String fields = "DEFAULT";
        ServiceConnector.getInstance().getService(httpCache).deleteCartPaymentAddress("that",
                UserHelper.getUserId(), CartHelper.getId(), fields).enqueue(new CustomCallback<String>() {

            @Override
            public void onResponse(String response) {

                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Points the cart's billing address at an existing address by its id and reports only success
     * or failure.
     */
    public static void replaceCartBillingAddress(String addressId, final ServiceCallback<String> callback) {
        final String fields = "DEFAULT";
        ServiceConnector.getInstance().getService(httpCache).replaceCartPaymentAddress("that",
                UserHelper.getUserId(), CartHelper.getId(), fields, addressId).enqueue(new CustomCallback<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    if (response != null) {
                        callback.onSuccess("Success");
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }


    /**
     * Looks up an order by ticket id alone, with no user id or cart id sent, and parses the JSON
     * body into an Order.
     */
    public static void getOrderByTicketId(String ticketId, final ServiceCallback<Order> callback) {
        ServiceConnector.getInstance().getService(httpCache).getOrderByTicketId("that",
                ticketId, "FULL").enqueue(new CustomCallback<JsonObject>() {

            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response != null) {
                        Order order = GsonHelper.getObjectFromJson(response, Order.class);
                        callback.onSuccess(order);
                    } else {
                        callback.onFailure("Error", null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Maps a numeric result code, given as a string, to fixed English text. For example, "204"
     * gives the insufficient-funds text and "999" falls through to the default contact message.
     */
    public static String getMessage(String message) {
        // Integer.parseInt throws NumberFormatException on null or non-numeric input, and nothing
        // here catches it, so the exception reaches the caller.
        int code = Integer.parseInt(message);

        switch (code) {
            case 100:
                return "Successful transaction.";
            case 202:
                return "Expired card. You might also receive this value if the expiration date you provided does not match the date the issuing bank has on file.";
            case 204:
                return "Insufficient funds in the account.";
            case 210:
                return "The card has reached the credit limit.";
            case 211:
                return "Invalid CVN.";
            case 231:
                return "Invalid account number.";
            case 1000:
                return "Invalid authorized amount.";
            case 1002:
                return "Invalid authorized points redemption.";
            case 1003:
                return "Invalid cart coupon code.";
            case 475:
                return "An error occurred while processing your transaction. Please try again and contact support if an error occurs again.";
            // Any code not listed above, including negative or very large ones, returns this
            // contact message.
            default:
                return "Unfortunately, there was an error while processing your request. Please contact 800-DEMO (800 0100)";

        }
    }

    /**
     * Fetches a checkout session for the current cart. The body arrives already typed as
     * CheckOutSession and is passed on without a null check.
     */
    public static void checkoutSession(final ServiceCallback<CheckOutSession> callback) {
        ServiceConnector.getInstance().getService(httpCache).checkoutSession("that",
                UserHelper.getUserId(), CartHelper.getId()).enqueue(new CustomCallback<CheckOutSession>() {

            @Override
            public void onResponse(CheckOutSession response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }

    /**
     * Checks an installment session by the given session id and the user id, without the cart id,
     * and passes the typed body on without checking it.
     */
    public static void checkInstallmentSession(String sessionId, final ServiceCallback<CheckInstallmentSession> callback) {
        ServiceConnector.getInstance().getService(httpCache).check("that",
                UserHelper.getUserId(), sessionId).enqueue(new CustomCallback<CheckInstallmentSession>() {

            @Override
            public void onResponse(CheckInstallmentSession response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(String message, ErrorList errorBody) {
                callback.onFailure(message, errorBody);
            }
        });
    }


    /**
     * Maps a result code from this payment flow to user-facing text. Unlike getMessage, bad input
     * does not throw: the text starts as the default, a parse failure is logged to Timber and
     * recorded in Crashlytics, and the default is returned.
     */
    public static String getMafPayPaymentFailedMessage(String message) {
        // Returned unchanged when the code parses but matches no case.
        String stringMessage = "Unfortunately, there was an error while processing your request. Please contact 800-DEMO (800 0100)";
        try {
            int messageNumber = Integer.parseInt(message);
            switch (messageNumber) {
                // Codes 0, 1 and 2 all give the same flow text.
                case 0:
                case 1:
                case 2:
                    stringMessage = "Current flow to be followed";
                    break;
                case 102:
                    stringMessage = "Please enter a valid card number";
                    break;
                case 103:
                    stringMessage = "Please enter a valid card holder number";
                    break;
                case 104:
                    stringMessage = "Please enter a valid card expiry month";
                    break;
                case 105:
                    stringMessage = "Please enter a valid card expiry year";
                    break;
                case 106:
                    stringMessage = "Please enter a valid card expiry date";
                    break;
                case 107:
                    stringMessage = "Please enter a valid card security code";
                    break;
                // This group, the 400 to 800 group and the 157 to 160 group all give the same
                // retry text. Case order does not matter because each group ends in break. Codes
                // in no group, such as 154 or 161, keep the default text.
                case 100:
                case 101:
                case 108:
                case 109:
                case 110:
                case 111:
                case 112:
                case 113:
                case 114:
                case 115:
                case 116:
                case 117:
                case 118:
                case 119:
                case 120:
                case 122:
                case 123:
                case 124:
                case 125:
                case 126:
                case 127:
                case 128:
                case 129:
                case 130:
                case 131:
                case 132:
                case 133:
                case 134:
                case 135:
                case 136:
                case 137:
                case 138:
                case 139:
                case 140:
                case 141:
                case 142:
                case 143:
                case 144:
                case 145:
                case 146:
                case 147:
                case 148:
                case 149:
                case 150:
                case 152:
                case 153:
                case 180:
                case 181:
                case 182:
                case 183:
                case 184:
                case 185:
                case 606:
                case 607:
                case 608:
                case 162:
                case 163:
                case 164:
                case 165:
                    stringMessage = "Unable to process payment, please retry or contact customer care @ 800-DEMO (800-0100).";
                    break;
                // This text matches the default except for a hyphen in the phone number, so the
                // result for 9020 differs by one character from the result for an unknown code.
                case 9020:
                case 9021:
                case 9022:
                    stringMessage = "Unfortunately, there was an error while processing your request. Please contact 800-DEMO (800-0100).";
                    break;
                case 121:
                    stringMessage = "You have exceeded the number of allowed attempts to verify your card number. The card has been deleted";
                    break;
                case 151:
                    stringMessage = "Card already exists";
                    break;
                case 500:
                case 501:
                case 700:
                case 630:
                case 400:
                case 401:
                case 800:
                case 404:
                    stringMessage = "Unable to process payment, please retry or contact customer care @ 800-DEMO (800-0100).";
                    break;
                case 600:
                    stringMessage = "Transaction declined. Please contact your bank";
                    break;
                case 601:
                case 604:
                    stringMessage = "Card authentication failed. Please contact your bank";
                    break;
                case 602:
                    stringMessage = "Insufficient funds";
                    break;
                case 603:
                case 605:
                    stringMessage = "Insufficient rewards balance";
                    break;
                case 1004:
                    stringMessage = "Product price(s) and total amount of your cart might have been changed during your checkout process. Please check your cart.";
                    break;
                case 1020:
                    stringMessage = "Unfortunately, there was an error while processing your request. Please contact 800-DEMO (800-0100).";
                    break;
                // Here 1002 gives a server-not-responding text, while getMessage maps 1002 to a
                // points-redemption error, so the two methods do not give the same text for the
                // same code.
                case 1002:
                    stringMessage = "There was an error with your request, the server is not responding. Please try again later";
                    break;
                case 157:
                case 158:
                case 159:
                case 160:
                    stringMessage = "Unable to process payment, please retry or contact customer care @ 800-DEMO (800-0100).";
                    break;

            }

        } catch (Exception e) {
            Timber.e(e);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(e);
        }


        return stringMessage;
    }

}
