// Stand-in for the app's backend, which can't be had here: the API at https://api.example/ (every
// WebService path the repos call, served relative to "/") and the checkout itemization host
// (https://bff.api.marketplace.example/checkout/itemization, served at /checkout/itemization on
// this same server), and the web host's open-dispute page (Swaps.kt). It binds 127.0.0.1 only
// and keeps its state in memory, seeded from seed.json beside this file; tokens are three-part
// JWTs signed with HMAC-SHA256.
// In-process: ApiServer.start(port) / ApiServer.stop(). Alone: main(arrayOf("8080")).
package stubserver

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

typealias J = MutableMap<String, Any?>

/** An error answer in the shape ErrorResponse reads: {"errors":[{field, detail, message, code}]}. */
class ApiError(val status: Int, val errors: List<Map<String, Any?>>) : RuntimeException(errors.toString())

fun err(field: String?, detail: String, code: String? = null) =
    mapOf("field" to field, "detail" to detail, "message" to detail, "code" to code)

fun fail(status: Int, detail: String, field: String? = null, code: String? = null): Nothing =
    throw ApiError(status, listOf(err(field, detail, code)))

private val anyAdapter = Moshi.Builder().build().adapter(Any::class.java)

fun toJson(value: Any?): String = anyAdapter.toJson(value)

fun parseJson(text: String): Any? = whole(anyAdapter.fromJson(text))

/** Mutable copies, with whole numbers as Long so that ids and counts are written without ".0". */
fun whole(v: Any?): Any? = when (v) {
    is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k as String to whole(x) }
    is List<*> -> v.mapTo(ArrayList()) { whole(it) }
    is Double -> if (v % 1.0 == 0.0 && abs(v) < 1e15) v.toLong() else v
    else -> v
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj() = this as J
@Suppress("UNCHECKED_CAST")
fun Any?.objs() = (this as List<Any?>?).orEmpty().map { it as J }
fun J.s(k: String) = this[k] as String?
fun J.n(k: String) = (this[k] as? Number)?.toDouble() ?: (this[k] as? String)?.toDoubleOrNull()
fun J.l(k: String) = (this[k] as? Number)?.toLong() ?: (this[k] as? String)?.toLongOrNull()
fun J.o(k: String) = this[k] as J?
fun jo(vararg pairs: Pair<String, Any?>): J = mutableMapOf(*pairs)
@Suppress("UNCHECKED_CAST")
fun J.list(k: String) = this[k] as MutableList<Any?>
fun money(x: Double) = Math.round(x * 100) / 100.0
fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

enum class Auth { NONE, OPTIONAL, USER }

class Reply(val status: Int, val body: Any?)

/** A web page, sent as HTML rather than JSON. */
class Html(val text: String)

class Route(val method: String, val parts: List<String>, val auth: Auth, val fn: Req.() -> Any)

class Req(
    val path: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: com.sun.net.httpserver.Headers,
    val raw: ByteArray,
    val viewer: J?,
) {
    val body: J by lazy { (if (raw.isEmpty()) null else parseJson(String(raw)) as? Map<*, *>)?.obj() ?: LinkedHashMap() }
    fun q(k: String) = query[k]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    /** The fields of a posted web form. */
    val form: Map<String, String> by lazy {
        String(raw).split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8) }
    }
    fun me(): J = viewer ?: fail(401, "Sign in required")
    fun id(k: String) = path[k]?.toLongOrNull() ?: fail(404, "Not found")
    /** The signed-in user, who must be the one the path names by uuid. */
    fun self(): J = me().also { if (path["userId"] != it["uuid"]) fail(403, "Not allowed for this user") }
    /** The token that the caller put in its own Authorization header (challenge or reset tokens). */
    fun headerToken() = headers.getFirst("Authorization")?.substringAfter(' ', "")
}

/** HMAC-SHA256 JWTs with the claims the app reads: sub, uuid, external_id, exp, iat, jti. */
class Tokens {
    private val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "HmacSHA256")
    private val b64 = Base64.getUrlEncoder().withoutPadding()

    private fun mac(text: String) = Mac.getInstance("HmacSHA256").run { init(key); doFinal(text.toByteArray()) }

    fun issue(user: J, use: String, ttl: Long): String {
        val iat = Instant.now().epochSecond
        val claims = mapOf(
            "sub" to user["username"], "uuid" to user["uuid"], "external_id" to user["external_id"],
            "iat" to iat, "exp" to iat + ttl, "jti" to UUID.randomUUID().toString(), "use" to use,
        )
        val head = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            b64.encodeToString(toJson(claims).toByteArray())
        return head + "." + b64.encodeToString(mac(head))
    }

    /** The claims of a well-signed, unexpired token of this use, else null. */
    fun check(token: String?, use: String): J? {
        val parts = token?.split('.')?.takeIf { it.size == 3 } ?: return null
        val sig = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(mac(parts[0] + "." + parts[1]), sig)) return null
        val claims = runCatching { parseJson(String(Base64.getUrlDecoder().decode(parts[1]))).obj() }.getOrNull() ?: return null
        return claims.takeIf { it["use"] == use && (it.l("exp") ?: 0) > Instant.now().epochSecond }
    }

    /** The Authorization object the app reads: token_type plus access and refresh tokens. */
    fun grant(user: J, accessTtl: Long?, refreshTtl: Long?) = mapOf(
        "token_type" to "Bearer",
        "access_token" to issue(user, "access", accessTtl?.takeIf { it > 0 } ?: 3600),
        "refresh_token" to issue(user, "refresh", refreshTtl?.takeIf { it > 0 } ?: 30L * 24 * 3600),
    )
}

object ApiServer {
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    /** The state of the running server, fresh from the seed on each start. */
    lateinit var store: Store
    /** Mail and text messages the server "sends" (PINs, reset links), newest last. */
    val outbox: MutableList<String> get() = store.outbox
    var log = false

    /** Starts on 127.0.0.1 at the given port (0 = any free one) and returns the bound port. */
    fun start(port: Int = 0): Int {
        stop()
        reset()
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        pool = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return s.address.port
    }

    /** Back to the seed's data, on the same port. */
    fun reset() {
        val seed = ApiServer::class.java.getResourceAsStream("seed.json")!!.use { String(it.readBytes()) }
        store = Store(parseJson(seed).obj())
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

    private fun handle(ex: HttpExchange) {
        val segments = ex.requestURI.rawPath.trim('/').split('/').map(::decode)
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .groupBy({ URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) }) {
                URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
            }
        val reply = try {
            val st = store
            var found: Pair<Route, Map<String, String>>? = null
            for (route in st.routes) {
                if (route.method != ex.requestMethod || route.parts.size != segments.size) continue
                val params = HashMap<String, String>()
                val ok = route.parts.indices.all { i ->
                    val p = route.parts[i]
                    if (p.startsWith("{")) true.also { params[p.trim('{', '}')] = segments[i] } else p == segments[i]
                }
                if (ok) { found = route to params; break }
            }
            val (route, params) = found ?: fail(404, "No such endpoint: ${ex.requestMethod} /${segments.joinToString("/")}")
            val raw = ex.requestBody.readBytes()
            synchronized(st) {
                // Web pages carry the token in the access_token cookie that the app's web view sets.
                val cookie = ex.requestHeaders.getFirst("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("access_token=") }
                val user = if (route.auth == Auth.NONE) null else st.bearer(ex.requestHeaders.getFirst("Authorization") ?: cookie?.let { "Bearer " + it.substringAfter('=') })
                if (route.auth == Auth.USER && user == null) fail(401, "Sign in required")
                route.fn(Req(params, query, ex.requestHeaders, raw, user))
            }
        } catch (e: ApiError) {
            Reply(e.status, mapOf("errors" to e.errors))
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(if (e is ClassCastException || e is NullPointerException) 400 else 500,
                mapOf("errors" to listOf(err(null, "Bad request: ${e.message}"))))
        }
        val (status, body) = if (reply is Reply) reply.status to reply.body else 200 to reply
        if (log) println("${ex.requestMethod} ${ex.requestURI} -> $status")
        ex.responseHeaders.add("Content-Type", if (body is Html) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        if (body == null) {
            ex.sendResponseHeaders(status, -1)
        } else {
            val bytes = (if (body is Html) body.text else toJson(body)).toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        ex.close()
    }
}

/** Starts the server alone: the first argument is the port (default 8080). */
fun main(args: Array<String>) {
    ApiServer.log = true
    val port = ApiServer.start(args.firstOrNull()?.toInt() ?: 8080)
    println("Stand-in API server listening on http://127.0.0.1:$port/")
    Thread.currentThread().join()
}
