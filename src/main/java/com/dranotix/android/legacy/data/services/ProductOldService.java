/*
 * Serves the product catalogue calls: search suggestions, complete-look references, paged product
 * search, and single product and category lookups. Each method builds the service through
 * ServiceConnector with the shared httpCache, enqueues the request and parses the JSON reply with
 * GsonHelper into the type passed to its ServiceCallback. Methods that take a product or category
 * code check it first and fail at once, without a request, when it is null or empty. Search pages
 * and single products are also written into ProductsStorageImpl before the caller is told.
 */
package com.dranotix.android.legacy.data.services;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.enums.Fields;
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse;
import com.dranotix.android.common.domain.entities.feature.product.Product;
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage;
import com.dranotix.android.common.domain.entities.feature.product.details.CompleteLookModel;
import com.dranotix.android.common.domain.entities.feature.search.Suggestion;
import com.dranotix.android.common.domain.entities.feature.search.SuggestionList;
import com.dranotix.android.legacy.data.callbacks.CustomCallback;
import com.dranotix.android.legacy.data.callbacks.ServiceCallback;
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList;
import com.dranotix.android.legacy.data.helpers.UserHelper;
import com.dranotix.android.legacy.data.helpers.gson.GsonHelper;
import com.dranotix.android.legacy.data.product_list.data.ProductsStorageImpl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;

@Deprecated(since = "Use ProductRepository")
public class ProductOldService {
    /**
     * Shared by every request here; null until setHttpCache runs.
     */
    private static Cache httpCache;

    public static void setHttpCache(Cache cache) {
        httpCache = cache;
    }

    /**
     * Looks up search suggestions for text at full detail; on success the caller always gets a
     * list, empty when the reply holds none.
     */
    public static void getSuggestions(String text, ServiceCallback<List<Suggestion>> serviceCallback) {
        ServiceConnector.getInstance().getService(httpCache).getSuggestions("that", Fields.full.getValue(), 5, text).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response == null) {
                        serviceCallback.onFailure("Error", null);
                        return;
                    }
                    SuggestionList suggestionList = GsonHelper.getObjectFromJson(response, SuggestionList.class);

                    List<Suggestion> suggestions = new ArrayList<>();

                    // Copying gives the caller its own list, so changes to it leave the parsed
                    // SuggestionList untouched.
                    if (suggestionList != null && suggestionList.suggestions != null)
                        suggestions = new ArrayList<>(suggestionList.suggestions);

                    serviceCallback.onSuccess(suggestions);
                } catch (Exception e) {
                    // getMessage can be null for exceptions created without a message, so callers
                    // may receive a null error text.
                    serviceCallback.onFailure(e.getMessage(), null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                // The try keeps an exception thrown by the caller's onFailure from escaping the
                // callback; it is only printed.
                try {
                    serviceCallback.onFailure(error, errorList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches the COMPLETE_LOOK references of product code at full detail as a CompleteLookModel;
     * an empty or null code fails at once with "Product code empty" and sends no request.
     */
    public static void getProductPreferences(String code, ServiceCallback<CompleteLookModel> serviceCallback) {
        if (TextUtils.isEmpty(code)) {
            serviceCallback.onFailure("Product code empty", null);
            return;
        }

        ServiceConnector.getInstance().getService(httpCache).getProductReferences(
                "that",
                code,
                Fields.full.getValue(),
                7,
                "COMPLETE_LOOK"
        ).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(final JsonObject jsonObject) {
                try {
                    if (jsonObject == null) {
                        serviceCallback.onFailure("Error", null);
                        return;
                    }

                    CompleteLookModel lookModel = GsonHelper.getObjectFromJson(jsonObject, CompleteLookModel.class);

                    serviceCallback.onSuccess(lookModel);
                } catch (Exception e) {
                    e.printStackTrace();
                    serviceCallback.onFailure(e.getMessage(), null);
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                try {
                    serviceCallback.onFailure(error, errorList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Runs one page of a product search by text and category at the given detail level, sending
     * the user's language and currency from UserHelper, and mirrors the results into
     * ProductsStorageImpl.
     */
    public static void getProducts(
            String text,
            final String categoryCode,
            final int page,
            int pageSize,
            Fields fields,
            ServiceCallback<ProductSearchPage> serviceCallback
    ) {
        ServiceConnector.getInstance().getService(httpCache).getProducts(
                "that",
                fields.getValue(),
                text,
                "",
                categoryCode,
                page,
                pageSize,
                UserHelper.language,
                UserHelper.currency
        ).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    // A null reply is reported as "Error" before any parsing or store call, so
                    // ProductsStorageImpl is not touched.
                    if (response == null) {
                        serviceCallback.onFailure("Error", null);
                        return;
                    }
                    ProductSearchPage products = GsonHelper.getObjectFromJson(response, ProductSearchPage.class);

                    // The captured page picks the store call: page 0 uses replaceProducts, any
                    // other value such as 1 or 2 uses addAll, and either happens before onSuccess
                    // is called.
                    if (page == 0) {
                        ProductsStorageImpl.INSTANCE.replaceProducts(products.getProducts());
                    } else {
                        ProductsStorageImpl.INSTANCE.addAll(products.getProducts());
                    }

                    serviceCallback.onSuccess(products);
                } catch (Exception e) {
                    // Exceptions from parsing, from either store call or from the caller's
                    // onSuccess all end here as onFailure.
                    serviceCallback.onFailure(e.getMessage(), null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                try {
                    serviceCallback.onFailure(error, errorList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches one product at full detail and records it with ProductsStorageImpl.setProduct before
     * handing it to the caller; an empty code fails at once without a request.
     */
    public static void getProduct(String code, ServiceCallback<Product> serviceCallback) {
        if (TextUtils.isEmpty(code)) {
            serviceCallback.onFailure("Product code empty", null);
            return;
        }

        ServiceConnector.getInstance().getService(httpCache).getProduct(
                "that",
                code,
                Fields.full.getValue()
        ).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    Product product = GsonHelper.getObjectFromJson(response, Product.class);
                    // The product is stored before onSuccess, so an exception from setProduct
                    // skips onSuccess and reports onFailure instead.
                    ProductsStorageImpl.INSTANCE.setProduct(product);
                    serviceCallback.onSuccess(product);
                } catch (Exception e) {
                    serviceCallback.onFailure(e.getMessage(), null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                serviceCallback.onFailure(error, errorList);
            }
        });
    }

    /**
     * Looks up a category by code at full detail; an empty code fails at once with "Category id
     * empty", a null reply with "Error".
     */
    public static void getCategory(String code, ServiceCallback<CategoryResponse> serviceCallback) {
        if (TextUtils.isEmpty(code)) {
            serviceCallback.onFailure("Category id empty", null);
            return;
        }

        ServiceConnector.getInstance().getService(httpCache).getCategory(
                "that",
                code,
                Fields.full.getValue()
        ).enqueue(new CustomCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject response) {
                try {
                    if (response == null) {
                        serviceCallback.onFailure("Error", null);
                        return;
                    }

                    CategoryResponse category = GsonHelper.getObjectFromJson(response, CategoryResponse.class);

                    serviceCallback.onSuccess(category);
                } catch (Exception e) {
                    serviceCallback.onFailure(e.getMessage(), null);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error, ErrorList errorList) {
                try {
                    serviceCallback.onFailure(error, errorList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
