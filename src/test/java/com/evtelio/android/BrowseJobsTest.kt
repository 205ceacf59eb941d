/*
 * Robolectric tests of browsing: the shop tab, categories, search, links to the web search page,
 * favourites, saved searches, the cart badge and the filter, sort and category screens.
 * Robolectric only records started activities, so through runs each one. It stops the caller,
 * builds the screen from the recorded intent, runs the test's steps, then restarts the caller with
 * that screen's result. The visible texts come as id and text pairs such as "name: ...". Results
 * are read from those texts and from the server store.
 */
package com.evtelio.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.api.Hosts
import com.evtelio.android.api.UpdateCartBody
import com.evtelio.android.browse.category.CategoryListFragment
import com.evtelio.android.filter.FacetChildListActivity
import com.evtelio.android.filter.FilterActivity
import com.evtelio.android.filter.category.CategorySelectionActivity
import com.evtelio.android.search.SearchActivity
import com.evtelio.android.sort.SortTypeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.ApiServer
import stubserver.item
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset

class BrowseJobsTest : AppTest() {
    /**
     * Onboarded so that the shop opens and not the splash. The controller is returned so tests can
     * stop and restart the activity.
     */
    private fun shop(): ActivityController<MainActivity> {
        onboarded()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /** A tap on a row's text lands on the row. */
    private fun Activity.tap(text: String) {
        // Climbs from the matched text to its nearest clickable ancestor. The cast throws if it
        // reaches the top without finding one.
        var view = view(text)
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle()
    }

    private fun Activity.row(text: String): View {
        var view = view(text)
        // Climbs to the RecyclerView's direct child, the whole row, so views such as the heart can
        // be found inside it.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * Keeps texts starting with "name: " and drops their first 6 characters, the length of that
     * prefix, leaving the item names in screen order.
     */
    private fun Activity.names() = visibleText(window.decorView).filter { it.startsWith("name: ") }.map { it.drop(6) }

    /**
     * The screen the caller just started, run as Android runs it: the caller stops meanwhile, then
     * restarts, gets the screen's result and resumes.
     */
    private fun <T : Activity> ActivityController<out Activity>.through(screen: Class<T>, act: (ActivityController<T>) -> Unit) {
        // The intent the caller just started. The class check fails if a different screen opened.
        val request = nextStartedActivity()!!
        assertEquals(screen.name, request.component!!.className)
        // The caller stops first, as the system stops an activity that another one covers.
        pause().stop()
        val started = Robolectric.buildActivity(screen, request).setup()
        settle()
        act(started)
        // The caller restarts, then gets the result, then resumes, which is the order Android uses
        // for a result.
        restart()
        // The code and data come from the started screen's shadow, which keeps what that screen
        // passed to setResult.
        shadowOf(get()).receiveResult(request, shadowOf(started.get()).resultCode, shadowOf(started.get()).resultIntent)
        resume()
        settle()
    }

    /** Filter → Apply from the results shown, after act on the filter screen. */
    private fun ActivityController<MainActivity>.filter(act: (ActivityController<FilterActivity>) -> Unit) {
        get().click("#filter")
        // Apply ends the filter screen, so through can hand its result back to the results list.
        through(FilterActivity::class.java) { act(it); it.get().click("Apply") }
    }

    @Test
    fun theShopShowsTheSaleCategoriesAndTrendingAndTheBannerOpensTheSale() {
        val main = shop().get()
        assertTrue(main.shows("Camping"))
        assertTrue(main.shows("Trek Fuel EX 8 Mountain Bike"))
        main.click("#banner")
        // The only visible text of #title must be the sale's title.
        assertEquals("title: Spring Sale", visibleText(main.view("#title")).single())
        assertTrue(main.shows("2 results"))
        assertEquals(listOf("Trek Fuel EX 8 Mountain Bike", "Trek Domane Road Bike"), main.names())
    }

    @Test
    fun anAnonymousHeartSignsInThenFavourites() {
        val shop = shop()
        // Tapped while signed out, a row's heart starts the add-account screen and does not
        // favourite.
        shop.get().row("Trek Fuel EX 8 Mountain Bike").findViewById<View>(R.id.favorite)!!.performClick()
        assertEquals(AddAccountActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        shop.pause().stop()
        // Signs in while the shop is stopped, as if done on that screen. After the restart the
        // pending favourite is sent.
        signIn("carol")
        shop.restart().resume()
        settle()
        // The store now lists the tapped item for this user, without a second tap.
        assertTrue(1001L in ApiServer.store.favorites["carol"]!!)
        assertTrue(visibleText(shop.get().row("Trek Fuel EX 8 Mountain Bike")).contains("favorite: ON"))
    }

    @Test
    fun theCartButtonCountsTheCartAndOpensIt() {
        signIn("bob")
        runBlocking {
            // Fills the cart through the app's own cart repository before the shop opens, so the
            // badge shows 2 from the start.
            CategoryListFragment.ViewModel(app).cartRepo.updateCart(UpdateCartBody.Cart(UpdateCartBody.Cart.CartItem(1005, 2, null, 51)))
        }
        val main = shop().get()
        assertEquals("badge: 2", visibleText(main.view("#badge")).single())
        // tap climbs from the badge to its nearest clickable ancestor.
        main.tap("#badge")
        assertTrue(main.shows("Salomon QST 98 Skis"))
        // The cart lists only its own item and none of the shop's trending items.
        assertFalse(main.shows("Trek Fuel EX 8 Mountain Bike"))
    }

    @Test
    fun allCategoriesStartWithBrowseAllAndACategoryOpensItsResults() {
        val main = shop().get()
        main.click("View all")
        // The first visible text of the list is the browse-all row, ahead of every category.
        assertEquals("name: All categories", visibleText(main.view("#rvList")).first())
        main.tap("Road Bikes")
        assertTrue(main.shows("Bikes / Road Bikes"))
        assertEquals(listOf("Trek Domane Road Bike", "Specialized Road Shoes"), main.names())
    }

    @Test
    fun backReturnsWithinTheTabThenLeavesTheApp() {
        val main = shop().get()
        main.click("View all")
        main.tap("Road Bikes")
        // The first back returns to all categories and the second to the shop's start. Only the
        // third finishes the activity.
        main.onBackPressed()
        settle()
        assertEquals("name: All categories", visibleText(main.view("#rvList")).first())
        main.onBackPressed()
        settle()
        assertTrue(main.shows("Trek Fuel EX 8 Mountain Bike"))
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aSearchIsKeptAmongRecentsUntilClearedAndOpensItsResults() {
        val shop = shop()
        shop.get().click("#searchView")
        // SearchActivity shows suggestions first, and a submitted query goes back to the shop as
        // results.
        shop.through(SearchActivity::class.java) {
            assertTrue(it.get().shows("Mountain bikes"))
            // setQuery with submit true acts like pressing search on the keyboard.
            it.get().view("#searchView").let { v -> (v as SearchView).setQuery("tent", true) }
        }
        assertTrue(shop.get().shows("Searching for \"tent\""))
        assertEquals(listOf("Big Agnes Copper Spur Tent", "Ultralight Backpacking Tent"), shop.get().names())
        shop.get().click("#searchView")
        shop.through(SearchActivity::class.java) {
            assertTrue(it.get().shows("Recent searches"))
            // Clear removes the recent searches but leaves the suggestions, and one of those is
            // then tapped.
            it.get().click("Clear")
            assertFalse(it.get().shows("Recent searches"))
            assertTrue(it.get().shows("Salomon skis"))
            it.get().tap("Salomon skis")
        }
        assertTrue(shop.get().shows("Salomon skis"))
        assertEquals(listOf("Salomon Touring Skis", "Salomon QST 98 Skis"), shop.get().names())
    }

    /** MainActivity opened by a link to the web host's search page, once its one-second loader is over. */
    private fun searchLink(params: String) =
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(Hosts.web + "search?" + params))).also {
            // Moves the main looper forward one second so the loader's delayed work runs, then
            // settles.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            settle()
        }

    @Test
    fun resultsOpenForALanderAndASavedSearchAndShowWhenEmpty() {
        onboarded()
        val lander = searchLink("lander_id=1")
        // view throws if the lander's title isn't shown, so this line is the check.
        lander.view("Bike Shop")
        assertTrue(lander.shows("6 results"))
        // The first saved search in the store, whose keyword must show in the search header.
        val search = searchLink("saved_search_id=" + ApiServer.store.savedSearches.first()["id"])
        assertTrue(search.shows("Searching for \"trek\""))
        assertEquals(listOf("Trek Fuel EX 8 Mountain Bike", "Trek Domane Road Bike", "Trek Marlin 7 Mountain Bike"), search.names())
        // A query with no matches must show the empty state view.
        searchLink("q=unicycle").view("#emptyState")
    }

    @Test
    fun aSearchLinkFiltersByAListParameterWrittenPlainOrEncoded() {
        onboarded()
        // The same list parameter, once with plain brackets and once encoded as %5B and %5D, must
        // give the same two items.
        for (param in listOf("category[]=4", "category%5B%5D=4")) {
            assertEquals(listOf("La Sportiva Solution Climbing Shoes", "Climbing Harness"), searchLink(param).names())
        }
    }

    @Test
    fun anAuctionEndingWithinADayCountsDownOnItsResultsRow() {
        // Turns the item into an auction that ends two hours from now. A little time passes before
        // the row draws, so the countdown floors to 1h 59m.
        ApiServer.store.item(1007)!!.putAll(mapOf("auction" to true, "price_before" to 400,
            "auction_ended_at" to OffsetDateTime.now(ZoneOffset.UTC).plusHours(2).toString()))
        onboarded()
        assertTrue(searchLink("q=tent").shows("Price Drop: 1h 59m"))
    }

    @Test
    fun aSavedKeywordSearchKeepsItsKeywordAndFindsItsItems() {
        signIn("bob")
        val shop = shop()
        shop.get().click("#searchView")
        shop.through(SearchActivity::class.java) { (it.get().view("#searchView") as SearchView).setQuery("down", true) }
        shop.get().click("Save")
        val saved = ApiServer.store.savedSearches.last()
        // The keyword is saved under query.q, and opening the saved search's link must find the
        // one matching item.
        assertEquals("down", (saved["query"] as Map<*, *>)["q"])
        assertEquals(listOf("Down Sleeping Bag 0F"), searchLink("saved_search_id=" + saved["id"]).names())
    }

    @Test
    fun resultsSaveAndDeleteTheirSearchAndHeartAnItem() {
        signIn("bob")
        val main = shop().get()
        main.tap("Camping")
        // The heart on a row of the category results favourites the item right away, since a user
        // is signed in.
        main.row("Ultralight Backpacking Tent").findViewById<View>(R.id.favorite)!!.performClick()
        settle()
        assertTrue(1013L in ApiServer.store.favorites["bob"]!!)
        assertTrue(visibleText(main.row("Ultralight Backpacking Tent")).contains("favorite: ON"))
        main.click("Save")
        val saved = ApiServer.store.savedSearches.last()
        assertEquals("bob", saved["user"])
        // Facet ids come back as JSON numbers of any numeric type, so they are widened to Long
        // before comparing with category 3.
        assertEquals(listOf(3L), (((saved["query"] as Map<*, *>)["facets"] as Map<*, *>)["category"] as List<*>).map { (it as Number).toLong() })
        // Saved deletes the search from the store and turns back into Save, which view then finds.
        main.click("Saved")
        assertFalse(saved in ApiServer.store.savedSearches)
        main.view("Save")
    }

    @Test
    fun theFilterNarrowsTheResultsByBrandAndSubCategory() {
        val shop = shop()
        shop.get().tap("Bikes")
        shop.filter { filter ->
            assertTrue(filter.get().shows("All Bikes"))
            // Brand opens the facet values list. Its result comes back to the filter screen
            // through through.
            filter.get().tap("Brand")
            filter.through(FacetChildListActivity::class.java) {
                // Index 1 of the row's texts is its count, (3) for this brand among the bike
                // results.
                assertEquals("count: (3)", visibleText(it.get().row("Trek"))[1])
                it.get().tap("Trek")
                it.get().click("Apply")
            }
            assertTrue(filter.get().shows("Trek"))
            filter.get().tap("Category")
            // Choosing a subcategory closes the picker and shows it on the filter screen.
            filter.through(CategorySelectionActivity::class.java) { it.get().tap("Mountain Bikes") }
            assertTrue(filter.get().shows("All Mountain Bikes"))
        }
        assertEquals(listOf("Trek Fuel EX 8 Mountain Bike", "Trek Marlin 7 Mountain Bike"), shop.get().names())
        // Brand and subcategory together leave two items, and the button counts two active
        // filters.
        assertTrue(shop.get().shows("Filter (2)"))
    }

    @Test
    fun thePriceRangeNarrowsTheResultsAndShowsWhenTheFilterReopens() {
        val shop = shop()
        shop.get().tap("Bikes")
        shop.filter { filter ->
            // The upper thumb dragged from the end ($3000) to the middle.
            val bar = filter.get().view("#priceRangeBar")
            // A press at the last pixel takes the upper thumb. Moving it to half the width sets
            // half of the $3000 range, which is $1500.
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_MOVE to bar.width / 2f,
                MotionEvent.ACTION_UP to bar.width / 2f)) {
                // The times are 0 because no timing is checked. y is the bar's middle so that the
                // touch lands on the thumb.
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
            }
            assertEquals(listOf("priceRangeMinLabel: $0", "priceRangeMaxLabel: $1500"),
                visibleText(filter.get().window.decorView).filter { it.startsWith("priceRange") })
        }
        // Only the bike results priced within $0 to $1500 remain.
        assertEquals(listOf("Carbon Wheelset 700c", "Specialized Road Shoes", "Specialized Stumpjumper Frame",
            "Trek Marlin 7 Mountain Bike"), shop.get().names())
        // Reopening the filter keeps the chosen maximum.
        shop.filter { assertEquals("$1500", (it.get().view("#priceRangeMaxLabel") as TextView).text) }
    }

    @Test
    fun theCategoryPickerGoesFromTheTopLevelToAllOfACategory() {
        val shop = shop()
        shop.get().click("View all")
        shop.get().tap("All categories")
        // All categories lists the whole store, 14 items.
        assertTrue(shop.get().shows("14 results"))
        shop.filter { filter ->
            filter.get().tap("Category")
            filter.through(CategorySelectionActivity::class.java) {
                // A top-level category opens its subcategories, and All Climbing picks the whole
                // category and closes the picker.
                it.get().tap("Climbing")
                assertTrue(it.get().shows("Harnesses"))
                it.get().tap("All Climbing")
            }
            // view throws unless the filter screen shows the chosen category, so this line is the
            // check.
            filter.get().view("All Climbing")
        }
        assertEquals(listOf("La Sportiva Solution Climbing Shoes", "Climbing Harness"), shop.get().names())
    }

    @Test
    fun theSortFromTheFilterReordersTheResults() {
        val shop = shop()
        shop.get().tap("Bikes")
        shop.filter { filter ->
            filter.get().click("#sortValue")
            // Choosing a sort closes SortTypeActivity and shows the choice on the filter screen.
            filter.through(SortTypeActivity::class.java) { it.get().tap("Price: low to high") }
            assertTrue(filter.get().shows("Price: low to high"))
        }
        // The same six bike results, now ordered by rising price.
        assertEquals(listOf("Specialized Road Shoes", "Carbon Wheelset 700c", "Specialized Stumpjumper Frame",
            "Trek Marlin 7 Mountain Bike", "Trek Fuel EX 8 Mountain Bike", "Trek Domane Road Bike"), shop.get().names())
    }
}
