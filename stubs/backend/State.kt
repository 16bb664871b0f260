/*
 * In-memory state of the backend stand-in (see BackendServer.kt): the catalogue, CMS, stores, places, charities and
 * spa data read from the seed file, and the accounts, tokens, carts, wishlists, addresses and orders made at run time.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.DecimalFormat
import java.time.Instant
import java.util.UUID

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString
fun JsonObject.num(name: String): Double? = get(name)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asDouble
fun JsonObject.arr(name: String): JsonArray = get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
fun JsonObject.obj(name: String): JsonObject = get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }
fun JsonArray.strings(): List<String> = map { it.asString }

class Product(
    val code: String, val name: String, val brand: String, val gender: String, val category: String,
    val description: String, val price: Double, val salePrice: Double, val colours: List<String>, val sizes: List<String>,
    val stock: MutableMap<String, Int>, val image: String, val created: String
) {
    val onSale get() = salePrice < price
    val discountPercent get() = if (onSale) Math.round((price - salePrice) * 100 / price).toInt() else 0
    fun sku(colour: String, size: String) = "${code}_${colour}_${size.replace(" ", "")}"
    fun stockOf(colour: String?, size: String?): Int =
        stock.filterKeys { k -> k.split('|').let { (c, s) -> (colour == null || c == colour) && (size == null || s == size) } }.values.sum()
}

/** A product code as the app sends it: base (P101), colour (P101_black) or size variant (P101_black_M). */
class ProductRef(val product: Product, val colour: String?, val size: String?) {
    val code get() = when {
        size != null -> product.sku(colour!!, size)
        colour != null -> "${product.code}_$colour"
        else -> product.code
    }
}

class Account(
    var email: String, var password: String, var firstName: String, var lastName: String,
    var titleCode: String?, var mobileNumber: String?
) {
    val customerId = UUID.randomUUID().toString()
    var nationality: String? = null
    var birthdate: String? = null
    var countryCode: String? = "AE"
    var zenotiUserId: String? = null
    var shareMemberId: String? = null
    var sharePoints = 0
    var defaultAddressId: String? = null
    val addresses = mutableListOf<JsonObject>()
    var wishlist: Wishlist? = null
    val orders = mutableListOf<Order>()
    val interests = mutableListOf<Pair<String, String>>() // product code to notification channel
    val savedCards = mutableListOf<JsonObject>()
    val uid get() = email
}

class Wishlist(val code: String, val guid: String, var ownerUid: String) {
    val entries = mutableListOf<Pair<String, Instant>>() // product code, time added
}

class CartEntry(var entryNumber: Int, var ref: ProductRef?, var quantity: Int, val charity: JsonObject? = null, val charityAmount: Double = 0.0) {
    var giftWrap: Boolean = false
    var giftMessage: String? = null
    val savedTime: Instant = Instant.now()
    val unitPrice get() = ref?.product?.salePrice ?: charityAmount
}

class Cart(val code: String, val guid: String, var ownerUid: String) {
    val entries = mutableListOf<CartEntry>()
    val vouchers = mutableListOf<JsonObject>()
    var email: String? = null
    var deliveryAddress: JsonObject? = null
    var paymentAddress: JsonObject? = null
    var deliveryMode: JsonObject? = null
    var pickupStore: JsonObject? = null
    var collector: JsonObject? = null
    var paymentMode: JsonObject? = null
    var paymentInfo: JsonObject? = null
    var redeemedPoints = 0
    var deliverySlot: String? = null
}

class Order(val code: String, val guid: String, val ownerUid: String, val placed: Instant, val cart: JsonObject) {
    var status = "CREATED"
    /** As the commerce API shows a status: a just-placed order is being processed. */
    val statusDisplay get() = if (status == "CREATED") "Processing" else status.lowercase().replaceFirstChar { it.uppercase() }
    val notifications = mutableListOf<JsonObject>()
}

class State(val seed: JsonObject) {
    var baseUrl = ""
    val currency = seed.str("currency") ?: "AED"
    val products: List<Product> = seed.arr("products").objects().map { p ->
        Product(
            p.str("code")!!, p.str("name")!!, p.str("brand")!!, p.str("gender")!!, p.str("category")!!, p.str("description").orEmpty(),
            p.num("price")!!, p.num("salePrice") ?: p.num("price")!!, p.arr("colours").strings(), p.arr("sizes").strings(),
            p.obj("stock").entrySet().associate { (k, v) -> k to v.asInt }.toMutableMap(), p.str("image").orEmpty(), p.str("created").orEmpty()
        )
    }
    val brands = seed.arr("brands").objects()
    val colours = seed.arr("colours").objects()
    val categories = seed.arr("categories").objects()
    val accounts = mutableMapOf<String, Account>()
    val tokens = mutableMapOf<String, String>() // access token -> account email
    val refreshTokens = mutableMapOf<String, String>()
    val carts = mutableListOf<Cart>()
    val wishlists = mutableListOf<Wishlist>()
    private var counter = 1000

    init {
        seed.arr("accounts").objects().forEach { a ->
            accounts[a.str("email")!!.lowercase()] = Account(
                a.str("email")!!, a.str("password")!!, a.str("firstName").orEmpty(), a.str("lastName").orEmpty(), a.str("titleCode"), a.str("mobileNumber")
            ).apply { shareMemberId = a.str("shareMemberId"); sharePoints = a.num("sharePoints")?.toInt() ?: 0 }
        }
    }

    fun nextCode(): String = (++counter).toString().padStart(8, '0')

    fun brandName(code: String) = brands.firstOrNull { it.str("code") == code }?.str("name") ?: code
    fun colourName(code: String) = colours.firstOrNull { it.str("code") == code }?.str("name") ?: code
    fun colourHex(code: String) = colours.firstOrNull { it.str("code") == code }?.str("hex") ?: "#808080"

    /** Every category, top level and sub, with the code of its parent (null at the top). */
    fun allCategories(): List<Pair<JsonObject, String?>> =
        categories.flatMap { c -> listOf(c to null) + c.arr("subCategories").objects().map { it to c.str("code") } }

    /** A category, or a brand (the app reads a brand's page as the category of that code). */
    fun category(code: String): JsonObject? = allCategories().firstOrNull { it.first.str("code").equals(code, true) }?.first
        ?: brands.firstOrNull { it.str("code").equals(code, true) }
    fun categoryName(code: String) = category(code)?.str("name") ?: code

    fun productsIn(categoryCode: String): List<Product> =
        products.filter { it.category.equals(categoryCode, true) || it.gender.equals(categoryCode, true) || it.brand.equals(categoryCode, true) }

    fun findProduct(code: String): ProductRef? {
        val parts = code.split('_')
        val p = products.firstOrNull { it.code.equals(parts[0], true) } ?: return null
        val colour = parts.getOrNull(1)?.let { c -> p.colours.firstOrNull { it.equals(c, true) } ?: return null }
        val size = parts.getOrNull(2)?.let { s -> p.sizes.firstOrNull { it.replace(" ", "").equals(s, true) } ?: return null }
        return ProductRef(p, colour, size)
    }

    fun account(token: String?): Account? = token?.let { tokens[it] }?.let { accounts[it] }

    // ---- JSON shapes -------------------------------------------------------------------------------------------

    private val money = DecimalFormat("#,##0.00")
    fun price(value: Double): Map<String, Any?> =
        mapOf("value" to value, "formattedValue" to "$currency ${money.format(value)}", "currencyIso" to currency, "priceType" to "BUY")

    fun image(path: String, format: String = "product") =
        mapOf("url" to path, "format" to format, "imageType" to "PRIMARY", "altText" to path.substringAfterLast('/'))

    fun stock(level: Int) = mapOf(
        "stockLevel" to level,
        "stockLevelStatus" to when { level <= 0 -> "outOfStock"; level < 5 -> "lowStock"; else -> "inStock" }
    )

    fun colourImage(p: Product, colour: String) = p.image.replace(".png", "-$colour.png")

    /** A product as lists and carts show it. */
    fun productSummary(ref: ProductRef, wishlisted: Set<String> = emptySet()): MutableMap<String, Any?> {
        val p = ref.product
        val colour = ref.colour ?: p.colours.first()
        return linkedMapOf(
            "code" to ref.code,
            "baseProduct" to p.code,
            "name" to p.name,
            "brandName" to brandName(p.brand),
            "brandCategory" to mapOf("code" to p.brand, "name" to brandName(p.brand)),
            "url" to "/p/${ref.code}",
            "description" to p.description,
            "price" to price(p.salePrice),
            "crossedPrice" to if (p.onSale) price(p.price) else null,
            "discountPercentage" to p.discountPercent,
            "badges" to if (p.onSale) listOf(mapOf("code" to "sale", "name" to "-${p.discountPercent}%")) else emptyList(),
            "hasSizeGuide" to seed.obj("sizeGuides").has(p.category),
            "images" to listOf(image(colourImage(p, colour)), image(colourImage(p, colour), "thumbnail")),
            "stock" to stock(p.stockOf(ref.colour, ref.size)),
            "categories" to listOf(mapOf("code" to p.gender, "name" to categoryName(p.gender)), mapOf("code" to p.category, "name" to categoryName(p.category))),
            "baseCategory" to if (p.gender == "lifestyle") "Home" else categoryName(p.gender),
            "gender" to p.gender,
            "colorIcon" to colourHex(colour),
            "colorWidgets" to p.colours.map { colourHex(it) },
            "hasMoreColor" to (p.colours.size > 1),
            "maxOrderQuantity" to 10,
            "purchasable" to (p.stockOf(ref.colour, ref.size) > 0),
            "inWishlist" to (p.code in wishlisted),
            "color" to colourName(colour),
            "size" to ref.size
        )
    }

    private fun variantOption(p: Product, colour: String, size: String?, selected: Boolean): Map<String, Any?> {
        val code = if (size == null) "${p.code}_$colour" else p.sku(colour, size)
        val level = p.stockOf(colour, size)
        return mapOf(
            "code" to code, "algonomyId" to p.code, "name" to p.name, "url" to "/p/$code", "priceData" to price(p.salePrice), "stock" to stock(level),
            "selected" to selected, "isAvailableAnySize" to (p.stockOf(colour, null) > 0), "colorValue" to colourHex(colour),
            "variantOptionQualifiers" to listOfNotNull(
                mapOf("qualifier" to "Color", "name" to "Colour", "value" to colourName(colour), "image" to image(colourImage(p, colour), "swatch"), "icon" to mapOf("url" to colourImage(p, colour))),
                size?.let { mapOf("qualifier" to "Size", "name" to "Size", "value" to it, "stock" to stock(level)) }
            )
        )
    }

    /** Product details: the summary plus every colour and size with its stock. */
    fun productDetails(ref: ProductRef, wishlisted: Set<String> = emptySet()): Map<String, Any?> {
        val p = ref.product
        val colour = ref.colour ?: p.colours.first()
        return productSummary(ref, wishlisted).apply {
            put("images", p.colours.flatMapIndexed { i, c -> listOf(image(colourImage(p, c)) + ("galleryIndex" to i)) })
            put("sizeAndFit", "Sizes: ${p.sizes.joinToString()}")
            put("variantOptions", p.colours.flatMap { c -> p.sizes.map { s -> variantOption(p, c, s, c == colour && s == ref.size) } })
            put("variantMatrix", p.colours.map { c ->
                mapOf("variantOption" to variantOption(p, c, null, c == colour), "elements" to p.sizes.map { s -> mapOf("variantOption" to variantOption(p, c, s, c == colour && s == ref.size)) })
            })
            put("baseOptions", listOf(mapOf("variantType" to "ApparelSizeVariantProduct", "selected" to variantOption(p, colour, ref.size, true),
                "options" to p.colours.flatMap { c -> p.sizes.map { sz -> variantOption(p, c, sz, c == colour && sz == ref.size) } })))
        }
    }

    /** A size variant for a base or colour code: the first size in stock of the colour (first colour in stock). */
    fun sizeVariant(ref: ProductRef): ProductRef {
        if (ref.size != null) return ref
        val p = ref.product
        val colour = ref.colour ?: p.colours.firstOrNull { p.stockOf(it, null) > 0 } ?: p.colours.first()
        return ProductRef(p, colour, p.sizes.firstOrNull { p.stockOf(colour, it) > 0 } ?: p.sizes.first())
    }

    fun userJson(a: Account): Map<String, Any?> = mapOf(
        "uid" to a.uid, "displayUid" to a.email, "email" to a.email, "customerId" to a.customerId,
        "firstName" to a.firstName, "lastName" to a.lastName, "name" to "${a.firstName} ${a.lastName}".trim(), "displayName" to "${a.firstName} ${a.lastName}".trim(),
        "titleCode" to a.titleCode, "title" to seed.arr("titles").objects().firstOrNull { it.str("code") == a.titleCode }?.str("name"),
        "mobileNumber" to a.mobileNumber, "nationality" to a.nationality, "birthdate" to a.birthdate, "countryCode" to a.countryCode,
        "country" to a.countryCode, "zenotiUserId" to a.zenotiUserId, "shareMemberId" to a.shareMemberId,
        "currency" to mapOf("isocode" to currency, "name" to currency), "defaultAddress" to a.addresses.firstOrNull { it.str("id") == a.defaultAddressId }
    )

    fun toJsonElement(value: Any?): JsonElement = gson.toJsonTree(value)
}
