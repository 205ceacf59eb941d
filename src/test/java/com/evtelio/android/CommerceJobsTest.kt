/*
 * Robolectric tests that drive the app from a signed-in start through its cart, checkout, offer,
 * address and payment screens, checking both what the screens show and what the stub server's
 * store records. Each test signs a user in, launches the main activity and works it through small
 * helpers: cartOf fills a cart through the app's own repo, dropIn hands a card back from the
 * payment drop-in, offer fills the current offer dialog, and dialogMessage reads and closes an
 * alert. Payment results come from static nextResult fields on the drop-in and QuadPay screens,
 * which a test sets just before the step that starts them. The after-hook clears those fields
 * between tests.
 */
package com.evtelio.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.models.CardNonce
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.UpdateCartBody
import com.evtelio.android.cart.CartFragment
import com.evtelio.android.model.Region
import com.google.android.material.textfield.TextInputLayout
import com.quadpay.quadpay.CheckoutSuccessfulMessage
import com.quadpay.quadpay.QuadPay
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import stubserver.createSwap
import stubserver.item
import stubserver.propose

/** Cart, checkouts, offers, addresses and payment methods, from the app's start. */
class CommerceJobsTest : AppTest() {
    /**
     * Both nextResult fields are static, so a result a test set but never used would otherwise be
     * handed to the next test's payment screen.
     */
    @After
    fun unpaid() {
        DropInActivity.nextResult = null
        QuadPay.nextResult = null
    }

    @Test
    fun cartGroupsBySellerFindsSimilarOpensRemovesAndChecksOut() {
        // The cart holds items 1001, 1006 and 1002 in that order, and 1002 is marked sold only
        // after being added, so its row is a sold line in an otherwise live cart.
        val main = cartOf("bob", 1001, 1006, 1002, soldMeanwhile = 1002)
        // "3 items" counts the sold line too, and the rows are grouped under one heading per
        // seller.
        assertTrue(main.shows("3 items") && main.shows("Sold by alice") && main.shows("Sold by carol"))
        main.click("Find similar") // only the sold frame offers it
        assertTrue(main.shows("Trek Marlin 7 Mountain Bike"))
        main.tap("Navigate up")
        main.click("Salomon S/Pro Ski Boots")
        assertTrue(main.shows("Mondo 27.5."))
        main.tap("Navigate up")
        // Remove takes out 1001, the first row. The store then keeps 1006 and 1002 in their
        // original order, and the count drops to 2.
        main.click("Remove") // the first row: the Trek
        assertEquals(listOf(1006L, 1002L), ApiServer.store.carts["bob"]!!["items"].let { it as List<*> }.map { (it as Map<*, *>)["item_id"] })
        assertTrue(main.shows("2 items"))
        main.click("Checkout")
        assertTrue(main.shows("Complete purchase"))
    }

    @Test
    fun cartCheckoutWithCardAndStoreCreditCompletesAndOpensTheSwap() {
        // Setting referred_by before the cart opens makes checkout show the -$40.00 referral line
        // and the verify-email prompt.
        ApiServer.store.user("bob")!!["referred_by"] = "ALICE10" // joined with alice's code
        val main = cartOf("bob", 1006)
        main.click("Checkout")
        assertTrue(main.shows("12 Main St, Albany, NY 12207") && main.shows("$19.00") && main.shows("$8.80"))
        assertTrue(main.shows("-$40.00") && main.shows("$207.80"))
        main.tapRow("Verify your email to get your referral credit")
        assertTrue(main.shows("A verification email was sent to bob@example.com"))
        main.click("Change payment method")
        dropIn(main, CardNonce("fake-visa-4242", "Visa", "4242"))
        assertTrue(main.shows("ending in ••4242"))
        main.click("Complete purchase")
        // A zero balance after purchase shows the store credit was used up by this order.
        assertEquals(0.0, ApiServer.store.user("bob")!!["balance"])
        assertEquals(207.8, ApiServer.store.swaps.single { it.item["id"] == 1006L }.paid!!["charged"])
        main.tapRow("Salomon S/Pro Ski Boots")
        assertTrue(main.shows("Awaiting shipment"))
    }

    @Test
    fun cartCheckoutAsksForAPaymentMethodThenPaysSkippingTheSoldLine() {
        val main = cartOf("bob", 1006, 1002, soldMeanwhile = 1002)
        main.click("Checkout")
        // With no payment method chosen yet, the purchase is refused with an alert instead of a
        // server call.
        main.click("Complete purchase") // none chosen yet
        assertEquals("Add a payment method", dialogMessage())
        main.click("Change payment method")
        dropIn(main, CardNonce("fake-visa-4242", "Visa", "4242"))
        main.click("Complete purchase")
        // Only 1006 is expected among the two cart items. The sold 1002 line is left unpaid, and
        // the filter ignores swaps the store holds for other items.
        assertEquals(listOf(1006L), ApiServer.store.swaps.filter { it.paid != null }.map { it.item["id"] }.filter { it == 1006L || it == 1002L })
    }

    @Test
    fun cartCheckoutWithZip() {
        val main = cartOf("bob", 1006)
        main.click("Checkout")
        // Choosing Zip switches the checkout to the QuadPay button. nextResult is set before that
        // button is tapped so the QuadPay screen returns success at once.
        main.click("#llPayWithZip")
        QuadPay.nextResult = CheckoutSuccessfulMessage().apply { orderId = "zip-1"; success = true }
        main.click("#ll_custom_button_pay_with_zip")
        assertEquals("bob", ApiServer.store.swaps.single { it.item["id"] == 1006L }.buyer["username"])
        // After a Zip payment the app goes on to the item's swap, so the checkout's Complete
        // purchase button is no longer shown.
        assertTrue(main.shows("Salomon S/Pro Ski Boots") && !main.shows("Complete purchase"))
    }

    @Test
    fun aCartOfTwoItemsIsNotOfferedZip() {
        val main = cartOf("bob", 1001, 1006)
        main.click("Checkout")
        assertTrue(main.shows("Complete purchase"))
        // Zip is offered only for a single-item cart, so with two items its row is GONE while the
        // card checkout stays available.
        assertEquals(View.GONE, main.findViewById<View>(R.id.llPayWithZip)!!.visibility)
    }

    @Test
    fun anItemOfferIsCheckedThenPaidWithZip() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.tapRow("Salomon S/Pro Ski Boots")
        main.click("Make offer")
        // An offer of 50 is refused in the dialog's field. The 150 that follows passes and leads
        // to the offer's payment page.
        assertEquals("This offer is too low", offer("50", R.id.makeOfferContinue))
        offer("150", R.id.makeOfferContinue)
        assertTrue(main.shows("Your offer") && main.shows("$150.00"))
        main.click("#llPayWithZip")
        assertTrue(main.shows("Zip fee"))
        QuadPay.nextResult = CheckoutSuccessfulMessage().apply { orderId = "zip-2"; success = true }
        main.click("#ll_custom_button_pay_with_zip")
        // The offer's pending record carries the 150 the user typed, not the item's list price.
        assertEquals(150.0, ApiServer.store.swaps.last().pending()!!["amount"])
        assertTrue(main.shows("Offer pending"))
    }

    @Test
    fun acceptingACounterOfferPaysAtItsAmount() {
        // A counter of 250.0 from the seller is put on item 1005's swap before the app starts, so
        // the inbox shows it on launch.
        ApiServer.store.run { propose(swaps.first { it.item["id"] == 1005L }, user("carol")!!, "counter", 250.0) }
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_inbox")
        main.click("Swaps")
        main.tapRow("All")
        main.tapRow("Salomon QST 98 Skis")
        main.click("Accept counter offer")
        assertTrue(main.shows("$250.00"))
        main.click("Change payment method")
        dropIn(main, CardNonce("fake-visa-4242", "Visa", "4242"))
        main.click("Complete offer")
        // The paid price is the counter's 250.0, matching the $250.00 shown before paying.
        assertEquals(250.0, ApiServer.store.swaps.first { it.item["id"] == 1005L }.paid!!["price"])
        assertTrue(main.shows("Awaiting shipment"))
    }

    @Test
    fun buyingAnItemSoldMeanwhileShowsTheServersAnswer() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.tapRow("Salomon S/Pro Ski Boots")
        main.click("Buy now")
        main.click("Change payment method")
        dropIn(main, CardNonce("fake-visa-4242", "Visa", "4242"))
        // The item is marked sold after the payment method is chosen, so only the second Buy now
        // meets the server's refusal.
        ApiServer.store.item(1006)!!["state"] = "sold"
        main.click("Buy now")
        assertEquals("This item is no longer available", dialogMessage())
    }

    @Test
    fun counterAndSellerOffersCheckTheirAmounts() {
        // A swap from another user on item 1015 gives the seller a buyer to make a seller offer
        // to.
        ApiServer.store.run { createSwap(user("bob")!!, item(1015)!!) }
        signIn("carol")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_inbox")
        main.click("Swaps")
        // The Selling filter row is found by its count label "1".
        main.tapRow("1") // Selling: All
        main.tapRow("Salomon QST 98 Skis")
        main.click("Reject or counter")
        // A lone "." gives the minimum-amount error. 100 is rejected as too low and 250 is
        // accepted as the counter.
        assertEquals("The offer must be at least $3.00", offer("."))
        assertEquals("This offer is too low", offer("100"))
        offer("250")
        assertTrue(main.shows("Counteroffer pending"))
        main.tap("Navigate up")
        main.tapRow("Salomon Touring Skis")
        main.click("Make seller offer")
        assertEquals("This offer is too low", offer("150"))
        offer("400")
        assertTrue(main.shows("Seller offer pending"))
        // Each item's latest swap must hold a pending offer of the right kind and amount: a
        // counter of 250 on 1005 and a seller offer of 400 on 1015.
        assertEquals(listOf("counter" to 250.0, "seller" to 400.0),
            listOf(1005L, 1015L).map { id -> ApiServer.store.swaps.last { it.item["id"] == id }.pending()!!.let { it["kind"] to it["amount"] } })
    }

    @Test
    fun addressesAreSelectedAddedAndEdited() {
        val main = cartOf("bob", 1006)
        main.click("Checkout")
        main.click("Change address")
        main.tapRow("400 Office Park")
        assertTrue(main.shows("400 Office Park, Buffalo, NY 14202"))
        main.click("Change address")
        main.click("Add address")
        main.type("firstName", "Bob")
        main.type("lastName", "Buyer")
        main.type("address1", "1 Lake Rd")
        main.type("zipCode", "M5V 2T6")
        main.pick("country", "Canada")
        main.pick("state", "Ontario")
        // Saving without a city brings up the alert, and the form stays open so the city can be
        // added and saved again.
        main.click("Save address") // no city
        assertEquals("Could not save the address", dialogMessage())
        main.type("city", "Toronto")
        main.click("Save address")
        assertTrue(main.shows("Toronto, ON"))
        // The first Edit button belongs to the newest address, the one just saved.
        main.click("Edit") // the newest first
        main.type("address1", "2 Lake Rd")
        main.click("Save address")
        val saved = ApiServer.store.addresses.last()
        // The saved record stores the region and country as codes ("ON", "CA"), not the names
        // picked in the spinners.
        assertEquals(listOf("bob", "2 Lake Rd", "Toronto", "ON", "CA"), listOf("user", "street_1", "city", "state", "country").map { saved[it] })
    }

    @Test
    fun aNewCardIsSavedWithItsBillingAddressAndThenChosenInCheckout() {
        val main = cartOf("alice", 1006)
        main.click("Checkout")
        // Adding a card from checkout goes through the drop-in first, then asks for a billing
        // address before the card can be saved.
        main.click("Add payment method")
        dropIn(main, CardNonce("fake-mastercard-5454", "MasterCard", "5454"))
        assertTrue(main.shows("ending in ••5454"))
        main.click("Add address")
        main.type("firstName", "Alice")
        main.type("lastName", "Seller")
        main.type("address1", "9 Card St")
        main.type("zipCode", "80302")
        main.type("city", "Boulder")
        main.pick("country", "United States")
        main.pick("state", "Colorado")
        main.click("Save address")
        assertTrue(main.shows("9 Card St"))
        main.click("Save card")
        val card = ApiServer.store.payments.last()
        // The stored payment keeps the card's brand and last four digits, as given by the nonce.
        assertEquals(listOf("alice", "MasterCard", "5454"), listOf(card["user"], card["brand"], card["last4"]))
        main.click("Add payment method")
        dropIn(main, CardNonce("fake-mastercard-5454", "MasterCard", "5454"))
        assertTrue(main.shows("ending in ••5454") && main.shows("Complete purchase"))
    }

    /** Signs in, fills the cart through the app's cart repo (as an item's "Add to cart" does), opens it from the shop. */
    private fun cartOf(user: String, vararg itemIds: Long, soldMeanwhile: Long? = null): Activity {
        // The cart is filled before the activity launches, so the cart screen loads it from the
        // server on first open.
        signIn(user)
        val repo = CartFragment.ViewModel(app, Source.ITEM).cartRepo
        // runBlocking waits for each updateCart call in turn, so the cart on the server holds the
        // ids in the order given.
        runBlocking { itemIds.forEach { repo.updateCart(UpdateCartBody.Cart(UpdateCartBody.Cart.CartItem(it, 1, null, null))) } }
        // Marking the item sold after it was added is what makes the cart show it as a sold line
        // rather than refuse it.
        soldMeanwhile?.let { ApiServer.store.item(it)!!["state"] = "sold" }
        return launch(MainActivity::class.java).also { it.tap("Checkout") } // the cart icon
    }

    /** The drop-in screen that the app started gives back a card (set from here only), as on a device. */
    private fun dropIn(main: Activity, card: CardNonce) {
        // The result is set before the drop-in activity is created, which is when it finishes with
        // that result.
        DropInActivity.nextResult = DropInResult().paymentMethodNonce(card)
        // The intent is taken from what the main activity last started for a result, so this must
        // follow the tap that opens the drop-in.
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val screen = shadowOf(Robolectric.buildActivity(DropInActivity::class.java, started).create().get())
        // Passing the screen's own result code and intent back runs the app's activity-result
        // handling, as a device would.
        shadowOf(main).receiveResult(started, screen.resultCode, screen.resultIntent)
        settle()
    }

    /** Types an amount into the offer dialog now shown and sends it; the error it shows, if any. */
    private fun offer(amount: String, send: Int = R.id.sendCounterOffer): String? {
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<TextInputLayout>(R.id.offerAmount)!!
        // The text is set on the layout's inner EditText. The error is then read from the
        // TextInputLayout, which is null when the amount passes.
        field.editText!!.setText(amount)
        dialog.findViewById<View>(send)!!.performClick()
        settle()
        return field.error?.toString()
    }

    /** The message of the dialog now shown, which its OK then closes. */
    private fun dialogMessage(): String {
        val dialog = ShadowDialog.getLatestDialog()
        // button1 is the dialog's positive button. The 500 ms settle lets the dialog's dismissal
        // finish before the test goes on.
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
            .also { dialog.findViewById<View>(android.R.id.button1)!!.performClick(); settle(500) }
    }

    /** Picks a spinner's entry by its name, as from its drop-down. */
    private fun Activity.pick(id: String, name: String) {
        val spinner = view("#$id") as Spinner
        // The index is the first entry whose Region name equals the given name. first throws if no
        // entry matches, which fails the test.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as Region).name == name })
        settle(500)
    }

    /** Taps the list row that shows this text, as a finger on it does. */
    private fun Activity.tapRow(text: String) {
        var row = view(text)
        // The text's own view usually has no click listener, so the loop climbs to the nearest
        // ancestor that has one, the row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settle()
    }

    /** Taps the shown view described so (an icon: the cart, "Navigate up"). */
    private fun Activity.tap(description: String) {
        // The search skips views that are not shown, so a hidden icon with the same description on
        // another screen is not tapped. It returns the first match in depth-first order.
        fun find(v: View): View? = if (!v.isShown) null else if (v.contentDescription == description) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(window.decorView)!!.performClick()
        settle()
    }
}
