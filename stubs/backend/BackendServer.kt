/*
 * Stand-in for the servers the app calls (no real host is reached): the commerce REST API (legacy HybrisServices
 * paths and the newer services, under /rest/v2/that/), the Algolia query endpoint (/1/indexes/...), recommendations
 * (/rrserver/api/rrPlatform/recsForPlacements), Zenoti (/zenoti/...), identity reset (/identity/reset-password), the
 * maps REST paths (/maps/api/...), a plain sign-in stand-in for the Auth0 endpoints (/authorize, /oauth/token,
 * /userinfo, /dbconnections/signup, /v2/logout, /.well-known/jwks.json) and placeholder images (/medias/...).
 * Runs on the JDK's HttpServer on a loopback port; every answer is computed from the request and in-memory state
 * seeded from stubs/backend/seed.json (or the file named by -Dbackend.seed). GET /_received lists the latest requests it received.
 * The app is pointed at it by the JVM system property backend.url (e.g. http://127.0.0.1:8080); without it the
 * app keeps its own base URLs.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class Request(
    val method: String,
    val path: String,
    val params: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String,
    val vars: MutableMap<String, String> = mutableMapOf()
) {
    fun q(name: String): String? = params[name]?.firstOrNull()
    fun qAll(name: String): List<String> = params[name].orEmpty()
    fun v(name: String): String = vars[name].orEmpty()
    fun header(name: String): String? = headers[name.lowercase()]
    fun json(): JsonElement? = runCatching { JsonParser.parseString(body) }.getOrNull()
    fun jsonObject(): JsonObject = json()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
    /** Form fields (application/x-www-form-urlencoded) or, for a JSON body, its top-level string values. */
    fun form(): Map<String, String> {
        val type = header("content-type").orEmpty()
        if (type.contains("json")) return jsonObject().entrySet().associate { (k, v) -> k to (if (v.isJsonPrimitive) v.asString else v.toString()) }
        return parseQuery(body).mapValues { it.value.first() }
    }
    val bearer: String? get() = header("authorization")?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()
}

class Response(val status: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8", val headers: Map<String, String> = emptyMap())

class HttpError(val status: Int, val type: String, message: String) : RuntimeException(message)

fun fail(status: Int, type: String, message: String): Nothing = throw HttpError(status, type, message)

val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

fun json(value: Any?, status: Int = 200): Response = Response(status, gson.toJson(value).toByteArray())
fun noContent(): Response = Response(200, ByteArray(0), "text/plain")
fun redirect(location: String): Response = Response(302, ByteArray(0), "text/plain", mapOf("Location" to location))
fun html(text: String): Response = Response(200, text.toByteArray(), "text/html; charset=utf-8")

fun parseQuery(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val out = linkedMapOf<String, MutableList<String>>()
    for (part in raw.split('&')) {
        if (part.isEmpty()) continue
        val i = part.indexOf('=')
        val k = URLDecoder.decode(if (i < 0) part else part.substring(0, i), "UTF-8")
        val v = if (i < 0) "" else URLDecoder.decode(part.substring(i + 1), "UTF-8")
        out.getOrPut(k) { mutableListOf() }.add(v)
    }
    return out
}

/** Routes by method and path pattern; `{name}` matches one segment, a trailing `{name...}` the rest. */
class Router {
    private class Route(val method: String, val parts: List<String>, val handler: (Request) -> Response)
    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: (Request) -> Response) {
        routes += Route(method, pattern.trim('/').split('/'), handler)
    }

    fun handle(req: Request): Response {
        val segs = req.path.trim('/').split('/')
        var pathMatched = false
        for (r in routes) {
            val vars = match(r.parts, segs) ?: continue
            pathMatched = pathMatched || !r.parts.last().endsWith("...}")
            if (r.method != req.method) continue
            req.vars.putAll(vars)
            return r.handler(req)
        }
        if (pathMatched) fail(405, "MethodNotAllowedError", "${req.method} not allowed on ${req.path}")
        fail(404, "UnknownResourceError", "No resource at ${req.path}")
    }

    private fun match(parts: List<String>, segs: List<String>): Map<String, String>? {
        val vars = mutableMapOf<String, String>()
        for ((i, p) in parts.withIndex()) {
            if (p.startsWith("{") && p.endsWith("...}")) {
                vars[p.substring(1, p.length - 4)] = segs.drop(i).joinToString("/")
                return vars
            }
            if (i >= segs.size) return null
            if (p.startsWith("{") && p.endsWith("}")) vars[p.substring(1, p.length - 1)] = segs[i]
            else if (p != segs[i]) return null
        }
        return if (parts.size == segs.size) vars else null
    }
}

class BackendServer(seedFile: File = defaultSeedFile()) {
    val state = State(JsonParser.parseString(seedFile.readText()).asJsonObject)
    private val router = Router()
    private var server: HttpServer? = null
    /** What the stand-in received, the latest 1000 requests (number, method, path, query, headers, body), answered at GET /_received. */
    private val received = java.util.concurrent.ConcurrentLinkedQueue<Map<String, Any>>()
    private val count = java.util.concurrent.atomic.AtomicInteger()

    /** The base every app setting derives from, e.g. http://127.0.0.1:41234 (no trailing slash). */
    lateinit var url: String
        private set

    val identity = Identity(state)
    val commerce = Commerce(state)
    val search = Search(state)
    val spa = Spa(state)
    val extras = Extras(state)

    init {
        listOf(identity::register, commerce::register, search::register, spa::register, extras::register).forEach { it(router) }
    }

    fun start(port: Int = 0): String {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.start()
        server = s
        url = "http://127.0.0.1:${s.address.port}"
        state.baseUrl = url
        return url
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(ex: HttpExchange) {
        val res = try {
            val headers = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val req = Request(ex.requestMethod.uppercase(), ex.requestURI.rawPath.let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") },
                parseQuery(ex.requestURI.rawQuery), headers, body)
            if (req.path == "/_received") return send(ex, json(received.toList()))
            received += mapOf("n" to count.incrementAndGet(), "method" to req.method, "path" to req.path, "query" to ex.requestURI.rawQuery.orEmpty(), "headers" to headers, "body" to body.take(4000))
            while (received.size > 1000) received.poll()
            // A test's switch: while the JVM property backend.unavailable is set, every request is answered 503, as in maintenance.
            if (System.getProperty("backend.unavailable") != null) fail(503, "ServiceUnavailable", "Down for maintenance")
            // Another: while backend.fail is set, a request whose path holds its value is answered 500.
            System.getProperty("backend.fail")?.let { if (it in req.path) fail(500, "ServerError", "Failed by the test's switch") }
            synchronized(state) { router.handle(req) }
        } catch (e: HttpError) {
            json(mapOf("errors" to listOf(mapOf("type" to e.type, "message" to e.message)), "error" to e.type, "message" to e.message), e.status)
        } catch (e: Exception) {
            json(mapOf("errors" to listOf(mapOf("type" to e.javaClass.simpleName, "message" to e.message))), 500)
        }
        send(ex, res)
    }

    private fun send(ex: HttpExchange, res: Response) {
        res.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", res.type)
        if (res.body.isEmpty()) {
            ex.sendResponseHeaders(res.status, -1)
        } else {
            ex.sendResponseHeaders(res.status, res.body.size.toLong())
            ex.responseBody.use { it.write(res.body) }
        }
        ex.close()
    }

    companion object {
        fun defaultSeedFile(): File = File(System.getProperty("backend.seed") ?: "stubs/backend/seed.json")

        /** Starts the server on the given port (first argument, default 0 = any free one) and prints its URL. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer()
            val url = server.start(args.firstOrNull()?.toIntOrNull() ?: 0)
            println("backend.url=$url")
            Thread.currentThread().join()
        }
    }
}
