/*
 * Backend stand-in (see BackendServer.kt): a plain sign-in service in place of the Auth0 endpoints the served Auth0 SDK
 * calls (universal-login page /authorize with PKCE, /oauth/token for authorization_code, refresh_token and password
 * grants, /userinfo, /dbconnections/signup and change_password, /oauth/revoke, /v2/logout, /.well-known/jwks.json)
 * and the identity /identity/reset-password path. ID tokens are RS256-signed with a key made at start (iss is
 * -Dbackend.auth0.issuer, default https://auth.example/); access tokens are opaque and are what the commerce paths
 * accept as the signed-in user. Accounts: the seed's test accounts plus those signed up at run time.
 */
package backend

import java.math.BigInteger
import java.net.URLEncoder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.RSAPublicKey
import java.time.Instant
import java.util.Base64
import java.util.UUID

class Identity(private val s: State) {
    private class Grant(val email: String, val clientId: String?, val redirectUri: String?, val challenge: String?, val nonce: String?, val scope: String?)

    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    private val kid = UUID.randomUUID().toString().take(8)
    private val codes = mutableMapOf<String, Grant>()
    val resetRequests = mutableListOf<String>()
    private val issuer get() = System.getProperty("backend.auth0.issuer") ?: "https://auth.example/"

    fun register(r: Router) {
        r.on("GET", "authorize") { req -> html(loginPage(req.params.mapValues { it.value.first() }, null)) }
        r.on("POST", "authorize") { req -> submitLogin(req.form()) }
        r.on("POST", "oauth/token") { req -> token(req.form()) }
        r.on("GET", "userinfo") { req ->
            val a = s.account(req.bearer) ?: fail(401, "invalid_token", "Invalid access token")
            json(claims(a))
        }
        r.on("POST", "dbconnections/signup") { req ->
            val f = req.form()
            val a = signUp(f["email"], f["password"], f["given_name"] ?: f["name"]?.substringBefore(' '), f["family_name"] ?: f["name"]?.substringAfter(' ', ""))
            json(mapOf("_id" to a.customerId, "email" to a.email, "email_verified" to false))
        }
        r.on("POST", "dbconnections/change_password") { req ->
            val email = req.form()["email"]?.lowercase().orEmpty()
            if (s.accounts.containsKey(email)) resetRequests += email
            Response(200, "We've just sent you an email to reset your password.".toByteArray(), "text/plain")
        }
        r.on("POST", "oauth/revoke") { req ->
            val t = req.form()["token"]
            // Revoking a refresh token here also drops every access token held for the same email.
            // With Auth0, revoking a refresh token leaves access tokens already issued valid until
            // they expire.
            s.refreshTokens.remove(t)?.let { email -> s.tokens.entries.removeIf { it.value == email } }
            noContent()
        }
        // Any returnTo URL is redirected to here. Auth0 only redirects to URLs listed in the
        // application's Allowed Logout URLs.
        r.on("GET", "v2/logout") { req -> req.q("returnTo")?.let { redirect(it) } ?: html("<p>Signed out</p>") }
        r.on("GET", ".well-known/jwks.json") {
            val pub = keys.public as RSAPublicKey
            json(mapOf("keys" to listOf(mapOf("kty" to "RSA", "use" to "sig", "alg" to "RS256", "kid" to kid, "n" to b64(unsigned(pub.modulus)), "e" to b64(unsigned(pub.publicExponent))))))
        }
        r.on("GET", ".well-known/openid-configuration") {
            json(mapOf("issuer" to issuer, "authorization_endpoint" to "${s.baseUrl}/authorize", "token_endpoint" to "${s.baseUrl}/oauth/token",
                "userinfo_endpoint" to "${s.baseUrl}/userinfo", "jwks_uri" to "${s.baseUrl}/.well-known/jwks.json"))
        }
        r.on("POST", "identity/reset-password") { req ->
            if (req.header("x-api-key").isNullOrBlank()) fail(401, "unauthorized", "Missing API key")
            val a = s.account(req.bearer) ?: fail(401, "unauthorized", "Sign in first")
            if (req.jsonObject().str("client_id").isNullOrBlank()) fail(400, "invalid_request", "client_id is required")
            resetRequests += a.email
            noContent()
        }
    }

    /**
     * What the hosted page does when the user types in the credentials: takes the authorize URL the app opened (any
     * host) and answers the callback URL (with code and state) the app resumes with; null when the sign-in fails.
     */
    fun signIn(authorizeUrl: String, email: String, password: String, signUp: Boolean = false, firstName: String = "", lastName: String = ""): String? {
        val params = parseQuery(java.net.URI(authorizeUrl).rawQuery).mapValues { it.value.first() } + mapOf("email" to email, "password" to password) +
            if (signUp) mapOf("action" to "signup", "given_name" to firstName, "family_name" to lastName) else emptyMap()
        val res = synchronized(s) { submitLogin(params) }
        return res.headers["Location"]
    }

    private fun esc(v: String?) = v.orEmpty().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")

    /** The hosted page: a form that posts the authorize parameters back with the credentials typed in. */
    private fun loginPage(p: Map<String, String>, error: String?): String {
        val signup = p["screen_hint"] == "signup" || p["routeTo"] == "sp"
        val hidden = p.filterKeys { it !in setOf("email", "password", "given_name", "family_name") }
            .entries.joinToString("") { (k, v) -> "<input type=\"hidden\" name=\"${esc(k)}\" value=\"${esc(v)}\">" }
        val names = if (signup) "<input name=\"given_name\" placeholder=\"First name\"><input name=\"family_name\" placeholder=\"Last name\">" +
            "<input type=\"hidden\" name=\"action\" value=\"signup\">" else ""
        return "<html><body><form method=\"post\" action=\"/authorize\">$hidden" +
            (error?.let { "<p class=\"error\">${esc(it)}</p>" } ?: "") +
            "<input name=\"email\" type=\"email\" placeholder=\"Email\"><input name=\"password\" type=\"password\" placeholder=\"Password\">$names" +
            "<button type=\"submit\">${if (signup) "Sign up" else "Sign in"}</button></form></body></html>"
    }

    private fun submitLogin(f: Map<String, String>): Response {
        // Any redirect_uri and any client_id are accepted here. Auth0 rejects a callback URL that
        // is not in the application's Allowed Callback URLs before showing the login page.
        val redirectUri = f["redirect_uri"] ?: fail(400, "invalid_request", "redirect_uri is required")
        if (f["response_type"] != null && f["response_type"] != "code") fail(400, "unsupported_response_type", "Only the code flow is served")
        val account = try {
            if (f["action"] == "signup") signUp(f["email"], f["password"], f["given_name"], f["family_name"]) else check(f["email"], f["password"])
        } catch (e: HttpError) {
            return Response(401, loginPage(f, e.message).toByteArray(), "text/html; charset=utf-8")
        }
        val code = UUID.randomUUID().toString().replace("-", "")
        codes[code] = Grant(account.email.lowercase(), f["client_id"], redirectUri, f["code_challenge"], f["nonce"], f["scope"])
        val sep = if (redirectUri.contains('?')) "&" else "?"
        return redirect("$redirectUri${sep}code=$code" + (f["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: ""))
    }

    private fun check(email: String?, password: String?): Account {
        val a = s.accounts[email?.lowercase()] ?: fail(403, "invalid_grant", "Wrong email or password.")
        if (a.password != password) fail(403, "invalid_grant", "Wrong email or password.")
        return a
    }

    private fun signUp(email: String?, password: String?, first: String?, last: String?): Account {
        if (email == null || !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) fail(400, "invalid_signup", "Invalid email")
        if (s.accounts.containsKey(email.lowercase())) fail(400, "invalid_signup", "The user already exists.")
        if (password == null || password.length < 8 || password.none { it.isDigit() } || password.none { it.isLetter() }) fail(400, "invalid_password", "Password is too weak")
        return Account(email, password, first.orEmpty(), last.orEmpty(), null, null).also { s.accounts[email.lowercase()] = it }
    }

    private fun token(f: Map<String, String>): Response {
        val (account, grant) = when (f["grant_type"]) {
            "authorization_code" -> {
                val g = codes.remove(f["code"]) ?: fail(403, "invalid_grant", "Invalid authorization code")
                if (g.redirectUri != null && f["redirect_uri"] != null && g.redirectUri != f["redirect_uri"]) fail(403, "invalid_grant", "redirect_uri does not match")
                if (g.challenge != null) {
                    val verifier = f["code_verifier"] ?: fail(403, "invalid_grant", "code_verifier is required")
                    if (b64(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) != g.challenge) fail(403, "invalid_grant", "Failed PKCE verification")
                }
                s.accounts[g.email]!! to g
            }
            "refresh_token" -> {
                val email = s.refreshTokens[f["refresh_token"]] ?: fail(403, "invalid_grant", "Unknown or invalid refresh token.")
                s.accounts[email]!! to Grant(email, f["client_id"], null, null, null, f["scope"])
            }
            "password", "http://auth0.com/oauth/grant-type/password-realm" -> {
                val a = check(f["username"], f["password"])
                a to Grant(a.email.lowercase(), f["client_id"], null, null, null, f["scope"])
            }
            else -> fail(403, "unsupported_grant_type", "Unsupported grant type")
        }
        val access = "at_" + UUID.randomUUID().toString().replace("-", "")
        s.tokens[access] = account.email.lowercase()
        val refresh = if (f["grant_type"] == "refresh_token") null else ("rt_" + UUID.randomUUID().toString().replace("-", "")).also { s.refreshTokens[it] = account.email.lowercase() }
        val now = Instant.now().epochSecond
        val idClaims = claims(account) + mapOf("iss" to issuer, "aud" to (grant.clientId ?: f["client_id"]), "iat" to now, "exp" to now + 36000) +
            (grant.nonce?.let { mapOf("nonce" to it) } ?: emptyMap())
        return json(mapOf("access_token" to access, "id_token" to sign(idClaims), "token_type" to "Bearer", "expires_in" to 86400,
            "scope" to (grant.scope ?: "openid profile email offline_access")) + (refresh?.let { mapOf("refresh_token" to it) } ?: emptyMap()))
    }

    private fun claims(a: Account) = mapOf(
        "sub" to "auth0|${a.customerId}", "email" to a.email, "email_verified" to true, "name" to "${a.firstName} ${a.lastName}".trim(),
        "given_name" to a.firstName, "family_name" to a.lastName, "nickname" to a.email.substringBefore('@'), "updated_at" to Instant.now().toString()
    )

    private fun sign(claims: Map<String, Any?>): String {
        val head = b64(gson.toJson(mapOf("alg" to "RS256", "typ" to "JWT", "kid" to kid)).toByteArray())
        val body = b64(gson.toJson(claims.filterValues { it != null }).toByteArray())
        val sig = Signature.getInstance("SHA256withRSA").apply { initSign(keys.private); update("$head.$body".toByteArray()) }.sign()
        return "$head.$body.${b64(sig)}"
    }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun unsigned(n: BigInteger) = n.toByteArray().let { if (it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
}
