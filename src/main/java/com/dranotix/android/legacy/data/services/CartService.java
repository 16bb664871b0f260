/*
 * Static gateway for cart requests to a remote service. Each public method builds a call through
 * ServiceConnector with the shared httpCache, the current user id from UserHelper and usually the
 * cart id stored in CartHelper, enqueues it, and reports through a ServiceCallback or
 * CustomCallback. checkCart decides whether to load the stored guest cart, reuse a logged-in
 * user's first non-wishlist cart or create a new one. createEntry runs checkCart first and, when
 * the server reports a missing cart, creates one and retries. mergeCart and transferCartItems move
 * guest entries into a user cart, falling back to re-adding entries one by one, and carts they
 * pick are stored via CartHelper so later calls read the new id.
 */
package com.dranotix.android.legacy.data.services;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.cart.CartKt;
import com.dranotix.android.common.domain.entities.feature.cart.CartList;
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService;
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry;
import com.dranotix.android.common.domain.entities.feature.product.Product;
import com.dranotix.android.common.domain.entities.feature.share.ShareModel;
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO;
import com.dranotix.android.legacy.analytics.EventUniversalHandler;
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.entities.UpdateEntry;
import com.dranotix.android.legacy.data.helpers.CartHelper;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.WishlistHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import okhttp3.Cache;

/**
 * Holds only static state and static methods, so every caller shares the same cache and error
 * markers; the annotation points to CartRepository as the replacement.
 */
@Deprecated(since = "use CartRepository")
public class CartService {
    // region variables
    private static Cache httpCache;
    /**
     * Error type and reason that createEntryCheckCartFailure matches together on one error to
     * detect a missing cart; only that pair triggers creating a new cart and retrying the entry.
     */
    private static String cartError = "CartError";
    private static String cartNotFound = "notFound";
    // endregion

    public static void setHttpCache(Cache httpCache) {
        // Stored statically, so this single cache is handed to every service call made by this
        // class until it is replaced.
        CartService.httpCache = httpCache;
    }

    // region call methods

    /**
     * This method generates the request flow to transfer the entry items, from the old cart to the new cart.
     *
     * @param entries list of the entries that you want to recreate in the new cart.
     * @param newCart the new cart.
     * @param oldUserGuid the guid of the old user; when null the stored guid is used.
     * @param callback new cart.
     */
    public static void transferCartItems(final List<OrderEntry> entries, final Cart newCart, String oldUserGuid, final ServiceCallback<Cart> callback) {
        // A null oldUserGuid falls back to the guid currently stored in CartHelper. mergeCart
        // captures the guest guid before it saves another cart and passes it here. The server is
        // then asked to create a cart from that guid and newCart's guid; success goes straight to
        // the caller and skips the manual copy below.
        String userGuid = oldUserGuid == null ? CartHelper.getGuid() : oldUserGuid;

        // 5. Create the new cart
        createCart(true, userGuid, newCart.getGuid(), new ServiceCallback<Cart>() {
            @Override
            public void onSuccess(Cart createdCart) {
                // createCart was called with saveInMemory true, so this cart has already been
                // stored before the caller sees it.
                callback.onSuccess(createdCart);
            }

            // Fallback when the server-side creation fails: each old entry is re-added through
            // createEntry, one request per entry.
            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                // Create cart flow failed, try to add the items manually.

                if (entries == null || entries.size() == 0) {
                    // if we don't have anything in the old guest cart
                    CartHelper.save(newCart);
                    // With nothing to copy, newCart is saved as the current cart and returned
                    // unchanged.
                    callback.onSuccess(newCart);
                    return;
                }

                // Gets one element per finished createEntry call, whether it succeeded or failed,
                // and the caller is told only when the count reaches entries.size(). Example: with
                // three entries finishing as success, failure, success, the third completion hands
                // over its cart; finishing as success, success, failure ends in a getCart instead.
                final List completedCallbacks = new ArrayList();

                // Iterate all entries and create them in the new cart
                for (final OrderEntry entry : entries) {
                    // Entries are re-created by product code and quantity with transmitStoreName
                    // false, so no delivery store is set. createEntry runs checkCart, which reads
                    // whatever cart is stored at that moment.
                    createEntry(entry.getProduct().getCode(), entry.getQuantity(), false, new ServiceCallback<Cart>() {
                        @Override
                        public void onSuccess(Cart cart) {
                            completedCallbacks.add("");
                            if (entries.size() == completedCallbacks.size()) {
                                // The cart here was refetched by getCart inside createEntry after
                                // this entry was created, so it shows the server state at that
                                // point.
                                callback.onSuccess(cart);
                            }
                        }

                        @Override
                        public void onFailure(String errorMessage, ErrorList errors) {
                            completedCallbacks.add("");
                            // When the last completion is a failure, the current stored cart is
                            // fetched instead, so the caller still receives a cart rather than the
                            // error.
                            if (entries.size() == completedCallbacks.size()) {
                                // get the last success cart
                                getCart(false, callback);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the first cart whose name is not "wishlist" after storing it in CartHelper. It
     * returns null when carts is null, empty or holds only wishlist carts. Example: [wishlist, A,
     * B] saves and returns A.
     */
    private static Cart findAndSaveCart(List<Cart> carts) {
        if (carts != null) {
            for (Cart cart : carts) {
                // Calling equals on the literal means a cart with a null name counts as a regular
                // cart, not a wishlist.
                if (!"wishlist".equals(cart.getName())) {
                    CartHelper.save(cart);
                    return cart;
                }
            }
        }
        return null;
    }

    /**
     * This method generates the request flow for the user merge cart.
     *
     * @param callback and the list of Carts inside the callback
     */
    public static void mergeCart(final ServiceCallback<Cart> callback) {
        // Reads the guest entries before getCarts runs or any server cart is saved, and hands this
        // same reference to transferCartItems later.
        final List entries = CartHelper.entries;

        // Control path: fetch the user's carts. If no guest guid is stored, reuse or create a
        // cart. Otherwise move the guest entries into the user's first regular cart or into a
        // newly created one.
        getCarts(new ServiceCallback<List<Cart>>() {
            @Override
            public void onSuccess(List<Cart> carts) {
                // 1. Get the carts // already done from the function call
                // 2. Get the guid (guests user id)
                if (TextUtils.isEmpty(CartHelper.getGuid())) {
                    // Means that there is no guestuser, check if there is an existing cart in user
                    Cart cart = findAndSaveCart(carts);

                    // No guest guid means there is nothing to merge, so the first regular cart is
                    // used as is, or a new empty cart is created and saved.
                    if (cart != null) {
                        // We can use it as is
                        callback.onSuccess(cart);
                    } else {
                        // We just create an empty one
                        createCart(true, null, null, callback);
                    }
                    // Stops here so the transfer steps below run only when a guest guid exists.
                    return;
                }

                // Save old guid reference
                final String oldUserGuid = CartHelper.getGuid();

                // 3. Check to see if the user has an existing cart
                if (carts != null && carts.size() > 0) {
                    // Picks the first non-wishlist cart and saves it as current. The createEntry
                    // and getCart calls inside transferCartItems read the cart id from CartHelper,
                    // so they then work against this cart.
                    Cart cart = null;

                    // Here we can't use findAndSaveCart, because since it made the guest has something in it as well
                    // We need to transfer the content.
                    for (Cart loopCart : carts) {
                        if (!"wishlist".equals(loopCart.getName())) {
                            CartHelper.save(loopCart);
                            cart = loopCart;
                            break;
                        }
                    }

                    if (cart != null) {
                        // Hands over the guest guid and guest entries; transferCartItems reports
                        // the final cart to the caller.
                        transferCartItems(entries, cart, oldUserGuid, callback);
                        return;
                    }
                }

                // 4. Create the user cart, keep the same name
                createCart(true, null, null, new ServiceCallback<Cart>() {
                    // createCart has already stored the new user cart at this point, so entries
                    // added during the transfer target it.
                    @Override
                    public void onSuccess(Cart cart) {
                        transferCartItems(entries, cart, oldUserGuid, callback);
                    }

                    @Override
                    public void onFailure(String errorMessage, ErrorList errors) {
                        callback.onFailure(errorMessage, errors);
                    }
                });
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                // A failure to list carts reaches the caller unchanged, and no cart is created.
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * This method does all the checks that are necessary to load the card, the method itself will load the cart depending on the check.
     */
    public static void checkCart(final ServiceCallback<Cart> callback) {
        // An empty guid means no guest cart is stored. A logged-in user then reuses their first
        // regular server cart or gets a new one, and an anonymous user gets a new guest cart. A
        // stored guid loads the current cart with fromCheckout true.
        if (TextUtils.isEmpty(CartHelper.getGuid())) {
            // If the user is logged in
            if (UserHelper.isLoggedIn()) {
                // Try to load their saved cart (if it exists)
                getCarts(new ServiceCallback<List<Cart>>() {
                    @Override
                    public void onSuccess(List<Cart> carts) {
                        Cart cart = findAndSaveCart(carts);

                        if (cart != null) {
                            callback.onSuccess(cart);
                        } else {
                            // Else create an empty one for the user
                            createCart(true, null, null, callback);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage, ErrorList errors) {
                        callback.onFailure(errorMessage, errors);
                    }
                });
            } else {
                // Else if the user is not logged in, create a new guest cart
                createCart(true, null, null, callback);
            }
        } else {
            // Else if we are a guest user, load the current cart
            getCart(true, callback);
        }
    }

    /**
     * Fetches, with full fields, the cart whose id is stored in CartHelper, then sorts, saves and
     * reports it through getCartSuccess.
     */
    public static void getCart(boolean fromCheckout, final ServiceCallback<Cart> callback) {
        // Make sure we have a cart id
        String cartId = CartHelper.getId();
        // Without a stored id no request is sent and the caller gets "Cart id empty" with a null
        // error list.
        if (TextUtils.isEmpty(cartId)) {
            callback.onFailure("Cart id empty", null);
            return;
        }

        // fromCheckout is forwarded to the service as given; createEntry and transferCartItems
        // pass false, checkCart passes true.
        ServiceConnector.getInstance().getService(httpCache).getCart("that", UserHelper.getUserId(), cartId, fromCheckout, true, Fields.full.getValue()).enqueue(new CustomCallback<Cart>() {
            @Override
            public void onResponse(Cart response) {
                getCartSuccess(response, callback);
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Sorts entries by product name ignoring case, then saves the cart, passes it to the analytics
     * handler and reports it. Example: entries named "banana" and "Apple" end up as "Apple",
     * "banana". An exception, such as from a null response or a product without a name, becomes
     * onFailure with its message; one thrown while sorting skips the save.
     */
    private static void getCartSuccess(Cart response, ServiceCallback<Cart> callback) {
        try {
            // Lists with zero or one entry need no sort, and the null check keeps a cart without
            // entries from failing here.
            if (response.getEntries() != null && response.getEntries().size() > 1) {
                Collections.sort(response.getEntries(), (first, second) -> first.getProduct().getName().compareToIgnoreCase(second.getProduct().getName()));
            }
            CartHelper.save(response);
            EventUniversalHandler.INSTANCE.setCart(response);
            callback.onSuccess(response);
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.onFailure(ex.getMessage(), null);
        }
    }

    public static void getCarts(final ServiceCallback<List<Cart>> callback) {
        // Parses the JSON body into a CartList. A missing or empty carts list gives the caller an
        // empty list rather than a failure, so findAndSaveCart then returns null and a new cart is
        // created.
        ServiceConnector.getInstance().getService(httpCache).getCarts("that", UserHelper.getUserId(), Fields.full.getValue(), 0, 20, false, null).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    // A null body or a parsing exception is the only way this request reports
                    // failure after a response arrives.
                    if (response == null) {
                        callback.onFailure("Error", null);
                        return;
                    }

                    CartList cartList = GsonHelper.getObjectFromJson(response, CartList.class);

                    if (cartList != null && cartList.getCarts() != null && cartList.getCarts().size() > 0) {
                        callback.onSuccess(cartList.getCarts());
                    } else {
                        callback.onSuccess(new ArrayList<Cart>());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Creates a cart on the server, optionally from an old user guid and an existing cart id; both
     * may be null for a fresh cart. With saveInMemory true, a cart named "wishlist" goes to
     * WishlistHelper and any other to CartHelper. This save is how the new cart id becomes visible
     * to later calls.
     */
    public static void createCart(final boolean saveInMemory, String userGuid, String cartId, final ServiceCallback<Cart> callback) {

        ServiceConnector.getInstance().getService(httpCache).createCart("that", UserHelper.getUserId(), "FULL", userGuid, cartId).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response == null) {
                        callback.onFailure("Error", null);
                        return;
                    }

                    // If parsing yields null and saveInMemory is true, the name check throws and
                    // the catch reports it as a failure; with saveInMemory false a null cart is
                    // passed on as is.
                    Cart cart = GsonHelper.getObjectFromJson(response, Cart.class);

                    if (saveInMemory) {
                        if ("wishlist".equals(cart.getName())) {
                            WishlistHelper.INSTANCE.save(cart);
                        } else {
                            CartHelper.save(cart);
                        }
                    }

                    callback.onSuccess(cart);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Applies the voucher to the stored cart id. The response carries no body, so success is
     * reported with null and the cart is not refetched here.
     */
    public static void applyCartVoucher(String voucherCode, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).applyCartVoucher("that", UserHelper.getUserId(), CartHelper.getId(), voucherCode).enqueue(new CustomCallback<Void>() {
            @Override
            public void onResponse(Void response) {
                try {
                    callback.onSuccess(null);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Removes the voucher from the stored cart; the response text is dropped and success is
     * reported with null.
     */
    public static void deleteCartVoucher(String voucherCode, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).removeCartVoucher("that", UserHelper.getUserId(), CartHelper.getId(), voucherCode).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    callback.onSuccess(null);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Sends only the entry's new quantity, keyed by its entry number converted to text. A null
     * entry fails at once without a request, and the updated cart is not fetched.
     */
    public static void updateCartEntry(final OrderEntry entry, final ServiceCallback<String> callback) {
        if (entry == null) {
            callback.onFailure("Order entry empty", null);
            return;
        }

        UpdateEntry updateEntry = new UpdateEntry(entry.getQuantity());
        ServiceConnector.getInstance().getService(httpCache).updateCartEntry("that", UserHelper.getUserId(), CartHelper.getId(), String.valueOf(entry.getEntryNumber()), Fields.Default.getValue(), updateEntry).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                // No need to do anything with the response

                try {
                    callback.onSuccess(null);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Removes by entry number without first checking the stored cart id, unlike removeEntry, which
     * rejects an empty id. The response text is dropped.
     */
    public static void removeCartEntry(final int entryNumber, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).removeCartEntry("that", UserHelper.getUserId(), CartHelper.getId(), entryNumber).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    callback.onSuccess(null);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Takes the entry number from the entry; a null entry fails at once with "Entry empty".
     */
    public static void removeCartEntry(final OrderEntry entry, final ServiceCallback<String> callback) {
        if (entry == null) {
            callback.onFailure("Entry empty", null);
            return;
        }

        removeCartEntry(entry.getEntryNumber(), callback);
    }

    /**
     * Assigns guestId to the stored cart on the server. No cart is stored from the result, so
     * CartHelper keeps its current cart.
     */
    public static void replaceCartGuestUser(String guestId, final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).replaceCartGuestUser("that", UserHelper.getUserId(), CartHelper.getId(), guestId).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    callback.onSuccess(null);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Posts the share model against the stored cart. On a parsed response the REDEEM_SHARE_POINTS
     * analytics event is sent before the returned cart reaches the caller, and that cart is not
     * saved to CartHelper.
     */
    public static void redeemSharePoint(ShareModel shareModel, final ServiceCallback<Cart> callback) {
        ServiceConnector.getInstance().getService(httpCache).redeemSharePoints("that", UserHelper.getUserId(), CartHelper.getId(), Fields.full.getValue(), shareModel).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    Cart cart = GsonHelper.getObjectFromJson(response, Cart.class);
                    EventUniversalHandler.INSTANCE.sendEventForECommerceServices(ECommerceServiceEvents.REDEEM_SHARE_POINTS);
                    callback.onSuccess(cart);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Unlike most void-style calls here, the raw response text is passed through to the caller.
     */
    public static void paySharePoint(final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).paySharePoints("that", UserHelper.getUserId(), CartHelper.getId(), Fields.full.getValue()).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    callback.onSuccess(response);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Adds the user's language and currency from UserHelper to the request and parses the body
     * into a ShareModel.
     */
    public static void getPaySharePoint(final ServiceCallback<ShareModel> callback) {
        ServiceConnector.getInstance().getService(httpCache).getPaySharePoints("that", UserHelper.getUserId(), CartHelper.getId(), UserHelper.language, UserHelper.currency).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    ShareModel shareModel = GsonHelper.getObjectFromJson(response, ShareModel.class);
                    callback.onSuccess(shareModel);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Same lookup without the stored cart id, with full fields requested instead.
     */
    public static void getPaySharePointWithoutCartId(final ServiceCallback<ShareModel> callback) {
        ServiceConnector.getInstance().getService(httpCache).getPaySharePointsWithoutCartId("that",  UserHelper.getUserId(), UserHelper.language, UserHelper.currency, Fields.full.getValue()).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    ShareModel shareModel = GsonHelper.getObjectFromJson(response, ShareModel.class);
                    callback.onSuccess(shareModel);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Sets or clears gift wrap on one entry and returns the updated cart parsed from the response;
     * that cart is not saved locally.
     */
    public static void setGiftWrap(int entryNumber, boolean giftWrap, final ServiceCallback<Cart> callback) {
        ServiceConnector.getInstance().getService(httpCache).setGiftWrap("that", UserHelper.getUserId(), CartHelper.getId(), entryNumber, giftWrap, Fields.full.getValue()).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    Cart cart = GsonHelper.getObjectFromJson(response, Cart.class);
                    callback.onSuccess(cart);
                } catch (Exception ex) {
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Any successful response counts as valid, and the body is dropped with null reported.
     * Rejections arrive through onFailure.
     */
    public static void validateCart(final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).validateCart("that", UserHelper.getUserId(), CartHelper.getId(), Fields.full.getValue()).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Success is reported as an empty string, whatever the body holds.
     */
    public static void removeCartDeliveryMode(final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).removeCartDeliveryMode("that", UserHelper.getUserId(), CartHelper.getId()).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                callback.onSuccess("");
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * This method will create an entry in a user cart, you don't need to do anything at all; we check the cart in which the current user is logged in and we will save the entry to this.
     * Also guests can add product in their carts.
     *
     * @param code              product code
     * @param quantity          wanted quantity to add
     * @param transmitStoreName whether the cart's click and collect store is set as the entry's delivery point of service
     * @param callback          with the new created cart
     */
    public static void createEntry(final String code, final long quantity, final boolean transmitStoreName, final ServiceCallback<Cart> callback) {
        // A null product code fails at once, before any cart check or request.
        if (code == null) {
            callback.onFailure("Product code empty", null);
            return;
        }

        // Makes sure a cart exists first. checkCart may create or load and save one, which gives
        // CartHelper the id the entry request needs.
        checkCart(new ServiceCallback<Cart>() {
            @Override
            public void onSuccess(Cart cart) {
                createEntryCheckCartSuccess(code, quantity, transmitStoreName, cart, callback);
            }

            @Override
            public void onFailure(String error, ErrorList errors) {
               // Failures from checkCart go to the recovery step, which may create a cart when the
               // server reports it missing.
               createEntryCheckCartFailure(error, errors, code, quantity, transmitStoreName, callback);
            }
        });
    }

    /**
     * Builds an entry holding only the product code and quantity and posts it to the stored cart
     * id. The response is then ignored and the full cart is refetched with getCart, which sorts,
     * saves and reports it.
     */
    private static void createEntryCheckCartSuccess(String code, long quantity, boolean transmitStoreName, Cart cart, ServiceCallback<Cart> callback) {
        OrderEntry orderEntry = new OrderEntry();
        orderEntry.setProduct(new Product(null, code));
        orderEntry.setQuantity(quantity);

        PointOfService clickAndCollectStore = CartKt.getClickAndCollectStore(cart);
        // A delivery store is attached only when the cart has a click-and-collect store and
        // transmitStoreName is true; only its name is copied into a fresh PointOfService.
        if (clickAndCollectStore != null && transmitStoreName) {
            PointOfService deliveryStore = new PointOfService();
            deliveryStore.setName(clickAndCollectStore.getName());
            orderEntry.setDeliveryPointOfService(deliveryStore);
        }

        // Uses the id from CartHelper rather than the cart argument. On the checkCart and
        // createCart paths the cart has just been saved, so the two match.
        ServiceConnector.getInstance().getService(httpCache).createCartEntry("that",UserHelper.getUserId(), CartHelper.getId(), "FULL", orderEntry).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                getCart(false, callback);
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Recovers only from a missing cart. The first error with type cartError and reason
     * cartNotFound leads to a new cart and one retry of the entry. A null error list, or one
     * without that pair, is passed through unchanged. Example: [{type "CartError", reason
     * "notFound"}] leads to createCart and then createEntryCheckCartSuccess.
     */
    private static void createEntryCheckCartFailure(String errorMessage, ErrorList errors, String code, long quantity, boolean transmitStoreName, ServiceCallback<Cart> callback) {
        if (errors == null) {
            callback.onFailure(errorMessage, null);
            return;
        }

        for (com.dranotix.android.legacy.data.callbacks.errors.Error error : errors.getErrors()) {
            boolean cartErrorValid = Objects.equals(error.getType(), cartError);
            boolean cartNotFoundValid = Objects.equals(error.getReason(), cartNotFound);

            if (cartErrorValid && cartNotFoundValid) {
                createCart(true, null, null, new ServiceCallback<Cart>() {
                    @Override
                    public void onSuccess(Cart cart) {
                        // A null created cart is treated as a failure and still carries the
                        // original error list.
                        if (cart != null) {
                            createEntryCheckCartSuccess(code, quantity, transmitStoreName, cart, callback);
                        } else {
                            callback.onFailure("Error", errors);
                        }
                    }

                    @Override
                    public void onFailure(String error, ErrorList errors) {
                        callback.onFailure(error, errors);
                    }
                });
                // Returns so the original error is not reported as well while the retry runs.
                return;
            }
        }

        callback.onFailure(errorMessage, errors);
    }

    /**
     * Removes a given entry, given the entry number as a parameter
     *
     * @param entryNumber Number of the item to be removed
     * @param callback    Pass back the received error message
     */
    public static void removeEntry(Integer entryNumber, final ServiceCallback<String> callback) {
        // Checks the entry number, then the cart id, before any request. Unlike removeCartEntry, a
        // null response body counts as failure, and success reports the text "Success".
        String cartId = CartHelper.getId();

        if (entryNumber == null) {
            callback.onFailure("Entry number empty", null);
            return;
        }

        if (TextUtils.isEmpty(cartId)) {
            callback.onFailure("Cart id empty", null);
            return;
        }

        ServiceConnector.getInstance().getService(httpCache).removeCartEntry("that", UserHelper.getUserId(), cartId, entryNumber).enqueue(new CustomCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (response == null) {
                        callback.onFailure("Error", null);
                        return;
                    }

                    callback.onSuccess("Success");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Set a select location to the cart
     */
    public static void setCartStore(String selectedLocationId, CollectorInfoWsDTO collectorInfoWsDTO, final CustomCallback<Cart> callback) {
        // Sends the selected location and collector details for the stored cart. The callback is a
        // CustomCallback, so the parsed cart arrives through onResponse, and it is not saved to
        // CartHelper.
        ServiceConnector.getInstance().getService(httpCache).setCartStore("that", UserHelper.getUserId(), CartHelper.getId(), Fields.full.getValue(), selectedLocationId, collectorInfoWsDTO).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {

                    if (response == null) {
                        callback.onFailure("Error", null);
                        return;
                    }

                    Cart cart = GsonHelper.getObjectFromJson(response, Cart.class);

                    callback.onResponse(cart);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    callback.onFailure(ex.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }

    /**
     * Any response counts as success, reported as an empty string; the cart is not refetched.
     */
    public static void deleteCartStore(final ServiceCallback<String> callback) {
        ServiceConnector.getInstance().getService(httpCache).deleteCartStore("that", UserHelper.getUserId(), CartHelper.getId(), Fields.Default.getValue()).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                callback.onSuccess("");
            }

            @Override
            public void onFailure(String errorMessage, ErrorList errors) {
                callback.onFailure(errorMessage, errors);
            }
        });
    }
    // endregion
}
