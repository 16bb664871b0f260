/*
 * Declares the REST calls of a commerce backend for Retrofit, grouped by area: carts, cart
 * payment, delivery slots, categories, location lists, addresses, orders, CMS pages, users,
 * products, wishlists, delivery modes and loyalty points. Retrofit builds an implementation from
 * the annotations. Every path starts with the site id, takes each {placeholder} from the matching
 * @Path argument, appends the @Query arguments and sends any @Body object through Retrofit's
 * converter. Each method returns an unsent Call that the caller must execute or enqueue exactly
 * once. JsonObject results leave parsing to the caller, while Cart, Product and session results
 * arrive already parsed. No state is kept here, so ids taken from one response, such as a cart,
 * user or address id, must be passed into the later calls.
 */
package com.dranotix.android.legacy.data.services;

import com.google.gson.JsonObject;
import com.dranotix.android.common.domain.entities.feature.address.Address;
import com.dranotix.android.common.domain.entities.feature.cart.Cart;
import com.dranotix.android.common.domain.entities.feature.delivery.DeliverySlotItem;
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry;
import com.dranotix.android.common.domain.entities.feature.order.OrderNotificationListWsDTO;
import com.dranotix.android.common.domain.entities.feature.payment.PaymentDetails;
import com.dranotix.android.common.domain.entities.feature.product.Product;
import com.dranotix.android.common.domain.entities.feature.share.ShareModel;
import com.dranotix.android.common.domain.entities.feature.user.User;
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO;
import com.dranotix.android.legacy.data.entities.CheckOutSession;
import com.dranotix.android.legacy.data.entities.OptInRequestBody;
import com.dranotix.android.legacy.data.entities.UpdateEntry;
import com.dranotix.android.legacy.data.payment.CheckInstallmentSession;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface for legacy Hybris service end points
 */
@Deprecated
public interface HybrisServices {

    //region carts
    @POST("{baseSiteId}/users/{uid}/carts")
    Call<JsonObject> createCart(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Query("fields") String fields,
                                @Query("oldCartId") String oldCartId, @Query("toMergeCartGuid") String toMergeCartGuid
    );

    /**
     * The voucher code goes in the query string here, while removeCartVoucher puts it in the path.
     * Because the result type is Void, the response body is discarded and success can only be read
     * from the HTTP status.
     */
    @POST("{baseSiteId}/users/{uid}/carts/{cartId}/vouchers")
    Call<Void> applyCartVoucher(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId, @Query("voucherId") String voucherId
    );

    /**
     * Removes the voucher from the cart; the voucher code is part of the path.
     */
    @DELETE("{baseSiteId}/users/{uid}/carts/{cartId}/vouchers/{voucherId}")
    Call<String> removeCartVoucher(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                                   @Path("voucherId") String voucherId
    );

    /**
     * Boxed paging, filter and sort arguments may be null, and Retrofit then leaves that parameter
     * out of the query string. For example, passing only currentPage 0 sends no pageSize,
     * savedCartsOnly or sort parameter.
     */
    @GET("{baseSiteId}/users/{uid}/carts")
    Call<JsonObject> getCarts(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Query("fields") String fields,
                              @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize,
                              @Query("savedCartsOnly") Boolean savedCartsOnly, @Query("sort") String sort
    );

    /**
     * The OrderEntry is serialized as the request body, and the cart id in the path selects which
     * cart gets the new entry.
     */
    @POST("{baseSiteId}/users/{uid}/carts/{cartId}/entries")
    Call<JsonObject> createCartEntry(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId, @Query("fields") String fields,
                                     @Body OrderEntry item
    );

    /**
     * Unlike most cart calls, the response is parsed straight into a Cart object. The two Boolean
     * flags are sent only when they are non-null.
     */
    @GET("{baseSiteId}/users/{uid}/carts/{cartId}")
    Call<Cart> getCart(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                       @Query("refreshCart") Boolean refreshCart, @Query("cartsOnly") Boolean cartsOnly, @Query("fields") String fields
    );

    /**
     * The entry number is a String here but an Integer in removeCartEntry. Both are written into
     * the path as text, so entry 2 becomes .../entries/2 either way.
     */
    @PATCH("{baseSiteId}/users/{uid}/carts/{cartId}/entries/{entryNumber}")
    Call<JsonObject> updateCartEntry(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                                     @Path("entryNumber") String entryNumber, @Query("fields") String fields, @Body UpdateEntry updateEntry
    );

    @DELETE("{baseSiteId}/users/{uid}/carts/{cartId}/entries/{entryNumber}")
    Call<String> removeCartEntry(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                                 @Path("entryNumber") Integer entryNumber
    );

    /**
     * The guest email travels as a query parameter on a PUT with no body, and the cart is chosen
     * by the uid and cartId path segments.
     */
    @PUT("{baseSiteId}/users/{uid}/carts/{cartId}/email")
    Call<String> replaceCartGuestUser(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                                      @Query("email") String email
    );

    /**
     * Selects an address that already exists by its addressId query value. No address body is
     * sent, unlike createCartPaymentAddress.
     */
    @PUT("{baseSiteId}/users/{uid}/carts/{cartId}/addresses/payment")
    Call<String> replaceCartPaymentAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                                           @Query("fields") String fields, @Query("addressId") String addressId
    );

    /**
     * Uses the same path as replaceCartPaymentAddress but with DELETE, and sends only the fields
     * query.
     */
    @DELETE("{baseSiteId}/users/{uid}/carts/{cartId}/addresses/payment")
    Call<String> deleteCartPaymentAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                                          @Query("fields") String fields
    );

    /**
     * Sends both an addressId query value and a full Address body on a PUT. Either may be null: a
     * null addressId is left out of the URL.
     */
    @PUT("{baseSiteId}/users/{uid}/carts/{cartId}/addresses/delivery")
    Call<String> setCartDeliveryAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                        @Path("cartId") String cartId, @Query("addressId") String addressId, @Query("fields") String fields,
                                        @Body Address address);

    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/deliverymode")
    Call<String> replaceCartDeliveryMode(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                                         @Path("cartId") String cartId, @Query("deliveryModeId") String deliveryModeId);

    /**
     * DELETE on the same deliverymode path that replaceCartDeliveryMode writes with PUT. It sends
     * no query or body.
     */
    @DELETE("{baseSiteId}/users/{uid}/carts/{cartId}/deliverymode")
    Call<String> removeCartDeliveryMode(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                        @Path("cartId") String cartId
    );

    /**
     * The placeholders are named {user} and {guid} but fill the same user and cart slots as the
     * other cart paths. Language and currency go in the query as lang and curr.
     */
    @GET("{baseSiteId}/users/{user}/carts/{guid}/stores")
    Call<JsonObject> getStores(@Path("baseSiteId") String baseSiteId, @Path("user") String user, @Path("guid") String guid, @Query("lang") String language,
                               @Query("curr") String currency, @Query("fields") String fields);

    /**
     * The pickup store code goes in the query and the CollectorInfoWsDTO goes in the body, so one
     * PUT sets both the store and its collector details.
     */
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/stores")
    Call<JsonObject> setCartStore(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId, @Path("cartId") String cartId,
                                  @Query("fields") String fields, @Query("pickupStore") String pickupStore, @Body CollectorInfoWsDTO collectorInfoWsDTO
    );

    /**
     * Same stores path as setCartStore, with DELETE and only the fields query.
     */
    @DELETE("{baseSiteId}/users/{userId}/carts/{cartId}/stores")
    Call<JsonObject> deleteCartStore(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                                     @Path("cartId") String cartId, @Query("fields") String fields
    );

    /**
     * POST creates the delivery address from the body alone. This contrasts with
     * setCartDeliveryAddress, which uses PUT and can also take an addressId.
     */
    @POST("{baseSiteId}/users/{uid}/carts/{cartId}/addresses/delivery")
    Call<JsonObject> createCartDeliveryAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                               @Path("cartId") String cartId, @Query("fields") String fields,
                                               @Body Address address
    );

    /**
     * DELETE on the delivery address path, carrying no fields, query or body.
     */
    @DELETE("{baseSiteId}/users/{uid}/carts/{cartId}/addresses/delivery")
    Call<String> deleteCartDeliveryAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                           @Path("cartId") String cartId
    );

    /**
     * Creates the payment address from the Address body. replaceCartPaymentAddress instead points
     * to an existing address by id.
     */
    @POST("{baseSiteId}/users/{uid}/carts/{cartId}/addresses/payment")
    Call<JsonObject> createCartPaymentAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                              @Path("cartId") String cartId, @Query("fields") String fields,
                                              @Body Address address
    );

    /**
     * The PaymentDetails body is posted under the cart, and the response comes back as raw JSON.
     */
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/paymentdetails")
    Call<JsonObject> createCartPaymentDetails(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                                              @Path("cartId") String cartId, @Query("fields") String fields,
                                              @Body PaymentDetails paymentDetails
    );

    /**
     * The delivery mode is its own path segment between the cart id and deliveryslots. For
     * example, mode "m1" on cart "c1" gives .../carts/c1/m1/deliveryslots. A slash inside the mode
     * value is encoded instead of adding a segment.
     */
    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/{deliveryMode}/deliveryslots")
    Call<JsonObject> getCartDeliveryModeSlots(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId, @Path("cartId") String cartId, @Path("deliveryMode") String deliveryMode, @Query("fields") String fields);

    /**
     * Saves the cart under the given name and description; the response carries savedCartData.
     */
    @PATCH("{baseSiteId}/users/{uid}/carts/{cartId}/save")
    Call<JsonObject> saveCart(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                              @Query("fields") String fields, @Query("saveCartDescription") String saveCartDescription,
                              @Query("saveCartName") String saveCartName
    );

    /**
     * Asks the server to check the cart entries against current stock and prices.
     */
    @POST("{baseSiteId}/users/{uid}/carts/{cartId}/validate")
    Call<String> validateCart(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("cartId") String cartId,
                              @Query("fields") String fields
    );

    //endregion

    //region cart payment

    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/payment/{paymentType}/request")
    Call<JsonObject> getPaymentRequest(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                                       @Path("cartId") String cartId, @Path("paymentType") String paymentType,
                                       @Query("responseUrl") String responseURL, @Query("lang") String Locale,
                                       @Query("curr") String currency
    );

    // region check paying user

    // Checks whether a user exists for the given email
    @GET("{baseSiteId}/search/email")
    Call<Void> checkUser(@Path("baseSiteId") String baseSiteId,
                         @Query("email") String email
    );

    // endregion

    // Payments
    //region Installment Session Start Check Installment Cancel

    // checkout session
    @GET("{baseSiteId}/users/{userId}/carts/{cartId}/payment/mafpay/checkoutsession")
    Call<CheckOutSession> checkoutSession(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId);


    // check
    @GET("{baseSiteId}/users/{userId}/payment/mafpay/check")
    Call<CheckInstallmentSession> check(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("checkoutSessionIdentifier") String checkoutSessionIdentifier
    );

    //endregion End Check Installment
    //endregion cart payment

    //region Cart Time slot

    // Set timeSlot for the delivery mode selected in the shopping cart
    @PUT("{baseSiteId}/users/{userId}/carts/{cartId}/deliveryslot")
    Call<String> replaceCartTimeSlot(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Path("cartId") String cartId,
            @Body DeliverySlotItem deliverySlotItem
    );

    //endregion

    //region categories

    @GET("{baseSiteId}/categories/{categoryId}")
    Call<JsonObject> getCategory(@Path("baseSiteId") String baseSiteId, @Path("categoryId") String categoryId,
                                 @Query("fields") String fields
    );
    //endregion

    //region neighbors
    @GET("{baseSiteId}/address/countries/{countryIsoCode}/cities")
    Call<JsonObject> getCities(@Path("baseSiteId") String baseSiteId, @Path("countryIsoCode") String countryIsoCode, @Query("fields") String fields);

    /**
     * Areas sit under a city, so the country and city codes both come from earlier getCities
     * results.
     */
    @GET("{baseSiteId}/address/countries/{countryIsoCode}/cities/{cityIsoCode}/areas")
    Call<JsonObject> getAreas(@Path("baseSiteId") String baseSiteId, @Path("countryIsoCode") String countryIsoCode, @Path("cityIsoCode") String cityIsoCode, @Query("fields") String fields
    );

    /**
     * Neighbourhoods are the deepest level, so all three parent codes must be filled: country,
     * then city, then area.
     */
    @GET("{baseSiteId}/address/countries/{countryIsoCode}/cities/{cityIsoCode}/areas/{areaIsoCode}/neighbourhoods")
    Call<JsonObject> getNeighbourhoods(@Path("baseSiteId") String baseSiteId, @Path("countryIsoCode") String countryIsoCode, @Path("cityIsoCode") String cityIsoCode, @Path("areaIsoCode") String areaIsoCode, @Query("fields") String fields
    );
    //endregion

    //region addresses
    @GET("{baseSiteId}/users/{uid}/addresses/{addressId}")
    Call<JsonObject> getAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("addressId") String addressId, @Query("fields") String fields
    );

    /**
     * Sends the whole Address with PUT and returns JSON. updateAddress sends the same type with
     * PATCH and returns String.
     */
    @PUT("{baseSiteId}/users/{uid}/addresses/{addressId}")
    Call<JsonObject> replaceAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                    @Path("addressId") String addressId, @Body Address address);

    /**
     * PATCH on the same address path as replaceAddress, with no fields query.
     */
    @PATCH("{baseSiteId}/users/{uid}/addresses/{addressId}")
    Call<String> updateAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("addressId") String addressId,
                               @Body Address address);

    /**
     * The literal segment verification sits where an addressId would otherwise be. The Address in
     * the body is posted and the server's answer comes back as JSON.
     */
    @POST("{baseSiteId}/users/{uid}/addresses/verification")
    Call<JsonObject> validateAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                     @Query("fields") String fields, @Body Address address
    );

    /**
     * POSTs a new address to the user's address collection. Any id is assigned by the server and
     * is found in the returned JSON.
     */
    @POST("{baseSiteId}/users/{uid}/addresses")
    Call<JsonObject> createAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                   @Query("fields") String fields, @Body Address address
    );

    /**
     * Removes the address by path alone, sending no body or query.
     */
    @DELETE("{baseSiteId}/users/{uid}/addresses/{addressId}")
    Call<String> removeAddress(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Path("addressId") String addressId);

    /**
     * Lists every address for the user, with no paging parameters, so the fields query controls
     * how much of each address comes back.
     */
    @GET("{baseSiteId}/users/{uid}/addresses")
    Call<JsonObject> getAddresses(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Query("fields") String fields
    );
    //endregion

    //region orders
    @POST("{baseSiteId}/orders/guest/ticket")
    Call<JsonObject> getOrderByTicketId(@Path("baseSiteId") String baseSiteId, @Query("ticketId") String ticketId, @Query("fields") String fields
    );

    /**
     * Returns the user's orders without paging or sort parameters. Only fields shapes the
     * response.
     */
    @GET("{baseSiteId}/users/{userId}/orders")
    Call<JsonObject> getOrders(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId, @Query("fields") String fields
    );

    /**
     * The notification list is sent as the body and fields as the query. Retrofit does not care
     * about argument order, so putting the body before fields does not change the request.
     */
    @POST("{baseSiteId}/users/{userId}/orders/{code}/notifications")
    Call<JsonObject> setOrderSms(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId, @Path("code") String code,
                                 @Body OrderNotificationListWsDTO fakeBody, @Query("fields") String fields
    );

    // Sets the gift wrap option for a cart entry
    @POST("{baseSiteId}/users/{userId}/carts/{cartId}/entries/{entryNumber}/giftwrap")
    Call<JsonObject> setGiftWrap(@Path("baseSiteId") String baseSiteId,
                                 @Path("userId") String userId, @Path("cartId") String cartId,
                                 @Path("entryNumber") Integer entryNumber, @Query("giftWrap") Boolean giftWrap,
                                 @Query("fields") String fields);

    /**
     * Uses the same order path with the order code appended. The code must be non-null because it
     * fills a path placeholder.
     */
    @GET("{baseSiteId}/users/{userId}/orders/{code}")
    Call<JsonObject> getOrderDetail(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId, @Path("code") String code,
                                    @Query("fields") String fields
    );

    /**
     * The placeholder is {orderId} rather than {code}, but it fills the same order slot with
     * invoice appended.
     */
    @GET("{baseSiteId}/users/{userId}/orders/{orderId}/invoice")
    Call<JsonObject> getInvoice(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                                @Path("orderId") String orderId, @Query("fields") String fields
    );
    //endregion

    //region cms

    @GET("{baseSiteId}/cms/components")
    Call<JsonObject> getBanners(@Path("baseSiteId") String baseSiteId, @Query("componentIds") String componentIds,
                                @Query("currentPage") int currentPage, @Query("fields") String fields, @Query("pageSize") int pageSize
    );

    /**
     * Fetches one page by id, with no fields, language or currency parameters.
     */
    @GET("{baseSiteId}/cms/pages/{pageId}")
    Call<JsonObject> getPagesByComponent(@Path("baseSiteId") String baseSiteId, @Path("pageId") String pageId);

    /**
     * The Java argument pageCode is sent as the query parameter named code. Any of these strings
     * left null drops out of the URL.
     */
    @GET("{baseSiteId}/cms/pages")
    Call<JsonObject> getPages(@Path("baseSiteId") String baseSiteId, @Query("fields") String fields,
                              @Query("pageType") String pageType, @Query("pageLabelOrId") String pageLabelOrId,
                              @Query("code") String pageCode, @Query("lang") String language,
                              @Query("curr") String currency
    );
    //endregion

    //region users
    @GET("{baseSiteId}/titles")
    Call<JsonObject> getTitles(@Path("baseSiteId") String baseSiteId, @Query("fields") String fields);

    /**
     * Looks up a user by the uid in the path, while getUserDetail uses the fixed segment current.
     */
    @GET("{baseSiteId}/users/{uid}")
    Call<JsonObject> getUser(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                             @Query("fields") String fields
    );

    /**
     * The literal current replaces a uid, so the server resolves the user from the request itself
     * rather than from an id argument.
     */
    @GET("{baseSiteId}/users/current")
    Call<JsonObject> getUserDetail(@Path("baseSiteId") String baseSiteId, @Query("fields") String fields
    );

    /**
     * Same GET path as getTitles but sends no fields parameter.
     */
    @GET("{baseSiteId}/titles")
    Call<JsonObject> getUserTitles(@Path("baseSiteId") String baseSiteId);

    /**
     * PATCH with the User body, on the same path that replaceUser writes with PUT.
     */
    @PATCH("{baseSiteId}/users/{uid}")
    Call<String> updateUser(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Body User user);

    /**
     * PUT of the full User to the same path as updateUser.
     */
    @PUT("{baseSiteId}/users/{uid}")
    Call<String> replaceUser(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid, @Body User user);
    //endregion

    //region products
    @GET("{baseSiteId}/products/{productCode}/references")
    Call<JsonObject> getProductReferences(@Path("baseSiteId") String baseSiteId, @Path("productCode") String productCode,
                                          @Query("fields") String fields, @Query("pageSize") Integer pageSize, @Query("referenceType") String referenceType
    );

    /**
     * max and term are optional query values. A null max is omitted, leaving the result count to
     * the server.
     */
    @GET("{baseSiteId}/products/suggestions")
    Call<JsonObject> getSuggestions(@Path("baseSiteId") String baseSiteId, @Query("fields") String fields,
                                    @Query("max") Integer max, @Query("term") String term
    );

    /**
     * Fetches one product by code. The fields query decides how much of it the JSON holds.
     */
    @GET("{baseSiteId}/products/{productCode}")
    Call<JsonObject> getProduct(@Path("baseSiteId") String baseSiteId, @Path("productCode") String productCode, @Query("fields") String fields
    );

    /**
     * The charity id fills a categories path segment, so the result is the product list of that
     * category.
     */
    @GET("{baseSiteId}/categories/{charityId}/products")
    Call<JsonObject> getCharityProducts(@Path("baseSiteId") String baseSiteId, @Path("charityId") String charityId,
                                        @Query("fields") String fields
    );

    /**
     * Only query is marked encoded, so Retrofit appends it exactly as given and the caller must
     * have encoded it already. The other query values are encoded by Retrofit.
     */
    @GET("{baseSiteId}/products/search")
    Call<JsonObject> getProducts(@Path("baseSiteId") String baseSiteId, @Query("fields") String fields,
                                 @Query(value = "query", encoded = true) String query,
                                 @Query("searchQueryContext") String queryContext,
                                 @Query("sort") String sort, @Query("currentPage") Integer currentPage,
                                 @Query("pageSize") Integer pageSize, @Query("lang") String language,
                                 @Query("curr") String currency
    );

    /**
     * Uses the same path and parameters as addProductInterest and removeProductInterest, and only
     * the HTTP method differs. guestEmail may be null for a signed-in user and is then omitted.
     */
    @GET("{baseSiteId}/users/{userId}/productinterests")
    Call<JsonObject> getProductInterest(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId, @Query("fields") String fields,
                                        @Query("notificationType") String notificationType, @Query("productCode") String productCode,
                                        @Query("guestEmail") String guestEmail);

    /**
     * POST with the query-only parameters of getProductInterest and no body.
     */
    @POST("{baseSiteId}/users/{userId}/productinterests")
    Call<JsonObject> addProductInterest(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId, @Query("fields") String fields,
                                        @Query("notificationType") String notificationType, @Query("productCode") String productCode,
                                        @Query("guestEmail") String guestEmail);

    /**
     * DELETE on the same productinterests path, picking the interest through the notificationType
     * and productCode query values.
     */
    @DELETE("{baseSiteId}/users/{userId}/productinterests")
    Call<String> removeProductInterest(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                                       @Query("fields") String fields,
                                       @Query("notificationType") String notificationType,
                                       @Query("productCode") String productCode, @Query("guestEmail") String guestEmail
    );
    //endregion

    // Wishlist
    //region Wishlist
    @GET("{baseSiteId}/users/{uid}/carts/wishlist")
    Call<JsonObject> getWishlist(@Path("baseSiteId") String baseSiteId, @Path("uid") String userCode,
                                 @Query("fields") String fields,
                                 @Query("currentPage") Integer currentPage,
                                 @Query("pageSize") Integer pageSize,
                                 @Query("savedCartsOnly") Boolean savedCartsOnly, @Query("sort") String sort
    );

    /**
     * Parses the response as a Product. Both a user id and an anonymousWishlistId are accepted,
     * and a null anonymous id is simply left out.
     */
    @POST("{baseSiteId}/users/{userId}/wishlists/entries")
    Call<Product> createWishlistEntry(@Path("baseSiteId") String baseSiteId,
                                      @Path("userId") String userId, @Query("productCode") String productCode,
                                      @Query("anonymousWishlistId") String anonymousWishlistId,
                                      @Query("fields") String fields
    );

    /**
     * Mirrors createWishlistEntry with DELETE on the same path and arguments, and also returns a
     * Product.
     */
    @DELETE("{baseSiteId}/users/{userId}/wishlists/entries")
    Call<Product> removeWishlistEntry(@Path("baseSiteId") String baseSiteId,
                                      @Path("userId") String userId, @Query("productCode") String productCode,
                                      @Query("anonymousWishlistId") String anonymousWishlistId,
                                      @Query("fields") String fields
    );

    /**
     * This overload of getWishlist differs from the first by its parameter list. It targets the
     * wishlists path rather than carts/wishlist and returns a parsed Cart.
     */
    @GET("{baseSiteId}/users/{userId}/wishlists")
    Call<Cart> getWishlist(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                           @Query("anonymousWishlistId") String anonymousWishlistId,
                           @Query("fields") String fields
    );

    /**
     * Posts to the same wishlists path as mergeWishlist but sends no anonymousWishlistId.
     */
    @POST("{baseSiteId}/users/{userId}/wishlists")
    Call<Cart> createWishlist(@Path("baseSiteId") String baseSiteId,
                              @Path("userId") String userId, @Query("fields") String fields
    );

    /**
     * Posts to the same wishlists path as createWishlist. The only difference is the added
     * anonymousWishlistId query value, and passing null sends exactly the createWishlist request.
     */
    @POST("{baseSiteId}/users/{userId}/wishlists")
    Call<Cart> mergeWishlist(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                             @Query("anonymousWishlistId") String anonymousWishlistId,
                             @Query("fields") String fields
    );
    //endregion

    //fulfillment
    //region delivery
    @GET("{baseSiteId}/users/{uid}/carts/{cartId}/deliverymodes")
    Call<JsonObject> getCartDeliveryModes(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                          @Path("cartId") String cartId, @Query("fields") String fields
    );
    //endregion

    //region share
    // Pay share points
    @POST("{baseSiteId}/users/{uid}/carts/{cartId}/share-loyalty/pay")
    Call<String> paySharePoints(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                @Path("cartId") String cartId, @Query("fields") String fields
    );

    // Redeem share points
    @POST("{baseSiteId}/users/{uid}/carts/{cartId}/share-loyalty/redeem")
    Call<JsonObject> redeemSharePoints(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                       @Path("cartId") String cartId, @Query("fields") String fields,
                                       @Body ShareModel shareModel
    );

    // Get share points
    @GET("{baseSiteId}/users/{uid}/carts/{cartId}/share-loyalty/get")
    Call<JsonObject> getPaySharePoints(@Path("baseSiteId") String baseSiteId, @Path("uid") String uid,
                                       @Path("cartId") String cartId, @Query("lang") String Locale, @Query("curr") String currency
    );

    // Get share points without a cart
    @GET("{baseSiteId}/users/{userId}/share-loyalty/get")
    Call<JsonObject> getPaySharePointsWithoutCartId(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                                                    @Query("lang") String lang, @Query("curr") String curr, @Query("fields") String fields
    );

    // User register for share
    @PATCH("{baseSiteId}/users/{userId}/share/opt-in")
    Call<String> userShareIn(@Path("baseSiteId") String baseSiteId, @Path("userId") String userId,
                             @Body User user);

    // User register for share
    @PATCH("{baseSiteId}/users/{userId}/share/opt-in")
    Call<Void> optIn(
            @Path("baseSiteId") String baseSiteId,
            @Path("userId") String userId,
            @Query("lang") String lang,
            @Query("curr") String curr,
            @Body OptInRequestBody optInRequestBody);

    //endregion
}
