/*
 * Serves the search screen's data by wrapping the legacy product service and shared preferences,
 * and hands every result to an onFinish callback instead of returning it. The suggestion and
 * product lookups turn a null result or a failure into an empty list, so callers never receive an
 * error. Recently viewed products and recent searches are kept as JSON strings under preference
 * keys and parsed with Gson. A recent search is appended only when no stored entry has the same
 * value, and clearing resets the stored string so later reads see an empty list.
 */
package com.dranotix.android.packeges.search.data.repositories

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common.domain.entities.feature.search.Suggestion
import com.dranotix.android.common.product.domain.utils.getProductsRequestQueryByCategory
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.SharedPreferencesKt
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.services.ProductOldService

object SearchFragmentApiRepo {


    fun getSuggestions(
        text: String,
        onFinish: (List<Suggestion>) -> Unit
    ) {

        ProductOldService.getSuggestions(
            text,
            object : ServiceCallback<List<Suggestion>?> {

                override fun onSuccess(result: List<Suggestion>?) {
                    // filterNotNull drops null entries inside the list, and a null list falls
                    // through to run, which reports an empty list.
                    result?.filterNotNull()?.let { onFinish(it) } ?: run {
                        onFinish(emptyList())
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    onFinish(emptyList())
                }
            })

    }

    fun getProducts(
        value: String,
        selectedSearchCategory: String,
        onFinish: (List<Product>) -> Unit
    ) {
        // The suffix from getProductsRequestQueryByCategory is appended directly to the raw search
        // text, with no separator added here. The fixed arguments request relevance ordering and
        // full fields.
        ProductOldService.getProducts(
            value + getProductsRequestQueryByCategory(selectedSearchCategory),
            "relevance",
            0,
            20,
            Fields.full,
            object : ServiceCallback<ProductSearchPage?> {

                override fun onSuccess(result: ProductSearchPage?) {
                    result?.let { onFinish(it.getProducts()) } ?: run { onFinish(emptyList()) }

                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    onFinish(emptyList())
                }
            })
    }

    fun getRecentlyViewedProducts(onFinish: (List<Product>) -> Unit) {
        val recentlyViewedProducts = SharedPreferencesKt.getString("recently_list")

        // An empty stored string means no saved list, so Gson is never asked to parse it.
        if (recentlyViewedProducts.isEmpty()) {
            onFinish(emptyList())
            return
        }

        // The anonymous TypeToken subclass keeps the generic List<Product> type at runtime, which
        // Gson needs to build Product elements.
        val type = object : TypeToken<List<Product>>() {}.type
        onFinish(Gson().fromJson(recentlyViewedProducts, type))
    }

    fun updateRecentlySearches(suggestion: Suggestion) {
        // getRecentSearches calls back synchronously here, so the read and the write happen in
        // order. The duplicate check compares only value, so an existing entry is neither moved
        // nor replaced. A new suggestion goes at the end of the stored list.
        getRecentSearches {
            if (it.any { search -> search.value == suggestion.value }) return@getRecentSearches

            val newRecentSearches = it.toMutableList()
            newRecentSearches.add(suggestion)
            val jsonRecentSearch = Gson().toJson(newRecentSearches)

            SharedPreferencesManager.put("recently_searches", jsonRecentSearch)
        }
    }

    fun getRecentSearches(onFinish: (List<Suggestion>) -> Unit) {
        val recentSearchesJson = SharedPreferencesKt.getString("recently_searches")

        if (recentSearchesJson.isEmpty()) {
            onFinish(emptyList())
            return
        }

        val type = object : TypeToken<List<Suggestion>>() {}.type
        onFinish(Gson().fromJson(recentSearchesJson, type))
    }

    fun clearRecentSearches(onFinish: (List<Suggestion>) -> Unit) {
        // The key is set to an empty string rather than removed, and getRecentSearches treats that
        // as no searches.
        SharedPreferencesManager.put("recently_searches", "")
        onFinish(emptyList())
    }
}
