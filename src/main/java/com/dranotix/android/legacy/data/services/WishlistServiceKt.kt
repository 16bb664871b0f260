/*
 * Exposes callback-style wrappers for creating a wishlist, fetching one and adding a product
 * entry, each enqueuing a call on ServiceConnector.service(null). Every wrapper maps the outcome
 * onto the caller's lambdas the same way: a non-2xx reply calls onFailure with the HTTP code and a
 * null throwable. A transport or conversion error calls onFailure with code 0 and the throwable.
 * Otherwise onSuccess is called.
 */
package com.dranotix.android.legacy.data.services

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Deprecated("Soft replacement for WishlistService.java but still deprecated")
object WishlistServiceKt {

	fun createWishlist(
		userId: String,
		onSuccess: (Cart) -> Unit,
		onFailure: (code: Int?, throwable: Throwable?) -> Unit
	) {
		ServiceConnector
			.service(null)
			.createWishlist("that", userId, Fields.full.value)
			.enqueue(object : Callback<Cart> {
				override fun onResponse(call: Call<Cart>, response: Response<Cart>) {
					val code = response.code()
					if (!response.isSuccessful) {
						onFailure(code, null)
						return
					}
					// Success expects a body; a 2xx reply with an empty body makes !! throw here
					// instead of calling either lambda.
					onSuccess(response.body()!!)
				}

				override fun onFailure(call: Call<Cart>, t: Throwable) {
					// Code 0 marks that no usable HTTP response arrived, for example a network
					// error or a body that failed to convert.
					onFailure(0, t)
				}
			})
	}

	fun getWishlist(
		userId: String,
		wishlistId: String?,
		onSuccess: (Cart) -> Unit,
		onFailure: (code: Int?, throwable: Throwable?) -> Unit
	) {
		ServiceConnector
			.service(null)
			.getWishlist("that", userId, wishlistId, Fields.full.value)
			.enqueue(object : Callback<Cart> {
				override fun onResponse(call: Call<Cart>, response: Response<Cart>) {
					val code = response.code()
					if (!response.isSuccessful) {
						onFailure(code, null)
						return
					}
					onSuccess(response.body()!!)
				}

				override fun onFailure(call: Call<Cart>, t: Throwable) {
					onFailure(0, t)
				}
			})
	}

	fun createEntry(
		productCode: String,
		userId: String,
		wishlistId: String?,
		onSuccess: () -> Unit,
		onFailure: (code: Int?, throwable: Throwable?) -> Unit
	) {
		ServiceConnector
			.service(null)
			.createWishlistEntry("that", userId, productCode, wishlistId, Fields.full.value)
			.enqueue(object : Callback<Product> {
				override fun onResponse(call: Call<Product>, response: Response<Product>) {
					val code = response.code()
					if (!response.isSuccessful) {
						onFailure(code, null)
						return
					}
					// The returned Product is ignored; only the status decides success, so a 2xx
					// reply without a body still counts.
					onSuccess()
				}

				override fun onFailure(call: Call<Product>, t: Throwable) {
					onFailure(0, t)
				}
			})
	}
}
