// Stand-in API server (see ApiServer.kt): items, search and facets, favorites, shipping rates,
// the cart and the checkout itemization, all computed from the store's state.
package stubserver

/** A facet-items query as FacetRepo sends it: "key" or "key[]" to its values. */
typealias Params = Map<String, List<String>>

fun Params.vals(k: String) = this[k].orEmpty() + this["$k[]"].orEmpty()

private val plainKeys = setOf("q", "sort", "state", "seller", "min_price", "max_price", "similar_to", "label",
    "platform", "include_data", "page", "page_size", "src", "context", "include_ids")

/** Flattens a stored Query object as FacetRepo does: nested keys lose their parent, lists get "[]". */
fun flatQuery(q: Map<String, Any?>): Params {
    val out = LinkedHashMap<String, MutableList<String>>()
    fun walk(key: String, v: Any?) {
        when (v) {
            is Map<*, *> -> v.forEach { (k, x) -> walk(k as String, x) }
            is List<*> -> v.forEach { out.getOrPut("$key[]") { ArrayList() } += it.toString() }
            null -> {}
            else -> out.getOrPut(key) { ArrayList() } += v.toString()
        }
    }
    walk("", q)
    return out
}

/** The query as the app's Query object holds it, which the app takes back from meta.query. */
fun queryJson(p: Params): Map<String, Any?> {
    val out = LinkedHashMap<String, Any?>()
    val facets = LinkedHashMap<String, Any?>()
    for ((key, values) in p) {
        val k = key.removeSuffix("[]")
        when (k) {
            "state", "seller" -> out[k] = values
            "q", "sort", "label" -> out[k] = values.first()
            "min_price", "max_price", "similar_to" -> out[k] = values.first().toDoubleOrNull()?.toLong()
            !in plainKeys -> facets[k] = values.mapNotNull { it.toDoubleOrNull()?.toLong() }
        }
    }
    if (facets.isNotEmpty()) out["facets"] = facets
    return out
}

fun Store.item(id: Long?) = items.firstOrNull { it.l("id") == id }

fun Store.favs(u: J) = favorites.getOrPut(u.s("username")!!) { ArrayList() }

fun Store.categoryIds(item: J) = generateSequence(category(item.l("category"))) { it.o("parent") }.map { it.l("id") }.toList()

/** Whether an item answers the query; skip leaves one facet out (for that facet's counts). */
fun Store.matches(item: J, p: Params, viewer: J?, skip: String? = null): Boolean {
    p.vals("q").firstOrNull()?.let { text ->
        val hay = listOf(item["name"], item["description"], category(item.l("category"))?.get("path"),
            seedData["facets"].objs().flatMap { it["values"].objs() }.filter { it.l("id") == item.l("brand") }.map { it["name"] })
            .joinToString(" ").lowercase()
        if (!text.lowercase().split(' ').filter { it.isNotBlank() }.all { it in hay }) return false
    }
    val sellers = p.vals("seller")
    val owner = p.vals("context").firstOrNull() == "locker_owner" && viewer != null && sellers == listOf(viewer["username"])
    val states = p.vals("state").ifEmpty { if (owner) listOf("available", "sold", "draft", "restricted") else listOf("available") }
    if (item["state"] !in states || (sellers.isNotEmpty() && item["seller"] !in sellers)) return false
    val price = item.n("price")!!
    if (p.vals("min_price").any { price < (it.toDoubleOrNull() ?: 0.0) }) return false
    if (p.vals("max_price").any { price > (it.toDoubleOrNull() ?: Double.MAX_VALUE) }) return false
    p.vals("similar_to").firstOrNull()?.let { id ->
        val other = item(id.toDoubleOrNull()?.toLong())
        if (other == null || other == item || other["category"] != item["category"]) return false
    }
    for ((key, values) in p) {
        val k = key.removeSuffix("[]")
        if (k in plainKeys || k == skip) continue
        val ids = values.mapNotNull { it.toDoubleOrNull()?.toLong() }
        if (!(if (k == "category") categoryIds(item).any { it in ids } else item.l(k) in ids)) return false
    }
    return true
}

fun Store.search(p: Params, viewer: J?): List<J> {
    val found = items.filter { matches(it, p, viewer) }
    val words = p.vals("q").firstOrNull()?.lowercase()?.split(' ').orEmpty().filter { it.isNotBlank() }
    return when (p.vals("sort").firstOrNull() ?: "relevancy_desc") {
        "price_asc" -> found.sortedBy { it.n("price") }
        "price_desc" -> found.sortedByDescending { it.n("price") }
        "created_at_asc" -> found.sortedBy { it.s("created_at") }
        "created_at_desc" -> found.sortedByDescending { it.s("created_at") }
        "popular_desc" -> found.sortedByDescending { favCount(it) }
        else -> found.sortedWith(compareByDescending<J> { i -> words.count { it in i.s("name")!!.lowercase() } }
            .thenByDescending { favCount(it) }.thenByDescending { it.s("created_at") })
    }
}

fun Store.favCount(item: J) = favorites.values.count { item.l("id") in it }

/** The facets of meta: category (the chosen one with its children, else the top ones), brand, condition, sale. */
fun Store.facetsJson(p: Params, viewer: J?): List<Map<String, Any?>> {
    val inCategories = items.filter { matches(it, p, viewer, "category") }
    fun node(c: J): Map<String, Any?> = mapOf("id" to c["id"], "name" to c["name"], "slug" to c["slug"],
        "count" to inCategories.count { c.l("id") in categoryIds(it) }, "children" to c["children"].objs().map(::node),
        "has_children" to c["children"].objs().isNotEmpty(), "full_name" to c["path"])
    val chosen = category(p.vals("category").firstOrNull()?.toDoubleOrNull()?.toLong())
    val groups = seedData["facets"].objs().map { it to it["values"].objs() } +
        (mutableMapOf<String, Any?>("slug" to "sale", "name" to "Sale") to sales.filter { currentSale(it.l("id")) != null })
    return listOf(mapOf("name" to "Category", "slug" to "category",
        "children" to (chosen?.let { listOf(node(it)) } ?: categories.filter { it["parent"] == null }.map(::node)))) +
        groups.map { (facet, values) ->
            val base = items.filter { matches(it, p, viewer, facet.s("slug")) }
            mapOf("name" to facet["name"], "slug" to facet["slug"], "children" to values.map { v ->
                mapOf("id" to v["id"], "name" to v["name"], "slug" to v["slug"],
                    "count" to base.count { it.l(facet.s("slug")!!) == v.l("id") }, "has_children" to false)
            })
        }
}

fun images(item: J) = (1..2).map { n ->
    val base = "https://marketplace.example/images/${item["id"]}/$n"
    mapOf("id" to item.l("id")!! * 10 + n, "thumb_url" to "$base/thumb.jpg", "small_url" to "$base/small.jpg", "large_url" to "$base/large.jpg")
}

fun Store.label(item: J) = when {
    item["state"] == "sold" -> mapOf("text" to "Sold", "color" to "#7A7A7A", "text_color" to "#FFFFFF")
    currentSale(item.l("sale")) != null -> mapOf("text" to currentSale(item.l("sale"))!!["label"], "color" to "#2B8A3E", "text_color" to "#FFFFFF")
    item["price_before"] != null -> mapOf("text" to "Price Drop", "color" to "#D9480F", "text_color" to "#FFFFFF")
    else -> null
}

/** What the viewer may do with an item (ItemAction values). */
fun Store.itemActions(item: J, viewer: J?): List<String> {
    val state = item["state"]
    if (viewer != null && viewer["username"] == item["seller"]) {
        return when (state) { "available" -> listOf("edit", "take_down", "remove"); "draft" -> listOf("edit", "remove"); else -> listOf() }
    }
    val open = viewer != null && swaps.any { it.item === item && it.buyer === viewer }
    return (if (state == "available") listOf("buy", "offer", "add_to_cart") + (if (open) listOf() else listOf("message")) else listOf()) +
        (if (open) listOf("view_swap") else listOf())
}

fun Store.itemJson(item: J, viewer: J?): Map<String, Any?> = mapOf(
    "id" to item["id"], "name" to item["name"], "primary_image" to images(item).first(),
    "seller" to sellerJson(user(item.s("seller"))!!), "price" to item.n("price"),
    "favorite" to (viewer != null && item.l("id") in favs(viewer)), "label" to label(item), "favoriters_count" to favCount(item),
    "sold_via_offer" to (item["sold_via_offer"] == true), "price_before" to item.n("price_before"), "list_price" to item.n("list_price"),
    "price_retail" to item.n("price_retail"), "images" to images(item), "state" to item["state"],
    "actions" to itemActions(item, viewer), "auction" to (item["auction"] == true), "auction_ended_at" to item["auction_ended_at"],
    "shipping_label" to (if (item["free_shipping"] == true) mapOf("slug" to "free_shipping", "text" to "Free Shipping") else null),
)

fun Store.itemDetailsJson(item: J, viewer: J?) = itemJson(item, viewer) + mapOf(
    "interested_count" to swaps.count { it.item === item },
    "details" to seedData["facets"].objs().mapNotNull { f ->
        f["values"].objs().firstOrNull { it.l("id") == item.l(f.s("slug")!!) }
            ?.let { mapOf("slug" to f["slug"], "name" to f["name"], "values" to listOf(it)) }
    },
    "categories" to listOfNotNull(category(item.l("category"))?.let(::categoryJson)),
    "description" to item["description"], "quantity" to (item.l("quantity") ?: 1), "variations" to (item["variations"] ?: listOf<Any>()),
    "model" to item["model"], "buyer_swap_id" to viewer?.let { v -> swaps.lastOrNull { it.item === item && it.buyer === v }?.id },
    "sale" to currentSale(item.l("sale"))?.let(::saleJson),
)

/** Shipping from the seller to an address: the item's rate, plus a surcharge across regions or countries. */
fun Store.rate(item: J, to: J?): Double {
    if (item["free_shipping"] == true) return 0.0
    val seller = user(item.s("seller"))!!
    val base = item.n("shipping") ?: 0.0
    return money(when {
        to == null || to["state"] == seller["region"] && to["country"] == seller["country"] -> base
        to["country"] != seller["country"] -> base + config.n("international_surcharge")!!
        else -> base + config.n("zone_surcharge")!!
    })
}

fun Store.taxRate(to: J?) = to?.s("state")?.let { config.o("tax_rates")!!.n(it) } ?: 0.0

/** The price of one purchase, as the itemization shows it. */
fun Store.quote(item: J, price: Double, to: J?, zip: Boolean): J {
    val shipping = rate(item, to)
    val tax = money(price * taxRate(to))
    val fee = if (zip) money((price + shipping + tax) * config.n("zip_fee_rate")!!) else 0.0
    return mutableMapOf("price" to money(price), "shipping" to shipping, "tax" to tax, "fee" to fee, "total" to money(price + shipping + tax + fee))
}

/** The balance part of a payment (EVTELIO details); the rest must come from another payment detail. */
fun Store.storedPart(buyer: J, details: List<J>, total: Double): Double {
    val evtelio = details.filter { it["processor"] == "EVTELIO" }
    val stored = money(minOf(total, evtelio.sumOf { it.n("amount") ?: buyer.n("balance")!! }))
    if (stored > buyer.n("balance")!! + 0.001) fail(422, "Your account balance is too low", "payment_details")
    if (total - stored > 0.004 && details.none { it["processor"] != null && it["processor"] != "EVTELIO" }) {
        fail(422, "Add a payment method")
    }
    return stored
}

/** Takes a purchase's payment: the balance part from the buyer's account, the rest from the payment method. */
fun Store.charge(buyer: J, q: J, details: List<J>): J {
    val stored = storedPart(buyer, details, q.n("total")!!)
    buyer["balance"] = money(buyer.n("balance")!! - stored)
    // No payment processor is contacted: the part not covered by the balance is only recorded as
    // "charged", so a card payment in this stub always goes through and is never declined.
    return q.apply { put("stored", stored); put("charged", money(q.n("total")!! - stored)); put("at", now()); put("refunded", 0.0) }
}

fun Store.cart(u: J) = carts.getOrPut(u.s("username")!!) { mutableMapOf("id" to newId(), "items" to ArrayList<Any?>()) }

fun Store.cartItemState(item: J) = when (item["state"]) { "available", "sold" -> item["state"]; else -> "removed" }

fun Store.activeCartLines(u: J) = cart(u)["items"].objs().filter { item(it.l("item_id"))!!["state"] == "available" }

fun Store.cartJson(u: J): Map<String, Any?> {
    val cart = cart(u)
    val method = payments.firstOrNull { it.l("id") == cart.l("payment_method_id") }
    return mapOf("id" to cart["id"], "cart_items" to cart["items"].objs().map { line ->
        val item = item(line.l("item_id"))!!
        mapOf("id" to line["id"], "quantity" to line["quantity"], "swap_id" to line["swap_id"],
            "item" to mapOf("id" to item["id"], "name" to item["name"], "primary_image" to images(item).first(),
                "seller" to sellerJson(user(item.s("seller"))!!), "price" to item.n("price"), "state" to cartItemState(item), "label" to label(item)),
            "variation" to item["variations"].objs().firstOrNull { it.l("id") == line.l("variation_id") },
            "conversion_value" to money(item.n("price")!! * line.l("quantity")!!))
    }, "ship_to_address" to address(u, cart.l("ship_to_address_id"))?.let(::addressJson),
        "payment_method" to method?.let {
            mapOf("id" to it["id"], "name" to "${it["brand"]} ending in ${it["last4"]}", "brand" to it["brand"], "last4" to it["last4"],
                "exp_year" to it["exp_year"], "exp_month" to it["exp_month"], "flags" to mapOf("default" to (it["default"] == true)),
                "billing_address" to addresses.firstOrNull { a -> a.l("id") == it.l("billing_address_id") }?.let(::addressJson))
        })
}

fun Store.catalogRoutes() {
    get("v2/facet_items", Auth.OPTIONAL) {
        val found = search(query, viewer)
        page(found.map { itemJson(it, viewer) }, q("page"), q("page_size"),
            mapOf("facets" to facetsJson(query, viewer), "query" to queryJson(query), "label" to query.vals("label").firstOrNull()))
    }
    get("v2/facet_items/meta", Auth.OPTIONAL) {
        val ids = q("include_ids").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        page(ids.mapNotNull { item(it) }.map { itemJson(it, viewer) }, null, "100")
    }
    get("v1/items/{id}", Auth.OPTIONAL) {
        val item = item(id("id")) ?: fail(404, "Unknown item")
        if (item["state"] in listOf("draft", "removed") && item["seller"] != viewer?.get("username")) fail(404, "Unknown item")
        data(itemDetailsJson(item, viewer))
    }
    fun favorite(req: Req, on: Boolean): Any {
        val item = item(req.id("id")) ?: fail(404, "Unknown item")
        val mine = favs(req.me())
        mine.remove(item.l("id")!!)
        if (on) mine += item.l("id")!!
        return data(mapOf("id" to item["id"], "favorite" to on, "favoriters_count" to favCount(item)))
    }
    post("v1/items/{id}/favorite") { favorite(this, true) }
    delete("v1/items/{id}/favorite") { favorite(this, false) }
    get("v1/users/{userId}/favorites") {
        val mine = favs(self()).reversed().mapNotNull { item(it) }.filter {
            when (q("scope") ?: "all") {
                "available" -> it["state"] == "available"
                "price_dropped" -> it["state"] == "available" && it["price_before"] != null
                "sold" -> it["state"] == "sold"
                else -> true
            }
        }
        page(mine.map { itemJson(it, viewer) }, q("page"), q("page_size"))
    }
    fun sellerAction(req: Req, reasonKey: String, state: String?): Any {
        val item = item(req.id("itemId")) ?: fail(404, "Unknown item")
        if (state != null && item["seller"] != req.me()["username"]) fail(403, "Only the seller can do this")
        val reason = req.body.s(reasonKey)?.takeIf { it.isNotBlank() } ?: fail(422, "Pick a reason", reasonKey)
        reports += mapOf("item" to item["id"], "by" to req.me()["username"], "reason" to reason, "message" to req.body["message"], "at" to now())
        if (state != null) item["state"] = state
        return data(itemJson(item, req.me()))
    }
    post("v1/items/{itemId}/remove") { sellerAction(this, "reason_removed", "removed") }
    post("v1/items/{itemId}/take_down") { sellerAction(this, "reason_removed", "draft") }
    post("v1/items/{itemId}/report") { sellerAction(this, "reason", null) }
    get("commerce/ship/v1/items/{id}/rate", Auth.OPTIONAL) {
        val item = item(id("id")) ?: fail(404, "Unknown item")
        val to = q("ship_to_address_id")?.toLongOrNull()?.let { address(viewer ?: fail(401, "Sign in required"), it) ?: fail(404, "Unknown address") }
        data(mapOf("shipping" to rate(item, to)))
    }
}

fun Store.cartRoutes() {
    get("v1/users/{userId}/cart") { data(cartJson(self())) }
    post("v1/users/{userId}/cart/cart_items") {
        val me = self()
        val line = body.o("cart")?.o("cart_item") ?: fail(422, "Missing cart item", "cart_item")
        val item = item(line.l("item_id")) ?: fail(404, "Unknown item")
        if (item["seller"] == me["username"]) fail(422, "You can't buy your own item", "item_id")
        if (item["state"] != "available") fail(422, "This item is no longer available", "item_id")
        val quantity = line.l("quantity") ?: 1
        if (quantity < 1 || quantity > (item.l("quantity") ?: 1)) fail(422, "Only ${item.l("quantity") ?: 1} available", "quantity")
        val variation = line.l("item_variation_id")
        if (variation != null && item["variations"].objs().none { it.l("id") == variation }) fail(422, "Unknown variation", "item_variation_id")
        val lines = cart(me).list("items")
        val existing = lines.objs().firstOrNull { it.l("item_id") == item.l("id") && it.l("variation_id") == variation }
        if (existing != null) existing["quantity"] = quantity
        else lines += mutableMapOf("id" to newId(), "item_id" to item["id"], "quantity" to quantity, "variation_id" to variation, "shipping_quoted" to line["shipping_quoted"])
        cart(me)["checkout"] = false
        data(cartJson(me))
    }
    delete("v1/users/{userId}/cart/cart_items/{cartItemId}") {
        val me = self()
        if (!cart(me).list("items").removeIf { it.obj().l("id") == id("cartItemId") }) fail(404, "Unknown cart item")
        data(cartJson(me))
    }
    delete("v1/users/{userId}/cart") {
        val me = self()
        carts.remove(me.s("username"))
        data(cartJson(me))
    }
    put("v1/users/{userId}/cart") {
        val me = self()
        val src = body.o("cart") ?: fail(422, "Missing cart", "cart")
        src.l("payment_method_id")?.let { id -> payments.firstOrNull { it.l("id") == id && it["user"] == me["username"] } ?: fail(422, "Unknown payment method", "payment_method_id") }
        src.l("ship_to_address_id")?.let { address(me, it) ?: fail(422, "Unknown address", "ship_to_address_id") }
        cart(me).apply { put("payment_method_id", src["payment_method_id"]); put("ship_to_address_id", src["ship_to_address_id"]); remove("payment_details") }
        data(cartJson(me))
    }
    put("v2/users/{userId}/cart") {
        val me = self()
        val details = body.o("cart")?.get("payment_details")?.objs() ?: fail(422, "Missing payment details", "payment_details")
        cart(me).apply { put("payment_details", details); remove("payment_method_id") }
        data(cartJson(me))
    }
    get("v1/users/{userId}/cart/itemizations") {
        val me = self()
        val to = address(me, cart(me).l("ship_to_address_id")) ?: defaultAddress(me, "ship_to")
        data(activeCartLines(me).map { line ->
            val q = quote(item(line.l("item_id"))!!, item(line.l("item_id"))!!.n("price")!! * line.l("quantity")!!, to, false)
            mapOf("id" to line["id"], "shipping" to q["shipping"], "tax" to q["tax"])
        })
    }
    post("v1/users/{userId}/cart/checkout") {
        val me = self()
        val cart = cart(me)
        if (activeCartLines(me).isEmpty()) fail(422, "Your cart is empty")
        if (cart["ship_to_address_id"] == null) cart["ship_to_address_id"] = defaultAddress(me, "ship_to")?.get("id") ?: fail(422, "Add a shipping address", "ship_to_address_id")
        cart["checkout"] = true
        data(cartJson(me))
    }
    post("v1/users/{userId}/cart/finalize_checkout") {
        val me = self()
        val cart = cart(me)
        if (cart["checkout"] != true) fail(422, "Start the checkout first")
        val to = address(me, cart.l("ship_to_address_id"))
        val lines = activeCartLines(me)
        if (lines.isEmpty()) fail(422, "Your cart is empty")
        val details = cart["payment_details"]?.objs()
            ?: cart.l("payment_method_id")?.let { listOf(jo("processor" to "BRAINTREE", "type" to "vaulted")) }
            ?: fail(422, "Add a payment method")
        val quotes = lines.map { quote(item(it.l("item_id"))!!, item(it.l("item_id"))!!.n("price")!! * it.l("quantity")!!, to, false) }
        var storedLeft = storedPart(me, details, money(quotes.sumOf { it.n("total")!! }))
        lines.zip(quotes).forEach { (line, q) ->
            val part = minOf(storedLeft, q.n("total")!!).also { storedLeft = money(storedLeft - it) }
            val swap = buy(me, item(line.l("item_id"))!!, q.n("price")!!, to, line.l("quantity")!!.toInt(),
                listOf(jo("processor" to "EVTELIO", "amount" to part), jo("processor" to "BRAINTREE", "type" to "vaulted")))
            line["swap_id"] = swap.id
        }
        cart["checkout"] = false
        data(cartJson(me))
    }
    get("checkout/itemization") {
        val me = me()
        val to = q("ship_to_address_id")?.toLongOrNull()?.let { address(me, it) ?: fail(422, "Unknown address", "ship_to_address_id") }
            ?: defaultAddress(me, "ship_to")
        val lines = if (q("cart") == "1") activeCartLines(me).map { item(it.l("item_id"))!! to item(it.l("item_id"))!!.n("price")!! * it.l("quantity")!! }
        else {
            val swap = swap(me, q("swap_id")?.toLongOrNull() ?: fail(422, "Missing swap", "swap_id"))
            listOf(swap.item to (q("offer_amount")?.toDoubleOrNull() ?: swap.pending()?.n("amount") ?: swap.item.n("price")!!))
        }
        if (lines.isEmpty()) fail(422, "Your cart is empty")
        val quotes = lines.map { (item, price) -> quote(item, price, to, q("payment_mode") == "bnpl_zip") }
        fun sum(k: String) = money(quotes.sumOf { it.n(k)!! })
        val balance = me.n("balance")!!
        val stored = if (q("applied_stored_value") == "1") money(minOf(balance, sum("total"))) else 0.0
        fun line(amount: Double, label: String, type: String) =
            mapOf("amount" to amount, "display_amount" to (if (amount < 0) "-" else "") + "$" + "%,.2f".format(kotlin.math.abs(amount)), "label" to label, "type" to type)
        data(mapOf("itemization" to listOfNotNull(
            line(sum("price"), if (q("offer_type") == "offer") "Your offer" else "Item price", "item"),
            line(sum("shipping"), "Shipping", "shipping"),
            line(sum("tax"), "Estimated tax", "taxes"),
            if (q("payment_mode") == "bnpl_zip") line(sum("fee"), "Zip fee", "merchant_fee") else null,
            line(sum("total"), "Subtotal", "subtotal"),
            if (stored > 0) line(-stored, "Account balance", "stored_value") else null,
            line(money(sum("total") - stored), "Total", "total"),
        ), "credits" to listOfNotNull(me["referred_by"]?.let {
            // A referred buyer's reward waits on an email check, which this server never completes.
            mapOf("type" to "REFERRED", "amount" to config.n("referral_reward"), "applicable" to false,
                "requirement_code" to "EMAIL_UNVERIFIED", "requirement" to "Verify your email to get your referral credit")
        }), "balances" to listOf(mapOf("amount" to balance, "currency" to "USD", "type" to "AVAILABLE",
            "enabled" to (balance > 0), "visible" to true))))
    }
}
