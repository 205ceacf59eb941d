// Stand-in API server (see ApiServer.kt): its in-memory state, the sign-in and account paths
// (iam/...), users, follows, vacations, addresses, payment methods, configuration and saved
// searches. Catalog.kt serves items, search, favorites, cart and itemization; Swaps.kt the swaps.
package stubserver

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID

class Store(seed: J) {
    val routes = mutableListOf<Route>()
    val outbox = mutableListOf<String>()
    val tokens = Tokens()
    val seedData = seed
    val config = seed.o("config")!!
    val users = seed["users"].objs().toMutableList()
    val addresses = seed["addresses"].objs().toMutableList()
    val payments = seed["payment_methods"].objs().toMutableList()
    val items = seed["items"].objs()
    val sales = seed["sales"].objs()
    val carriers = seed["carriers"].objs()
    val categories = ArrayList<J>()          // flattened, each with "parent" and "path"
    val savedSearches = ArrayList<J>()
    val vacations = ArrayList<J>()
    val favorites = HashMap<String, MutableList<Long>>()   // username -> item ids, oldest first
    val carts = HashMap<String, J>()
    val swaps = ArrayList<Swap>()
    val events = ArrayList<Any?>()
    val reports = ArrayList<Any?>()
    private val pins = HashMap<String, J>()   // challenge jti -> {pin, tries, phone}
    private var lastId = 5000L
    /** Mail and text messages go to the outbox (and the console when run alone). */
    fun send(message: String) { outbox += message; if (ApiServer.log) println(message) }
    fun newId() = ++lastId

    init {
        fun flatten(list: List<J>, parent: J?) {
            for (c in list) {
                c["parent"] = parent
                c["path"] = listOfNotNull(parent?.s("path"), c.s("name")).joinToString(" / ")
                categories += c
                flatten(c["children"].objs(), c)
            }
        }
        flatten(seed["categories"].objs(), null)
        for (item in items) for (name in item["favoriters"] as List<*>) favorites.getOrPut(name as String) { ArrayList() } += item.l("id")!!
        for (s in seed["saved_searches"].objs()) savedSearches += s.apply { put("id", newId()); put("type", "general") }
        iamRoutes(); userRoutes(); configRoutes(); catalogRoutes(); cartRoutes(); swapRoutes()
        for (s in seed["swaps"].objs()) seedSwap(s)
    }

    // Routing: the paths are WebService's, relative to the base URL.
    fun get(path: String, auth: Auth = Auth.USER, fn: Req.() -> Any) { routes += Route("GET", path.split('/'), auth, fn) }
    fun post(path: String, auth: Auth = Auth.USER, fn: Req.() -> Any) { routes += Route("POST", path.split('/'), auth, fn) }
    fun put(path: String, auth: Auth = Auth.USER, fn: Req.() -> Any) { routes += Route("PUT", path.split('/'), auth, fn) }
    fun delete(path: String, auth: Auth = Auth.USER, fn: Req.() -> Any) { routes += Route("DELETE", path.split('/'), auth, fn) }

    fun data(value: Any?) = mapOf("data" to value)

    fun user(name: String?) = users.firstOrNull { it["username"] == name }
    fun userById(id: Long?) = users.firstOrNull { it.l("id") == id }
    fun userByUuid(uuid: String?) = users.firstOrNull { it["uuid"] == uuid }

    /** The user of a request's bearer token: null without one, 401 when it is bad or expired. */
    fun bearer(header: String?): J? {
        if (header == null) return null
        val claims = tokens.check(header.substringAfter(' ', ""), "access") ?: fail(401, "Token is invalid or expired")
        return (userByUuid(claims.s("uuid")) ?: fail(401, "Unknown user")).also { it["last_active_at"] = now() }
    }

    private fun challenge(user: J, use: String, phone: String): String {
        val token = tokens.issue(user, use, 600)
        sendPin(mutableMapOf<String, Any?>("phone" to phone).also { pins[tokens.check(token, use)!!.s("jti")!!] = it })
        return token
    }

    private fun sendPin(entry: J) {
        entry["pin"] = (100000..999999).random().toString()
        entry["tries"] = 0
        send("SMS to +1 ${entry["phone"]}: your code is ${entry["pin"]}")
    }

    /** Checks the PIN sent with a challenge token: 400 (never 401) for a bad token or PIN. */
    private fun checkPin(token: String?, use: String, pin: String?): Pair<J, J> {
        val claims = tokens.check(token, use) ?: fail(400, "The code has expired, sign in again", code = "FORBIDDEN_INVALID_CODE")
        val entry = pins[claims.s("jti")] ?: fail(400, "The code has expired, sign in again", code = "FORBIDDEN_INVALID_CODE")
        if (entry["pin"] != pin) {
            entry["tries"] = entry.l("tries")!! + 1
            if (entry.l("tries")!! >= 3) {
                pins.remove(claims.s("jti"))
                fail(400, "Too many wrong codes, sign in again", "pin", "UNAUTHORIZED_CODE_ATTEMPT_LIMIT")
            }
            fail(400, "That code is not right", "pin", "FORBIDDEN_INVALID_CODE")
        }
        pins.remove(claims.s("jti"))
        return (userByUuid(claims.s("uuid")) ?: fail(400, "Unknown user")) to entry
    }

    private fun iamRoutes() {
        post("iam/v1/auth/token", Auth.NONE) {
            when (body["grant_type"]) {
                "refresh_token" -> {
                    val claims = tokens.check(body.s("token"), "refresh") ?: fail(400, "Refresh token is invalid or expired")
                    val u = userByUuid(claims.s("uuid")) ?: fail(400, "Unknown user")
                    data(tokens.grant(u, body.l("access_token_ttl"), body.l("refresh_token_ttl")))
                }
                "client_credentials" -> {
                    val login = body.s("username_or_email")?.trim().orEmpty()
                    val u = users.firstOrNull { it.s("username").equals(login, true) || it.s("email").equals(login, true) }
                    if (u == null || u["password"] != body["password"]) {
                        fail(400, "Incorrect username or password", code = "INVALID_USERNAME_OR_PASSWORD")
                    }
                    if (u["two_factor"] == true) data(mapOf("token_type" to "Bearer", "challenge_token" to challenge(u, "challenge", u.s("phone")!!)))
                    else data(tokens.grant(u, body.l("access_token_ttl"), body.l("refresh_token_ttl")))
                }
                else -> fail(400, "Unsupported grant type", "grant_type")
            }
        }
        post("iam/v1/auth/token/challenge", Auth.NONE) {
            val (u, _) = checkPin(headerToken(), "challenge", body.s("pin"))
            data(tokens.grant(u, body.l("access_token_ttl"), body.l("refresh_token_ttl")))
        }
        post("iam/v1/auth/token/challenge/resend", Auth.NONE) {
            val claims = tokens.check(headerToken(), "challenge") ?: fail(400, "The code has expired, sign in again")
            val entry = pins[claims.s("jti")] ?: fail(400, "The code has expired, sign in again")
            sendPin(entry)
            val phone = entry.s("phone")!!
            data(mapOf("message" to "We sent a new code to the phone ending in ${phone.takeLast(4)}"))
        }
        post("iam/v1/auth/user", Auth.NONE) {
            val name = body.s("username")?.trim().orEmpty()
            val email = body.s("email")?.trim().orEmpty()
            val code = body.s("referral_code")?.takeIf { it.isNotBlank() }
            val errors = listOfNotNull(
                when {
                    !Regex("[A-Za-z0-9_.-]{3,30}").matches(name) -> err("username", "Use 3 to 30 letters, digits, dots, dashes or underscores")
                    users.any { it.s("username").equals(name, true) } -> err("username", "This username is already taken")
                    else -> null
                },
                when {
                    !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> err("email", "Enter a valid email address")
                    users.any { it.s("email").equals(email, true) } -> err("email", "This email is already registered")
                    else -> null
                },
                if ((body.s("password")?.length ?: 0) < 8) err("password", "Use at least 8 characters") else null,
                if (body["agree_with_policy"] != true) err("agree_with_policy", "You must agree to the terms and privacy policy") else null,
                if (code != null && users.none { it["referral_code"] == code.uppercase() }) err("referral_code", "This referral code is not valid") else null,
            )
            if (errors.isNotEmpty()) throw ApiError(422, errors)
            val uuid = UUID.randomUUID().toString()
            val u: J = mutableMapOf(
                "id" to (users.maxOf { it.l("id")!! } + 1), "uuid" to uuid, "external_id" to "ext-" + uuid.take(8),
                "username" to name, "email" to email, "password" to body["password"], "emblems" to listOf<String>(),
                "region" to null, "country" to "US", "ship_days" to null, "joined_at" to now(), "balance" to 0,
                "feedback" to null, "following" to ArrayList<Long>(), "referral_code" to name.uppercase() + "10",
                "referred_by" to code?.uppercase(),
            )
            users += u
            Reply(201, mapOf("data" to mapOf("external_id" to u["external_id"], "uuid" to uuid),
                "meta" to mapOf("authorization" to tokens.grant(u, body.l("access_token_ttl"), body.l("refresh_token_ttl")))))
        }
        // The app sends no bearer on iam/v1/auth/user/...: these know the user by the path.
        get("iam/v1/auth/user/{userId}", Auth.NONE) {
            data(mapOf("email" to (userByUuid(path["userId"]) ?: fail(404, "Unknown user"))["email"]))
        }
        put("iam/v1/auth/user/{userId}/phone", Auth.NONE) {
            val u = userByUuid(path["userId"]) ?: fail(404, "Unknown user")
            val phone = body.s("phone_number")?.filter { it.isDigit() }.orEmpty()
            if (phone.length != 10) fail(422, "Enter a 10 digit phone number", "phone_number")
            data(mapOf("result" to "pin_sent", "token_type" to "Bearer", "challenge_token" to challenge(u, "phone", phone)))
        }
        post("iam/v1/auth/user/verify_pin", Auth.NONE) {
            val (u, entry) = checkPin(headerToken(), "phone", body.s("pin"))
            u["phone"] = entry["phone"]
            data(mapOf("phone_number" to u["phone"], "verified" to true))
        }
        post("iam/v1/verify/password", Auth.NONE) {
            val email = body.s("email")?.trim()?.ifEmpty { null } ?: fail(422, "Enter your email address", "email")
            users.firstOrNull { it.s("email").equals(email, true) }?.let {
                send("Email to ${it["email"]}: reset your password at https://marketplace.example/reset_password?token=" +
                    tokens.issue(it, "reset", 3600))
            }
            data(mapOf<String, Any>())
        }
        post("iam/v1/auth/user/password", Auth.NONE) {
            val claims = tokens.check(headerToken(), "reset") ?: fail(400, "This reset link is invalid or has expired")
            val u = userByUuid(claims.s("uuid")) ?: fail(400, "Unknown user")
            if ((body.s("new_password")?.length ?: 0) < 8) fail(422, "Use at least 8 characters", "new_password")
            u["password"] = body["new_password"]
            mapOf("meta" to mapOf("authorization" to tokens.grant(u, null, null)))
        }
        post("iam/v1/verify/email", Auth.OPTIONAL) {
            val email = body.s("email")?.takeIf { it.isNotBlank() } ?: fail(422, "Enter your email address", "email")
            val u = users.firstOrNull { it.s("email").equals(email, true) } ?: fail(422, "No account uses this email", "email")
            send("Email to ${u["email"]}: confirm your email at https://marketplace.example/verify_email?token=" + tokens.issue(u, "verify", 86400))
            data(mapOf("email" to email))
        }
    }

    // Users as the app's models read them.
    fun userRef(u: J) = mapOf("id" to u["id"], "username" to u["username"], "emblems" to u["emblems"], "avatar_url" to u["avatar_url"])

    fun sellerJson(u: J) = userRef(u) + mapOf("ships_from_region" to u["region"], "feedback" to u["feedback"])

    fun activeVacation(u: J) = vacations.lastOrNull { v ->
        v["user"] == u["username"] && v.s("ended_at").let { it == null || it > now() }
    }

    fun vacationJson(v: J?) = v?.filterKeys { it != "user" }

    fun purchases(u: J) = swaps.filter { it.buyer === u && it.paid != null && !it.cancelled }

    fun userJson(u: J, viewer: J?) = sellerJson(u) + mapOf(
        "email" to (if (viewer === u) u["email"] else null),
        "follower_count" to users.count { u.l("id") in (it["following"] as List<*>) },
        "following_count" to (u["following"] as List<*>).size,
        "properties" to mapOf("purchase_count" to purchases(u).size,
            "first_purchase_date" to purchases(u).minOfOrNull { it.paid!!.s("at")!! }?.take(10)),
        "active_vacation" to vacationJson(activeVacation(u)),
        "following" to (viewer != null && u.l("id") in (viewer["following"] as List<*>)),
    )

    private fun userRoutes() {
        get("v1/users/{username}", Auth.OPTIONAL) { data(userJson(user(path["username"]) ?: fail(404, "Unknown user"), viewer)) }
        get("profile/v1/users/{userName}/profile", Auth.NONE) {
            val u = user(path["userName"]) ?: fail(404, "Unknown user")
            data(mapOf("username" to u["username"], "joined_at" to u["joined_at"], "last_active_at" to (u["last_active_at"] ?: u["joined_at"]),
                "ship_days" to u["ship_days"], "ships_from_state" to u["region"], "ships_from_country" to u["country"]))
        }
        put("v1/users/{userId}/following/{followeeId}") {
            val me = self()
            val other = userById(id("followeeId")) ?: fail(404, "Unknown user")
            if (other === me) fail(422, "You can't follow yourself")
            if (other.l("id") !in me.list("following")) me.list("following") += other.l("id")
            data(mapOf("following" to true, "follower_count" to userJson(other, me)["follower_count"]))
        }
        delete("v1/users/{userId}/following/{followeeId}") {
            val me = self()
            val other = userById(id("followeeId")) ?: fail(404, "Unknown user")
            me.list("following").remove(other.l("id"))
            data(mapOf("following" to false, "follower_count" to userJson(other, me)["follower_count"]))
        }
        post("v1/users/{name}/vacations") {
            val me = me().also { if (path["name"] != it["username"]) fail(403, "Not allowed for this user") }
            val v = body.o("vacation") ?: fail(422, "Missing vacation", "vacation")
            val start = v.s("started_at")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: fail(422, "Pick a start date", "started_at")
            val end = v.s("ended_at")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: fail(422, "Pick an end date", "ended_at")
            if (!end.isAfter(start) || end.isBefore(LocalDate.now(ZoneOffset.UTC))) fail(422, "The end date must be after the start date and not in the past", "ended_at")
            if (activeVacation(me) != null) fail(422, "You already have a vacation set")
            val vacation: J = mutableMapOf("id" to newId(), "user" to me["username"],
                "started_at" to start.atStartOfDay().toInstant(ZoneOffset.UTC).toString(),
                "ended_at" to end.atStartOfDay().toInstant(ZoneOffset.UTC).toString(),
                "generated_by" to "user", "generated_by_details" to null)
            vacations += vacation
            data(vacationJson(vacation))
        }
        get("v1/users/{name}/active_vacation") {
            if (path["name"] != me()["username"]) fail(403, "Not allowed for this user")
            data(vacationJson(activeVacation(me())))
        }
        delete("v1/users/{name}/active_vacation") {
            if (path["name"] != me()["username"]) fail(403, "Not allowed for this user")
            val v = activeVacation(me()) ?: fail(404, "You have no active vacation")
            v["ended_at"] = now()
            data(vacationJson(v))
        }
        get("v1/addresses") { data(addresses.filter { it["user"] == me()["username"] }.map(::addressJson)) }
        post("v1/addresses") {
            val a: J = mutableMapOf("id" to newId(), "user" to me()["username"])
            saveAddress(a, body.o("address"), me())
            addresses += a
            data(addressJson(a))
        }
        put("v1/addresses/{id}") {
            val a = address(me(), id("id")) ?: fail(404, "Unknown address")
            saveAddress(a, body.o("address"), me())
            data(addressJson(a))
        }
        get("commerce/payment/v1/customers/{userId}/payment_methods") {
            data(payments.filter { it["user"] == self()["username"] }.map {
                mapOf("id" to it["uuid"], "payment_processor" to it["processor"], "descriptor" to it["last4"],
                    "payment_type" to it["brand"], "billing_address_id" to it["billing_address_id"]?.toString())
            })
        }
        post("commerce/payment/v1/customers/{userId}/payment_methods") {
            val me = self()
            val nonce = body.s("nonce")?.takeIf { it.isNotBlank() } ?: fail(422, "The payment method was not accepted", "nonce")
            val billing = body.o("billing_address") ?: fail(422, "Add a billing address", "billing_address")
            val addressId = billing.l("source_address_id")?.also { address(me, it) ?: fail(422, "Unknown address", "source_address_id") }
                ?: newId().also { addresses += mutableMapOf<String, Any?>("id" to it, "user" to me["username"]).apply {
                    saveAddress(this, LinkedHashMap(billing + mapOf("flags" to mapOf("ship_to" to false, "ship_from" to false, "legal" to false))), me) } }
            payments.filter { it["user"] == me["username"] }.forEach { it["default"] = false }
            // Brand and last four digits come from the nonce's own text. A Braintree nonce is
            // opaque, and a real server would get these details from the processor.
            val method: J = mutableMapOf("id" to newId(), "uuid" to UUID.randomUUID().toString(), "user" to me["username"],
                "brand" to (listOf("Visa", "MasterCard", "Discover", "American Express").firstOrNull { nonce.contains(it.replace(" ", ""), true) } ?: "Card"), "last4" to nonce.filter { it.isLetterOrDigit() }.takeLast(4).padStart(4, '0'), "exp_year" to "${LocalDate.now().year + 3}",
                "exp_month" to 12, "processor" to (body["payment_processor"] ?: "BRAINTREE"), "type" to "credit_card",
                "billing_address_id" to addressId, "default" to true)
            payments += method
            data(mapOf("id" to method["uuid"]))
        }
        post("commerce/payment/v1/customers/{userId}/client_tokens") {
            self()
            val processor = body.s("payment_processor") ?: fail(422, "Pick a payment processor", "payment_processor")
            // The client token is a made-up Base64 string, not one issued by a Braintree gateway,
            // so a real Braintree client SDK cannot set itself up with it.
            mapOf("data" to mapOf("client_token" to Base64.getEncoder().encodeToString("stand-in:$processor:${UUID.randomUUID()}".toByteArray())),
                "meta" to mapOf("configuration" to mapOf("paypal_enabled" to false, "applepay_enabled" to false, "googlepay_enabled" to false)))
        }
        post("commerce/payment/v1/customers/{userId}/zip_authorization") {
            self()
            events += body + mapOf("event_type" to "zip_authorization", "user" to me()["username"])
            if (body["success"] != true) fail(422, "The Zip payment was not authorized")
            Reply(204, null)
        }
        get("commerce/account/v2/customers/{userId}/balances") {
            data(mapOf("balances" to listOf(mapOf("amount" to money(self().n("balance")!!), "currency" to "USD", "type" to "TOTAL_SPENDABLE"))))
        }
        get("v1/users/{userId}/referral_code") {
            val me = self()
            val referred = users.count { it["referred_by"] == me["referral_code"] }
            val reward = config.n("referral_reward")!!
            data(mapOf("code" to me["referral_code"], "referral_reward" to reward, "referral_commission" to config["referral_commission"],
                "url" to "https://marketplace.example/invite/${me["referral_code"]}",
                "shared_message" to "Join me on the marketplace with my code ${me["referral_code"]} and get $${reward.toInt()} off.",
                "email_subject" to "${me["username"]} invited you", "earnings" to listOf(mapOf("amount" to referred * reward, "count" to referred, "slug" to "total"))))
        }
        put("v1/users/{userId}/avatar") {
            val me = self()
            // Only the file name is read from the multipart body; the image bytes are not kept,
            // and the returned URLs point to no stored image.
            val name = Regex("filename=\"([^\"]+)\"").find(String(raw, Charsets.ISO_8859_1))?.groupValues?.get(1)
                ?: fail(422, "Attach an image", "avatar")
            val id = newId()
            me["avatar_url"] = "https://marketplace.example/avatars/${me["uuid"]}/$id-$name"
            data(mapOf("id" to id, "thumb_url" to me["avatar_url"], "small_url" to me["avatar_url"], "large_url" to me["avatar_url"]))
        }
        post("platform-tools/analytics/v1/track/event", Auth.OPTIONAL) {
            val type = body.s("event_type")?.takeIf { it.isNotBlank() } ?: fail(422, "Missing event type", "event_type")
            events += mapOf("event_type" to type, "properties" to body["properties"], "user" to viewer?.get("username"), "at" to now())
            mapOf("message" to "Tracked $type")
        }
    }

    fun address(u: J, id: Long?) = addresses.firstOrNull { it.l("id") == id && it["user"] == u["username"] }

    fun defaultAddress(u: J, flag: String) = addresses.firstOrNull { it["user"] == u["username"] && it.o("flags")?.get(flag) == true }

    fun addressJson(a: J) = a.filterKeys { it != "user" }

    private fun saveAddress(a: J, given: J?, owner: J) {
        val src = given ?: fail(422, "Missing address", "address")
        val errors = listOf("first_name", "last_name", "street_1", "city", "state", "zip", "country")
            .filter { src.s(it).isNullOrBlank() }.map { err(it, "This field is required") }
        if (errors.isNotEmpty()) throw ApiError(422, errors)
        val flags = src.o("flags") ?: mutableMapOf("ship_to" to false, "ship_from" to false, "legal" to false)
        for (k in listOf("first_name", "last_name", "street_1", "street_2", "city", "state", "zip", "country")) a[k] = src[k]
        a["flags"] = LinkedHashMap(flags)
        // A new default ship-to (or ship-from) address takes that flag from the owner's others.
        for (flag in listOf("ship_to", "ship_from")) if (flags[flag] == true) {
            addresses.filter { it != a && it["user"] == owner["username"] }.forEach { it.o("flags")?.put(flag, false) }
        }
    }

    fun categoryJson(c: J) = mapOf("id" to c["id"], "name" to c["name"], "full_name" to c["path"],
        "icon_url" to "https://marketplace.example/icons/${c.s("slug")!!.replace('/', '-')}.png", "slug" to c["slug"])

    fun category(id: Long?) = categories.firstOrNull { it.l("id") == id }

    fun saleJson(s: J) = s.filterKeys { it != "categories" } + mapOf(
        "query" to mapOf("facets" to mapOf("sale" to listOf(s["id"]))),
        "categories" to (s["categories"] as List<*>).map { categoryJson(category((it as Number).toLong())!!) })

    fun currentSale(id: Long?) = sales.firstOrNull { it.l("id") == id && it.s("started_at")!! <= now() && now() <= it.s("ended_at")!! }

    private fun configRoutes() {
        get("v1/regions", Auth.NONE) { data(seedData.o("regions")!!["countries"]) }
        get("v1/regions/{countryCode}", Auth.NONE) { data(seedData.o("regions")!![path["countryCode"]!!.uppercase()] ?: listOf<Any>()) }
        get("v1/categories", Auth.NONE) {
            val depth = q("depth")?.toIntOrNull() ?: Int.MAX_VALUE
            data(categories.filter { c ->
                val chain = generateSequence(c) { it.o("parent") }.toList()
                chain.size <= depth && (q("featured") != "1" || chain.last()["featured"] == true)
            }.map(::categoryJson))
        }
        get("v1/configs/android", Auth.NONE) { data(mapOf("min_version" to config["min_version"])) }
        get("v1/config/item_sort", Auth.NONE) { data(seedData.o("sort_types")!![q("context") ?: "default"] ?: fail(404, "Unknown context", "context")) }
        get("v1/config/suggested_searches", Auth.NONE) { data(seedData["suggested_searches"]) }
        get("v1/config/emblems", Auth.NONE) { data(seedData["emblems"]) }
        get("v1/sales", Auth.NONE) { data(sales.map(::saleJson)) }
        get("v1/landers", Auth.NONE) { data(seedData["landers"].objs().filter { q("slug") == null || it["slug"] == q("slug") }) }
        get("v1/landers/{landerId}", Auth.NONE) { data(seedData["landers"].objs().firstOrNull { it.l("id") == id("landerId") } ?: fail(404, "Unknown lander")) }
        get("commerce/ship/v1/meta/supported_carriers", Auth.NONE) {
            data(mapOf("carriers" to carriers.map { mapOf("token" to it["token"], "display" to it["display"]) }))
        }
        post("v1/preferred_categories") {
            val ids = (body["preferred_category_ids"] as? List<*>)?.map { (it as Number).toLong() } ?: fail(422, "Pick categories", "preferred_category_ids")
            ids.firstOrNull { category(it) == null }?.let { fail(422, "Unknown category $it", "preferred_category_ids") }
            me()["preferred_category_ids"] = ids
            data(mapOf("preferred_category_ids" to ids))
        }
        // Saved searches: "general" ones are stored; "follow" ones are the sellers the user follows.
        fun followSearches(me: J) = (me["following"] as List<*>).mapNotNull { userById((it as Number).toLong()) }.map {
            mutableMapOf<String, Any?>("id" to 900000 + it.l("id")!!, "name" to it["username"], "type" to "follow",
                "query" to mapOf("seller" to listOf(it["username"])), "frequency" to "daily")
        }
        fun savedJson(s: J) = s.filterKeys { it != "user" && it != "initial_results_count" } +
            mapOf("results_count" to search(flatQuery(s.o("query")!!), null).size)
        post("v1/users/{userId}/saved_searches") {
            val me = self()
            val src = body.o("saved_search") ?: fail(422, "Missing saved search", "saved_search")
            val query = src.o("query") ?: fail(422, "Missing query", "query")
            val frequency = src.s("frequency")?.takeIf { it in listOf("daily", "weekly", "never") } ?: fail(422, "Pick how often to notify", "frequency")
            val name = query.s("q") ?: query.o("facets")?.get("category")?.let { (it as List<*>).firstOrNull() }
                ?.let { category((it as Number).toLong())?.s("name") } ?: "Saved search"
            val s: J = mutableMapOf("id" to newId(), "user" to me["username"], "name" to name, "type" to "general",
                "query" to query, "frequency" to frequency, "initial_results_count" to src["initial_results_count"])
            savedSearches += s
            data(savedJson(s))
        }
        get("v1/users/{userId}/saved_searches") {
            val me = self()
            val all = if (q("type") == "follow") followSearches(me) else savedSearches.filter { it["user"] == me["username"] }.reversed()
            page(all.map(::savedJson), q("page"), q("page_size"))
        }
        get("v1/saved_searches/{saved_search_id}", Auth.OPTIONAL) {
            data(savedJson(savedSearches.firstOrNull { it.l("id") == id("saved_search_id") } ?: fail(404, "Unknown saved search")))
        }
        put("v1/users/{userId}/saved_searches/{id}") {
            val s = savedSearches.firstOrNull { it.l("id") == id("id") && it["user"] == self()["username"] } ?: fail(404, "Unknown saved search")
            val src = body.o("saved_search") ?: fail(422, "Missing saved search", "saved_search")
            s["name"] = src.s("name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Enter a name", "name")
            s["frequency"] = src.s("frequency")?.takeIf { it in listOf("daily", "weekly", "never") } ?: fail(422, "Pick how often to notify", "frequency")
            data(savedJson(s))
        }
        delete("v1/users/{userId}/saved_searches/{id}") {
            val me = self()
            val follow = followSearches(me).firstOrNull { it.l("id") == id("id") }
            if (follow != null) {
                me.list("following").remove(id("id") - 900000)
                data(savedJson(follow))
            } else {
                val s = savedSearches.firstOrNull { it.l("id") == id("id") && it["user"] == me["username"] } ?: fail(404, "Unknown saved search")
                savedSearches.remove(s)
                data(savedJson(s))
            }
        }
    }

    /** One page of a list with the Paging keys the app reads; pages count from 1. */
    fun page(all: List<Any?>, page: String?, size: String?, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
        val p = page?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val n = size?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val pages = (all.size + n - 1) / n
        return mapOf("data" to all.drop((p - 1) * n).take(n), "meta" to extra + mapOf("paging" to mapOf(
            "total_count" to all.size, "total_pages" to pages, "page_size" to n, "page" to p, "has_next_page" to (p < pages))))
    }
}
