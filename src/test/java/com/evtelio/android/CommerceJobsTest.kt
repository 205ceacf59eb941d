package com.evtelio.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.models.CardNonce
import com.evtelio.android.analytics.Source
import com.quadpay.quadpay.CheckoutSuccessfulMessage
import com.quadpay.quadpay.QuadPay
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.evtelio.android.api.UpdateCartBody
import com.evtelio.android.cart.CartFragment
import kotlinx.coroutines.runBlocking
import org.junit.Test
import stubserver.ApiServer
import stubserver.item

class CommerceJobsTest : AppTest() {
    /** Signs in and fills the cart through the app's own cart repo, as an item's "Add to cart" does. */
    private fun cartOf(user: String, vararg itemIds: Long) {
        signIn(user)
        val repo = CartFragment.ViewModel(app, Source.ITEM).cartRepo
        runBlocking { itemIds.forEach { repo.updateCart(UpdateCartBody.Cart(UpdateCartBody.Cart.CartItem(it, 1, null, null))) } }
    }

    @Test
    fun cart() {
        cartOf("bob", 1001, 1006, 1002)
        ApiServer.store.item(1002)!!["state"] = "sold"
        val main = launch(MainActivity::class.java)
        main.tap("Checkout")
        println(visibleText(main.window.decorView).joinToString("\n"))
        main.click("Find similar")
        println("--- similar"); println(visibleText(main.window.decorView).joinToString("\n"))
        main.tap("Navigate up")
        main.click("Salomon S/Pro Ski Boots")
        println("--- item"); println(visibleText(main.window.decorView).joinToString("\n"))
        main.tap("Navigate up")
        (main.view("#recyclerView") as androidx.recyclerview.widget.RecyclerView).let { rv -> println("RV0 items=${rv.adapter?.itemCount} children=${rv.childCount} req=${rv.isLayoutRequested} h=${rv.height}") }
        main.click("Remove")
        println("--- removed " + ApiServer.store.carts); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        val rv = main.view("#recyclerView") as androidx.recyclerview.widget.RecyclerView
        println("RV items=${rv.adapter?.itemCount} children=${rv.childCount} req=${rv.isLayoutRequested} anim=${rv.isAnimating} h=${rv.height} mh=${rv.measuredHeight}")
        rv.requestLayout(); settle(500)
        println("RV2 items=${rv.adapter?.itemCount} children=${rv.childCount} req=${rv.isLayoutRequested} h=${rv.height}")
        main.click("Checkout")
        println("--- checkout"); println(visibleText(main.window.decorView).joinToString("\n"))
    }

    @Test
    fun cartCheckout() {
        cartOf("bob", 1006)
        ApiServer.store.user("bob")!!["referred_by"] = "ALICE10"
        val main = launch(MainActivity::class.java)
        main.tap("Checkout")
        main.click("Checkout")
        main.tapRow("Verify your email to get your referral credit")
        println("--- verify " + ApiServer.outbox); println(visibleText(main.window.decorView).joinToString("\n"))
        main.click("Change payment method")
        dropIn(main, CardNonce("tok-visa", "Visa", "4242"))
        println("--- paid"); println(visibleText(main.window.decorView).joinToString("\n"))
        main.click("Complete purchase")
        println("--- done " + ApiServer.store.user("bob")); println(visibleText(main.window.decorView).joinToString("\n"))
        main.tapRow("Salomon S/Pro Ski Boots")
        println("--- swap"); println(visibleText(main.window.decorView).joinToString("\n"))
    }

    @Test
    fun cartZip() {
        cartOf("bob", 1006)
        val main = launch(MainActivity::class.java)
        main.tap("Checkout")
        main.click("Checkout")
        main.click("#llPayWithZip")
        QuadPay.nextResult = CheckoutSuccessfulMessage().apply { orderId = "zip-1"; success = true; amount = "207.80" }
        main.click("#ll_custom_button_pay_with_zip")
        QuadPay.nextResult = null
        println("--- zip " + ApiServer.store.user("bob") + ApiServer.store.events); println(visibleText(main.window.decorView).joinToString("\n"))
    }

    /** The Braintree drop-in screen the app started gives back a card (set from here only), as on a device. */
    private fun dropIn(main: Activity, card: CardNonce) {
        DropInActivity.nextResult = DropInResult().paymentMethodNonce(card)
        val started = shadowOf(main).nextStartedActivityForResult.intent
        val screen = shadowOf(Robolectric.buildActivity(DropInActivity::class.java, started).create().get())
        DropInActivity.nextResult = null
        shadowOf(main).receiveResult(started, screen.resultCode, screen.resultIntent)
        settle()
    }

    /** Taps the list row that shows this text, as a finger on it does. */
    private fun Activity.tapRow(text: String) {
        var row = view(text)
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        settle()
    }

    /** Taps the shown view described so (an icon: the cart, "Navigate up"). */
    private fun Activity.tap(description: String) {
        fun find(v: View): View? = if (!v.isShown) null else if (v.contentDescription == description) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(window.decorView)!!.performClick()
        settle()
    }

    fun dump(v: android.view.View, ind: String) {
        val id = if (v.id != android.view.View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        println("$ind${v.javaClass.simpleName} $id vis=${v.visibility} ${v.left},${v.top} ${v.width}x${v.height} ${(v as? android.widget.TextView)?.text ?: ""}")
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).forEach { dump(g.getChildAt(it), "$ind  ") } }
    }
}
