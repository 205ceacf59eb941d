// Stand-in API server (see ApiServer.kt): swaps, the conversation between a buyer and a seller
// about one item: offers, counter and seller offers, payment, labels and tracking, receipt,
// acceptance, feedback, cancellation and refunds, disputes, messages and read state.
package stubserver

import java.time.Instant
import java.time.temporal.ChronoUnit

class Swap(val id: Long, val item: J, val buyer: J, val seller: J) {
    var state = "message"          // message, offer, shipment, acceptance, completed, disputed
    val offers = ArrayList<J>()    // id, kind (offer, counter, seller), amount, state, ship_to, details, seel_assurance
    val messages = ArrayList<J>()  // id, body, sender, tone, created_at, read (usernames), meta
    var paid: J? = null            // the charge: price, shipping, tax, fee, total, stored, charged, refunded, at
    var shipTo: J? = null
    var shipFrom: J? = null
    var tracking: J? = null        // carrier, number, printed (a label bought here) or not (the seller's own)
    var returnTracking: String? = null
    var dispute: J? = null
    var feedback: J? = null
    var cancelled = false
    val archivedBy = HashSet<Any?>()   // usernames of the parties who archived it
    var updatedAt = now()
    fun pending() = offers.lastOrNull { it["state"] == "pending" }
    fun role(u: J) = if (u === buyer) "buyer" else "seller"
}

fun usd(x: Double?) = "$" + "%,.2f".format(x ?: 0.0)

fun Store.swap(me: J, id: Long) = swaps.firstOrNull { it.id == id && (it.buyer === me || it.seller === me) } ?: fail(404, "Unknown swap")

private var lastStamp = Instant.EPOCH

/** A message's time, to the microsecond and later than the one before, so that the latest message is the latest in time. */
fun stamp(): String = maxOf(Instant.now().truncatedTo(ChronoUnit.MICROS), lastStamp.plus(1, ChronoUnit.MICROS)).also { lastStamp = it }.toString()

fun Store.event(s: Swap, by: J, text: String, tone: String = "event", meta: Any? = null): J {
    val m = jo("id" to newId(), "body" to text, "sender" to by, "tone" to tone, "created_at" to stamp(),
        "read" to mutableListOf(by["username"]), "meta" to meta)
    s.messages += m
    s.updatedAt = now()
    return m
}

private fun only(s: Swap, me: J, role: String) { if (s.role(me) != role) fail(403, "Only the $role can do this") }

private fun need(ok: Boolean, detail: String) { if (!ok) fail(422, detail) }

fun Store.createSwap(me: J, item: J): Swap {
    if (item["seller"] == me["username"]) fail(422, "This is your own item", "item_id")
    swaps.lastOrNull { it.item === item && it.buyer === me && it.state in listOf("message", "offer") }?.let { return it }
    need(item["state"] == "available", "This item is no longer available")
    val s = Swap(newId(), item, me, user(item.s("seller"))!!)
    swaps += s
    val seller = s.seller
    val days = seller.l("ship_days") ?: 3
    event(s, seller, "Hi, I'm ${seller["username"]}. I usually ship within $days day${if (days == 1L) "" else "s"}.", "seller_intro",
        mapOf("seller" to mapOf("username" to seller["username"], "joined" to seller.s("joined_at")?.take(10), "feedback" to seller["feedback"],
            "last_active" to (seller["last_active_at"] ?: seller["joined_at"]),
            "shipping" to mapOf("days" to seller["ship_days"], "state" to seller["region"], "country" to seller["country"]))))
        .list("read") += me["username"]
    return s
}

fun Store.makeOffer(s: Swap, me: J, o: J): Swap {
    only(s, me, "buyer")
    need(s.state in listOf("message", "offer") && s.pending() == null, "There is already an offer waiting for an answer")
    need(s.item["state"] == "available", "This item is no longer available")
    val to = address(me, o.l("ship_to_address_id")) ?: fail(422, "Pick a shipping address", "ship_to_address_id")
    val details = o["payment_details"].objs()
    val buyNow = o["buy_now"] == true
    val amount = if (buyNow) s.item.n("price")!! else o.n("amount")?.takeIf { it > 0 } ?: fail(422, "Enter an offer amount", "amount")
    storedPart(me, details, quote(s.item, amount, to, details.any { it["processor"] == "bnpl_zip" }).n("total")!!)
    val offer = jo("id" to newId(), "kind" to "offer", "amount" to money(amount), "state" to "pending", "ship_to" to to,
        "details" to details, "buy_now" to buyNow)
    s.offers += offer
    s.state = "offer"
    event(s, me, if (buyNow) "${me["username"]} bought it for ${usd(amount)}" else "${me["username"]} offered ${usd(amount)}")
    if (buyNow) accept(s, offer, to, details, 1)
    return s
}

/** Payment and sale: charges the buyer and takes the item out of stock. */
fun Store.accept(s: Swap, offer: J, to: J, details: List<J>, quantity: Int) {
    need(s.item["state"] == "available", "This item is no longer available")
    s.paid = charge(s.buyer, quote(s.item, offer.n("amount")!!, to, details.any { it["processor"] == "bnpl_zip" }), details)
    offer["state"] = "accepted"
    val left = (s.item.l("quantity") ?: 1) - quantity
    s.item["quantity"] = left
    if (left <= 0) s.item.apply { put("state", "sold"); put("sold_via_offer", offer["buy_now"] != true) }
    s.shipTo = to
    s.shipFrom = defaultAddress(s.seller, "ship_from")
    s.state = "shipment"
    if (offer["buy_now"] != true) event(s, if (offer["kind"] == "offer") s.seller else s.buyer, "Offer of ${usd(offer.n("amount"))} accepted")
}

/** A cart line bought: a swap paid at the item's price. */
fun Store.buy(me: J, item: J, price: Double, to: J?, quantity: Int, details: List<J>): Swap {
    val s = Swap(newId(), item, me, user(item.s("seller"))!!)
    val offer = jo("id" to newId(), "kind" to "offer", "amount" to money(price), "state" to "pending", "buy_now" to true)
    s.offers += offer
    accept(s, offer, to ?: fail(422, "Add a shipping address", "ship_to_address_id"), details, quantity)
    swaps += s
    event(s, me, "${me["username"]} bought it from the cart for ${usd(price)}")
    return s
}

/** A seller's counteroffer to the buyer's offer, or a seller's own offer. */
fun Store.propose(s: Swap, me: J, kind: String, amount: Double?): Swap {
    only(s, me, "seller")
    need(s.state in listOf("message", "offer"), "This swap is past the offer stage")
    val p = s.pending()
    if (kind == "counter") {
        need(p?.get("kind") == "offer", "There is no offer to counter")
        p!!["state"] = "countered"
    } else need(p == null, "There is already an offer waiting for an answer")
    val a = amount?.takeIf { it > 0 } ?: fail(422, "Enter an amount", "amount")
    s.offers += jo("id" to newId(), "kind" to kind, "amount" to money(a), "state" to "pending")
    s.state = "offer"
    event(s, me, "${me["username"]} ${if (kind == "counter") "countered with" else "offered it for"} ${usd(a)}")
    return s
}

/** Accept, reject or withdraw the pending offer of a kind; by is who may do it. */
fun Store.answer(s: Swap, me: J, offerId: Long, kind: String, by: String, state: String, body: J): Swap {
    only(s, me, by)
    val offer = s.pending()?.takeIf { it["kind"] == kind && it.l("id") == offerId } ?: fail(422, "This offer is no longer open")
    if (state == "accepted") {
        val o = body.o("offer")
        val to = if (o == null) offer.o("ship_to")!! else address(me, o.l("ship_to_address_id")) ?: fail(422, "Pick a shipping address", "ship_to_address_id")
        accept(s, offer, to, o?.get("payment_details")?.objs() ?: offer["details"].objs(), 1)
    } else {
        offer["state"] = state
        s.state = "message"
        event(s, me, "${me["username"]} ${if (state == "rejected") "declined" else "withdrew"} the offer of ${usd(offer.n("amount"))}")
    }
    return s
}

fun Store.label(s: Swap, me: J, renew: Boolean): Swap {
    only(s, me, "seller")
    need(s.state == "shipment", "This swap is not waiting for shipment")
    s.shipFrom = defaultAddress(me, "ship_from") ?: fail(422, "Add a ship-from address", "ship_from_address")
    if (renew || s.tracking?.get("printed") != true) {
        s.tracking = jo("carrier" to "usps", "number" to "9400${(s.id * 7919 + newId()).toString().padStart(18, '0')}", "printed" to true)
        event(s, me, "Shipping label ${if (renew) "updated" else "printed"}, USPS ${s.tracking!!["number"]}")
    }
    return s
}

fun Store.receive(s: Swap, me: J): Swap {
    only(s, me, "buyer")
    need(s.state == "shipment" && s.tracking != null, "This item has not shipped yet")
    s.state = "acceptance"
    event(s, me, "${me["username"]} received the item")
    return s
}

fun Store.acceptItem(s: Swap, me: J): Swap {
    only(s, me, "buyer")
    need(s.state == "acceptance", "Mark the item received first")
    s.state = "completed"
    val p = s.paid!!
    s.seller["balance"] = money(s.seller.n("balance")!! + maxOf(0.0, p.n("price")!! - p.n("refunded")!!))
    event(s, me, "${me["username"]} accepted the item")
    return s
}

/** Gives money back: the account-balance part of the payment to the balance, the rest there too or to the card. */
fun Store.refund(s: Swap, me: J, amount: Double, toBalance: Boolean) {
    val p = s.paid!!
    val storedBack = minOf(amount, p.n("stored")!! - (p.n("stored_back") ?: 0.0))
    p["stored_back"] = money((p.n("stored_back") ?: 0.0) + storedBack)
    p["refunded"] = money(p.n("refunded")!! + amount)
    s.buyer["balance"] = money(s.buyer.n("balance")!! + if (toBalance) amount else storedBack)
    event(s, me, "${usd(amount)} refunded to ${if (toBalance) "the account balance" else "the original payment"}")
}

fun Store.cancel(s: Swap, me: J, toBalance: Boolean, remove: Boolean): Swap {
    only(s, me, "seller")
    need(s.state == "shipment", "Only an order that has not been received can be cancelled")
    refund(s, me, money(s.paid!!.n("total")!! - s.paid!!.n("refunded")!!), toBalance)
    s.item["quantity"] = (s.item.l("quantity") ?: 0) + 1
    s.item["state"] = if (remove) "removed" else "available"
    s.cancelled = true
    s.state = "completed"
    event(s, me, "${me["username"]} cancelled the order")
    return s
}

fun Store.seedSwap(spec: J) {
    val buyer = user(spec.s("buyer"))!!
    val s = createSwap(buyer, item(spec.l("item"))!!)
    val to = defaultAddress(buyer, "ship_to")!!["id"]
    val card = listOf(jo("processor" to "BRAINTREE", "type" to "vaulted"))
    for (step in spec["steps"] as List<*>) {
        val args = step as List<*>
        when (args[0]) {
            "message" -> event(s, buyer, args[1] as String, "message")
            "offer" -> makeOffer(s, buyer, jo("ship_to_address_id" to to, "amount" to (args[1] as Number).toDouble(), "payment_details" to card))
            "counter" -> propose(s, s.seller, "counter", (args[1] as Number).toDouble())
            "buy" -> makeOffer(s, buyer, jo("buy_now" to true, "ship_to_address_id" to to, "payment_details" to card))
            "label" -> label(s, s.seller, false)
            "receive" -> receive(s, buyer)
            "accept" -> acceptItem(s, buyer)
            "seel" -> s.offers.last()["seel_assurance"] = true
            "dispute" -> openDispute(s, buyer, args[1] as String, args[2] as String, "pending_label")
        }
    }
}

private val disputeReasons = listOf("not_delivered" to "It did not arrive", "damaged" to "It arrived damaged",
    "incorrect_item" to "It is not the item listed", "wrong_size" to "It is the wrong size")

/** The buyer's dispute about a shipped or delivered item; the swap is held until it is closed. */
fun Store.openDispute(s: Swap, me: J, reason: String?, description: String?, state: String = "opened"): Swap {
    only(s, me, "buyer")
    need(s.state == "acceptance" || s.state == "shipment" && s.tracking != null, "A dispute can be opened once the item has shipped")
    need(disputeReasons.any { it.first == reason }, "Pick a reason")
    val text = description?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Describe the problem", "description")
    s.state = "disputed"
    s.dispute = jo("description" to text, "reason" to reason, "images" to listOf<Any>(), "state" to state)
    event(s, me, "${me["username"]} opened a dispute: $text")
    return s
}

/** The site's open-dispute page: a reason, a description and submit, with the last refusal shown. */
fun disputePage(error: String? = null) = Html("""<!DOCTYPE html><html><body><h1>Open a dispute</h1>${error?.let { "<p>$it</p>" } ?: ""}
    <form method="post"><select name="reason">${disputeReasons.joinToString("") { "<option value=\"${it.first}\">${it.second}</option>" }}</select>
    <textarea name="description" placeholder="What went wrong?" required></textarea><button type="submit">Submit</button></form></body></html>""")

/** What the viewer may do now (SwapAction slugs). */
fun Store.swapActions(s: Swap, me: J): List<String> {
    val buyer = s.role(me) == "buyer"
    val a = ArrayList<String>()
    when (s.state) {
        "message", "offer" -> a += when (s.pending()?.get("kind")) {
            null -> if (!buyer) listOf("make_seller_offer") else if (s.item["state"] == "available") listOf("buy_now", "make_offer") else listOf()
            "offer" -> if (buyer) listOf("withdraw_offer") else listOf("accept_offer", "reject_offer", "reject_or_counter")
            "counter" -> if (buyer) listOf("accept_counter_offer", "reject_counter_offer") else listOf("withdraw_counter_offer")
            else -> if (buyer) listOf("accept_seller_offer", "reject_seller_offer") else listOf("withdraw_seller_offer")
        }
        "shipment" -> a += when {
            buyer -> if (s.tracking != null) listOf("track", "wheres_my_package", "receive") else listOf()
            s.tracking == null -> listOf("print_label", "update_tracking_label", "seller_quick_cancel", "cancel")
            else -> listOf("track") + (if (s.tracking!!["printed"] == true) listOf("print_label", "update_label") else listOf("update_tracking_label")) + "cancel"
        }
        "acceptance" -> if (buyer) a += listOf("accept") + (if (s.feedback == null) listOf("feedback") else listOf())
        "completed" -> if (buyer && s.feedback == null && !s.cancelled) a += "feedback"
        "disputed" -> a += listOf("view_dispute") + (if (buyer) listOf("close_dispute") else listOf()) + when {
            buyer && s.dispute!!["state"] == "pending_label" -> listOf("print_label_dispute")
            s.returnTracking != null -> listOf("track_dispute")
            else -> listOf()
        }
    }
    val p = s.paid
    if (!buyer && p != null && !s.cancelled && p.n("refunded")!! < p.n("total")!!) a += "partial_refund"
    if (p != null) a += "view_summary"
    if (s.messages.isNotEmpty()) a += "mark_as_unread"
    a += if (me["username"] in s.archivedBy) "unarchive" else "archive"
    return a
}

fun Store.actionsJson(s: Swap, me: J) =
    swapActions(s, me).map { mapOf("slug" to it, "label" to it.replace('_', ' ').replaceFirstChar(Char::uppercase)) }

fun swapLabel(s: Swap) = when (s.state) {
    "offer" -> mapOf("offer" to "Offer pending", "counter" to "Counteroffer pending")[s.pending()!!.s("kind")] ?: "Seller offer pending"
    "message" -> "Conversation"
    "shipment" -> if (s.tracking == null) "Awaiting shipment" else if (s.tracking!!["printed"] == true) "Label printed" else "Shipped"
    "acceptance" -> "Delivered"
    "completed" -> if (s.cancelled) "Cancelled" else "Completed"
    else -> "Disputed"
}

fun Store.messageJson(m: J, s: Swap, me: J): Map<String, Any?> {
    val sender = m.o("sender")!!
    return mapOf("id" to m["id"], "body" to m["body"], "buyer_read" to (s.buyer["username"] in m.list("read")),
        "seller_read" to (s.seller["username"] in m.list("read")), "created_at" to m["created_at"], "tone" to m["tone"], "meta" to m["meta"],
        "sender" to userRef(sender) + mapOf("following" to (sender.l("id") in me.list("following"))))
}

fun Store.trackUrl(carrier: Any?, number: Any?) = carriers.first { it["token"] == carrier }.s("url") + number

fun Store.swapJson(s: Swap, me: J): Map<String, Any?> {
    val p = s.paid
    fun sub(amount: Double, label: String, type: String? = null) = mapOf("amount" to money(amount), "label" to label, "type" to type)
    return mapOf(
        "id" to s.id, "label" to swapLabel(s), "state" to s.state, "archived" to (me["username"] in s.archivedBy), "can_archive" to true, "updated_at" to s.updatedAt,
        "item" to mapOf("id" to s.item["id"], "name" to s.item["name"], "actions" to itemActions(s.item, me), "images" to images(s.item),
            "price" to s.item.n("price"), "list_price" to s.item.n("list_price"), "sale" to currentSale(s.item.l("sale"))?.let(::saleJson),
            "categories" to listOfNotNull(category(s.item.l("category"))?.let(::categoryJson)), "auction" to false),
        "messages" to s.messages.map { messageJson(it, s, me) },
        "actions" to actionsJson(s, me),
        "buyer" to userRef(s.buyer), "seller" to sellerJson(s.seller),
        "tracker" to s.tracking?.let { t -> mapOf("url" to trackUrl(t["carrier"], t["number"]),
            "print_url" to (if (t["printed"] == true) "https://marketplace.example/print_bulk?swap_ids=${s.id}" else null)) },
        "return_tracker" to s.returnTracking?.let { mapOf("url" to trackUrl("usps", it), "print_url" to "https://marketplace.example/print_bulk?return_ids=${s.id}") },
        "has_unread" to s.messages.any { me["username"] !in it.list("read") },
        "conversion_value" to s.offers.lastOrNull { it["state"] == "accepted" }?.n("amount"),
        "offers" to s.offers.map { mapOf("id" to it["id"], "quantity" to 1, "state" to it["state"], "itemization" to mapOf("price" to it.n("amount")), "seel_assurance" to (it["seel_assurance"] == true)) },
        "current_offer_id" to s.offers.lastOrNull()?.get("id"),
        "transaction" to p?.let { p ->
            mapOf("id" to s.id, "amount" to money(p.n("total")!! - p.n("refunded")!!), "name" to if (s.role(me) == "buyer") "Purchase" else "Sale",
                "created_at" to p["at"], "swapId" to s.id, "subtotals" to listOfNotNull(
                    sub(p.n("price")!!, "Item"), sub(p.n("shipping")!!, "Shipping"), sub(p.n("tax")!!, "Tax"),
                    if (p.n("fee")!! > 0) sub(p.n("fee")!!, "Zip fee") else null,
                    if (p.n("stored")!! > 0) sub(-p.n("stored")!!, "Account balance") else null,
                    if (p.n("refunded")!! > 0) sub(-p.n("refunded")!!, "Refunded") else null,
                    sub(p.n("total")!! - p.n("refunded")!!, "Total", "total")))
        },
        "ship_from_address" to s.shipFrom?.let(::addressJson), "ship_to_address" to s.shipTo?.let(::addressJson), "dispute" to s.dispute,
    )
}

private val scopes = mapOf(
    "buy" to listOf("all" to "All", "negotiations" to "Negotiations", "purchased" to "Purchased", "shipped" to "Shipped", "completed" to "Completed", "archived" to "Archived"),
    "sell" to listOf("all" to "All", "negotiations" to "Negotiations", "pending_label" to "Needs a label",
        "pending_shipment" to "Ready to ship", "shipped" to "Shipped", "completed" to "Completed", "archived" to "Archived"),
)

fun inScope(s: Swap, scope: String?) = when (scope) {
    "negotiations" -> s.state in listOf("message", "offer")
    "purchased" -> s.state in listOf("shipment", "acceptance")
    "pending_label" -> s.state == "shipment" && s.tracking == null
    "pending_shipment" -> s.state == "shipment" && s.tracking?.get("printed") == true
    "shipped" -> s.state == "acceptance" || s.state == "shipment" && s.tracking != null
    "completed" -> s.state == "completed"
    "recent_favorites" -> false
    else -> true
}

fun Store.swapRoutes() {
    fun sw(r: Req) = swap(r.me(), (r.path["swapId"] ?: r.path["id"])?.toLongOrNull() ?: fail(404, "Unknown swap"))
    fun reply(r: Req, s: Swap) = data(swapJson(s, r.me()))
    fun mine(me: J, type: String?) = swaps.filter { if (type == "sell") it.seller === me else it.buyer === me }
    get("v1/swaps/counts") {
        data(scopes.map { (type, list) ->
            mapOf("slug" to type, "name" to if (type == "buy") "Buying" else "Selling", "children" to list.map { (slug, name) ->
                mapOf("slug" to slug, "name" to name, "unread" to mine(me(), type).count { s ->
                    (me()["username"] in s.archivedBy) == (slug == "archived") && inScope(s, slug) && s.messages.any { me()["username"] !in it.list("read") } })
            })
        })
    }
    get("v1/swaps") {
        val list = mine(me(), q("type")).filter { (me()["username"] in it.archivedBy) == (q("scope") == "archived") && inScope(it, q("scope")) }.sortedByDescending { it.updatedAt }
        val sorted = when (q("sort")?.lowercase()) {
            "oldest" -> list.reversed()
            "unread" -> list.sortedByDescending { s -> s.messages.any { me()["username"] !in it.list("read") } }
            else -> list
        }
        page(sorted.map { swapJson(it, me()) }, q("page"), q("page_size"))
    }
    get("v1/swaps/{swapId}") { reply(this, sw(this)) }
    post("v1/swaps") { reply(this, createSwap(me(), item(body.o("swap")?.l("item_id")) ?: fail(404, "Unknown item"))) }
    post("v2/swaps/{id}/offers") { reply(this, makeOffer(sw(this), me(), body.o("offer") ?: fail(422, "Missing offer", "offer"))) }
    for ((segment, kind) in listOf("offers" to "offer", "counter_offers" to "counter", "seller_offers" to "seller")) {
        val proposer = if (kind == "offer") "buyer" else "seller"
        val answerer = if (kind == "offer") "seller" else "buyer"
        for ((verb, state) in listOf("accept" to "accepted", "reject" to "rejected", "withdraw" to "withdrawn")) {
            put("v1/swaps/{swapId}/$segment/{offerId}/$verb") {
                reply(this, answer(sw(this), me(), id("offerId"), kind, if (verb == "withdraw") proposer else answerer, state, body))
            }
        }
    }
    post("v1/swaps/{swapId}/counter_offers") { reply(this, propose(sw(this), me(), "counter", body.o("offer")?.n("amount"))) }
    post("v1/swaps/{swapId}/seller_offers") { reply(this, propose(sw(this), me(), "seller", body.o("offer")?.n("amount"))) }
    post("v1/swaps/{swapId}/messages") {
        val s = sw(this)
        val text = body.o("message")?.s("body")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Write a message", "body")
        data(messageJson(event(s, me(), text, "message"), s, me()))
    }
    get("v1/swaps/{swapId}/ping") { data(mapOf("updated_at" to sw(this).updatedAt)) }
    put("v1/swaps/{swapId}/read") {
        val s = sw(this)
        s.messages.map { it.list("read") }.filter { me()["username"] !in it }.forEach { it += me()["username"] }
        data(mapOf("actions" to actionsJson(s, me())))
    }
    put("v1/swaps/{swapId}/unread") {
        val s = sw(this)
        s.messages.lastOrNull()?.list("read")?.remove(me()["username"])
        data(mapOf("actions" to actionsJson(s, me())))
    }
    put("v1/swaps/{swapId}/archive") { sw(this).archivedBy += me()["username"]; data(mapOf<String, Any>()) }
    put("v1/swaps/{swapId}/unarchive") { sw(this).archivedBy -= me()["username"]; data(mapOf<String, Any>()) }
    put("v1/swaps/{swapId}/dispute/close") {
        val s = sw(this)
        only(s, me(), "buyer")
        val dispute = s.dispute ?: fail(422, "This swap has no dispute")
        dispute["state"] = "closed"
        s.state = "completed"
        event(s, me(), "${me()["username"]} closed the dispute")
        reply(this, s)
    }
    put("v1/swaps/{swapId}/receive") { reply(this, receive(sw(this), me())) }
    put("v1/swaps/{swapId}/accept") { reply(this, acceptItem(sw(this), me())) }
    put("v1/swaps/{swapId}/feedback") {
        val s = sw(this)
        only(s, me(), "buyer")
        need(s.state in listOf("acceptance", "completed") && !s.cancelled && s.feedback == null, "Feedback can't be left now")
        val rating = body.s("rating")?.takeIf { it in listOf("positive", "neutral", "negative") } ?: fail(422, "Pick a rating", "rating")
        s.feedback = jo("rating" to rating, "body" to body["body"], "at" to now())
        val old = s.seller.o("feedback")
        val count = (old?.l("count") ?: 0) + 1
        val score = mapOf("positive" to 5.0, "neutral" to 3.0, "negative" to 1.0)[rating]!!
        s.seller["feedback"] = jo("score" to money(((old?.n("score") ?: 0.0) * (count - 1) + score) / count), "count" to count)
        event(s, me(), "${me()["username"]} left ${rating} feedback")
        data(s.feedback)
    }
    put("v1/swaps/{swapId}/tracking_label") {
        val s = sw(this)
        only(s, me(), "seller")
        need(s.state == "shipment", "This swap is not waiting for shipment")
        val shipment = body.o("shipment") ?: fail(422, "Missing shipment", "shipment")
        val carrier = shipment.s("carrier")?.takeIf { c -> carriers.any { it["token"] == c } } ?: fail(422, "Pick a carrier", "carrier")
        val number = shipment.s("tracking_number")?.trim()?.takeIf { it.length >= 6 } ?: fail(422, "Enter the tracking number", "tracking_number")
        s.tracking = jo("carrier" to carrier, "number" to number, "printed" to false)
        event(s, me(), "Shipped with ${carriers.first { it["token"] == carrier }["display"]}, tracking $number")
        reply(this, s)
    }
    put("v1/swaps/{swapId}/print_label") { reply(this, label(sw(this), me(), false)) }
    put("v1/swaps/{swapId}/label") { reply(this, label(sw(this), me(), true)) }
    put("v1/swaps/{swapId}/cancel") {
        reply(this, cancel(sw(this), me(), q("refund_strategy") in listOf("stored_value", "store_credit"), false))
    }
    put("v1/swaps/{swapId}/seller_quick_cancel") {
        val reason = body.s("reason")?.takeIf { it in listOf("not_for_sale", "sold_elsewhere", "unable_to_ship", "buyer_requested", "bundling_order") }
            ?: fail(422, "Pick a reason", "reason")
        val s = sw(this)
        need(s.tracking == null, "This order has already shipped")
        reply(this, cancel(s, me(), false, reason in listOf("not_for_sale", "sold_elsewhere")))
    }
    post("v1/swaps/{swapId}/partial_refund") {
        val s = sw(this)
        only(s, me(), "seller")
        val p = s.paid ?: fail(422, "Nothing has been paid")
        need(!s.cancelled, "This order was cancelled")
        val left = money(p.n("total")!! - p.n("refunded")!!)
        val amount = body.n("amount")?.takeIf { it > 0 && it <= left + 0.001 } ?: fail(422, "Enter an amount up to ${usd(left)}", "amount")
        refund(s, me(), money(amount), false)
        reply(this, s)
    }
    // The web host's dispute page; once opened, its script hands back to the app through its bridge.
    get("swaps/{swapId}/dispute") { sw(this); disputePage() }
    post("swaps/{swapId}/dispute") {
        val s = sw(this)
        try {
            openDispute(s, me(), form["reason"], form["description"])
            Html("<p>Dispute opened</p><script>nativeBridge.viewSwap(${s.id})</script>")
        } catch (e: ApiError) { disputePage(e.errors.first()["detail"] as String) }
    }
    put("v2/swaps/{swapId}/dispute/print_label") {
        val s = sw(this)
        only(s, me(), "buyer")
        val dispute = s.dispute ?: fail(422, "This swap has no dispute")
        if (s.returnTracking == null) {
            need(dispute["state"] == "pending_label", "No return label is due")
            s.returnTracking = "9400${(s.id * 104729 + newId()).toString().padStart(18, '0')}"
            dispute["state"] = "pending_return"
            event(s, me(), "Return label printed, USPS ${s.returnTracking}")
        }
        reply(this, s)
    }
}
