/*
 * Keeps a wishlist, held on the server as a cart, in step with the local copy in WishlistHelper.
 * Reads, creation, saving and merging pass the returned cart to WishlistHelper.save, while adding
 * and removing entries adjust its entry list by product code. Requests go either through
 * ServiceConnector with the shared httpCache or through WishlistServiceKt. createEntry creates the
 * wishlist first when no guid is stored, and updateEntry chains removeEntry, createEntry and
 * getWishlist, reporting the first failure it meets.
 */
package com.dranotix.android.legacy.data.services;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.cart.CartKt;
import com.dranotix.android.common.domain.entities.feature.cart.SaveCartResult;
import com.dranotix.android.common.domain.entities.feature.product.Product;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.WishlistHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;

import kotlin.Unit;

import okhttp3.Cache;

@Deprecated(since = "use WishlistRepository or WishlistServiceKt")
public class WishlistService {
    /**
     * Shared by the requests sent through ServiceConnector; null until setHttpCache runs.
     */
    private static Cache httpCache;

    public static void setHttpCache(Cache cache) {
        httpCache = cache;
    }

    /**
     * createEntry calls itself again once this succeeds, so it relies on the saved cart leaving a
     * non-empty guid in WishlistHelper; otherwise it would keep creating wishlists.
     */
    private static void createWishlist(ServiceCallback<Cart> serviceCallback) {
        ServiceConnector.service(httpCache).createWishlist("that", UserHelper.getUserId(), Fields.full.getValue()).enqueue(new CustomCallback<Cart>() {
            @Override
            public void onResponse(Cart cart) {
                WishlistHelper.INSTANCE.save(cart);
                serviceCallback.onSuccess(cart);
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                serviceCallback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Sends cart cartId to the save endpoint for the current user and makes the returned
     * savedCartData both the local wishlist and the callback's result.
     */
    public static void saveCart(String cartId, ServiceCallback<Cart> serviceCallback) {
        ServiceConnector.service(httpCache).saveCart(
                "that",
                UserHelper.getUserId(),
                cartId,
                Fields.full.getValue(),
                "",
                "wishlist"
        ).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    // A null parse result fails on the savedCartData access and, like other
                    // exceptions here, ends in onFailure with the exception message.
                    SaveCartResult saveCartResult = GsonHelper.getObjectFromJson(response, SaveCartResult.class);
                    WishlistHelper.INSTANCE.save(saveCartResult.savedCartData);
                    serviceCallback.onSuccess(saveCartResult.savedCartData);
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceCallback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                serviceCallback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Loads the wishlist through WishlistServiceKt, with guid null for logged-in users. A 404
     * means none exists yet, so one is created and returned in its place; any other status is
     * reported as its number in text, e.g. 500 becomes "500", with no error list.
     */
    private static void getWishlist(String userId, String guid, ServiceCallback<Cart> serviceCallback) {
        WishlistServiceKt.INSTANCE.getWishlist(userId, guid, cart -> {
            // Entries are reversed before saving, so both the local copy and the caller get them
            // in the reverse of the server's order.
            cart = CartKt.reverseEntries(cart);
            try {
                WishlistHelper.INSTANCE.save(cart);
                serviceCallback.onSuccess(cart);
            } catch (Exception e) {
                e.printStackTrace();
                serviceCallback.onFailure(e.getMessage(), null);
            }
            return Unit.INSTANCE;
        }, (errorCode, errorList) -> {
            if (errorCode != 404) {
                serviceCallback.onFailure(String.valueOf(errorCode), null);
                return Unit.INSTANCE;
            }

            // No wishlist yet: create one
            WishlistServiceKt.INSTANCE.createWishlist(
                userId,
                    cart -> {
                        cart = CartKt.reverseEntries(cart);
                        try {
                            WishlistHelper.INSTANCE.save(cart);
                            serviceCallback.onSuccess(cart);
                        } catch (Exception e) {
                            e.printStackTrace();
                            serviceCallback.onFailure(e.getMessage(), null);
                        }

                        return Unit.INSTANCE;
                    },
                    (code, createErrorList) -> {
                        // Only the status code of the create call is reported; createErrorList is
                        // dropped.
                        serviceCallback.onFailure(String.valueOf(code), null);

                        return Unit.INSTANCE;
                    }
            );

            return Unit.INSTANCE;
        });
    }

    /**
     * Sends the stored guid to the merge endpoint for the current user and saves the returned cart
     * as the local wishlist.
     */
    public static void mergeWishlist(ServiceCallback<Cart> serviceCallback) {
        ServiceConnector.service(httpCache).mergeWishlist(
                "that",
                UserHelper.getUserId(),
                WishlistHelper.INSTANCE.getGuid(),
                Fields.full.getValue()
        ).enqueue(new CustomCallback<Cart>() {
            @Override
            public void onResponse(Cart cart) {
                WishlistHelper.INSTANCE.save(cart);
                serviceCallback.onSuccess(cart);
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                serviceCallback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Logged-in users are looked up by user id alone; otherwise the stored guid picks the
     * wishlist.
     */
    public static void getWishlist(ServiceCallback<Cart> serviceCallback) {
        if (UserHelper.isLoggedIn()) {
            getWishlist(UserHelper.getUserId(), null, serviceCallback);
        } else {
            getWishlist(UserHelper.getUserId(), WishlistHelper.INSTANCE.getGuid(), serviceCallback);
        }
    }

    /**
     * Records the added code locally, then reports success with an empty string, the value every
     * successful entry call here carries.
     */
    private static Unit onCreateWishlistEntrySuccess(String code, ServiceCallback<String> serviceCallback) {
        WishlistHelper.INSTANCE.addEntry(code);
        serviceCallback.onSuccess("");
        return Unit.INSTANCE;
    }

    private static Unit onCreateWishlistEntryFailure(int code, ServiceCallback<String> serviceCallback) {
        serviceCallback.onFailure(String.valueOf(code), null);
        return Unit.INSTANCE;
    }

    /**
     * Adds code to the wishlist whose id WishlistHelper holds; the two handlers above keep the
     * local list and the caller in step.
     */
    private static void createWishlistEntry(String code, ServiceCallback<String> serviceCallback) {
        WishlistServiceKt.INSTANCE.createEntry(
                code,
                UserHelper.getUserId(),
                WishlistHelper.INSTANCE.getId(),
                () -> onCreateWishlistEntrySuccess(code, serviceCallback),
                (errorCode, errorList) -> onCreateWishlistEntryFailure(errorCode, serviceCallback)
        );
    }

    /**
     * Adds the product's base code after checks run in this order: a wishlist must exist, being
     * created first when the guid is empty, then the product, its code and its base code must be
     * present, and the base code must not already be in the local list. Since the guid check comes
     * first, a null product still triggers wishlist creation before it is rejected.
     */
    public static void createEntry(Product product, ServiceCallback<String> serviceCallback) {
        if (TextUtils.isEmpty(WishlistHelper.INSTANCE.getGuid())) {
            createWishlist(new ServiceCallback<Cart>() {
                @Override
                public void onSuccess(Cart value) {
                    createEntry(product, serviceCallback);
                }
                @Override
                public void onFailure(String error, ErrorList errorList) {
                    serviceCallback.onFailure(error, errorList);
                }
            });
            return;
        }

        if (product == null) {
            serviceCallback.onFailure("Product empty", null);
            return;
        }

        if (TextUtils.isEmpty(product.getCode())) {
            serviceCallback.onFailure("Product code empty", null);
            return;
        }

        if (TextUtils.isEmpty(product.getBaseProduct())) {
            serviceCallback.onFailure("Base product code empty", null);
            return;
        }

        // Duplicates are caught locally without a request, e.g. adding a second variant of an
        // already stored base product fails here.
        if (WishlistHelper.INSTANCE.isProductExist(product.getBaseProduct())) {
            serviceCallback.onFailure("Product not found", null);
            return;
        }

        createWishlistEntry(product.getBaseProduct(), serviceCallback);
    }

    /**
     * Removes productCode from the wishlist whose id WishlistHelper holds; only a non-null product
     * in the reply drops the code from the local list, while a null reply counts as failure and
     * leaves it unchanged.
     */
    public static void removeEntry(String productCode, ServiceCallback<String> serviceCallback) {
        if (TextUtils.isEmpty(productCode)) {
            serviceCallback.onFailure("Code empty", null);
            return;
        }

        ServiceConnector.service(httpCache).removeWishlistEntry(
                "that",
                UserHelper.getUserId(),
                productCode,
                WishlistHelper.INSTANCE.getId(),
                Fields.full.getValue()
        ).enqueue(new CustomCallback<Product>() {
            @Override
            public void onResponse(Product product) {
                if (product == null) {
                    serviceCallback.onFailure("Error", null);
                    return;
                }

                WishlistHelper.INSTANCE.removeEntry(productCode);

                serviceCallback.onSuccess("");
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                serviceCallback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Replaces an entry by removing productCode, adding product again and then reloading the whole
     * wishlist, which is what the caller receives; the first failing step ends the chain with its
     * error.
     */
    public static void updateEntry(
            Product product,
            String productCode,
            ServiceCallback<Cart> serviceCallback
    ) {
        removeEntry(productCode, new ServiceCallback<String>() {
            @Override
            public void onSuccess(String value) {
                // The local list holds base codes, and productCode may be a variant's.
                WishlistHelper.INSTANCE.removeEntry(product.getBaseProduct());
                // Without the local removal above, createEntry would find the base code still
                // stored and reject the product as a duplicate.
                createEntry(product, new ServiceCallback<String>() {
                    @Override
                    public void onSuccess(String value) {
                        getWishlist(serviceCallback);
                    }

                    @Override
                    public void onFailure(String error, ErrorList errorList) {
                        serviceCallback.onFailure(error, errorList);
                    }
                });
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                serviceCallback.onFailure(error, errorList);
            }
        });
    }
}
