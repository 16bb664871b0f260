/*
 * Backend stand-in (see BackendServer.kt): the commerce REST paths under /rest/v2/{baseSiteId}/ for users, carts,
 * checkout, payment, wishlists, addresses, orders, product interests and loyalty points, computed from State.
 * A signed-in user is the one whose access token (issued by Identity) comes as "Authorization: Bearer ...";
 * "anonymous" carts and wishlists are reached by their guid.
 */
package backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID

class Commerce(private val s: State) {
    /** Card payments: null (the default) declines every card; a test may set it to approve (answer the order). */
    companion object {
        /**
         * Card payments here charge nothing and reach no payment processor. A card succeeds only
         * when this hook, or a Predicate under the backend.approveCards system property, lets it
         * through. With neither set, every card is declined whatever its details.
         */
        @JvmStatic
        var cardPaymentApprover: ((cart: Map<String, Any?>, token: String) -> Boolean)? = null
        /** Instalments (Tabby, Tamara): null (the default) opens no session; a test may set it to open one. */
        @JvmStatic
        var instalmentSessionOpener: ((cart: Map<String, Any?>) -> Boolean)? = null
        const val PUBLIC_KEY = "pk_standin_backend"
    }

    private val pendingPayments = mutableMapOf<String, Pair<Cart, String>>() // session id -> cart, uid

    fun register(r: Router) {
        fun on(m: String, p: String, h: (Request) -> Response) = r.on(m, "rest/v2/{site}/$p", h)

        // users
        on("GET", "users/{uid}") { req -> json(s.userJson(signedIn(req))) }
        // the app counts an empty answer to these as a failure: they answer the user's uid
        on("PATCH", "users/{uid}") { req -> val a = signedIn(req); updateUser(a, req.jsonObject()); json(a.uid) }
        on("PUT", "users/{uid}") { req -> val a = signedIn(req); updateUser(a, req.jsonObject()); json(a.uid) }
        on("PATCH", "users/{uid}/share/opt-in") { req -> val a = signedIn(req); updateUser(a, req.jsonObject()); joinShare(a) }
        on("GET", "users/{uid}/share-loyalty/get") { req -> json(points(signedIn(req))) }
        on("GET", "titles") { json(mapOf("titles" to s.seed.arr("titles"))) }
        on("GET", "search/email") { req ->
            // answers 200 only for an email an account uses
            if (s.accounts[req.q("email")?.lowercase()] == null) fail(400, "UnknownIdentifierError", "No account uses this email")
            noContent()
        }

        // carts
        on("GET", "users/{uid}/carts/wishlist") { req -> json(wishlistJson(wishlist(req, create = false))) }
        on("POST", "users/{uid}/carts") { req -> json(cartJson(createCart(req))) }
        on("GET", "users/{uid}/carts") { req ->
            val owner = owner(req) ?: fail(401, "AccessDeniedError", "Sign in to list carts")
            json(mapOf("carts" to s.carts.filter { it.ownerUid == owner.uid }.map { cartJson(it) }))
        }
        on("GET", "users/{uid}/carts/{cart}") { req -> json(cartJson(cart(req))) }
        on("DELETE", "users/{uid}/carts/{cart}") { req -> s.carts.remove(cart(req)); noContent() }
        on("POST", "users/{uid}/carts/{cart}/entries") { req -> addEntry(cart(req), req) }
        on("PATCH", "users/{uid}/carts/{cart}/entries/{n}") { req -> updateEntry(cart(req), req) }
        on("PUT", "users/{uid}/carts/{cart}/entries/{n}") { req -> updateEntry(cart(req), req) }
        on("DELETE", "users/{uid}/carts/{cart}/entries/{n}") { req ->
            val c = cart(req); c.entries.remove(entry(c, req)); renumber(c); noContent()
        }
        on("POST", "users/{uid}/carts/{cart}/entries/bulk") { req -> json(cartJson(updateCharities(cart(req), req))) }
        on("POST", "users/{uid}/carts/{cart}/entries/{n}/giftwrap") { req ->
            val c = cart(req); val e = entry(c, req); val b = req.jsonObject()
            if (e.ref == null) fail(400, "CartEntryError", "A donation cannot be gift-wrapped")
            e.giftWrap = b.get("giftWrap")?.asBoolean ?: true
            e.giftMessage = b.str("giftMessage")?.takeIf { e.giftWrap }
            json(cartJson(c))
        }
        on("POST", "users/{uid}/carts/{cart}/vouchers") { req -> applyVoucher(cart(req), req.q("voucherId")) }
        on("DELETE", "users/{uid}/carts/{cart}/vouchers/{voucher}") { req ->
            val c = cart(req)
            if (!c.vouchers.removeIf { it.str("code").equals(req.v("voucher"), true) }) fail(400, "VoucherOperationError", "Voucher ${req.v("voucher")} is not applied")
            noContent()
        }
        on("DELETE", "users/{uid}/carts/{cart}/vouchers") { req ->
            val c = cart(req); c.vouchers.removeIf { it.str("code").equals(req.q("voucherId"), true) }; noContent()
        }
        on("PUT", "users/{uid}/carts/{cart}/email") { req ->
            val email = req.q("email").orEmpty()
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail(400, "ValidationError", "Invalid email")
            cart(req).email = email; noContent()
        }
        on("PUT", "users/{uid}/carts/{cart}/addresses/delivery") { req ->
            val c = cart(req)
            c.deliveryAddress = owner(req)?.addresses?.firstOrNull { it.str("id") == req.q("addressId") } ?: fail(400, "UnknownIdentifierError", "Address ${req.q("addressId")} not found")
            noContent()
        }
        on("POST", "users/{uid}/carts/{cart}/addresses/delivery") { req ->
            val c = cart(req); val a = newAddress(req.jsonObject()); c.deliveryAddress = a; json(a, 201)
        }
        on("DELETE", "users/{uid}/carts/{cart}/addresses/delivery") { req -> cart(req).deliveryAddress = null; noContent() }
        on("PUT", "users/{uid}/carts/{cart}/addresses/payment") { req ->
            val c = cart(req)
            c.paymentAddress = owner(req)?.addresses?.firstOrNull { it.str("id") == req.q("addressId") } ?: c.deliveryAddress
            noContent()
        }
        on("POST", "users/{uid}/carts/{cart}/addresses/payment") { req ->
            val c = cart(req); val body = req.jsonObject()
            c.paymentAddress = if (body.size() == 0) c.deliveryAddress ?: fail(400, "ValidationError", "No delivery address to bill") else newAddress(body)
            json(c.paymentAddress)
        }
        on("DELETE", "users/{uid}/carts/{cart}/addresses/payment") { req -> cart(req).paymentAddress = null; noContent() }
        on("GET", "users/{uid}/carts/{cart}/deliverymodes") { req -> json(mapOf("deliveryModes" to deliveryModes(cart(req)))) }
        on("PUT", "users/{uid}/carts/{cart}/deliverymode") { req ->
            val c = cart(req); val id = req.q("deliveryModeId")
            val mode = s.seed.arr("deliveryModes").objects().firstOrNull { it.str("code") == id } ?: fail(400, "UnsupportedDeliveryModeError", "Delivery mode $id not found")
            if (id != "pickup" && c.deliveryAddress == null) fail(400, "UnsupportedDeliveryModeError", "Set a delivery address first")
            c.deliveryMode = mode; noContent()
        }
        on("DELETE", "users/{uid}/carts/{cart}/deliverymode") { req -> cart(req).deliveryMode = null; noContent() }
        on("GET", "users/{uid}/carts/{cart}/{mode}/deliveryslots") { req ->
            cart(req); val today = LocalDate.now()
            json(mapOf("deliverySlots" to (1..3).map { d -> mapOf("date" to today.plusDays(d.toLong()).toString(),
                "timeSlot" to mapOf("code" to "${req.v("mode")}-${today.plusDays(d.toLong())}", "title" to "09:00-18:00")) }))
        }
        on("PUT", "users/{uid}/carts/{cart}/deliveryslot") { req ->
            cart(req).deliverySlot = req.jsonObject().obj("deliverySlot").obj("timeSlot").str("code") ?: req.q("slotCode") ?: fail(400, "ValidationError", "No delivery slot"); noContent()
        }
        on("GET", "users/{uid}/carts/{cart}/stores") { req -> cart(req); json(mapOf("pointOfServices" to s.seed.arr("stores").objects().map { store(it) })) }
        on("PUT", "users/{uid}/carts/{cart}/stores") { req ->
            val c = cart(req); val name = req.q("pickupStore") ?: req.q("storeName")
            c.pickupStore = s.seed.arr("stores").objects().firstOrNull { it.str("name") == name } ?: fail(400, "UnknownIdentifierError", "Store $name not found")
            c.collector = req.jsonObject()
            c.deliveryMode = s.seed.arr("deliveryModes").objects().first { it.str("code") == "pickup" }
            json(cartJson(c))
        }
        on("DELETE", "users/{uid}/carts/{cart}/stores") { req ->
            val c = cart(req); c.pickupStore = null; c.collector = null
            if (c.deliveryMode?.str("code") == "pickup") c.deliveryMode = null
            json(cartJson(c))
        }
        on("POST", "users/{uid}/carts/{cart}/validate") { req ->
            val changes = validate(cart(req))
            if (changes.isNotEmpty()) fail(400, "InsufficientStockError", changes.joinToString("; ")) else noContent()
        }
        on("PATCH", "users/{uid}/carts/{cart}/save") { req -> json(mapOf("savedCartData" to cartJson(cart(req)))) }
        on("GET", "users/{uid}/carts/{cart}/share-loyalty/get") { req -> cart(req); json(points(owner(req))) }
        on("POST", "users/{uid}/carts/{cart}/share-loyalty/redeem") { req -> redeem(cart(req), owner(req), req) }
        on("POST", "users/{uid}/carts/{cart}/share-loyalty/pay") { req -> payWithPoints(cart(req), owner(req), req) }

        // payment
        on("GET", "users/{uid}/carts/{cart}/paymentmodes") { req -> cart(req); json(mapOf("paymentModes" to paymentModes())) }
        on("PUT", "users/{uid}/carts/{cart}/paymentmode") { req ->
            val c = cart(req); val id = req.q("paymentModeId")
            c.paymentMode = if (id.isNullOrEmpty()) null else s.seed.arr("paymentModes").objects().firstOrNull { it.str("code") == id } ?: fail(400, "UnknownIdentifierError", "Payment mode $id not found")
            noContent()
        }
        on("GET", "basesites/{id}") { req -> json(mapOf("uid" to req.v("id"), "channel" to "B2C", "paymentConfigurations" to paymentModes().map { mapOf("paymentProvider" to "MafPay", "paymentMode" to it) })) }
        on("POST", "users/{uid}/carts/{cart}/cash-on-delivery") { req ->
            val c = cart(req)
            c.paymentMode = s.seed.arr("paymentModes").objects().first { it.str("code") == "cod" }
            val order = placeOrder(c, req)
            json(mapOf("success" to true, "orderCode" to order.code, "message" to null, "order" to orderJson(order)))
        }
        on("POST", "users/{uid}/carts/{cart}/paymentdetails") { req -> cart(req); fail(400, "PaymentAuthorizationError", "Card details are not taken here") }
        on("GET", "users/{uid}/carts/{cart}/payment/checkout-com/credit-card/public-key") { req -> cart(req); json(mapOf("key" to PUBLIC_KEY, "publicKey" to PUBLIC_KEY)) }
        on("POST", "users/{uid}/carts/{cart}/payment/checkout-com/credit-card/token") { req -> payByCard(cart(req), req, req.q("token").orEmpty()) }
        on("POST", "users/{uid}/carts/{cart}/payment/checkout-com/credit-card/saved") { req ->
            val card = owner(req)?.savedCards?.firstOrNull { it.str("id") == req.q("instrumentId") } ?: fail(400, "UnknownIdentifierError", "Card not found")
            if (req.form()["cvv"]?.matches(Regex("\\d{3,4}")) != true) fail(400, "ValidationError", "Invalid CVV")
            payByCard(cart(req), req, card.str("id")!!)
        }
        on("GET", "users/{uid}/carts/{cart}/payment/tabby/session") { req -> instalments(cart(req)) }
        on("POST", "users/{uid}/carts/{cart}/payment/checkout-com/tamara/authorize") { req -> instalments(cart(req)) }
        on("GET", "users/{uid}/carts/{cart}/payment/mafpay/checkoutsession") { req -> cart(req); fail(400, "PaymentAuthorizationError", "This payment method is not available") }
        on("GET", "users/{uid}/carts/{cart}/payment/{type}/request") { req -> cart(req); fail(400, "PaymentAuthorizationError", "This payment method is not available") }
        // A card's 3-D Secure step would normally show the issuer's challenge page. This session
        // URL instead redirects at once to the process URL, carrying the session id and the cart's
        // code, so no challenge is ever shown and the payment always counts as authorised.
        r.on("GET", "checkout-com/sessions-interceptor/{session}") { req ->
            val c = pendingPayments[req.v("session")]?.first ?: fail(404, "UnknownResourceError", "Unknown payment session")
            redirect("${s.baseUrl}/checkout-com/process?cko-session-id=${req.v("session")}&transactionCode=${c.code}")
        }
        r.on("GET", "checkout-com/process") { html("<html><body><p>Payment authorised.</p></body></html>") }
        on("GET", "payment/checkout-com/check") { req -> checkPayment(req.q("cko-session-id"), req) }
        on("GET", "payment/tabby/check") { req -> checkPayment(req.q("payment_id"), req) }
        on("GET", "users/{uid}/payment/mafpay/check") { fail(400, "PaymentAuthorizationError", "No payment to check") }
        on("GET", "users/{uid}/payment/checkout-com/credit-card/saved") { req -> json(mapOf("cards" to signedIn(req).savedCards)) }
        on("DELETE", "users/{uid}/payment/checkout-com/credit-card/saved") { req ->
            if (!signedIn(req).savedCards.removeIf { it.str("id") == req.q("instrumentId") }) fail(404, "UnknownIdentifierError", "Card not found")
            noContent()
        }
        on("POST", "orders/guest/ticket") { req ->
            val o = s.accounts.values.flatMap { it.orders }.plus(guestOrders).firstOrNull { it.guid == req.q("ticketId") || it.code == req.q("ticketId") }
                ?: fail(404, "UnknownIdentifierError", "No order for this ticket")
            json(orderJson(o))
        }

        // wishlists
        on("GET", "users/{uid}/wishlists") { req -> json(wishlistJson(wishlist(req, create = false))) }
        on("POST", "users/{uid}/wishlists") { req -> json(wishlistJson(wishlist(req, create = true))) }
        on("POST", "users/{uid}/wishlists/entries") { req ->
            val w = wishlist(req, create = true)
            val ref = s.findProduct(req.q("productCode").orEmpty()) ?: fail(400, "UnknownIdentifierError", "Product ${req.q("productCode")} not found")
            if (w.entries.none { it.first == ref.product.code }) w.entries += ref.product.code to Instant.now()
            json(s.productSummary(ref, wishlistCodes(w)))
        }
        on("DELETE", "users/{uid}/wishlists/entries") { req ->
            val w = wishlist(req, create = false)
            val ref = s.findProduct(req.q("productCode").orEmpty()) ?: fail(400, "UnknownIdentifierError", "Product ${req.q("productCode")} not found")
            w.entries.removeIf { it.first == ref.product.code }
            json(s.productSummary(ref, wishlistCodes(w)))
        }

        // addresses
        on("GET", "users/{uid}/addresses") { req -> json(mapOf("addresses" to signedIn(req).let { a -> a.addresses.map { withDefault(a, it) } })) }
        on("POST", "users/{uid}/addresses") { req ->
            val a = signedIn(req); val address = newAddress(req.jsonObject()); a.addresses += address
            if (a.defaultAddressId == null || address.get("defaultAddress")?.asBoolean == true) a.defaultAddressId = address.str("id")
            json(withDefault(a, address), 201)
        }
        on("POST", "users/{uid}/addresses/verification") { req -> signedIn(req); json(newAddress(req.jsonObject()).apply { remove("id") }) }
        on("GET", "users/{uid}/addresses/{id}") { req -> val a = signedIn(req); json(withDefault(a, address(a, req.v("id")))) }
        on("PUT", "users/{uid}/addresses/{id}") { req -> editAddress(req, replace = true) }
        on("PATCH", "users/{uid}/addresses/{id}") { req -> editAddress(req, replace = false) }
        on("DELETE", "users/{uid}/addresses/{id}") { req ->
            val a = signedIn(req); a.addresses.remove(address(a, req.v("id")))
            if (a.defaultAddressId == req.v("id")) a.defaultAddressId = a.addresses.firstOrNull()?.str("id")
            noContent()
        }

        // countries, cities, areas, neighbourhoods
        on("GET", "countries") { json(mapOf("countries" to s.seed.arr("countries").objects().map { mapOf("isocode" to it.str("isocode"), "name" to it.str("name"), "phoneCode" to it.str("phoneCode")) })) }
        on("GET", "address/countries/{c}/cities") { req ->
            json(mapOf("cities" to cities(req.v("c")).map { mapOf("isocode" to it.str("isocode"), "name" to it.str("name"), "postalCode" to null) }))
        }
        on("GET", "address/countries/{c}/cities/{city}/areas") { req ->
            val city = cities(req.v("c")).firstOrNull { it.str("isocode") == req.v("city") } ?: fail(404, "UnknownIdentifierError", "City ${req.v("city")} not found")
            json(mapOf("isocode" to city.str("isocode"), "name" to city.str("name"), "countryIso" to req.v("c"), "city" to mapOf("isocode" to city.str("isocode"), "name" to city.str("name")),
                "areas" to city.arr("areas").objects().map { mapOf("isocode" to it.str("isocode"), "name" to it.str("name")) }))
        }
        on("GET", "address/countries/{c}/cities/{city}/areas/{area}/neighbourhoods") { req ->
            val city = cities(req.v("c")).firstOrNull { it.str("isocode") == req.v("city") } ?: fail(404, "UnknownIdentifierError", "City ${req.v("city")} not found")
            val area = city.arr("areas").objects().firstOrNull { it.str("isocode") == req.v("area") } ?: fail(404, "UnknownIdentifierError", "Area ${req.v("area")} not found")
            json(mapOf("neighbourhoods" to area.arr("neighbourhoods").strings().mapIndexed { i, n ->
                mapOf("isocode" to "${area.str("isocode")}-${i + 1}", "name" to n, "area" to mapOf("isocode" to area.str("isocode"), "name" to area.str("name"),
                    "city" to mapOf("isocode" to city.str("isocode"), "name" to city.str("name")))) }))
        }

        // orders
        on("GET", "users/{uid}/orders") { req ->
            val a = signedIn(req)
            val page = req.q("currentPage")?.toIntOrNull() ?: 0; val size = req.q("pageSize")?.toIntOrNull() ?: 20
            val all = a.orders.sortedByDescending { it.placed }
            json(mapOf("orders" to all.drop(page * size).take(size).map { historyJson(it) }, "totalItems" to all.size,
                "pagination" to pagination(page, size, all.size.toLong()), "sorts" to listOf(mapOf("code" to "byDate", "selected" to true))))
        }
        on("GET", "users/{uid}/orders/{code}") { req -> json(orderJson(order(req))) }
        on("GET", "users/{uid}/orders/{code}/invoice") { req -> json(mapOf("binaryData" to Base64.getEncoder().encodeToString(Pdf.invoice(orderJson(order(req)), s)))) }
        on("POST", "users/{uid}/orders/{code}/notifications") { req ->
            val o = order(req)
            for (n in req.jsonObject().arr("notificationOptions").objects()) { o.notifications.removeIf { it.str("code") == n.str("code") }; o.notifications += n }
            json(mapOf("notificationOptions" to o.notifications))
        }

        // product interests (notify me)
        on("GET", "users/{uid}/productinterests") { req ->
            val a = owner(req) ?: fail(401, "AccessDeniedError", "Sign in to see your notifications")
            val codes = a.interests.filter { req.q("productCode") == null || s.findProduct(it.first)?.product?.code == s.findProduct(req.q("productCode")!!)?.product?.code }
            val results = codes.groupBy { it.first }.map { (code, list) -> interestJson(code, list.map { it.second }) }
            json(mapOf("results" to results, "pagination" to mapOf("count" to results.size, "page" to 0, "totalCount" to results.size, "totalPages" to 1, "hasNext" to false, "hasPrevious" to false)))
        }
        on("POST", "users/{uid}/productinterests") { req ->
            val ref = s.findProduct(req.q("productCode").orEmpty()) ?: fail(400, "UnknownIdentifierError", "Product ${req.q("productCode")} not found")
            val type = req.q("notificationType") ?: "BACK_IN_STOCK"
            val a = owner(req)
            if (a == null) {
                val email = req.q("guestEmail") ?: fail(400, "ValidationError", "guestEmail is needed")
                guestInterests += Triple(email, ref.code, type)
            } else if (a.interests.none { it.first == ref.code && it.second == type }) a.interests += ref.code to type
            json(interestJson(ref.code, listOf(type)), 201)
        }
        on("DELETE", "users/{uid}/productinterests") { req ->
            val a = owner(req) ?: fail(401, "AccessDeniedError", "Sign in to change your notifications")
            a.interests.removeIf { it.first.equals(req.q("productCode"), true) && (req.q("notificationType") == null || it.second == req.q("notificationType")) }
            noContent()
        }

        on("POST", "log-entry") { req -> logEntries += req.jsonObject(); json(mapOf("logged" to logEntries.size), 201) }
    }

    val logEntries = mutableListOf<JsonObject>()
    val guestInterests = mutableListOf<Triple<String, String, String>>()
    private val guestOrders = mutableListOf<Order>()

    // ---- who and which cart ------------------------------------------------------------------------------------

    /** The signed-in account the path names ("current" or its uid); 401 without a valid token. */
    fun signedIn(req: Request): Account {
        // A request without a token is refused as unauthorised; only a token the server does not know is invalid.
        val a = s.account(req.bearer) ?: if (req.bearer == null) fail(401, "UnauthorizedError", "Full authentication is required") else fail(401, "InvalidTokenError", "Invalid access token")
        val uid = req.v("uid").ifEmpty { "current" }
        if (uid != "current" && !uid.equals(a.uid, true)) fail(403, "AccessDeniedError", "Access is denied")
        return a
    }

    /** Null for "anonymous" (a guest), else the signed-in account. */
    fun owner(req: Request): Account? = if (req.v("uid") == "anonymous") null else signedIn(req)

    fun cart(req: Request): Cart {
        val owner = owner(req)
        val id = req.v("cart")
        val c = if (owner == null) s.carts.firstOrNull { it.ownerUid == "anonymous" && it.guid == id }
        else if (id == "current") s.carts.lastOrNull { it.ownerUid == owner.uid }
        else s.carts.firstOrNull { it.ownerUid == owner.uid && (it.code == id || it.guid == id) }
        return c ?: fail(400, "CartError", "Cart not found.")
    }

    private fun createCart(req: Request): Cart {
        val owner = owner(req)
        val uid = owner?.uid ?: "anonymous"
        // oldCartId: the guest cart to take over; toMergeCartGuid: the signed-in user's cart it is merged into
        val old = req.q("oldCartId")?.let { id -> s.carts.firstOrNull { (it.ownerUid == uid || it.ownerUid == "anonymous") && (it.guid == id || it.code == id) } }
        val into = req.q("toMergeCartGuid")?.let { g -> s.carts.firstOrNull { owner != null && it.ownerUid == uid && it.guid == g } }
        val target = into ?: old?.takeIf { owner != null && it.ownerUid == uid } ?: Cart(s.nextCode(), UUID.randomUUID().toString(), uid).also { s.carts += it }
        val from = listOfNotNull(old?.takeIf { it !== target && it.ownerUid == "anonymous" })
        for (src in from) {
            for (e in src.entries) {
                val same = target.entries.firstOrNull { it.ref?.code == e.ref?.code && it.charity?.str("code") == e.charity?.str("code") }
                if (same != null) same.quantity += e.quantity
                else target.entries += CartEntry(target.entries.size, e.ref, e.quantity, e.charity, e.charityAmount).also { it.giftWrap = e.giftWrap; it.giftMessage = e.giftMessage }
            }
            src.vouchers.filter { v -> target.vouchers.none { it.str("code") == v.str("code") } }.forEach { target.vouchers += it }
            s.carts.remove(src)
        }
        return target
    }

    private fun entry(c: Cart, req: Request): CartEntry =
        c.entries.firstOrNull { it.entryNumber == req.v("n").toIntOrNull() } ?: fail(400, "CartEntryError", "Entry ${req.v("n")} not found")

    private fun renumber(c: Cart) = c.entries.forEachIndexed { i, e -> e.entryNumber = i }

    private fun addEntry(c: Cart, req: Request): Response {
        val body = req.jsonObject()
        val code = body.obj("product").str("code") ?: req.q("code") ?: req.q("productCode") ?: fail(400, "ValidationError", "No product code")
        val qty = body.num("quantity")?.toInt() ?: req.q("qty")?.toIntOrNull() ?: req.q("quantity")?.toIntOrNull() ?: 1
        val ref = s.findProduct(code) ?: fail(400, "UnknownIdentifierError", "Product $code not found")
        if (ref.size == null) fail(400, "CartEntryError", "Choose a colour and size for $code")
        val existing = c.entries.firstOrNull { it.ref?.code == ref.code }
        val wanted = (existing?.quantity ?: 0) + qty
        val available = ref.product.stockOf(ref.colour, ref.size)
        val added = minOf(qty, maxOf(0, minOf(available, 10) - (existing?.quantity ?: 0)))
        val e = existing ?: CartEntry(c.entries.size, ref, 0)
        if (added > 0) { e.quantity += added; if (existing == null) c.entries += e }
        val status = when { added == qty -> "success"; added == 0 -> "noStock"; else -> "lowStock" }
        return json(mapOf("statusCode" to status, "quantityAdded" to added, "quantity" to (existing?.quantity ?: e.quantity), "entry" to if (added > 0 || existing != null) entryJson(e) else null,
            "statusMessage" to if (added < qty) "Only ${maxOf(0, minOf(available, 10))} available, you asked for $wanted" else null))
    }

    private fun updateEntry(c: Cart, req: Request): Response {
        val e = entry(c, req)
        val qty = req.jsonObject().num("quantity")?.toInt() ?: req.q("qty")?.toIntOrNull() ?: req.q("quantity")?.toIntOrNull() ?: fail(400, "ValidationError", "No quantity")
        if (qty <= 0) { c.entries.remove(e); renumber(c); return json(mapOf("statusCode" to "success", "quantity" to 0, "quantityAdded" to -e.quantity)) }
        val available = e.ref?.let { minOf(it.product.stockOf(it.colour, it.size), 10) } ?: qty
        val newQty = minOf(qty, available)
        val diff = newQty - e.quantity
        e.quantity = newQty
        return json(mapOf("statusCode" to if (newQty == qty) "success" else "lowStock", "quantity" to newQty, "quantityAdded" to diff, "entry" to entryJson(e)))
    }

    private fun updateCharities(c: Cart, req: Request): Cart {
        val list = req.json()?.takeIf { it.isJsonArray }?.asJsonArray?.objects() ?: fail(400, "ValidationError", "A list of charity entries is needed")
        for (item in list) {
            val code = item.obj("product").str("code") ?: continue
            val qty = item.num("quantity")?.toInt() ?: 0
            val (charity, amount) = charityProduct(code) ?: fail(400, "UnknownIdentifierError", "Charity product $code not found")
            c.entries.removeIf { it.charity?.str("code") == charity.str("code") }
            if (qty > 0) c.entries += CartEntry(c.entries.size, null, qty, charity.deepCopy().apply { addProperty("productCode", code) }, amount)
        }
        renumber(c)
        return c
    }

    /** Charity product codes are <charity code>-<amount>, e.g. charity-food-10. */
    fun charityProduct(code: String): Pair<JsonObject, Double>? {
        val charity = s.seed.arr("charities").objects().firstOrNull { code.startsWith(it.str("code") + "-") } ?: return null
        val amount = code.substringAfterLast('-').toDoubleOrNull()?.takeIf { a -> charity.arr("amounts").any { it.asDouble == a } } ?: return null
        return charity to amount
    }

    private fun applyVoucher(c: Cart, code: String?): Response {
        val v = s.seed.arr("vouchers").objects().firstOrNull { it.str("code").equals(code, true) } ?: fail(400, "VoucherOperationError", "The voucher $code is not valid")
        if (c.vouchers.any { it.str("code") == v.str("code") }) fail(400, "VoucherOperationError", "The voucher $code is already applied")
        val min = v.num("minimum") ?: 0.0
        if (subTotal(c) < min) fail(400, "VoucherOperationError", "The voucher $code needs an order of ${s.price(min)["formattedValue"]}")
        c.vouchers += v
        return noContent()
    }

    // ---- totals ------------------------------------------------------------------------------------------------

    fun subTotal(c: Cart) = c.entries.sumOf { it.unitPrice * it.quantity }
    private fun productSubTotal(c: Cart) = c.entries.filter { it.ref != null }.sumOf { it.unitPrice * it.quantity }

    fun discounts(c: Cart): Double {
        val base = productSubTotal(c)
        return minOf(base, c.vouchers.sumOf { v -> v.num("percent")?.let { Math.round(base * it) / 100.0 } ?: v.num("amount") ?: 0.0 })
    }

    fun deliveryCost(c: Cart, mode: JsonObject? = c.deliveryMode): Double {
        mode ?: return 0.0
        val free = mode.num("freeFrom")
        return if (free != null && productSubTotal(c) - discounts(c) >= free) 0.0 else mode.num("cost") ?: 0.0
    }

    fun total(c: Cart) = maxOf(0.0, subTotal(c) - discounts(c) + deliveryCost(c) + (c.paymentMode?.num("cost") ?: 0.0) - c.redeemedPoints / 10.0)

    fun entryJson(e: CartEntry): Map<String, Any?> = mapOf(
        "entryNumber" to e.entryNumber, "quantity" to e.quantity,
        "product" to (e.ref?.let { s.productSummary(it).apply { put("baseOptions", s.productDetails(it)["baseOptions"]) } } ?: mapOf("code" to e.charity?.str("productCode"), "name" to e.charity?.str("name"), "charityCode" to e.charity?.str("code"),
            "price" to s.price(e.charityAmount), "stock" to s.stock(999), "images" to emptyList<Any>())),
        "basePrice" to s.price(e.unitPrice), "totalPrice" to s.price(e.unitPrice * e.quantity), "updateable" to (e.ref != null),
        "giftWrap" to e.giftWrap, "giftMessage" to e.giftMessage, "giftPackage" to e.giftWrap, "savedTime" to e.savedTime.toString()
    )

    fun cartJson(c: Cart): Map<String, Any?> {
        val total = total(c)
        val owner = s.accounts[c.ownerUid.lowercase()]
        val entries = c.entries.map { entryJson(it) }
        return linkedMapOf(
            "type" to "cartWsDTO", "code" to c.code, "guid" to c.guid,
            "user" to mapOf("uid" to c.ownerUid, "name" to (owner?.let { "${it.firstName} ${it.lastName}" } ?: "Anonymous")),
            "entries" to entries, "totalItems" to c.entries.size, "totalUnitCount" to c.entries.sumOf { it.quantity }, "totalProductsCount" to c.entries.filter { it.ref != null }.sumOf { it.quantity },
            "subTotal" to s.price(subTotal(c) - discounts(c)), "totalDiscounts" to s.price(discounts(c)), "deliveryCost" to s.price(deliveryCost(c)),
            "subTotalWithoutDiscount" to s.price(subTotal(c)),
            "paymentModeCost" to s.price(c.paymentMode?.num("cost") ?: 0.0), "paymentCost" to s.price(c.paymentMode?.num("cost") ?: 0.0), "redeemedPoints" to c.redeemedPoints, "redeemedLoyaltyDiscount" to c.redeemedPoints / 10.0,
            "totalCoveredByPoints" to (c.redeemedPoints > 0 && total == 0.0), "estimatedOrderTotal" to s.price(total),
            "totalPrice" to s.price(total), "totalPriceWithTax" to s.price(total), "totalTax" to s.price(Math.round(total * 500 / 105) / 100.0),
            "appliedVouchers" to c.vouchers.map { v -> mapOf("code" to v.str("code"), "voucherCode" to v.str("code"), "name" to v.str("code"),
                "value" to (v.num("percent") ?: v.num("amount")), "freeShipping" to false, "appliedValue" to s.price(discounts(c))) },
            "deliveryAddress" to c.deliveryAddress, "paymentAddress" to c.paymentAddress,
            "deliveryMode" to c.deliveryMode?.let { deliveryModeJson(c, it) }, "deliverySlot" to c.deliverySlot?.let { mapOf("code" to it, "date" to it.substringAfter('-', "")) },
            "pickupOrderGroups" to (c.pickupStore?.let { st -> listOf(mapOf("deliveryPointOfService" to store(st), "entries" to entries.map { it + ("deliveryPointOfService" to store(st)) }, "totalPriceWithTax" to s.price(total))) } ?: emptyList()),
            "deliveryOrderGroups" to if (c.pickupStore == null && c.entries.isNotEmpty()) listOf(mapOf("entries" to entries, "totalPriceWithTax" to s.price(total))) else emptyList(),
            "collectorInfo" to c.collector, "paymentMode" to c.paymentMode?.let { paymentModeJson(it) }, "email" to (c.email ?: owner?.email), "calculated" to true,
            "net" to false, "guestCart" to (c.ownerUid == "anonymous")
        )
    }

    /** What no longer fits the stock, one message a line. */
    private fun validate(c: Cart): List<String> = c.entries.mapNotNull { e ->
        val ref = e.ref ?: return@mapNotNull null
        val available = ref.product.stockOf(ref.colour, ref.size)
        if (available >= e.quantity) null else if (available == 0) "${ref.product.name} is out of stock" else "Only $available of ${ref.product.name} left"
    }

    private fun deliveryModeJson(c: Cart, m: JsonObject) = mapOf(
        "code" to m.str("code"), "name" to m.str("name"), "description" to m.str("description"),
        "deliveryCost" to s.price(deliveryCost(c, m)), "crossedDeliveryCost" to if (deliveryCost(c, m) < (m.num("cost") ?: 0.0)) s.price(m.num("cost")!!) else null,
        "displayMessage" to m.num("freeFrom")?.let { "Free delivery on orders over ${s.price(it)["formattedValue"]}" }
    )

    private fun deliveryModes(c: Cart) = s.seed.arr("deliveryModes").objects().filter { it.str("code") != "pickup" || c.entries.isNotEmpty() }.map { deliveryModeJson(c, it) }

    private fun paymentModes() = s.seed.arr("paymentModes").objects().map { paymentModeJson(it) }

    private fun paymentModeJson(m: JsonObject) = m.let { m ->
        mapOf("code" to m.str("code"), "name" to m.str("name"), "description" to m.str("name"), "cost" to s.price(m.num("cost") ?: 0.0),
            "costDescription" to m.num("cost")?.let { "A fee of ${s.price(it)["formattedValue"]} applies" })
    }

    fun store(st: JsonObject) = mapOf(
        "name" to st.str("name"), "displayName" to st.str("displayName"), "description" to st.str("description"), "url" to "/store/${st.str("name")}",
        "address" to mapOf("mafLine1" to st.str("line1"), "town" to st.str("city"), "phone" to st.str("phone"),
            "country" to mapOf("isocode" to st.str("country"), "name" to countryName(st.str("country")))),
        "geoPoint" to mapOf("latitude" to st.num("lat"), "longitude" to st.num("lng")),
        "openingHours" to mapOf("weekDayOpeningList" to listOf(mapOf("openingTime" to st.str("hours")?.substringBefore('-'), "closingTime" to st.str("hours")?.substringAfter('-')))),
        "storeContent" to st.str("hours"), "features" to mapOf("entry" to emptyList<Any>())
    )

    private fun cities(country: String) = s.seed.arr("countries").objects().firstOrNull { it.str("isocode").equals(country, true) }?.arr("cities")?.objects()
        ?: fail(404, "UnknownIdentifierError", "Country $country not found")

    fun countryName(iso: String?) = s.seed.arr("countries").objects().firstOrNull { it.str("isocode") == iso }?.str("name")

    // ---- orders and payment ------------------------------------------------------------------------------------

    private fun placeOrder(c: Cart, req: Request): Order {
        if (c.entries.none { it.ref != null }) fail(400, "CartError", "The bag is empty")
        if (c.deliveryMode == null) fail(400, "CartError", "Choose a delivery mode")
        if (c.deliveryMode?.str("code") == "pickup" && c.pickupStore == null) fail(400, "CartError", "Choose a store")
        if (c.deliveryMode?.str("code") != "pickup" && c.deliveryAddress == null) fail(400, "CartError", "Set a delivery address")
        if (c.ownerUid == "anonymous" && c.email == null) fail(400, "CartError", "Give an email for the order")
        for (e in c.entries) {
            val ref = e.ref ?: continue
            if (ref.product.stockOf(ref.colour, ref.size) < e.quantity) fail(400, "InsufficientStockError", "${ref.product.name} is no longer available in this quantity")
        }
        for (e in c.entries) {
            val ref = e.ref ?: continue
            val key = "${ref.colour}|${ref.size}"
            ref.product.stock[key] = (ref.product.stock[key] ?: 0) - e.quantity
        }
        val owner = s.accounts[c.ownerUid.lowercase()]
        owner?.let { it.sharePoints -= c.redeemedPoints; it.sharePoints += total(c).toInt() }
        val snapshot = s.toJsonElement(cartJson(c)).asJsonObject.apply { if (c.paymentMode?.str("code") == "creditCard") add("paymentInfo", c.paymentInfo) }
        val order = Order(s.nextCode(), UUID.randomUUID().toString(), c.ownerUid, Instant.now(), snapshot)
        if (owner != null) owner.orders += order else guestOrders += order
        s.carts.remove(c)
        return order
    }

    fun orderJson(o: Order): JsonObject = o.cart.deepCopy().apply { mapOf(
        "type" to "orderWsDTO", "code" to o.code, "guid" to o.guid, "status" to o.status, "statusDisplay" to o.statusDisplay,
        "created" to placed(o), "placed" to placed(o), "guestCustomer" to (o.ownerUid == "anonymous"), "notificationPreferences" to o.notifications,
        "invoiceId" to "INV-${o.code}", "estOrderTotal" to o.cart.get("estimatedOrderTotal"), "redeemedLoyaltyPoints" to o.cart.get("redeemedPoints")?.asDouble, "paymentMethods" to listOfNotNull(mapOf("cod" to "CASH_ON_DELIVERY", "creditCard" to "ONLINE_CREDITCARD", "tabby" to "BNPL_TABBY")[o.cart.obj("paymentMode").str("code")])
    ).forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    /** Order dates as the app parses them (DateManager's yyyy-MM-dd'T'HH:mm:ssZ), e.g. 2026-12-17T05:58:34+0000. */
    private fun placed(o: Order) = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC).format(o.placed)

    private fun historyJson(o: Order) = mapOf("code" to o.code, "guid" to o.guid, "placed" to placed(o), "status" to o.status,
        "statusDisplay" to o.statusDisplay, "total" to o.cart.get("totalPriceWithTax"))

    private fun order(req: Request): Order = signedIn(req).orders.firstOrNull { it.code == req.v("code") || it.guid == req.v("code") } ?: fail(404, "UnknownIdentifierError", "Order ${req.v("code")} not found")

    private fun payByCard(c: Cart, req: Request, token: String): Response {
        val approve = cardPaymentApprover
        // A test's switch that holds across Robolectric sandboxes: a Predicate object that a test's own call puts under backend.approveCards
        // (a -D setting is a String, so no start can set it).
        val testApprover = System.getProperties()["backend.approveCards"] as? java.util.function.Predicate<*>
        if (testApprover == null && (approve == null || !approve(cartJson(c), token))) fail(400, "PaymentAuthorizationError", "The payment was declined")
        val owner = owner(req)
        // the card paid with: a saved one, or the new card its token stands for
        val card = owner?.savedCards?.firstOrNull { it.str("id") == token } ?: s.toJsonElement(mapOf("id" to "src_${token.takeLast(12)}", "bin" to "424242", "last4" to token.takeLast(4).padStart(4, '0'),
            "expiryMonth" to 12, "expiryYear" to LocalDate.now().year + 3, "isDefault" to (req.q("makeDefault") == "true" || owner?.savedCards.isNullOrEmpty()), "scheme" to "VISA")).asJsonObject
        if (owner != null && req.q("save") == "true" && owner.savedCards.none { it.str("id") == token }) owner.savedCards += card
        // as the order keeps it: the card's type and its number masked to the last four
        c.paymentInfo = s.toJsonElement(mapOf("id" to card.str("id"), "cardNumber" to "************${card.str("last4")}", "cardType" to mapOf("code" to card.str("scheme")?.lowercase(), "name" to card.str("scheme")),
            "expiryMonth" to card.str("expiryMonth"), "expiryYear" to card.str("expiryYear"))).asJsonObject
        return paymentSession(c)
    }

    /** An instalment session, when a test opens one: its page returns to the process URL as a card's 3-D Secure does. */
    private fun instalments(c: Cart): Response {
        // as for cards, a test's switch that holds across Robolectric sandboxes: a Predicate object under backend.openInstalments
        val testOpener = System.getProperties()["backend.openInstalments"] as? java.util.function.Predicate<*>
        if (testOpener == null && instalmentSessionOpener?.invoke(cartJson(c)) != true) return json(mapOf("success" to false, "message" to "Instalments are not available", "errorCode" to "NOT_AVAILABLE"))
        return paymentSession(c)
    }

    private fun paymentSession(c: Cart): Response {
        val session = "sid_" + UUID.randomUUID().toString().replace("-", "")
        pendingPayments[session] = c to c.ownerUid
        return json(mapOf("success" to true, "redirect" to "${s.baseUrl}/checkout-com/sessions-interceptor/$session", "orderCode" to null))
    }

    private fun checkPayment(session: String?, req: Request): Response {
        val (c, _) = pendingPayments.remove(session) ?: fail(400, "PaymentAuthorizationError", "Unknown payment session")
        if (req.q("txCode") != null && req.q("txCode") != c.code) fail(400, "PaymentAuthorizationError", "The transaction does not match the session")
        val order = placeOrder(c, req)
        return json(mapOf("success" to true, "orderCode" to order.code, "orderTicketId" to order.guid, "responseCode" to "10000", "responseMessage" to "Approved"))
    }

    private fun points(a: Account?) = mapOf("shareMemberId" to a?.shareMemberId, "points" to (a?.sharePoints ?: 0), "balance" to (a?.sharePoints ?: 0), "totalPoints" to (a?.sharePoints ?: 0), "totalAmount" to (a?.sharePoints ?: 0) / 10.0,
        "value" to s.price((a?.sharePoints ?: 0) / 10.0), "member" to (a?.shareMemberId != null))

    private fun joinShare(a: Account): Response {
        if (a.shareMemberId == null) a.shareMemberId = "SH" + a.customerId.filter { it.isDigit() }.padEnd(10, '7').take(10)
        return json(mapOf("shareMemberId" to a.shareMemberId, "success" to true))
    }

    private fun redeem(c: Cart, a: Account?, req: Request): Response {
        a?.shareMemberId ?: fail(400, "ShareError", "Join SHARE to redeem points")
        val wanted = req.q("points")?.toIntOrNull() ?: req.jsonObject().let { it.num("points") ?: it.num("redeemedPoints") }?.toInt() ?: 0
        if (wanted < 0 || wanted > a.sharePoints) fail(400, "ShareError", "You have ${a.sharePoints} points")
        c.redeemedPoints = minOf(wanted, ((subTotal(c) - discounts(c) + deliveryCost(c)) * 10).toInt())
        return json(cartJson(c))
    }

    /** Pays the whole cart with points (10 points = 1 unit of currency, as the app counts them): the answer is the page the app opens. */
    private fun payWithPoints(c: Cart, a: Account?, req: Request): Response {
        a?.shareMemberId ?: fail(400, "ShareError", "Join SHARE to pay with points")
        val needed = Math.ceil((total(c) + c.redeemedPoints / 10.0) * 10).toInt()
        if (a.sharePoints < needed) return json("${s.baseUrl}/share/payment-details?error=1002") // points redemption refused
        c.redeemedPoints = needed
        val order = placeOrder(c, req)
        return json("${s.baseUrl}/share/process?code=${order.guid}")
    }

    // ---- wishlists ---------------------------------------------------------------------------------------------

    private fun wishlist(req: Request, create: Boolean): Wishlist {
        val owner = owner(req)
        val guestId = req.q("anonymousWishlistId")
        val guest = guestId?.let { g -> s.wishlists.firstOrNull { it.ownerUid == "anonymous" && (it.guid == g || it.code == g) } }
        if (owner == null) {
            return guest ?: if (create) Wishlist(s.nextCode(), guestId ?: UUID.randomUUID().toString(), "anonymous").also { s.wishlists += it }
            else fail(400, "WishlistError", "Wishlist not found")
        }
        val w = owner.wishlist ?: if (create || guest != null) Wishlist(s.nextCode(), UUID.randomUUID().toString(), owner.uid).also { owner.wishlist = it; s.wishlists += it }
        else fail(400, "WishlistError", "Wishlist not found")
        if (guest != null) {
            guest.entries.filter { g -> w.entries.none { it.first == g.first } }.forEach { w.entries += it }
            s.wishlists.remove(guest)
        }
        return w
    }

    private fun wishlistCodes(w: Wishlist) = w.entries.map { it.first }.toSet()

    private fun wishlistJson(w: Wishlist): Map<String, Any?> {
        val codes = wishlistCodes(w)
        val entries = w.entries.sortedBy { it.second }.mapIndexedNotNull { i, (code, added) ->
            s.findProduct(code)?.let { mapOf("entryNumber" to i, "quantity" to 1, "product" to s.productDetails(it, codes), "savedTime" to added.toString()) }
        }
        return mapOf("code" to w.code, "guid" to w.guid, "name" to "wishlist", "user" to mapOf("uid" to w.ownerUid), "entries" to entries,
            "totalItems" to entries.size, "totalUnitCount" to entries.size)
    }

    // ---- addresses and users -----------------------------------------------------------------------------------

    private fun newAddress(body: JsonObject): JsonObject {
        val missing = listOf("firstName", "lastName").filter { body.str(it).isNullOrBlank() } +
            listOfNotNull("mafLine1".takeIf { listOf("mafLine1", "line1", "streetname").all { body.str(it).isNullOrBlank() } })
        if (missing.isNotEmpty()) fail(400, "ValidationError", "Missing: ${missing.joinToString()}")
        return body.deepCopy().apply {
            addProperty("id", UUID.randomUUID().toString().take(13))
            if (obj("country").str("isocode") != null && obj("country").str("name") == null) obj("country").addProperty("name", countryName(obj("country").str("isocode")))
            val area = obj("neighbourhood").obj("area")
            addProperty("formattedAddress", listOfNotNull(str("mafLine1") ?: str("line1") ?: str("streetname"), str("mafLine2") ?: str("line2"), obj("neighbourhood").str("name"),
                area.str("name"), area.obj("city").str("name") ?: str("town"), obj("country").str("name")).joinToString(", "))
            addProperty("isShippingAddress", true)
            addProperty("isVisibleInAddressBook", true)
        }
    }

    private fun address(a: Account, id: String) = a.addresses.firstOrNull { it.str("id") == id } ?: fail(404, "UnknownIdentifierError", "Address $id not found")

    private fun withDefault(a: Account, address: JsonObject) = address.deepCopy().apply { addProperty("defaultAddress", a.defaultAddressId == str("id")) }

    private fun editAddress(req: Request, replace: Boolean): Response {
        val a = signedIn(req); val old = address(a, req.v("id")); val body = req.jsonObject()
        val merged = if (replace) newAddress(body) else newAddress(old.deepCopy().apply { body.entrySet().forEach { (k, v) -> add(k, v) } })
        merged.addProperty("id", old.str("id"))
        a.addresses[a.addresses.indexOf(old)] = merged
        if (body.get("defaultAddress")?.asBoolean == true) a.defaultAddressId = old.str("id")
        return if (replace) json(withDefault(a, merged)) else noContent()
    }

    private fun updateUser(a: Account, body: JsonObject) {
        body.str("firstName")?.let { a.firstName = it }
        body.str("lastName")?.let { a.lastName = it }
        body.str("titleCode")?.let { a.titleCode = it }
        body.str("mobileNumber")?.let { a.mobileNumber = it }
        body.str("nationality")?.let { a.nationality = it }
        body.str("birthdate")?.let { a.birthdate = it }
        body.str("countryCode")?.let { a.countryCode = it }
        body.str("zenotiUserId")?.let { a.zenotiUserId = it }
    }

    private fun interestJson(code: String, types: List<String>) = mapOf(
        "product" to s.findProduct(code)?.let { s.productSummary(it) },
        "productInterestEntry" to types.map { mapOf("interestType" to it, "dateAdded" to Instant.now().toString()) }
    )

    fun pagination(page: Int, size: Int, total: Long) = mapOf(
        "currentPage" to page, "pageSize" to size, "totalResults" to total, "totalPages" to ((total + size - 1) / maxOf(size, 1)).toInt(), "sort" to "relevance"
    )
}
