package com.evtelio.android

import android.content.Intent
import android.net.Uri
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.api.Hosts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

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
        settle(2000)
        assertTrue(main.shows("Salomon QST 98 Skis"))
    }
}
