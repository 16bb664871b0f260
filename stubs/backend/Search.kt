/*
 * Backend stand-in (see BackendServer.kt): catalogue and CMS paths under /rest/v2/{baseSiteId}/ (product search with
 * query facets, sort and paging; product details, references and suggestions; categories and charities; CMS pages
 * and components; the Algolia sorting and facet configuration) and the Algolia query endpoint the served Algolia
 * client calls (/1/indexes/{index}/query, and the multi-index queries path): text, facet filters, numeric filters, sort
 * replicas (index name suffix), paging and facet counts, all over the seeded catalogue.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID

class Search(private val s: State) {
    private val sorts = listOf(
        "relevance" to "Relevance", "newest" to "New in", "price-asc" to "Price (low to high)",
        "price-desc" to "Price (high to low)", "discount-desc" to "Discount", "name-asc" to "Name (A to Z)"
    )

    fun register(r: Router) {
        fun on(m: String, p: String, h: (Request) -> Response) = r.on(m, "rest/v2/{site}/$p", h)

        on("GET", "products/search") { req -> json(occSearch(req)) }
        on("GET", "products/suggestions") { req ->
            val term = req.q("term").orEmpty().lowercase()
            val words = (s.products.flatMap { it.name.lowercase().split(' ') } + s.brands.mapNotNull { it.str("name")?.lowercase() } + s.allCategories().mapNotNull { it.first.str("name")?.lowercase() })
                .distinct().filter { term.isNotEmpty() && it.startsWith(term) }.sorted().take(req.q("max")?.toIntOrNull() ?: 10)
            json(mapOf("suggestions" to words.map { mapOf("value" to it) }))
        }
        on("GET", "products/{code}") { req -> json(s.productDetails(s.sizeVariant(product(req.v("code"))))) }
        on("GET", "products/{code}/references") { req ->
            val p = product(req.v("code")).product
            val refs = s.products.filter { it !== p && (it.category == p.category || it.brand == p.brand) }.take(req.q("pageSize")?.toIntOrNull() ?: 8)
            json(mapOf("references" to refs.map { mapOf("referenceType" to (req.q("referenceType") ?: "SIMILAR"), "target" to s.productSummary(ProductRef(it, null, null))) }))
        }
        on("GET", "categories/charities") { json(charities()) }
        on("GET", "categories/{id}/products") { req ->
            val charity = s.seed.arr("charities").objects().firstOrNull { it.str("code") == req.v("id") }
            // One product a charity, its amounts the variants the donation sheet lists
            if (charity != null) json(mapOf("products" to listOf(mapOf("code" to charity.str("code"), "name" to charity.str("name"), "description" to charity.str("description"),
                "variantMatrix" to listOf(mapOf("elements" to charity.arr("amounts").map { a -> mapOf("variantOption" to charityProduct(charity, a.asDouble).let { it + ("priceData" to it["price"]) }) }))))))
            else json(mapOf("products" to (s.category(req.v("id")) ?: fail(404, "UnknownIdentifierError", "Category ${req.v("id")} not found")).let { s.productsIn(req.v("id")).map { s.productSummary(ProductRef(it, null, null)) } }))
        }
        on("GET", "categories/{id}") { req -> json(categoryJson(s.category(req.v("id")) ?: fail(404, "UnknownIdentifierError", "Category ${req.v("id")} not found"))) }
        on("GET", "cms/pages/categoryListingPage") { json(navigationComponent()) }
        on("GET", "cms/pages") { req -> json(page(req.q("pageLabelOrId")?.takeIf { it.isNotBlank() } ?: req.q("code") ?: "", req.q("pageType"), req.q("code")?.takeIf { it.isNotBlank() })) }
        on("GET", "cms/pages/{id}") { req -> json(page(req.v("id"), null, null)) }
        on("GET", "cms/components") { req ->
            val ids = req.qAll("componentIds").flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
            val found = ids.mapNotNull { component(it) }
            val page = req.q("currentPage")?.toIntOrNull() ?: 0; val size = req.q("pageSize")?.toIntOrNull() ?: maxOf(found.size, 1)
            val pages = (found.size + size - 1) / size
            json(mapOf("component" to found.drop(page * size).take(size), "pagination" to mapOf("count" to found.drop(page * size).take(size).size, "page" to page,
                "totalCount" to found.size, "totalPages" to pages, "hasNext" to (page + 1 < pages), "hasPrevious" to (page > 0))))
        }
        on("GET", "cms/components/ThatMobileCategoryPageNavigationComponent") { req ->
            val body = navigationComponent()
            val etag = "\"" + Integer.toHexString(gson.toJson(body).hashCode()) + "\""
            if (req.header("if-none-match") == etag) Response(304, ByteArray(0), "text/plain", mapOf("ETag" to etag))
            else Response(200, gson.toJson(body).toByteArray(), headers = mapOf("ETag" to etag))
        }
        on("GET", "cms/components/{id}") { req -> json(component(req.v("id")) ?: fail(404, "UnknownIdentifierError", "Component ${req.v("id")} not found")) }
        on("GET", "algolia/sorting/config") { json(sorts.map { (code, name) -> mapOf("code" to code, "name" to name, "indexName" to indexFor(code)) }) }
        on("GET", "algolia/facets/translations") {
            // codes are the filter screen's routes for each facet
            json(listOf("gender" to "Gender", "category" to "Category", "brands" to "Brand", "color" to "Colour", "size" to "Size", "priceRange" to "Price", "saleDiscount" to "Discount")
                .map { (code, name) -> mapOf("code" to code, "name" to name) })
        }
        on("GET", "sizeguide/product/{code}") { req ->
            val p = product(req.v("code")).product
            val g = s.seed.obj("sizeGuides").obj(p.category).takeIf { it.size() > 0 } ?: fail(404, "UnknownIdentifierError", "No size guide for ${p.code}")
            json(mapOf("titles" to g.arr("headers"), "rows" to g.arr("rows").map { mapOf("columns" to it) },
                "category" to mapOf("code" to p.category, "name" to s.categoryName(p.category))))
        }

        fun credentials(req: Request) {
            // Any non-blank application ID and API key pass here. Algolia answers 403 unless the
            // pair is valid for the application and index.
            if (req.header("x-algolia-application-id").isNullOrBlank() || req.header("x-algolia-api-key").isNullOrBlank())
                fail(403, "Forbidden", "Invalid Application-ID or API key")
        }
        r.on("POST", "1/indexes/{index}/query") { req -> credentials(req); json(algolia(req.v("index"), algoliaParams(req.jsonObject()))) }
        r.on("POST", "1/indexes/*/queries") { req ->
            credentials(req)
            json(mapOf("results" to req.jsonObject().arr("requests").objects().map { algolia(it.str("indexName").orEmpty(), algoliaParams(it)) }))
        }
        r.on("GET", "1/indexes/{index}") { req -> credentials(req); json(algolia(req.v("index"), algoliaParams(JsonObject().apply { req.params.forEach { (k, v) -> addProperty(k, v.first()) } }))) }
    }

    fun product(code: String): ProductRef = s.findProduct(code) ?: fail(400, "UnknownIdentifierError", "Product with code '$code' not found!")

    // ---- OCC search --------------------------------------------------------------------------------------------

    /** query is "text:sort:facet:value:facet:value..." as the app builds it (e.g. ":relevance:allCategories:women"). */
    private fun occSearch(req: Request): Map<String, Any?> {
        val raw = java.net.URLDecoder.decode(req.q("query").orEmpty().replace("+", "%2B"), "UTF-8")
        val parts = raw.split(':')
        val text = parts.getOrNull(0).orEmpty().trim()
        val sort = req.q("sort") ?: parts.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: "relevance"
        val filters = parts.drop(2).chunked(2).filter { it.size == 2 && it[1].isNotEmpty() }.map { it[0] to it[1] }
        // keys this catalogue has no attribute for filter nothing out
        val groups = filters.filter { it.first in occKeys }.groupBy({ it.first }, { it.second })
        val textMatched = s.products.filter { matchesText(it, text) }
        val matched = textMatched.filter { p -> groups.all { (k, v) -> v.any { occMatches(p, k, it) } } }
        val sorted = sort(matched, sort)
        val page = req.q("currentPage")?.toIntOrNull() ?: 0
        val size = req.q("pageSize")?.toIntOrNull() ?: 20
        val base = ":" + sort
        fun qs(list: List<Pair<String, String>>) = text + base + list.joinToString("") { ":${it.first}:${it.second}" }
        fun q(list: List<Pair<String, String>>) = mapOf("query" to mapOf("value" to qs(list)), "url" to "/search?q=")
        val catKeys = setOf("allCategories", "category")
        val cat = filters.lastOrNull { it.first in catKeys }?.second
        val catParent = s.allCategories().firstOrNull { it.first.str("code").equals(cat, true) }?.let { it.second ?: it.first.str("code") }
        val facets = occFacets.map { (code, facetCode, name) ->
            // counts over the products matching every other facet, as a multi-select facet shows them
            val others = textMatched.filter { p -> groups.filterKeys { it != code }.all { (k, v) -> v.any { occMatches(p, k, it) } } }
            val counts = others.flatMap { occValues(it, code) }.groupingBy { it }.eachCount()
            mapOf("code" to facetCode, "name" to name, "category" to (code == "allCategories"), "multiSelect" to true, "visible" to counts.isNotEmpty(), "priority" to 100,
                "values" to counts.entries.sortedByDescending { it.value }.map { (value, count) ->
                    val selected = groups[code]?.any { it.equals(value, true) } == true
                    val without = filters.filterNot { it.first == code && it.second.equals(value, true) }
                    mapOf("code" to value, "name" to valueName(code, value), "count" to count, "selectedValue" to selected,
                        "query" to q(if (selected) without else filters + (code to value)), "removeQuery" to q(without))
                })
        }.filter { it["visible"] == true }
        return mapOf(
            "type" to "productCategorySearchPageWsDTO", "freeTextSearch" to text, "categoryCode" to groups["allCategories"]?.firstOrNull(),
            "currentQuery" to q(filters), "products" to sorted.drop(page * size).take(size).map { p -> s.productSummary(ProductRef(p, null, null)).apply {
                // a recommendations lookup reads each product's algonomyId from its base options
                if ("relatedAlgonomyIds" in groups) put("baseOptions", listOf(mapOf("options" to listOf(mapOf("code" to p.code, "algonomyId" to p.code))))) } },
            "pagination" to mapOf("currentPage" to page, "pageSize" to size, "totalResults" to matched.size.toLong(), "totalPages" to if (size > 0) (matched.size + size - 1) / size else 0, "sort" to sort),
            "sorts" to sorts.map { (code, name) -> mapOf("code" to code, "name" to name, "selected" to (code == sort), "asc" to !code.endsWith("desc")) },
            "facets" to facets,
            "breadcrumbs" to filters.map { (k, v) -> mapOf("facetCode" to (occFacets.firstOrNull { it.first == k }?.second ?: k), "facetName" to (occFacets.firstOrNull { it.first == k }?.third ?: k), "facetValueCode" to v, "facetValueName" to valueName(k, v), "removeQuery" to q(filters - (k to v))) },
            // a category's subcategories (a subcategory's siblings), each narrowing the current query to it; the selected one widens it back to the parent
            "quickFilters" to s.allCategories().filter { it.second != null && it.second == catParent }.map { (c, _) -> c.str("code")!!.let { code -> val sel = code.equals(cat, true)
                mapOf("code" to code, "name" to c.str("name"), "selected" to sel, "query" to qs(filters.filterNot { it.first in catKeys } + ("allCategories" to if (sel) catParent!! else code))) } }
        )
    }

    /** Query key, facet code (the filter screen's route for it) and name of each facet the search answers. */
    private val occFacets = listOf(
        Triple("allCategories", "category", "Category"), Triple("brand", "brands", "Brand"), Triple("gender", "gender", "Gender"),
        Triple("color", "color", "Colour"), Triple("size", "size", "Size"), Triple("price", "priceRange", "Price"), Triple("discount", "saleDiscount", "Discount")
    )

    private val occKeys = setOf("allCategories", "category", "brand", "gender", "color", "colour", "size", "price", "priceValue", "discount", "code", "relatedAlgonomyIds")

    private val priceBuckets = listOf(0 to 100, 100 to 200, 200 to 500, 500 to 100000)

    private fun matchesText(p: Product, text: String): Boolean {
        if (text.isBlank()) return true
        val hay = listOf(p.code, p.name, p.description, s.brandName(p.brand), s.categoryName(p.category), s.categoryName(p.gender)).plus(p.colours.map { s.colourName(it) }).joinToString(" ").lowercase()
        return text.lowercase().split(Regex("\\s+")).all { hay.contains(it) }
    }

    private fun occValues(p: Product, key: String): List<String> = when (key) {
        "allCategories", "category" -> listOf(p.gender, p.category)
        "brand" -> listOf(p.brand)
        "gender" -> listOf(s.categoryName(p.gender))
        "color", "colour" -> p.colours.filter { p.stockOf(it, null) > 0 }
        "size" -> p.sizes.filter { p.stockOf(null, it) > 0 }
        "discount" -> if (p.onSale) listOf(discountRange(p)) else emptyList()
        "code", "relatedAlgonomyIds" -> listOf(p.code)
        "price" -> priceBuckets.filter { (a, b) -> p.salePrice >= a && p.salePrice < b }.map { (a, b) -> "$a-$b" }
        else -> emptyList()
    }

    private fun occMatches(p: Product, key: String, value: String): Boolean = when (key) {
        "price", "priceValue" -> Regex("\\[?\\s*([\\d.]+)\\s*(?:TO|-)\\s*([\\d.]+)\\s*]?").find(value)?.destructured?.let { (a, b) -> p.salePrice >= a.toDouble() && p.salePrice <= b.toDouble() } ?: false
        "brand" -> p.brand.equals(value, true) || s.brandName(p.brand).equals(value, true)
        "gender" -> (listOf(p.gender) + genderLabels(p)).any { it.equals(value, true) }
        "allCategories", "category" -> listOf(p.gender, p.category, p.brand).any { it.equals(value, true) }
        "color", "colour" -> p.colours.any { it.equals(value, true) || s.colourName(it).equals(value, true) }
        else -> occValues(p, key).any { it.equals(value, true) }
    }

    /** The gender names the app filters by: the category name, and "Home" for lifestyle. */
    private fun genderLabels(p: Product) = listOf(s.categoryName(p.gender)) + if (p.gender == "lifestyle") listOf("Home") else emptyList()

    private fun valueName(key: String, value: String) = when (key) {
        "allCategories", "category", "gender" -> s.categoryName(value)
        "brand" -> s.brandName(value)
        "color", "colour" -> s.colourName(value)
        "price" -> value.split('-').let { (a, b) -> if (b.toInt() >= 100000) "${s.currency} $a and above" else "${s.currency} $a - $b" }
        else -> value
    }

    private fun discountRange(p: Product) = when (p.discountPercent) { in 1..20 -> "Up to 20%"; in 21..40 -> "20% - 40%"; else -> "40% and above" }

    private fun sort(list: List<Product>, sort: String): List<Product> = sortBy(list, sort) { it }

    private fun <T> sortBy(list: List<T>, sort: String, product: (T) -> Product): List<T> = when (sort.lowercase().replace('_', '-')) {
        "price-asc" -> list.sortedBy { product(it).salePrice }
        "price-desc" -> list.sortedByDescending { product(it).salePrice }
        "newest", "creationtime" -> list.sortedByDescending { product(it).created }
        "name-asc" -> list.sortedBy { product(it).name }
        "discount-desc", "discount" -> list.sortedByDescending { product(it).discountPercent }
        else -> list
    }

    // ---- categories and CMS ------------------------------------------------------------------------------------

    fun categoryJson(c: JsonObject): Map<String, Any?> = mapOf(
        "code" to c.str("code"), "name" to c.str("name"), "title" to c.str("name"), "url" to "/c/${c.str("code")}",
        "description" to "${s.productsIn(c.str("code")!!).size} products",
        "thumbnail" to mapOf("url" to "medias/categories/${c.str("code")}.png", "mime" to "image/png"),
        "hasChild" to c.arr("subCategories").size().let { it > 0 },
        "subCategories" to c.arr("subCategories").objects().map { categoryJson(it) }
    )

    private fun holder(uid: String, held: Map<String, Any?>) = uid to mapOf("uid" to uid, "name" to uid, "heldComponent" to held)

    /** A category with its sub-categories as nested holders; a leaf carries its link name and PLP url. */
    private fun categoryHolder(uid: String, c: JsonObject): Pair<String, Any?> = holder(uid, mapOf(
        "uid" to uid, "name" to c.str("name"), "headline" to c.str("name"), "linkName" to c.str("name"), "url" to "CATEGORY://${c.str("code")}",
        "typeCode" to "CMSNavigationComponent", "container" to false, "catalogVersion" to "Online", "isPromo" to false, "synchronizationBlocked" to false,
        "backgroundImage" to mapOf("mobile" to mapOf("url" to "medias/categories/${c.str("code")}.png", "mime" to "image/png")),
        "holders" to c.arr("subCategories").objects().associate { sub -> categoryHolder("${sub.str("code")}NavigationComponent", sub) }
    ))

    private fun navigationComponent(): Map<String, Any?> = mapOf(
        "uid" to "ThatMobileCategoryPageNavigationComponent", "typeCode" to "ContentNavigationComponent", "name" to "Categories",
        "uuid" to UUID.nameUUIDFromBytes("ThatMobileCategoryPageNavigationComponent".toByteArray()).toString(),
        "holders" to s.categories.associate { g -> categoryHolder("ThatMobileCategoryPage${g.str("name")}NavigationComponent", g) },
        "navigationNode" to mapOf("uid" to "root", "children" to s.categories.map { g ->
            mapOf("uid" to g.str("code"), "title" to g.str("name"), "entries" to listOf(mapOf("itemId" to g.str("code"), "itemType" to "Category", "itemSuperType" to "Category")),
                "children" to g.arr("subCategories").objects().map { c ->
                    mapOf("uid" to c.str("code"), "title" to c.str("name"), "children" to emptyList<Any>(),
                        "entries" to listOf(mapOf("itemId" to c.str("code"), "itemType" to "Category", "itemSuperType" to "Category")))
                })
        })
    )

    /** A seeded component; a product carousel it holds lists the codes of its category's products (newest first). */
    fun component(uid: String): JsonObject? {
        if (uid == "ThatMobileCategoryPageNavigationComponent") return s.toJsonElement(navigationComponent()).asJsonObject
        val c = s.seed.obj("cms").arr("components").objects().firstOrNull { it.str("uid").equals(uid, true) }?.deepCopy() ?: return null
        c.addProperty("uuid", UUID.nameUUIDFromBytes(uid.toByteArray()).toString())
        c.obj("holders").entrySet().map { it.value.asJsonObject.obj("heldComponent") }
            .filter { it.str("typeCode") == "ProductCarouselComponent" && it.str("productCodes") == null && it.str("categories") != null }
            .forEach { held -> held.addProperty("productCodes", s.productsIn(held.str("categories")!!.split(' ').first()).sortedByDescending { it.created }.take(8).joinToString(" ") { it.code }) }
        return c
    }

    private fun page(id: String, pageType: String?, code: String?): Map<String, Any?> {
        val seeded = s.seed.obj("cms").arr("pages").objects().firstOrNull { it.str("uid").equals(id, true) || it.str("label").equals(id, true) }
        val slots: List<Pair<String, List<String>>> = when {
            seeded != null -> seeded.arr("slots").objects().map { it.str("position")!! to it.arr("components").strings() }
            pageType == "CategoryPage" && s.category(code ?: id) != null -> emptyList()
            pageType == "ProductPage" && s.findProduct(code ?: id) != null -> emptyList()
            else -> fail(404, "CMSItemNotFoundError", "No page $id")
        }
        return mapOf(
            "uid" to (seeded?.str("uid") ?: id), "uuid" to UUID.nameUUIDFromBytes(id.toByteArray()).toString(), "typeCode" to (seeded?.str("typeCode") ?: pageType),
            "name" to (seeded?.str("name") ?: code), "title" to (seeded?.str("title") ?: code?.let { s.categoryName(it) }), "template" to seeded?.str("template"),
            "contentSlots" to mapOf("contentSlot" to slots.map { (position, ids) ->
                mapOf("slotId" to "$id-$position", "position" to position, "name" to position, "slotShared" to false, "slotStatus" to "TEMPLATE",
                    "components" to mapOf("component" to ids.mapNotNull { component(it) }))
            })
        )
    }

    private fun charities(): Map<String, Any?> = mapOf(
        "code" to "charities", "name" to "Donate", "description" to "Add a donation to your order", "linkName" to "Donate", "url" to "/c/charities", "creationtime" to "2026-01-01T00:00:00Z",
        "thumbnail" to mapOf("code" to "charities", "mime" to "image/png", "url" to "medias/charities/charities.png"),
        "subCategories" to s.seed.arr("charities").objects().map { c ->
            mapOf("code" to c.str("code"), "name" to c.str("name"), "title" to c.str("name"), "description" to c.str("description"), "linkName" to c.str("name"), "url" to "/c/${c.str("code")}",
                "thumbnail" to mapOf("code" to c.str("code"), "mime" to "image/png", "url" to "medias/charities/${c.str("code")}.png"))
        }
    )

    private fun charityProduct(c: JsonObject, amount: Double) = mapOf(
        "code" to "${c.str("code")}-${amount.toInt()}", "name" to "${c.str("name")} ${s.price(amount)["formattedValue"]}", "charityCode" to c.str("code"),
        "price" to s.price(amount), "stock" to s.stock(999), "description" to c.str("description")
    )

    // ---- Algolia -----------------------------------------------------------------------------------------------

    private fun indexFor(sort: String) = if (sort == "relevance") "p1_that_ae_en" else "p1_that_ae_en_" + sort.replace('-', '_')

    /** The query as JSON fields, or the older "params" url-encoded string. */
    private fun algoliaParams(body: JsonObject): JsonObject {
        val params = body.str("params") ?: return body
        return JsonObject().apply {
            parseQuery(params).forEach { (k, v) ->
                val value = v.first()
                add(k, runCatching { com.google.gson.JsonParser.parseString(value) }.getOrNull()?.takeIf { !it.isJsonPrimitive || !it.asJsonPrimitive.isString } ?: com.google.gson.JsonPrimitive(value))
            }
        }
    }

    /** One record a colour of a product, as the app's AlgoliaProduct reads it (plus the facet attributes; the colour as code||swatch||name). */
    fun record(p: Product, colour: String): Map<String, Any?> = mapOf(
        "objectID" to "${p.code}_$colour", "code" to "${p.code}_$colour", "baseProduct" to p.code, "algonomyId" to p.code, "name" to p.name, "description" to p.description,
        "brand" to mapOf("code" to p.brand, "name" to s.brandName(p.brand)), "price" to p.salePrice, "crossedPrice" to if (p.onSale) p.price else null, "currency" to s.currency,
        "availableColors" to p.colours.map { s.colourName(it) }, "color" to "$colour||medias/swatch-$colour.png||${s.colourName(colour)}", "hasMoreColor" to (p.colours.size > 1), "inWishlist" to false,
        "size" to p.sizes.filter { p.stockOf(colour, it) > 0 }, "gender" to genderLabels(p), "discountRange" to if (p.onSale) discountRange(p) else null,
        "images" to listOf(s.image(s.colourImage(p, colour))), "stock" to s.stock(p.stockOf(colour, null)),
        "categories" to listOf(p.gender, p.category).map { mapOf("code" to it, "name" to s.categoryName(it)) },
        "allCategories" to listOf(p.gender, p.category), "categoryNamesMap" to listOf("${p.gender}:${s.categoryName(p.gender)}", "${p.category}:${s.categoryName(p.category)}"),
        "categoryHierarchy" to mapOf("lvl0" to s.categoryName(p.gender), "lvl1" to "${s.categoryName(p.gender)} > ${s.categoryName(p.category)}"),
        "breadcrumbs" to listOf(p.gender, p.category).map { mapOf("name" to s.categoryName(it), "categoryCode" to it, "url" to "/c/$it") },
        "badges" to if (p.onSale) listOf(mapOf("code" to "sale", "name" to "-${p.discountPercent}%")) else emptyList(),
        "created" to p.created
    )

    private fun attr(rec: Map<String, Any?>, path: String): List<String> {
        var cur: Any? = rec
        for (part in path.split('.')) {
            cur = when (cur) {
                is Map<*, *> -> cur[part]
                is List<*> -> cur.mapNotNull { (it as? Map<*, *>)?.get(part) }
                else -> null
            }
        }
        return when (cur) { null -> emptyList(); is List<*> -> cur.filterNotNull().map { fmt(it) }; else -> listOf(fmt(cur)) }
    }

    private fun fmt(v: Any): String = if (v is Double && v % 1.0 == 0.0) v.toLong().toString() else v.toString()

    private fun facetMatch(rec: Map<String, Any?>, filter: String): Boolean {
        val f = filter.trim().removeSurrounding("\"")
        val negate = f.startsWith("-") || f.startsWith("NOT ")
        val body = f.removePrefix("NOT ").removePrefix("-")
        val i = body.indexOf(':')
        if (i < 0) return true
        val key = body.substring(0, i).trim().removeSurrounding("\"")
        // Negation is read only from a leading minus or NOT before the attribute. Algolia's
        // facetFilters negate with a minus before the value, as in brand:-x; this stub strips that
        // minus, so such a filter keeps records with the value instead of excluding them.
        val value = body.substring(i + 1).trim().removeSurrounding("\"").removePrefix("-")
        val hit = attr(rec, key).any { it.equals(value, true) }
        return hit != negate
    }

    private fun numericMatch(rec: Map<String, Any?>, filter: String): Boolean {
        val f = filter.trim()
        Regex("^\"?([\\w.]+)\"?\\s*:\\s*(-?[\\d.]+)\\s+TO\\s+(-?[\\d.]+)$").find(f)?.destructured?.let { (k, a, b) ->
            return attr(rec, k).mapNotNull { it.toDoubleOrNull() }.any { it >= a.toDouble() && it <= b.toDouble() }
        }
        val m = Regex("^\"?([\\w.]+)\"?\\s*(<=|>=|!=|<|>|=)\\s*(-?[\\d.]+)$").find(f) ?: return true
        val (k, op, n) = m.destructured
        val x = n.toDouble()
        return attr(rec, k).mapNotNull { it.toDoubleOrNull() }.any {
            when (op) { "<=" -> it <= x; ">=" -> it >= x; "<" -> it < x; ">" -> it > x; "=" -> it == x; else -> it != x }
        }
    }

    /** Algolia's filter list: each item ANDed; a nested list is an OR group. A plain string is split on commas. */
    private fun groups(e: JsonElement?): List<List<String>> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonArray -> e.asJsonArray.map { item -> if (item.isJsonArray) item.asJsonArray.map { it.asString } else listOf(item.asString) }.filter { it.isNotEmpty() }
        else -> e.asString.split(',').filter { it.isNotBlank() }.map { listOf(it) }
    }

    /** The "filters" string: conditions joined by AND, each maybe an (a OR b) group. */
    private fun filterString(rec: Map<String, Any?>, filters: String?): Boolean {
        if (filters.isNullOrBlank()) return true
        // Only one level of parentheses is read, with each AND clause taken as a single OR group.
        // Nested groups, or ORs that span parentheses, are not parsed as Algolia's filters syntax
        // allows.
        return filters.split(Regex("\\s+AND\\s+")).all { clause ->
            clause.trim().removePrefix("(").removeSuffix(")").split(Regex("\\s+OR\\s+")).any { c ->
                if (Regex("(<|>|=|\\sTO\\s)").containsMatchIn(c) && !c.contains(":\"")) numericMatch(rec, c.replace(Regex("^([\\w.]+):"), "$1:")) else facetMatch(rec, c)
            }
        }
    }

    fun algolia(index: String, q: JsonObject): Map<String, Any?> {
        val text = q.str("query").orEmpty()
        val facetFilters = groups(q.get("facetFilters"))
        val numericFilters = groups(q.get("numericFilters"))
        val all = s.products.flatMap { p -> p.colours.map { p to record(p, it) } }
        // A query matches when each whitespace-separated word appears as a substring of the
        // product's text, with no typo tolerance or prefix ranking. The relevance index keeps seed
        // order, where Algolia ranks hits by how well they match.
        val textMatched = all.filter { matchesText(it.first, text) }
        fun passes(rec: Map<String, Any?>, skipFacet: String? = null) =
            facetFilters.all { g -> g.any { f -> skipFacet != null && f.trim().removeSurrounding("\"").removePrefix("-").startsWith("$skipFacet:") || facetMatch(rec, f) } } &&
                numericFilters.all { g -> g.any { numericMatch(rec, it) } } && filterString(rec, q.str("filters"))
        val matched = textMatched.filter { passes(it.second) }
        val sortCode = sorts.map { it.first }.firstOrNull { indexFor(it) == index } ?: "relevance"
        val sorted = sortBy(matched, sortCode) { it.first }.map { it.second }
        val page = q.get("page")?.asInt ?: 0
        val perPage = q.get("hitsPerPage")?.asInt ?: 20
        val maxValues = q.get("maxValuesPerFacet")?.asInt ?: 100
        val wanted = (q.get("facets")?.let { if (it.isJsonArray) it.asJsonArray.map { f -> f.asString } else it.asString.split(',') } ?: emptyList())
        val facetNames = if ("*" in wanted) listOf("gender", "allCategories", "categories.code", "categories.name", "brand.code", "brand.name", "color", "size", "discountRange", "price", "categoryNamesMap") else wanted
        val facets = facetNames.associateWith { name ->
            textMatched.filter { passes(it.second) }.flatMap { attr(it.second, name) }.groupingBy { it }.eachCount()
                .entries.sortedByDescending { it.value }.take(maxValues).associate { it.key to it.value }
        }.filterValues { it.isNotEmpty() }
        // Only min and max are given, and only for price. Algolia's facets_stats also carries avg
        // and sum for each numeric facet requested.
        val stats = facets["price"]?.let { mapOf("price" to mapOf("min" to matched.minOf { it.first.salePrice }, "max" to matched.maxOf { it.first.salePrice })) }
        // _highlightResult holds the plain name, with matchLevel full for any non-blank query
        // whether or not the name contains it. Algolia wraps the matched words in em tags and sets
        // matchLevel from the actual match. processingTimeMS is fixed at 1.
        return mapOf(
            "hits" to sorted.drop(page * perPage).take(perPage).map { it + ("_highlightResult" to mapOf("name" to mapOf("value" to it["name"], "matchLevel" to if (text.isBlank()) "none" else "full"))) },
            "nbHits" to matched.size, "page" to page, "nbPages" to (matched.size + perPage - 1) / maxOf(perPage, 1), "hitsPerPage" to perPage,
            "facets" to facets, "facets_stats" to stats, "exhaustiveNbHits" to true, "exhaustiveFacetsCount" to true, "query" to text,
            "params" to "query=${java.net.URLEncoder.encode(text, "UTF-8")}", "processingTimeMS" to 1, "index" to index,
            "queryID" to if (q.get("clickAnalytics")?.asBoolean == true) UUID.randomUUID().toString().replace("-", "") else null
        ).filterValues { it != null }
    }
}
