/*
 * Backend stand-in (see BackendServer.kt): recommendations (/rrserver/api/rrPlatform/recsForPlacements and the click
 * URLs it hands out), the maps REST paths (/maps/api/geocode|place/autocomplete|place/nearbysearch/json over the
 * seeded cities, areas and stores), the SHARE payment return page, placeholder images (any .png/.jpg path: one solid
 * colour made from the path) and the invoice PDF the orders path returns.
 */
package backend

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.Deflater
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class Extras(private val s: State) {
    private class Session(val views: MutableList<String> = mutableListOf(), val carted: MutableList<String> = mutableListOf(),
                          val bought: MutableList<String> = mutableListOf(), val searches: MutableList<String> = mutableListOf(), val clicks: MutableList<String> = mutableListOf())
    private val sessions = mutableMapOf<String, Session>()

    fun register(r: Router) {
        r.on("GET", "rrserver/api/rrPlatform/recsForPlacements") { req -> recs(req) }
        r.on("GET", "rrserver/click") { req ->
            sessions.getOrPut(req.q("s").orEmpty()) { Session() }.clicks += req.q("p").orEmpty()
            noContent()
        }
        r.on("GET", "maps/api/geocode/json") { req -> geocode(req) }
        r.on("GET", "maps/api/place/autocomplete/json") { req -> autocomplete(req) }
        r.on("GET", "maps/api/place/nearbysearch/json") { req -> nearby(req) }
        r.on("GET", "share/{step}") { req -> html("<html><body><p>${req.q("error") ?: "Done"}</p></body></html>") }
        r.on("GET", "{path...}") { req ->
            if (!Regex("\\.(png|jpe?g|webp)$", RegexOption.IGNORE_CASE).containsMatchIn(req.path)) fail(404, "UnknownResourceError", "No resource at ${req.path}")
            Response(200, png(req.path), "image/png")
        }
    }

    // ---- recommendations ---------------------------------------------------------------------------------------

    private fun recs(req: Request): Response {
        if (req.q("apiKey").isNullOrBlank() || req.q("apiClientKey").isNullOrBlank()) fail(400, "InvalidApiKey", "apiKey and apiClientKey are required")
        val sessionId = req.q("sessionId") ?: fail(400, "MissingParameter", "sessionId is required")
        val key = req.q("userId")?.takeIf { it.isNotBlank() } ?: sessionId
        val session = sessions.getOrPut(key) { Session() }
        val productIds = req.q("productId")?.split('|')?.filter { it.isNotBlank() }.orEmpty()
        when {
            req.q("o") != null -> session.bought += productIds
            req.q("atcid") != null -> session.carted += req.q("atcid")!!
            req.q("searchTerm") != null -> session.searches += req.q("searchTerm")!!
            else -> session.views += productIds
        }
        val placements = req.q("placements").orEmpty().split('|').filter { it.isNotBlank() }
        val seen = (session.bought + session.carted).mapNotNull { s.findProduct(it)?.product?.code }.toSet()
        val anchor = productIds.mapNotNull { s.findProduct(it)?.product }.firstOrNull()
        val interests = (session.carted + session.views).mapNotNull { s.findProduct(it)?.product }
        return json(mapOf(
            "status" to "ok", "rcs" to java.util.Base64.getUrlEncoder().withoutPadding().encodeToString("$key:${session.views.size}:${session.carted.size}".toByteArray()),
            "placements" to placements.map { placement ->
                val (strategy, picks) = when {
                    anchor != null -> "Similar to what you are viewing" to s.products.filter { it !== anchor && (it.category == anchor.category || it.brand == anchor.brand) }
                    interests.isNotEmpty() -> "Based on what you looked at" to s.products.filter { p -> interests.any { it.category == p.category } && interests.none { it === p } }
                    session.searches.isNotEmpty() -> "Popular for your search" to s.products.filter { p -> session.searches.any { p.name.contains(it, true) } }
                    else -> "New arrivals" to s.products.sortedByDescending { it.created }
                }
                val list = picks.filter { it.code !in seen && it.stockOf(null, null) > 0 }.take(10)
                mapOf("placement" to placement, "strategyMessage" to strategy, "placementType" to placement.substringBefore('.'),
                    "recommendedProducts" to list.map { p ->
                        mapOf("id" to p.code, "name" to p.name, "clickTrackingURL" to "${s.baseUrl}/rrserver/click?s=$key&p=${p.code}&pl=$placement")
                    })
            }
        ))
    }

    // ---- maps --------------------------------------------------------------------------------------------------

    private class Place(val id: String, val name: String, val secondary: String, val lat: Double, val lng: Double, val types: List<String>, val components: List<Map<String, Any?>>)

    private fun places(): List<Place> {
        val out = mutableListOf<Place>()
        for (c in s.seed.arr("countries").objects()) {
            val country = mapOf("long_name" to c.str("name"), "short_name" to c.str("isocode"), "types" to listOf("country", "political"))
            for (city in c.arr("cities").objects()) {
                val cityC = mapOf("long_name" to city.str("name"), "short_name" to city.str("name"), "types" to listOf("locality", "political"))
                out += Place("city-${city.str("isocode")}", city.str("name")!!, c.str("name")!!, city.num("lat") ?: 0.0, city.num("lng") ?: 0.0, listOf("locality", "political"), listOf(cityC, country))
                for (a in city.arr("areas").objects()) {
                    val areaC = mapOf("long_name" to a.str("name"), "short_name" to a.str("name"), "types" to listOf("sublocality", "political"))
                    out += Place("area-${a.str("isocode")}", a.str("name")!!, "${city.str("name")}, ${c.str("name")}", a.num("lat") ?: 0.0, a.num("lng") ?: 0.0, listOf("sublocality", "political"), listOf(areaC, cityC, country))
                }
            }
        }
        for (st in s.seed.arr("stores").objects()) {
            val country = s.seed.arr("countries").objects().firstOrNull { it.str("isocode") == st.str("country") }
            out += Place("store-${st.str("name")}", st.str("displayName")!!, "${st.str("line1")}, ${st.str("city")}", st.num("lat")!!, st.num("lng")!!, listOf("shopping_mall", "establishment"),
                listOf(mapOf("long_name" to st.str("line1"), "short_name" to st.str("line1"), "types" to listOf("route")),
                    mapOf("long_name" to st.str("city"), "short_name" to st.str("city"), "types" to listOf("locality", "political")),
                    mapOf("long_name" to country?.str("name"), "short_name" to st.str("country"), "types" to listOf("country", "political"))))
        }
        return out
    }

    private fun km(aLat: Double, aLng: Double, bLat: Double, bLng: Double): Double {
        val dLat = Math.toRadians(bLat - aLat); val dLng = Math.toRadians(bLng - aLng)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(aLat)) * cos(Math.toRadians(bLat)) * sin(dLng / 2) * sin(dLng / 2)
        return 6371 * 2 * atan2(sqrt(h), sqrt(1 - h))
    }

    private fun latLng(v: String?): Pair<Double, Double>? = v?.split(',')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }?.let { it[0] to it[1] }

    /**
     * Here a missing key, and in the handlers below a missing required parameter, ends in HTTP 400
     * through fail. Google's Maps web services instead answer HTTP 200 and give REQUEST_DENIED or
     * INVALID_REQUEST as the status in the JSON body.
     */
    private fun needKey(req: Request) { if (req.q("key").isNullOrBlank()) fail(400, "REQUEST_DENIED", "You must use an API key to authenticate each request") }

    private fun result(p: Place) = mapOf("place_id" to p.id, "formatted_address" to "${p.name}, ${p.secondary}", "name" to p.name, "types" to p.types,
        "address_components" to p.components, "geometry" to mapOf("location" to mapOf("lat" to p.lat, "lng" to p.lng), "location_type" to "APPROXIMATE"))

    private fun geocode(req: Request): Response {
        needKey(req)
        // Reverse geocoding here returns the three nearest seeded cities and areas. Forward
        // geocoding returns every place whose name and secondary text contain each word of two or
        // more letters, in seed order rather than ranked as Google ranks results.
        val all = places()
        val found = latLng(req.q("latlng"))?.let { (lat, lng) -> all.filter { it.types.contains("sublocality") || it.types.contains("locality") }.sortedBy { km(lat, lng, it.lat, it.lng) }.take(3) }
            ?: req.q("address")?.let { a -> all.filter { p -> a.split(Regex("[,\\s]+")).filter { it.length > 1 }.all { w -> "${p.name} ${p.secondary}".contains(w, true) } } }
            ?: fail(400, "INVALID_REQUEST", "latlng or address is required")
        return json(mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "results" to found.map { result(it) }))
    }

    private fun autocomplete(req: Request): Response {
        needKey(req)
        val input = req.q("input") ?: fail(400, "INVALID_REQUEST", "input is required")
        val origin = latLng(req.q("origin") ?: req.q("location"))
        val words = input.split(Regex("[,\\s]+")).filter { it.isNotBlank() }
        val found = places().filter { p -> words.all { w -> "${p.name} ${p.secondary}".contains(w, true) } }
            .sortedBy { p -> origin?.let { km(it.first, it.second, p.lat, p.lng) } ?: 0.0 }
        return json(mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "predictions" to found.map { p ->
            mapOf("place_id" to p.id, "description" to "${p.name}, ${p.secondary}", "types" to p.types,
                "structured_formatting" to mapOf("main_text" to p.name, "secondary_text" to p.secondary),
                "distance_meters" to origin?.let { (km(it.first, it.second, p.lat, p.lng) * 1000).toInt() })
        }))
    }

    private fun nearby(req: Request): Response {
        needKey(req)
        val (lat, lng) = latLng(req.q("location")) ?: fail(400, "INVALID_REQUEST", "location is required")
        // Without a radius this stub searches 5 km (5000 m / 1000), while the Places Nearby Search
        // service requires a radius unless rankby=distance is given. The keyword here is matched
        // against the place name only.
        val radius = (req.q("radius")?.toDoubleOrNull() ?: 5000.0) / 1000
        val found = places().filter { km(lat, lng, it.lat, it.lng) <= radius && (req.q("keyword") == null || it.name.contains(req.q("keyword")!!, true)) }
            .sortedBy { km(lat, lng, it.lat, it.lng) }
        return json(mapOf("status" to if (found.isEmpty()) "ZERO_RESULTS" else "OK", "results" to found.map { p -> result(p) + ("vicinity" to p.secondary) }))
    }

    // ---- placeholder images ------------------------------------------------------------------------------------

    /** A 16x16 PNG of one colour: a seeded colour named in the path, else one made from the path's hash. */
    private fun png(path: String): ByteArray {
        val named = s.colours.firstOrNull { c -> Regex("[-_/]${c.str("code")}[-_.]").containsMatchIn(path) }?.str("hex")
        val rgb = named?.removePrefix("#")?.toInt(16) ?: (path.hashCode() and 0x7F7F7F or 0x404040)
        val size = 16
        val raw = ByteArrayOutputStream()
        repeat(size) { raw.write(0); repeat(size) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, body: ByteArray) {
            data.writeInt(body.size); val t = type.toByteArray(); data.write(t); data.write(body)
            data.writeInt(CRC32().apply { update(t); update(body) }.value.toInt())
        }
        chunk("IHDR", ByteArrayOutputStream().apply { DataOutputStream(this).run { writeInt(size); writeInt(size); write(8); write(2); write(0); write(0); write(0) } }.toByteArray())
        val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val buf = ByteArray(4096); val z = ByteArrayOutputStream()
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}

/** A one-page PDF invoice written from an order's JSON. */
object Pdf {
    fun invoice(o: JsonObject, s: State): ByteArray {
        fun money(j: JsonObject, name: String) = j.obj(name).str("formattedValue").orEmpty()
        val lines = mutableListOf("Invoice for order ${o.str("code")}", "Placed ${o.str("placed")}", "")
        for (e in o.arr("entries").objects()) lines += "${e.get("quantity")?.asInt} x ${e.obj("product").str("name")}  ${money(e, "totalPrice")}"
        lines += listOfNotNull("", "Subtotal ${money(o, "subTotalWithoutDiscount")}", "Discounts ${money(o, "totalDiscounts")}", "Delivery ${money(o, "deliveryCost")}",
            "Cash on delivery ${money(o, "paymentCost")}".takeIf { (o.obj("paymentCost").num("value") ?: 0.0) > 0 },
            o.num("redeemedLoyaltyDiscount")?.takeIf { it > 0 }?.let { "SHARE points ${s.price(it)["formattedValue"]}" },
            "Total ${money(o, "totalPriceWithTax")} (VAT ${money(o, "totalTax")})")
        val text = StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL\n")
        lines.forEach { text.append("(").append(it.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n") }
        text.append("ET")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${text.toString().toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
