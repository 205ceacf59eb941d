/*
 * Robolectric tests of the swap screens: the inbox and swap lists, messages, offers, refunds and
 * cancels, labels, the receipt and the disputes screens. Each test shapes data in ApiServer's
 * store directly, under the store's lock, then drives the UI through its own helpers and reads the
 * store back to check what the app sent. The helpers work on the top window, which is a
 * still-shown dialog if there is one and the activity otherwise. all lists that window's shown
 * views, tap, find and fill pick one view by text or by id, and eventually retries a check for up
 * to ten seconds. Most tests start through openSwap, which signs in and walks from the inbox to
 * one swap.
 */
package com.evtelio.android

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evtelio.android.api.Hosts
import com.evtelio.android.disputes.DisputesActivity
import com.evtelio.android.webview.NativeBridge
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.iterable.iterableapi.IterableInAppMessage.InboxMetadata
import com.iterable.iterableapi.ui.inbox.IterableInboxMessageActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import stubserver.Swap
import stubserver.answer
import stubserver.createSwap
import stubserver.event
import stubserver.item
import stubserver.jo
import stubserver.label
import stubserver.list
import stubserver.makeOffer
import stubserver.n
import stubserver.propose

/**
 * Every test runs on a 411 by 891 dp screen, with PrintingHost in place of Robolectric's print
 * manager shadow so that print calls are recorded.
 */
@Config(qualifiers = "w411dp-h891dp", shadows = [PrintingHost::class])
class SwapJobsTest : AppTest() {
    /** The window on top: the latest dialog still shown, else the activity's. */
    private fun Activity.top(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: window.decorView

    /**
     * Depth first, a view comes before its children. A view that is not shown is dropped together
     * with its whole subtree, because isShown is false under any hidden ancestor, so hidden text
     * never matches a helper.
     */
    private fun all(v: View): List<View> = if (!v.isShown) emptyList() else
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the check until it passes, while requests come back (10 s at most: the machine may be slow). */
    private fun <T> eventually(check: () -> T): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Any Throwable is retried, assertion failures included, until the deadline has
            // passed; then the last failure is rethrown. A passing check returns its value at
            // once.
            try { return check() } catch (e: Throwable) { if (System.currentTimeMillis() > end) throw e }
            settle(200)
        }
    }

    /**
     * Each visible-text entry is cut after its first ": ", so "name: All" is matched as "All"; an
     * entry with no ": " is kept whole by substringAfter. The match is by substring, not equality.
     */
    private fun Activity.shown(text: String) = visibleText(top()).any { it.substringAfter(": ").contains(text) }

    /**
     * Returns false instead of throwing once eventually gives up, and prints what the top window
     * showed, so the caller's assertTrue fails with that listing on stderr.
     */
    private fun Activity.sees(text: String) = runCatching { eventually { check(shown(text)) } }.isSuccess
        .also { if (!it) System.err.println("No \"$text\" in:\n" + visibleText(top()).joinToString("\n")) }

    /** A tap on the top window lands on the nearest clickable view around the text, as a finger's does. */
    private fun Activity.tap(text: String, nth: Int = 0) {
        // Matches a TextView's full text exactly, or else the content description of a view
        // without text, so an icon such as "Navigate up" can be tapped. nth picks among the
        // matches in depth-first order.
        fun found() = all(top()).filter { ((it as? TextView)?.text ?: it.contentDescription)?.toString() == text }.getOrNull(nth)
        // Retries until a match exists; past the deadline, the error names the text and lists the
        // window's visible text.
        var v: View = runCatching { eventually { found()!! } }.getOrNull() ?: throw AssertionError("No \"$text\" in:\n" + visibleText(top()).joinToString("\n"))
        // Climbs from the matched view to its first clickable ancestor, but stops at a row whose
        // parent is an AdapterView, so that the row's item click runs instead.
        while (!v.isClickable && v.parent !is AdapterView<*>) v = v.parent as View
        (v.parent as? AdapterView<*>)?.let { it.performItemClick(v, it.getPositionForView(v), 0) } ?: v.performClick()
        frame()
    }

    private fun Activity.write(text: String) {
        // Takes the first EditText in depth-first order on the top window. setText replaces the
        // whole content and sends no key events.
        all(top()).filterIsInstance<EditText>().first().setText(text)
        settle(200)
    }

    /**
     * Matches by resource entry name, such as "swipeRefresh" for R.id.swipeRefresh. Views with
     * NO_ID are skipped first, because getResourceEntryName would throw for them; first() throws
     * if nothing matches.
     */
    private fun Activity.find(id: String) = all(top()).first { it.id != View.NO_ID && resources.getResourceEntryName(it.id) == id }

    /** Types into the field of this id (an EditText or the one inside it) on the top window. */
    private fun Activity.fill(id: String, text: String) {
        val field = find(id)
        (field as? EditText ?: all(field).filterIsInstance<EditText>().first()).setText(text)
        settle(200)
    }

    private fun Activity.menu(label: String) {
        val menu = (view("#toolbar") as Toolbar).menu as MenuBuilder
        // Retries until an item with exactly this title exists, then runs it through the menu
        // builder with flags 0, as a tap on the item would.
        menu.performItemAction(eventually { (0 until menu.size()).map { menu.getItem(it) }.first { it.title == label } }, 0)
        frame()
    }

    /** Requests come back, and the screen draws its next frame. */
    private fun frame() {
        settle(800)
        // After settle, the main looper's clock moves 100 ms ahead, so that work posted with a
        // short delay also runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** A finger put down on the view at (x, y) and dragged by (dx, dy). */
    private fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        // All events share this down time, which makes them one gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, f: Float) {
            // Each event sits at the fraction f along the drag. For x 50, dx 350 and f 0.5 that is
            // x 225; y does not change when dy is 0. The meta state is 0.
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0))
            // The 20 ms of looper time between events let the view measure a speed from the moves.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        // Ten moves in steps of one tenth, so the last move already reaches the drag's end point.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, i / 10f)
        send(MotionEvent.ACTION_UP, 1f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        frame()
    }

    /** A pull on the list: its spinner ends in the listener it was given (Robolectric runs no view animation's end). */
    private fun pull(layout: View) {
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        frame()
    }

    /** The swap of this item, its buyer's offer accepted (paid, awaiting shipment), and shipped when asked. */
    private fun accepted(item: Long, shipped: Boolean = false) = synchronized(ApiServer.store) {
        val s = swap(item)
        ApiServer.store.answer(s, s.seller, s.pending()!!["id"] as Long, "offer", "seller", "accepted", jo())
        if (shipped) ApiServer.store.label(s, s.seller, false)
        s
    }

    /**
     * The first swap whose item id equals the given one; first() throws if there is none.
     */
    private fun swap(item: Long): Swap = ApiServer.store.swaps.first { it.item["id"] == item }

    /** From the app's start, signed in: Inbox, the buying or selling swaps, one swap. */
    private fun openSwap(user: String, item: String, selling: Boolean = false): MainActivity {
        signIn(user)
        val main = launch(MainActivity::class.java)
        main.click("#navigation_inbox")
        // Each scope has its own "All" row, so nth 1 picks the second one, the selling list, and
        // nth 0 picks the buying list.
        main.tap("All", if (selling) 1 else 0)
        main.tap(item)
        return main
    }

    /** The disputes screens, as the swap's action starts them. */
    private fun disputes(): DisputesActivity = Robolectric.buildActivity(DisputesActivity::class.java, nextStartedActivity()).setup().get().also { frame() }

    // 1. Inbox
    @Test
    fun theInboxShowsSwapScopesAndUpdatesAndItsBadgeCountsBoth() {
        // Two inbox messages go into Iterable's in-app manager before launch: one carries a web
        // URL and the other a route as JSON.
        val updates = IterableApi.getInstance().inAppManager
        updates.addMessage(IterableInAppMessage("sale", Date(), JSONObject().put("url", Hosts.web + "gear/1005"), InboxMetadata("Ski sale", "Skis on sale", null)))
        updates.addMessage(IterableInAppMessage("locker", Date(), JSONObject().put("route", """{"screen":"locker"}"""), InboxMetadata("Your locker", "See it", null)))
        signIn("bob")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        frame()
        main.click("#navigation_inbox")
        frame()
        val tabs = main.view("#tabLayout") as TabLayout
        // Tab 0 then tab 1. The bottom bar's badge below is expected at 3, the sum of these two
        // badges, 2 + 1.
        eventually { assertEquals(listOf(2, 1), (0..1).map { tabs.getTabAt(it)!!.badge!!.number }) }
        eventually { assertEquals(3, (main.view("#navigation") as BottomNavigationView).getBadge(R.id.navigation_inbox)!!.number) }
        // visibleText entries have the form "key: value", so the first row of the swap type list
        // reads as three entries.
        eventually { assertEquals(listOf("type: Buying", "name: All", "count: 2"), visibleText(main.view("#swapTypeList")).take(3)) }
        main.tap("Ski sale")
        assertEquals(Uri.parse(Hosts.web + "gear/1005"), nextStartedActivity()!!.data)
        main.tap("Your locker")
        // The intent that the locker tap started is handed back to this MainActivity through
        // newIntent. The activity it starts next must be Iterable's inbox message screen.
        controller.newIntent(nextStartedActivity())
        frame()
        assertEquals(IterableInboxMessageActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        // Both messages have been opened by now, so no unread ones remain.
        eventually { assertEquals(0, updates.unreadInboxMessagesCount) }
    }

    // 2. Swap list
    @Test
    fun theSwapListSortsRefreshesArchivesAndOpens() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_inbox")
        main.tap("All")
        // Item names in the order the list shows them; rows that are hidden or scrolled out of the
        // view tree are not counted.
        fun names() = all(main.view("#swapList")).mapNotNull { v -> (v as? TextView)?.takeIf { it.id == R.id.itemName }?.text?.toString() }
        eventually { assertEquals(listOf("Salomon QST 98 Skis", "Climbing Shoes EU 39", "Trek Carbon Handlebar"), names()) }
        main.menu("Oldest")
        eventually { assertEquals(listOf("Trek Carbon Handlebar", "Climbing Shoes EU 39", "Salomon QST 98 Skis"), names()) }
        main.menu("Unread")
        eventually { assertEquals("Salomon QST 98 Skis", names().last()) }
        val list = main.view("#swapList") as ViewGroup
        // Drags 350 px to the right from x 50, at half of the first row's bottom, which is the
        // row's middle when the row starts at the list's top. The first row here is swap 1017, the
        // one expected to be archived.
        drag(list, 50f, list.getChildAt(0).bottom / 2f, 350f, 0f)
        eventually { assertEquals(setOf<Any?>("bob"), swap(1017).archivedBy) }
        eventually { assertEquals(2, names().size) }
        // A new swap for bob on item 1009 is made in the store only; it shows up in the list only
        // after the pull below.
        synchronized(ApiServer.store) { ApiServer.store.createSwap(ApiServer.store.user("bob")!!, ApiServer.store.item(1009)!!) }
        pull(main.view("#swipeRefreshLayout"))
        eventually { assertTrue("La Sportiva Solution Climbing Shoes" in names()) }
        main.tap("Navigate up")
        main.tap("Archived")
        eventually { assertEquals(listOf("Climbing Shoes EU 39"), names()) }
        val archived = main.view("#swapList") as ViewGroup
        // Drags from x 400 by 350 px to the left on the archived list's only row, which must clear
        // bob from archivedBy.
        drag(archived, 400f, archived.getChildAt(0).bottom / 2f, -350f, 0f)
        eventually { assertEquals(emptySet<Any?>(), swap(1017).archivedBy) }
    }

    // 3. Messaging
    @Test
    fun theConversationShowsAndSendsMessagesAndPicksUpReplies() {
        val main = openSwap("bob", "Salomon QST 98 Skis")
        assertTrue(main.sees("Meet the seller, carol"))
        // Two spaces count as an empty message: the app shows a "Write a message" dialog instead
        // of sending, and the field keeps its text.
        main.write("  ")
        main.tap("Send")
        assertTrue(main.sees("Write a message"))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals("  ", all(main.top()).filterIsInstance<EditText>().single().text.toString())
        main.write("**Still** keen?")
        main.tap("Send")
        eventually { assertEquals("**Still** keen?", swap(1005).messages.last()["body"]) }
        // The stored body keeps the asterisks, but "**Still** keen?" does not contain "Still
        // keen?", so this only passes if the screen shows the text without the markup.
        assertTrue(main.sees("Still keen?"))
        Thread.sleep(1100)
        synchronized(ApiServer.store) { swap(1005).let { ApiServer.store.event(it, it.seller, "Maybe 250", "message") } }
        // Moves the main looper's clock two seconds ahead, so that delayed work posted on it can
        // pick up the seller's message before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        frame()
        assertTrue(main.sees("Maybe 250"))
        eventually { assertEquals("Withdraw offer", (main.view("#primaryActionButton") as ViewGroup).let { visibleText(it).single().substringAfter(": ") }) }
        val menu = (main.view("#toolbar") as Toolbar).menu
        assertEquals(listOf("Withdraw offer", "Mark as unread", "Archive"), (0 until menu.size()).map { menu.getItem(it).title })
    }

    // 4. Offer actions
    @Test
    fun aSellerCountersAndOffersAndWithdrawsThem() {
        val main = openSwap("carol", "Salomon QST 98 Skis", selling = true)
        main.tap("Reject or counter")
        main.write("260")
        main.tap("Send counter offer")
        // The first offer is expected to end up countered, and the counter offer to stay pending.
        eventually { assertEquals(listOf("countered", "pending"), swap(1005).offers.map { it["state"] }) }
        main.tap("Withdraw counter offer")
        eventually { assertEquals("withdrawn", swap(1005).offers.last()["state"]) }
        main.tap("Make seller offer")
        main.write("250")
        main.tap("Send counter offer")
        eventually { assertEquals("seller", swap(1005).offers.last()["kind"]) }
        main.tap("Withdraw seller offer")
        eventually { assertEquals("withdrawn", swap(1005).offers.last()["state"]) }
        assertTrue(main.sees("carol withdrew the offer of \$250.00"))
    }

    @Test
    fun aSellerRejectsOrAcceptsAnOffer() {
        val main = openSwap("carol", "Salomon QST 98 Skis", selling = true)
        main.tap("Reject or counter")
        main.tap("Reject offer")
        eventually { assertEquals("rejected", swap(1005).offers.last()["state"]) }
        // The buyer's new offer of 240 is added straight into the store, with address 201 and a
        // vaulted payment. The pull then loads it, so that "Accept offer" can be shown.
        synchronized(ApiServer.store) { swap(1005).let { ApiServer.store.makeOffer(it, it.buyer, jo("ship_to_address_id" to 201L, "amount" to 240.0,
            "payment_details" to listOf(jo("processor" to "BRAINTREE", "type" to "vaulted")))) } }
        pull(main.find("swipeRefresh"))
        main.tap("Accept offer")
        eventually { assertEquals("shipment", swap(1005).state) }
        assertTrue(main.sees("Offer of \$240.00 accepted"))
    }

    @Test
    fun aBuyerAnswersCounterAndSellerOffersAndBuysNow() {
        synchronized(ApiServer.store) { swap(1005).let { ApiServer.store.propose(it, it.seller, "counter", 250.0) } }
        val main = openSwap("bob", "Salomon QST 98 Skis")
        main.tap("Accept counter offer")
        // Accepting a counter offer only opens the order summary; "Navigate up" then returns to
        // the swap, so the counter offer can still be rejected.
        assertTrue(main.sees("Salomon QST 98 Skis") && main.find("orderSummaryTitle").isShown)
        main.tap("Navigate up")
        main.tap("Reject counter offer")
        eventually { assertEquals("rejected", swap(1005).offers.last()["state"]) }
        synchronized(ApiServer.store) { swap(1005).let { ApiServer.store.propose(it, it.seller, "seller", 260.0) } }
        pull(main.find("swipeRefresh"))
        main.tap("Accept seller offer")
        assertTrue(main.find("orderSummaryTitle").isShown)
        main.tap("Navigate up")
        main.tap("Reject seller offer")
        eventually { assertEquals("rejected", swap(1005).offers.last()["state"]) }
        main.tap("Buy now")
        // Picks the second entry of the only spinner in the dialog; the summary below must then
        // show "Option: 180 cm".
        all(main.top()).filterIsInstance<Spinner>().single().setSelection(1)
        main.tap("Make offer continue")
        assertTrue(main.sees("Option: 180 cm") && main.find("orderSummaryTitle").isShown)
        assertTrue(main.shown("Buy now"))
    }

    // 5. Cancel, refunds, dispute closing, read state, tracking
    @Test
    fun aSellerRefundsPartlyThenCancelsWithARefundChoice() {
        val sold = accepted(1005)
        val main = openSwap("carol", "Salomon QST 98 Skis", selling = true)
        main.menu("Partial refund")
        main.write("20")
        main.tap("Partial refund")
        eventually { assertEquals(20.0, sold.paid!!["refunded"]) }
        assertTrue(main.sees("Partial refund sent"))
        main.menu("Cancel Purchase")
        main.tap("Cancel swap")
        main.tap("Account balance")
        main.tap("Choose refund method")
        eventually { assertTrue(sold.cancelled) }
        // Bob's balance is expected at 40 plus the paid total, less the 20 refunded earlier,
        // within a cent. A total of 300, for example, gives 320.
        eventually { assertEquals(40.0 + sold.paid!!.n("total")!! - 20.0, ApiServer.store.user("bob")!!.n("balance")!!, 0.01) }
        assertTrue(main.sees("Swap cancelled"))
    }

    @Test
    fun aSellerQuickCancelsWithAReason() {
        val sold = accepted(1005)
        val main = openSwap("carol", "Salomon QST 98 Skis", selling = true)
        main.menu("Seller quick cancel")
        main.tap("Item is not for sale anymore")
        eventually { assertTrue(sold.cancelled) }
        eventually { assertEquals("removed", sold.item["state"]) }
    }

    @Test
    fun aBuyerTracksMarksUnreadAndClosesADispute() {
        val sold = accepted(1005, shipped = true)
        val main = openSwap("bob", "Salomon QST 98 Skis")
        main.tap("Track")
        // The USPS tracking URL for the label that accepted(shipped = true) put on the swap.
        val tracker = "https://tools.usps.com/go/TrackConfirmAction?tLabels=" + sold.tracking!!["number"]
        assertEquals(Uri.parse(tracker), nextStartedActivity()!!.data)
        main.tap("Wheres my package")
        // The package help link must carry that same tracker URL as its tracker_url query
        // parameter.
        assertEquals(tracker, nextStartedActivity()!!.data!!.getQueryParameter("tracker_url"))
        main.menu("Mark as unread")
        eventually { assertTrue("bob" !in sold.messages.last().list("read")) }
        main.tap("Navigate up")
        main.tap("Trek Carbon Handlebar")
        main.menu("Close dispute")
        // The menu item opens a confirmation, and its button has the same title.
        main.tap("Close dispute")
        eventually { assertEquals("closed", swap(1016).dispute!!["state"]) }
    }

    // 6. Labels
    @Test
    fun aSellerPrintsTheLabel() {
        val sold = accepted(1005)
        val main = openSwap("carol", "Salomon QST 98 Skis", selling = true)
        main.tap("Print label")
        eventually { assertEquals(true, sold.tracking!!["printed"]) }
        val page = main.view("#webView") as WebView
        // The page that loads is the bulk print page for this one swap, with an empty list of
        // return ids.
        eventually { assertEquals(Hosts.web + "print_bulk?swap_ids=${sold.id}&return_ids=", shadowOf(page).lastLoadedUrl) }
        main.menu("Print")
        // The print job's name must contain "_receipt_" with at least one character on each side.
        assertTrue(PrintingHost.jobs.last().matches(Regex(".+_receipt_.+")))
    }

    @Test
    fun aSellerUsesTheirOwnLabel() {
        val sold = accepted(1005)
        val main = openSwap("carol", "Salomon QST 98 Skis", selling = true)
        main.tap("Update shipping label")
        main.tap("Use my own")
        (all(main.top()).filterIsInstance<Spinner>().single()).setSelection(1)
        // With spinner entry 1 picked, the saved tracking below must have carrier "ups", this
        // number, and printed false.
        main.fill("et_tracking_label", "1Z999AA10123456784")
        main.tap("Save")
        eventually { assertEquals(mapOf("carrier" to "ups", "number" to "1Z999AA10123456784", "printed" to false), sold.tracking) }
    }

    @Test
    fun aSellerUpdatesTheLabelForANewSendingAddress() {
        val sold = accepted(1005, shipped = true)
        val first = sold.tracking!!["number"]
        val main = openSwap("carol", "Salomon QST 98 Skis", selling = true)
        main.tap("Update shipping label")
        main.tap("Update addresses")
        val info = main.find("tv_info") as TextView
        (info.text as android.text.Spanned).getSpans(0, info.text.length, android.text.style.ClickableSpan::class.java).single().onClick(info)
        frame()
        main.tap("Ship from address")
        main.fill("firstName", "Carol"); main.fill("lastName", "Seller"); main.fill("address1", "1 Harbor Way")
        main.fill("zipCode", "95060"); main.fill("city", "Santa Cruz")
        main.tap("Save address")
        main.tap("Update")
        // Passes only when the updated label has a new tracking number.
        eventually { assertTrue(first != sold.tracking!!["number"]) }
        main.tap("Print")
        eventually { assertEquals(Hosts.web + "print_bulk?swap_ids=${sold.id}&return_ids=", shadowOf(main.view("#webView") as WebView).lastLoadedUrl) }
    }

    // 7. Receipt
    @Test
    fun theReceiptShowsTheSaleAndOpensTheItem() {
        val main = openSwap("bob", "Climbing Shoes EU 39")
        main.menu("View summary")
        val paid = swap(1017).paid!!
        for (line in listOf("Bob Buyer", "12 Main St", "Albany, NY 12207", "Erin Seller", "5 King St W", "Toronto, ON M5H 1A1", "Shipping"))
            assertTrue(line, main.sees(line))
        // The total is expected as a dollar sign and two decimals, so 300.0 shows as "$300.00".
        assertEquals("$%.2f".format(paid.n("total")), (main.view("#total") as TextView).text.toString())
        main.tap("Climbing Shoes EU 39")
        assertTrue(main.sees("Resoled once."))
    }

    // 8. After delivery
    @Test
    fun afterDeliveryTheBuyerReceivesIsSatisfiedAndRatesTheSeller() {
        val sold = accepted(1005, shipped = true)
        openSwap("bob", "Salomon QST 98 Skis").menu("Receive")
        val screen = disputes()
        screen.tap("I received my package")
        screen.tap("I'm satisfied")
        eventually { assertEquals("completed", sold.state) }
        screen.fill("body", "Great skis")
        screen.tap("Leave feedback")
        // Leaving feedback with words but without a rating sends nothing.
        assertEquals(null, sold.feedback)
        screen.tap("Positive")
        screen.tap("Leave feedback")
        screen.tap("Rate now")
        assertEquals(Uri.parse("market://details?id=com.evtelio.android"), nextStartedActivity()!!.data)
        // The stored feedback is compared without its "at" key.
        eventually { assertEquals(mapOf("rating" to "positive", "body" to "Great skis"), sold.feedback!!.filterKeys { it != "at" }) }
        eventually { assertTrue(screen.isFinishing) }
    }

    @Test
    fun backFromTheSatisfiedQuestionReturnsToTheReceivedQuestion() {
        accepted(1005, shipped = true)
        openSwap("bob", "Salomon QST 98 Skis").menu("Receive")
        val screen = disputes()
        screen.tap("I received my package")
        assertTrue(screen.sees("I'm satisfied"))
        screen.onBackPressedDispatcher.onBackPressed()
        frame()
        assertTrue(screen.sees("I received my package") && !screen.shown("I'm satisfied"))
    }

    @Test
    fun feedbackIsSentOnlyOnceItHasWords() {
        openSwap("bob", "Climbing Shoes EU 39").menu("Feedback")
        val screen = disputes()
        screen.tap("Neutral")
        screen.menu("Leave feedback")
        // With a rating but no words, the submit button stays disabled and no feedback is stored.
        assertEquals(listOf(false, null), listOf(screen.find("submit").isEnabled, swap(1017).feedback))
        screen.fill("body", "Fit well")
        screen.menu("Leave feedback")
        eventually { assertEquals("Fit well", swap(1017).feedback!!["body"]) }
    }

    /** The web page as the web view loads it, with the app's cookies; with fields, its form submitted. */
    private fun page(url: String, fields: String? = null) = (URL(url).openConnection() as HttpURLConnection).run {
        // Sends the cookies that the app's CookieManager holds for this URL, so the server sees
        // the same session as the web view.
        setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        // Turning doOutput on and writing a body makes HttpURLConnection send a POST with these
        // form fields.
        if (fields != null) { doOutput = true; outputStream.use { it.write(fields.toByteArray()) } }
        // For an answer of 400 or more, inputStream throws, which fails the test.
        inputStream.use { String(it.readBytes()) }
    }

    @Test
    fun aBuyerWhoGotNothingOpensADispute() {
        val sold = accepted(1005, shipped = true)
        val main = openSwap("bob", "Salomon QST 98 Skis")
        main.menu("Receive")
        val screen = disputes()
        screen.tap("Did not receive package")
        screen.tap("Open dispute")
        val url = Hosts.web + "swaps/${sold.id}/dispute"
        val web = screen.find("webView") as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(page(url).contains("<textarea name=\"description\""))
        // "+" is a space in form encoding, so this description is blank, and the page must ask
        // again for a description.
        assertTrue(page(url, "reason=not_delivered&description=+").contains("Describe the problem"))
        assertTrue(page(url, "reason=not_delivered&description=Nothing+came").contains("nativeBridge.viewSwap(${sold.id})"))
        (shadowOf(web).getJavascriptInterface("nativeBridge") as NativeBridge).viewSwap(sold.id)
        assertTrue(screen.isFinishing)
        pull(main.find("swipeRefresh"))
        main.menu("View dispute")
        assertTrue(main.sees("The item was not delivered.") && main.sees("Nothing came"))
    }

    @Test
    fun aDeliveryWithSeelAssuranceIsReturnedWithSeel() {
        val main = openSwap("alice", "Big Agnes Sleeping Bag 20F")
        main.tap("Accept")
        val screen = disputes()
        screen.tap("Return it with Seel")
        // The email in the Seel URL is query-encoded, with "@" as "%40".
        assertEquals("https://resolve.seel.com/examplestore?order_number=${swap(1008).id}&email=alice%40example.com",
            eventually { shadowOf(all(screen.top()).filterIsInstance<WebView>().single()).lastLoadedUrl!! })
    }

    @Test
    fun theDisputeDetailsShowItsReasonAndDescription() {
        val main = openSwap("bob", "Trek Carbon Handlebar")
        main.menu("View dispute")
        assertTrue(main.sees("The item arrived damaged."))
        assertTrue(main.sees("The bar arrived cracked."))
    }
}

/** The host's print service: Robolectric's answers "not available"; this one takes the job, as a device's does. */
@Implements(PrintManager::class)
class PrintingHost {
    /**
     * This list is shared by every test in the run and is never cleared, so checks use only its
     * last job.
     */
    companion object { val jobs = ArrayList<String>() }

    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? = null.also { jobs += name }
}
