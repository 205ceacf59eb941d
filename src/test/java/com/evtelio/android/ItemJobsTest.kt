/*
 * Robolectric tests of the item page, its buyer and seller actions, and the Favorites tab, driven
 * from a signed-in or onboarded start. Items are opened from the grid or from a web link handled
 * by the main activity. The helpers find only views that are shown, either by text or by "#" plus
 * a resource entry name. A dialog's controls are reached through the decor view of the latest
 * dialog, and list rows through their RecyclerView parent. The pass helper moves the main looper's
 * clock forward so delayed work, such as link handling, countdowns and the snackbar's timeout,
 * comes due.
 */
package com.evtelio.android

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.api.Hosts
import com.evtelio.android.itemdetails.ImagesPreviewActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import stubserver.l
import java.time.Duration
import java.time.Instant

/** The item page, its buyer and seller actions, and the Favorites tab. */
class ItemJobsTest : AppTest() {
    /** Time passing on the app's clock: delayed work (deep link hand-off, countdown, snackbar) comes due. */
    private fun pass(millis: Long) {
        // idleFor runs the tasks due within the interval, and settle then lets the work they start
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
    }

    /** The item's page opened from its link, as from a browser. */
    private fun item(id: Long) =
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(Hosts.web + "gear/$id"))).also { pass(1000) }

    /** Taps the row or card (the nearest clickable view) that shows this text. */
    private fun Activity.tap(text: String) {
        var view = view(text)
        // It climbs from the view showing the text to the nearest clickable ancestor, so a tap on
        // a card's title opens the card.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun Activity.menu(title: String) {
        val menu = (view("#toolbar") as Toolbar).menu
        ((0 until menu.size()).map { menu.getItem(it) }.first { it.title == title } as MenuItemImpl).invoke()
        settle()
    }

    private val dialog: View get() = ShadowDialog.getLatestDialog().window!!.decorView

    /** The shown view under this one with this text (or "#id"), and this id if one is given. */
    private fun View.find(text: String, id: String? = null): View {
        fun shown(v: View): List<View> =
            if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
        // NO_ID is checked first because asking the resources for the name of an unset id throws.
        fun named(v: View, name: String) = v.id != View.NO_ID && resources.getResourceEntryName(v.id) == name
        return shown(this).first {
            (if (text.startsWith("#")) named(it, text.drop(1)) else (it as? TextView)?.text?.toString() == text) &&
                (id == null || named(it, id))
        }
    }

    private fun View.tap(text: String) = find(text).performClick().also { settle() }

    private fun View.type(id: String, text: String) {
        find(id).let { (it as? TextInputLayout)?.editText ?: it as EditText }.setText(text)
        settle(200)
    }

    /** The list row that shows this text (in the view of this id if one is given). */
    private fun Activity.row(text: String, id: String? = null): View {
        var view = window.decorView.find(text, id)
        // It climbs until the parent is the RecyclerView, so the view returned is the whole row
        // and later finds stay inside that row.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun Activity.text(id: String) = (view("#$id") as TextView).text.toString()

    private fun View.text(id: String) = (find("#$id") as TextView).text.toString()

    private fun favorites(user: String) = ApiServer.store.favorites[user].orEmpty()

    @Test
    fun aGridTapOpensTheItemWithItsImagesPricesLabelEmblemAndSeller() {
        onboarded()
        val main = launch(MainActivity::class.java)
        main.tap("Trek Domane Road Bike")
        assertEquals("$2400.00", main.text("price"))
        assertEquals("Originally $2400.00", main.text("retailPrice"))
        // The Zip line divides the $2400.00 price into four payments: 2400 / 4 = 600.
        assertEquals("Or 4 payments of $600.00 with Zip", main.text("tv_zip_price"))
        assertEquals("Spring Sale", main.text("label"))
        // The label's background colour comes from the item's label data and is checked as the
        // GradientDrawable's fill.
        assertEquals(Color.parseColor("#2B8A3E"), (main.view("#label").background as GradientDrawable).color!!.defaultColor)
        assertEquals("Free Shipping", main.text("emblem_name"))
        assertEquals("Bikes / Road Bikes", main.text("value"))
        assertEquals(2, (main.view("#dotsIndicator") as ViewGroup).childCount)

        main.view("#simple_image").performClick()
        // The preview activity is built from the intent the image tap started, and is not run by
        // the main activity.
        val preview = Robolectric.buildActivity(ImagesPreviewActivity::class.java, nextStartedActivity()).setup().get()
        settle()
        assertEquals(2, (preview.view("#dotsIndicator") as ViewGroup).childCount)
        preview.view("#zoomable_image")

        // Tapping the seller's name opens their profile, where the Follow button and username are
        // checked.
        main.tap("alice")
        assertTrue(main.shows("Follow"))
        assertEquals("alice", main.text("username"))
    }

    @Test
    fun aLinkedItemWithSizesIsBoughtNowInTheChosenSize() {
        signIn("bob")
        val main = item(1005)
        assertEquals("Select a size", (main.view("#variations") as Spinner).selectedView.let { (it as TextView).text })
        main.click("Buy now")
        // For a Buy now, the dialog shows only the size choice, and its amount field stays hidden.
        assertFalse(dialog.findViewById<View>(R.id.offerAmount)!!.isShown)
        (dialog.find("#variations") as Spinner).setSelection(0)
        settle()
        dialog.tap("#makeOfferContinue")
        assertEquals("Option: 172 cm", main.text("option"))
        assertEquals("Buy now", main.text("button"))
        main.click("#option")
        (dialog.find("#variations") as Spinner).setSelection(1)
        settle()
        dialog.tap("#makeOfferContinue")
        assertEquals("Option: 180 cm", main.text("option"))
        // The price row is found inside its list row, so the "value" text read belongs to that row
        // and not to another row's value.
        assertEquals("$280.00", main.row("Item price").text("value"))
    }

    @Test
    fun anAuctionCountsDownInItsLastDayAndAnOfferIsCheckedBeforeCheckout() {
        ApiServer.store.items.first { it.l("id") == 1001L }
            .putAll(mapOf("auction" to true, "auction_ended_at" to Instant.now().plusSeconds(7200).toString()))
        signIn("bob")
        val main = item(1001)
        assertTrue(main.text("label").matches(Regex("Spring Sale 01:59:\\d\\d")))
        main.click("Make offer")
        // Each pair is an amount and the error it should raise: 2 is under the $3.00 minimum, 800
        // is too low, and 1852 is under the $1855.00 minimum bid. 1900 then passes.
        for ((offer, error) in listOf("2" to "The offer must be at least $3.00", "800" to "This offer is too low",
            "1852" to "Your bid must be at least $1855.00")) {
            dialog.type("#offerAmount", offer)
            dialog.tap("#makeOfferContinue")
            assertEquals(error, (dialog.find("#offerAmount") as TextInputLayout).error.toString())
        }
        dialog.type("#offerAmount", "1900")
        dialog.tap("#makeOfferContinue")
        // The accepted offer is shown with a thousands separator, "$1,900.00".
        assertEquals("$1,900.00", main.row("Your offer").text("value"))
        assertEquals("Make offer", main.text("button"))
    }

    @Test
    fun anOfferDialogOpenWhenTheScreenIsRecreatedCloses() {
        signIn("bob")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.get().tap("Trek Domane Road Bike")
        controller.get().click("Make offer")
        // recreate rebuilds the activity the way a configuration change does. The offer dialog
        // from before must not reappear.
        controller.recreate()
        settle()
        // Only showing dialogs that hold the offer's Continue button are counted, so other dialogs
        // do not affect the check.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.makeOfferContinue) != null })
        controller.get().click("Make offer")
        dialog.type("#offerAmount", "2000")
        dialog.tap("#makeOfferContinue")
        assertEquals("$2,000.00", controller.get().row("Your offer").text("value"))
    }

    @Test
    fun aBuyerFavouritesAddsToCartViewsTheCartAndMessagesTheSeller() {
        signIn("bob")
        val main = item(1009)
        main.click("#favorite")
        assertTrue(1009L in favorites("bob"))
        main.click("Add to cart")
        // After Add to cart, the favourite button still shows as on, and the count is 1.
        assertEquals("favorite: ON", visibleText(main.view("#favorite")).single())
        assertEquals("1", main.text("favoriteCount"))
        assertEquals(1009L, ApiServer.store.carts["bob"]!!["items"].let { it as List<*> }.single().let { (it as Map<*, *>)["item_id"] })
        main.click("View in cart")
        assertEquals("Sold by erin", main.text("soldBy"))

        val other = item(1012)
        other.click("Message seller")
        // Message seller opens a conversation recorded as a swap with that item's seller, shown in
        // the "Conversation" state.
        assertEquals("carol", ApiServer.store.swaps.last().item["seller"])
        assertEquals("Specialized Road Shoes", other.text("name"))
        assertEquals("Conversation", other.text("state"))
    }

    @Test
    fun aReportNeedsAReasonAndOtherNeedsItsText() {
        signIn("bob")
        val main = item(1001)
        main.menu("Report item")
        dialog.tap("Report")
        // Tapping Report with no reason chosen sends nothing to the server.
        assertTrue(ApiServer.store.reports.isEmpty())
        dialog.tap("Other")
        // Once Other is picked, Report stays disabled until message text is typed.
        assertFalse(dialog.find("Report").isEnabled)
        dialog.type("#message", "Sold as new but used")
        dialog.tap("Report")
        val report = ApiServer.store.reports.single() as Map<*, *>
        // The report is sent with the item id, the reporter, the reason and the message, and the
        // dialog closes.
        assertEquals("1001 bob Other: Sold as new but used", "${report["item"]} ${report["by"]} ${report["reason"]}: ${report["message"]}")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aSignedOutTapSignsInFirstAndIsThenReplayed() {
        onboarded()
        val main = item(1007)
        main.click("Add to cart")
        // The signed-out tap starts the sign-in activity, which is built from that intent and run
        // separately.
        val signIn = Robolectric.buildActivity(AddAccountActivity::class.java, nextStartedActivity()).setup().get()
        settle()
        var page = signIn.view("#usernameOrEmail")
        // It climbs from the username field to the first ancestor that also holds the password
        // field. find throws when nothing matches, so runCatching is how each level is tested.
        while (runCatching { page.find("#password") }.isFailure) page = page.parent as View
        page.type("#usernameOrEmail", "bob")
        page.type("#password", "bob-pass1")
        page.tap("Sign in")
        assertTrue(signIn.isFinishing)
        // After sign-in, the add-to-cart tap that started it is replayed, so the item is in the
        // cart without a second tap.
        assertEquals(1007L, ApiServer.store.carts["bob"]!!["items"].let { it as List<*> }.single().let { (it as Map<*, *>)["item_id"] })
        assertEquals("View in cart", main.text("interactWithCart"))
    }

    @Test
    fun theSellerEditsOnTheWebTakesDownAndRemovesAndABuyerViewsTheSwap() {
        signIn("alice")
        val main = item(1001)
        main.click("Edit")
        // Edit loads the web editor at the web host plus "items/" and the id, inside the app's
        // WebView.
        assertEquals(Hosts.web + "items/1001", shadowOf(main.view("#webView") as WebView).lastLoadedUrl)

        val takeDown = item(1001)
        takeDown.menu("Take down item")
        dialog.tap("Sold elsewhere")
        dialog.tap("Take down")
        assertEquals("draft", ApiServer.store.items.first { it.l("id") == 1001L }["state"])
        // After the take-down, the item page is gone, so finding its name view throws.
        assertTrue(runCatching { takeDown.view("#itemName") }.isFailure)

        val remove = item(1011)
        remove.menu("Remove item")
        dialog.tap("No longer for sale")
        dialog.tap("Remove")
        assertEquals("removed", ApiServer.store.items.first { it.l("id") == 1011L }["state"])

        // Signing in as another user is followed by a fresh item() launch so the page is loaded
        // for the new user.
        signIn("bob")
        val buyer = item(1005)
        buyer.click("View swap")
        assertEquals("Offer pending", buyer.text("state"))
    }

    @Test
    fun favouriteItemsAreFilteredUnheartedAndOpened() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_favorites")
        // Unhearting one of the four favourites removes it on the server and from the list,
        // leaving three. Filtering to Sold then leaves one.
        assertEquals("4 results", main.text("tv_count_results"))
        main.row("Carbon Wheelset 700c").tap("#favorite")
        assertFalse(1004L in favorites("bob"))
        assertEquals("3 results", main.text("tv_count_results"))
        main.click("#btn_filter")
        dialog.tap("Sold")
        dialog.tap("Apply filter")
        assertEquals("Show: Sold", main.text("btn_filter"))
        assertEquals("1 results", main.text("tv_count_results"))
        main.tap("Trek Carbon Handlebar")
        assertEquals("Trek Carbon Handlebar", main.text("itemName"))
    }

    @Test
    fun noFavouritesShowTheEmptyStateThatLeadsToTheShop() {
        signIn("erin")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_favorites")
        main.click("#btn_start_browsing")
        assertTrue(main.shows("Trek Fuel EX 8 Mountain Bike"))
    }

    @Test
    fun savedSearchesShowTheirPreviewsAndAreEditedAndDeletedWithUndo() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_favorites")
        main.tap("Saved searches")
        val row = main.row("Trek bikes")
        assertEquals("3 results", (row.find("#tvCountResults") as TextView).text)
        // The row's preview list holds as many items as its results count, three here.
        assertEquals(3, (row.find("#rvList") as RecyclerView).adapter!!.itemCount)
        row.tap("#ivEdit")
        dialog.type("#et_title", "Trek only")
        dialog.tap("Weekly")
        dialog.tap("Update")
        // The edit saves the new name and the frequency as the lower-case "weekly".
        assertEquals(listOf("Trek only", "weekly"), ApiServer.store.savedSearches.single().let { listOf(it["name"], it["frequency"]) })
        assertTrue(main.shows("Trek only"))

        main.row("Trek only").tap("#ivEdit")
        dialog.tap("Delete")
        // Undo is tapped before the snackbar times out. The 4000 ms pass then shows the deletion
        // was cancelled, not just delayed.
        main.click("Undo")
        pass(4000)
        assertEquals(1, ApiServer.store.savedSearches.size)
        main.row("Trek only").tap("#ivEdit")
        dialog.tap("Delete")
        // Without Undo, the delete reaches the server only once the snackbar's time has run out.
        pass(4000)
        assertTrue(ApiServer.store.savedSearches.isEmpty())
    }

    @Test
    fun aSavedSearchAndAFollowedLockerOpenInFull() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_favorites")
        main.tap("Saved searches")
        main.row("Trek bikes").tap("View all")
        pass(1000)
        assertTrue(main.shows("Trek Domane Road Bike"))

        main.click("#navigation_favorites")
        main.tap("Lockers")
        // The "tvTitle" id limits the match to the locker's title, so a username shown elsewhere
        // in the list is not picked.
        main.row("alice", "tvTitle").tap("View all")
        pass(1000)
        assertTrue(main.shows("Follow"))
        assertEquals("alice", main.text("username"))
    }
}
