/*
 * Robolectric tests of how MainActivity is entered: a first run with no onboarded() call, a tap on
 * the account tab while no one is signed in, and a web link to one item. Each builds the activity,
 * lets pending work run, and then checks the visible text, a view's state or the next activity
 * started.
 */
package com.evtelio.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.api.Hosts
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {
    @Test
    fun aFirstRunShowsTheSplashAndBrowseLeadsToTheShop() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.get().view("Join")
        controller.get().click("Browse")
        val shop = controller.get()
        settle()
        assertTrue(shop.shows("Bikes"))
        assertTrue(shop.shows("Trek Fuel EX 8 Mountain Bike"))
    }

    @Test
    fun anAnonymousTapOnAccountStartsSignIn() {
        onboarded()
        val main = launch(MainActivity::class.java)
        main.click("#navigation_account")
        assertEquals(AddAccountActivity::class.java.name, nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun aDeepLinkToAnItemOpensItInItsTab() {
        onboarded()
        val main = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(Hosts.web + "gear/1005")))
        // Moves the main looper's clock one second ahead, so tasks posted with a delay while the
        // link is handled run before settle and the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
        assertTrue(main.view("#seller").isShown)
        assertTrue(main.shows("Salomon QST 98 Skis"))
    }
}
