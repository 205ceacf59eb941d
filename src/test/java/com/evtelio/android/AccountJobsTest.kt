/*
 * Robolectric tests that drive the account flows through the UI against the test API server:
 * sign-in with a pin, join with phone and sports, password reset by mailed link, the Account tab's
 * rows and web pages, invites and vacation mode. They use AppTest's launch, click, type and shows
 * helpers. Results are checked in the server's outbox and store and in AccountManager. When a flow
 * opens AddAccountActivity, the test pauses and stops MainActivity, runs the started intent, then
 * restarts and resumes MainActivity, as Android would.
 */
package com.evtelio.android

import android.accounts.AccountManager
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager.widget.ViewPager
import com.evtelio.android.account.AccountWebViewFragment
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.account.JoinFragment
import com.evtelio.android.account.SignInFragment
import com.evtelio.android.api.Hosts
import com.evtelio.android.repo.AccountRepo
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubserver.ApiServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset

class AccountJobsTest : AppTest() {
    /**
     * The text of the newest dialog's message view, or null when no dialog has been shown or it
     * has no such view.
     */
    private fun dialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The id of the selected bottom navigation item, used to tell which tab is in front.
     */
    private fun MainActivity.tab() = findViewById<BottomNavigationView>(R.id.navigation)!!.selectedItemId

    private fun MainActivity.accountNav() =
        (supportFragmentManager.findFragmentById(R.id.accountNavHostFragment) as NavHostFragment).navController

    /**
     * The page now shown in the account tab, cast to AccountWebViewFragment, so call it only after
     * opening a web row or the cast throws.
     */
    private fun MainActivity.accountPage() = supportFragmentManager.findFragmentById(R.id.accountNavHostFragment)!!
        .childFragmentManager.primaryNavigationFragment as AccountWebViewFragment

    /**
     * Searches two child fragment levels below the activity's fragments and needs exactly one T
     * there. single throws when there is none or more than one.
     */
    private inline fun <reified T : Fragment> AddAccountActivity.page() = supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().single()

    /** Taps the pager's tab with this title (its text sits in the tab's view). */
    private fun AddAccountActivity.tab(title: String) {
        (view(title).parent as View).performClick()
        settle()
    }

    /** Taps a page's progress button (the pager's tabs show the same words as its buttons). */
    private fun Fragment.tap(id: Int) {
        // Clicks the view with id button inside the widget with this id, because the click
        // listener sits on that inner view.
        requireView().findViewById<View>(id)!!.findViewById<View>(R.id.button)!!.performClick()
        settle()
    }

    /** The signed-in user's Account tab. */
    private fun accountTab(user: String): MainActivity {
        // Signs in before launching, so MainActivity starts with the account already present.
        signIn(user)
        return launch(MainActivity::class.java).apply { click("#navigation_account") }
    }

    /** Types into a field of one fragment (the pager holds sign-in and join, with alike ids). */
    private fun Fragment.type(id: String, text: String) {
        // The id name is resolved at runtime in this fragment's own view, so a like-named field on
        // the other pager page isn't hit. The field may be an EditText or a TextInputLayout, which
        // gets the text in its inner EditText.
        val field = requireView().findViewById<View>(resources.getIdentifier(id, "id", app.packageName))
        (field as? EditText ?: (field as com.google.android.material.textfield.TextInputLayout).editText!!).setText(text)
        settle(200)
    }

    @Test
    fun signInFromAGatedTabWithAPinChallenge() {
        onboarded()
        // Built with a controller rather than launch, so this activity can be stopped and later
        // restarted around AddAccountActivity.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get().apply { settle(); click("#navigation_account") }
        controller.pause().stop()
        // With no account, the Account tab starts the add-account screen through
        // AuthenticatingAccountManager. Its recorded intent is launched here.
        val add = launch(AddAccountActivity::class.java, nextStartedActivity()!!)
        val pager = add.findViewById<ViewPager>(R.id.viewPager)!!
        // From a gated tab the pager opens on page 1, not on sign-in, so the test must switch to
        // page 0.
        assertEquals(1, pager.currentItem)
        add.tab("Sign in")
        assertEquals(0, pager.currentItem)
        val signIn = add.page<SignInFragment>()
        signIn.type("usernameOrEmail", "dave")
        signIn.type("password", "wrong-pass1")
        signIn.tap(R.id.signIn)
        // A wrong password gives an error dialog, and the form stays open for a second try.
        assertEquals("Incorrect username or password", dialogText())
        signIn.type("password", "dave-pass1")
        signIn.tap(R.id.signIn)
        // Sign-in with the right password mails one pin and Resend pin mails another, so the
        // outbox holds two.
        add.click("Resend pin")
        assertEquals(2, ApiServer.outbox.size)
        // The pin is the last six characters of the newest mail. Typing it in full completes
        // sign-in with no button, so the activity is finishing right after.
        add.type("pin", ApiServer.outbox.last().takeLast(6))
        assertTrue(add.isFinishing)
        assertEquals("dave", AccountManager.get(app).getAccountsByType(AccountRepo.ACCOUNT_TYPE).single().name)
        // Restarting the stopped MainActivity must land on the Account tab showing the new user.
        controller.restart().resume()
        settle()
        assertEquals(R.id.navigation_account, main.tab())
        assertTrue(main.shows("dave"))
    }

    @Test
    fun joinFromTheSplashThroughPhoneAndSports() {
        // No onboarded() call, so the first-run splash and its Join button show.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.get().click("Join")
        controller.pause().stop()
        val add = launch(AddAccountActivity::class.java, nextStartedActivity()!!)
        assertEquals(1, add.findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
        val join = add.page<JoinFragment>()
        join.type("username", "frank")
        // This address already belongs to a user in the server data, so join fails with the
        // registered-email message.
        join.type("emailAddress", "bob@example.com")
        join.type("password", "frank-pass1")
        join.tap(R.id.join)
        assertTrue(add.shows("This email is already registered"))
        join.type("emailAddress", "frank@example.com")
        join.tap(R.id.join)
        // The phone step appears only after a successful join, and its pin is mailed to the outbox
        // like the sign-in pin.
        add.type("et_phone_number", "5125550199")
        add.click("Send")
        add.type("et_pin", ApiServer.outbox.last().takeLast(6))
        add.click("Send")
        assertEquals("5125550199", ApiServer.store.users.first { it["username"] == "frank" }["phone"])
        // One sport and then Next end the flow, and the store records that choice as category id
        // 2.
        add.click("Ski")
        add.click("Next")
        assertTrue(add.isFinishing)
        assertEquals(listOf(2L), ApiServer.store.users.first { it["username"] == "frank" }["preferred_category_ids"])
        controller.restart().resume()
        settle()
        controller.get().click("#navigation_account")
        assertTrue(controller.get().shows("frank"))
    }

    @Test
    fun theSplashsSignInShowsTheSignInPage() {
        launch(MainActivity::class.java).click("Sign in")
        val add = launch(AddAccountActivity::class.java, nextStartedActivity()!!)
        // The splash's Sign in opens the pager on page 0, while the gated tab and Join open it on
        // page 1.
        assertEquals(0, add.findViewById<ViewPager>(R.id.viewPager)!!.currentItem)
    }

    @Test
    fun analyticsEventsAfterASignInCarryTheUsersId() {
        launch(MainActivity::class.java).click("Sign in")
        launch(AddAccountActivity::class.java, nextStartedActivity()!!).page<SignInFragment>()
            .apply { type("usernameOrEmail", "erin"); type("password", "erin-pass1"); tap(R.id.signIn) }
        // A fresh MainActivity and a tab change log an event after the sign-in.
        launch(MainActivity::class.java).click("#navigation_favorites")
        // The last line under the analytics tag must end with the user id, which is ext- followed
        // by the username.
        assertTrue(ShadowLog.getLogsForTag("Amplitude").last().msg.endsWith("user ext-erin"))
    }

    @Test
    fun forgotPasswordSendsTheLinkAndTheLinkSetsANewPassword() {
        onboarded()
        launch(MainActivity::class.java).click("#navigation_account")
        val add = launch(AddAccountActivity::class.java, nextStartedActivity()!!)
        add.click("Forgot password")
        add.type("emailAddress", "bob@example.com")
        add.click("Reset password")
        assertTrue(add.shows("We sent an email to bob@example.com"))
        // Only the part of the mailed link after the mailed site's root is kept and joined to
        // Hosts.web, so the link matches the host the app handles in this run.
        val link = Hosts.web + ApiServer.outbox.last().substringAfter("https://marketplace.example/")
        // Opening MainActivity with the link starts the reset screen as a new AddAccountActivity.
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val reset = launch(AddAccountActivity::class.java, nextStartedActivity()!!)
        // A five-character password is refused, and the retry dialog shows.
        reset.type("password", "short")
        reset.click("Reset password")
        assertEquals("Could not reset your password. Please try again.", dialogText())
        // Dismissed so the reset screen is in front again before the second try.
        ShadowDialog.getLatestDialog().dismiss()
        reset.type("password", "bob-pass2")
        reset.click("Reset password")
        assertEquals("Your password has been changed.", dialogText())
        // button1 is the positive button, and it moves this same activity to its sign-in page.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        settle()
        reset.page<SignInFragment>().apply { type("usernameOrEmail", "bob"); type("password", "bob-pass2"); tap(R.id.signIn) }
        assertEquals("bob", AccountManager.get(app).getAccountsByType(AccountRepo.ACCOUNT_TYPE).single().name)
    }

    @Test
    fun theAccountTabShowsTheUserAndLeadsToItsScreensAndLogsOut() {
        val main = accountTab("bob")
        assertTrue(main.shows("bob"))
        assertTrue(main.shows("Balance: $40"))
        val nav = main.accountNav()
        // Each row is paired with the destination it must reach. The three web rows share the one
        // web page destination.
        for ((row, destination) in listOf("Locker" to R.id.item_graph, "Seller dashboard" to R.id.accountWebViewFragment,
            "Account settings" to R.id.accountWebViewFragment, "Notifications" to R.id.accountWebViewFragment,
            "#vacationMode" to R.id.vacationFragment, "#inviteFriends" to R.id.inviteFriendsFragment)) {
            main.click(row)
            // Passes when the destination or its parent graph matches, because the locker row
            // enters a nested graph. The row text is the failure message.
            assertTrue(row, nav.currentDestination!!.let { it.id == destination || it.parent!!.id == destination })
            // Pops back so that each row is clicked from the account page.
            nav.popBackStack()
            settle(300)
        }
        main.click("Help")
        // Help leaves the app with an ACTION_VIEW intent and does not open a screen of its own.
        assertEquals(Intent.ACTION_VIEW, nextStartedActivity()!!.action)
        main.click("Logout")
        // Logout returns to the shop tab and removes the account from AccountManager.
        assertEquals(R.id.navigation_shop, main.tab())
        assertTrue(AccountManager.get(app).getAccountsByType(AccountRepo.ACCOUNT_TYPE).isEmpty())
    }

    @Test
    fun theUpArrowLeavesAWebPageWithNoHistory() {
        val main = accountTab("bob")
        main.click("Account settings")
        // The up arrow has no id, so it is found among the toolbar's children by its content
        // description. single throws if there is none or more than one.
        val toolbar = main.accountPage().binding.appbar.toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it.contentDescription == "Navigate up" }.performClick()
        settle()
        // A web page with no history is closed by the up arrow, going back to the account details
        // page.
        assertEquals(R.id.accountDetailsFragment, main.accountNav().currentDestination!!.id)
        assertTrue(main.shows("Balance:"))
    }

    @Test
    fun inviteFriendsShowsTheCodeAndEarningsAndShares() {
        // carol's code brings a new member, as a friend joining with it would.
        val join = URL(System.getProperty("evtelio.server") + "iam/v1/auth/user").openConnection() as HttpURLConnection
        // Posts to the server at the address AppTest put in the evtelio.server property, without
        // going through the app.
        join.requestMethod = "POST"; join.doOutput = true; join.setRequestProperty("Content-Type", "application/json")
        join.outputStream.write("""{"username":"gail","email":"gail@example.com","password":"gail-pass1","agree_with_policy":true,"referral_code":"CAROL10"}""".toByteArray())
        // 201 shows the server created the user before the app reads the referral count.
        assertEquals(201, join.responseCode)
        val main = accountTab("carol")
        main.click("#inviteFriends")
        assertTrue(main.shows("CAROL10"))
        // The earnings line counts the one referred join.
        assertTrue(main.shows("from 1 friends"))
        main.click("Invite now")
        // Invite now starts a chooser, and the share intent itself is the one wrapped in
        // EXTRA_INTENT.
        val share = nextStartedActivity()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("CAROL10"))
    }

    @Test
    fun accountPagesLoadWithTheAuthCookiesAndTheirBridgeNavigates() {
        val main = accountTab("bob")
        // Each web row loads its path under Hosts.web. The dashboard row comes last and stays open
        // for the bridge calls below.
        for ((row, page) in listOf("Account settings" to "settings/account", "Notifications" to "settings/notifications",
            "Seller dashboard" to "selling")) {
            main.click(row)
            // lastLoadedUrl is the address the shadow WebView was last asked to load.
            assertEquals(Hosts.web + page, shadowOf(main.accountPage().webView.value).lastLoadedUrl)
            if (page != "selling") { main.accountNav().popBackStack(); settle(300) }
        }
        // The auth token must have been set as a cookie on the web host before the pages load.
        assertTrue(CookieManager.getInstance().getCookie(Hosts.web).contains("access_token=ey"))
        val dashboard = main.accountPage()
        // The bridge methods are called directly, as the page's JavaScript would call them. Each
        // call must lead to a native screen.
        dashboard.nativeBridge.viewItem(1005)
        settle()
        assertTrue(main.shows("Salomon QST 98 Skis"))
        dashboard.nativeBridge.viewLocker("alice")
        settle()
        assertEquals(R.id.lockerFragment, main.accountNav().currentDestination!!.id)
        // The swap id is taken from the store for a swap in which this user is the buyer, so its
        // messages can load.
        dashboard.nativeBridge.viewSwap(ApiServer.store.swaps.first { it.buyer["username"] == "bob" }.id)
        settle()
        assertEquals(R.id.swapMessagingFragment, main.accountNav().currentDestination!!.id)
        dashboard.nativeBridge.viewListFlow()
        settle()
        // viewListFlow leaves the account tab and selects the list tab.
        assertEquals(R.id.navigation_list, main.tab())
    }

    @Test
    fun vacationStartsAndEndsAndTheBadgeFollows() {
        val main = accountTab("bob")
        main.click("#vacationMode")
        main.click("7 days")
        main.click("Start vacation")
        val vacation = ApiServer.store.vacations.single()
        // Seven days ends at UTC midnight of the local date plus seven, written as an ISO instant.
        // A local date of the 10th gives the 17th at 00:00Z.
        assertEquals(LocalDate.now().plusDays(7).atStartOfDay().toInstant(ZoneOffset.UTC).toString(), vacation["ended_at"])
        // The bottom navigation badge marks an active vacation.
        assertTrue(main.view("#navigation").findViewById<View>(R.id.badge)!!.isShown)
        main.click("#vacationMode")
        main.click("End vacation")
        // Ending asks for confirmation, and button1 confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        settle()
        // Once the vacation ends on the server, activeVacation gives null for this user.
        assertNull(ApiServer.store.activeVacation(ApiServer.store.users.first { it["username"] == "bob" }))
        assertFalse(main.view("#navigation").findViewById<View>(R.id.badge)!!.isShown)
        main.click("#vacationMode")
        // The date picker counts months from zero, so month 0 is the first month.
        main.click("Custom")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2099, 0, 31) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        main.click("Start vacation")
        // The custom end day is sent as UTC midnight of that day.
        assertEquals("2099-01-31T00:00:00Z", ApiServer.store.vacations.last()["ended_at"])
        // A badge view inside the account page shows too while the vacation is active.
        assertTrue(main.findViewById<View>(R.id.accountNavHostFragment)!!.findViewById<View>(R.id.badge)!!.isShown)
    }
}
