/*
 * Drives the app end to end under Robolectric. Each test signs a user in, reaches a screen through
 * a link, a tab, a tap or a web bridge call, and then checks both the visible text and the records
 * in ApiServer.store. The private helpers find shown views by their exact text, climb to the view
 * that takes the click, tap dialog buttons and read item names. Every interaction is followed by
 * settle(), so the server's replies reach the screen before the asserts run. Camera, gallery,
 * permission and activity-result flows are simulated with shadows: the test captures the intent
 * the app started and feeds a result back.
 */
package com.evtelio.android

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.api.Hosts
import com.evtelio.android.itemdetails.ItemDetailsFragment
import com.evtelio.android.list.ListFragment
import com.evtelio.android.locker.EditItemFragment
import com.evtelio.android.sort.LockerSortTypeActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiServer
import stubserver.o
import stubserver.obj
import stubserver.parseJson
import stubserver.s
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration

class LockerJobsTest : AppTest() {
    /** Opens a link to the app as the browser does; the app shows its loader for a second first. */
    private fun openLink(path: String) =
        launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(Hosts.web + path))).also { waitForLoader() }

    private fun waitForLoader() {
        // Advances the main looper's clock by one second, so messages posted with a delay of up to
        // a second run now. settle then waits in real time for the server replies they trigger.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settle()
    }

    /**
     * Returns the store's record for that username, so asserts read what the server holds rather
     * than the screen; first throws if no user has the name.
     */
    private fun user(name: String) = ApiServer.store.users.first { it["username"] == name }

    /**
     * Calls the server directly and synchronously, bypassing the app, with the base URL taken from
     * the evtelio.server property. The body is returned whatever the status, and the bearer header
     * is added only when a token is given.
     */
    private fun post(path: String, json: String, token: String? = null): String =
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("evtelio.server") + path)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /** The user goes on vacation, through the server's own endpoints. */
    private fun onVacation(name: String) {
        // Signs in with the username-based password convention the other tests use. The access
        // token is read from data.access_token of the reply and sent with the vacation request, so
        // the vacation belongs to that user.
        val grant = parseJson(post("iam/v1/auth/token", """{"grant_type":"client_credentials","username_or_email":"$name","password":"$name-pass1"}"""))
        post("v1/users/$name/vacations", """{"vacation":{"started_at":"2024-01-01","ended_at":"2099-01-01"}}""", grant.obj().o("data")!!.s("access_token"))
    }

    /**
     * The current screen is the first child of the nav host's child fragment manager. The cast is
     * unchecked, so a wrong T fails only where the caller uses the result, and a missing host or
     * empty back stack throws here.
     */
    private fun <T : Fragment> MainActivity.top(host: Int) =
        @Suppress("UNCHECKED_CAST") (supportFragmentManager.findFragmentById(host)!!.childFragmentManager.fragments[0] as T)

    /**
     * Returns the activity itself so tests can chain the call after launch.
     */
    private fun MainActivity.openOwnLocker() = apply {
        click("#navigation_account")
        click("Locker")
    }

    /**
     * Depth-first search in child index order. It returns the first shown TextView whose whole
     * text equals the argument, or null. A hidden match is skipped, but its children are still
     * searched.
     */
    private fun View.find(text: String): View? =
        if ((this as? TextView)?.text?.toString() == text && isShown) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    /** Taps the shown view with this text where it reacts: itself or the row or tab around it. */
    private fun Activity.tap(text: String) {
        (window.decorView.find(text) ?: view(text)).reacting().performClick()
        // Settles after the click so any navigation or request it started has finished before the
        // test's next step.
        settle()
    }

    /**
     * Climbs parents until a clickable view is found, so tapping a label clicks its row or tab.
     * With no clickable ancestor, the cast fails once the climb passes the top view.
     */
    private fun View.reacting(): View = if (isClickable) this else (parent as View).reacting()

    private fun dialogTap(text: String) {
        // Searches only the most recently shown dialog; the !! makes a missing button fail the
        // test at once.
        ShadowDialog.getLatestDialog().window!!.decorView.find(text)!!.performClick()
        settle()
    }

    /**
     * visibleText gives "id: text" entries, so this keeps views with the id name and strips the
     * six-character prefix, e.g. "name: Frame" becomes "Frame".
     */
    private fun Activity.names() = visibleText(window.decorView).filter { it.startsWith("name: ") }.map { it.drop(6) }

    @Test
    fun aSignedOutVisitorSignsInFirstThenSeesAnotherLockerAndFollowsAndUnfollows() {
        onboarded()
        val main = openLink("carol")
        // Signed out, the link first starts AddAccountActivity; after signIn the same MainActivity
        // shows the linked locker.
        assertEquals(AddAccountActivity::class.java.name, nextStartedActivity()!!.component!!.className)
        signIn("bob")
        assertTrue(main.shows("carol") && main.shows("Feedback score 4.9 from 140 ratings"))
        assertNotNull((main.view("#avatar") as ImageView).drawable)
        assertTrue(main.shows("Ships from CA, US") && main.shows("Member since August 2019"))
        // A visitor sees Available and Sold but no Drafts tab; the owner tests below expect
        // Drafts.
        assertTrue(main.shows("Available") && main.shows("Sold") && !main.shows("Drafts"))
        main.click("Follow")
        // Follow appends one id to bob's following list in the store, and Following then takes it
        // off, leaving the single entry he had before.
        assertEquals(listOf(1L, 3L), user("bob")["following"])
        main.click("Following")
        assertEquals(listOf(1L), user("bob")["following"])
    }

    @Test
    fun theOwnerTurnsOffVacationAndTakesANewAvatar() {
        signIn("alice")
        // The vacation is created before the app loads the locker, so the notice shows on first
        // display.
        onVacation("alice")
        val main = launch(MainActivity::class.java).openOwnLocker()
        assertTrue(main.shows("Your locker is on vacation"))
        main.click("Turn off vacation mode")
        assertFalse(main.shows("Your locker is on vacation"))
        assertTrue(main.shows("Available") && main.shows("Drafts") && main.shows("Sold"))
        assertNull(ApiServer.store.activeVacation(user("alice")))

        // A camera app takes the photo into the file the app shares with it.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // The edit-photo button opens a dialog of photo sources, and Take photo starts the capture
        // intent for a result.
        main.click("#fl_edit_photo")
        dialogTap("Take photo")
        val capture = shadowOf(main).nextStartedActivityForResult.intent
        val shared = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Plays the camera's part by writing four bytes into the file named by the shared URI's
        // last path segment, in the app's external Pictures directory.
        File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shared.lastPathSegment!!).writeBytes(byteArrayOf(-1, -40, -1, -39))
        // The data intent is null because the photo is expected in the EXTRA_OUTPUT file, not in
        // the result.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null)
        settle()
        assertTrue(main.shows("Photo updated"))
        // The avatar URL in the store shows that the upload reached the server.
        assertTrue(user("alice")["avatar_url"].toString().endsWith(".jpg"))
    }

    @Test
    fun lockerItemsFromTheSellerCardSortAndTakeHearts() {
        signIn("bob")
        val main = openLink("gear/1005")
        main.click("#seller")
        assertTrue(main.shows("5 results"))
        main.tap("Sort: Newest")
        // The intent is only peeked here, so nextStartedActivityForResult below still returns it
        // when the result is delivered.
        val sort = Robolectric.buildActivity(LockerSortTypeActivity::class.java, shadowOf(main).peekNextStartedActivityForResult().intent).setup().get()
        sort.tap("Price: low to high")
        // Hands the sort screen's own result code and data back to the locker, as the system would
        // on finish.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(sort).resultCode, shadowOf(sort).resultIntent)
        settle()
        // After the price sort, the first name in drawing order must be the item the test expects
        // to be cheapest.
        assertEquals("Specialized Road Shoes", main.names().first())
        assertTrue(main.shows("Sort: Price: low to high"))

        // From the item's title, climbs to its clickable row and clicks the row's favorite view.
        main.view("Salomon QST 98 Skis").reacting().findViewById<View>(R.id.favorite)!!.performClick()
        settle()
        assertTrue(1005L in ApiServer.store.favorites["bob"]!!)
    }

    @Test
    fun theOwnerPicksAnAvatarFromTheGalleryAfterAllowingAccess() {
        signIn("alice")
        val main = launch(MainActivity::class.java).openOwnLocker()
        // With the rationale flag set, the app shows its own explanation with an Allow button
        // before asking the system.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        main.click("#fl_edit_photo")
        dialogTap("Select photos")
        dialogTap("Allow")
        val ask = shadowOf(main).lastRequestedPermission
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE)
        // Robolectric does not answer a permission request by itself, so the grant is applied to
        // the shadow and the callback is invoked by hand with the captured request code.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle()
        val image = Uri.parse("content://media/external/images/media/7")
        // Registers a byte stream for the picked URI so the app can read the image through its
        // content resolver.
        shadowOf(app.contentResolver).registerInputStream(image, ByteArrayInputStream(byteArrayOf(-1, -40, -1, -39)))
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        settle()
        assertTrue(main.shows("Photo updated"))
        assertTrue(user("alice")["avatar_url"].toString().endsWith(".jpg"))
    }

    @Test
    fun withoutSortOptionsTheTabsStillListWithTheVacationNoticeEmptyStateAndCount() {
        // Removing the visitor sort types before the link loads takes the sort label and result
        // count away from the locker.
        ApiServer.store.seedData.o("sort_types")!!.remove("locker_visitor")
        onVacation("carol")
        signIn("bob")
        val main = openLink("carol")
        assertTrue(main.shows("carol is on vacation"))
        assertFalse(main.shows("5 results") || main.shows("Sort:"))
        // On vacation, the locker lists zero items and shows the empty state.
        assertTrue(main.shows("0 results") && main.shows("No items here yet"))
    }

    @Test
    fun theListTabLoadsTheSignedInPageWhoseBridgeOpensAnItemALockerAndASwap() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_list")
        val list = main.top<ListFragment>(R.id.listNavHostFragment)
        assertEquals(Hosts.web + "items/new", shadowOf(list.binding.webView).lastLoadedUrl)
        // The page is signed in through a session cookie that the app writes for the web host.
        assertTrue(CookieManager.getInstance().getCookie(Hosts.web).contains("access_token="))
        list.nativeBridge.viewItem(1005)
        settle()
        assertTrue(main.shows("Salomon QST 98 Skis"))
        main.onBackPressed()
        list.nativeBridge.viewLocker("carol")
        settle()
        assertTrue(main.shows("Member since August 2019"))
        main.onBackPressed()
        // first throws if the store holds no swap for item 1005.
        val swap = ApiServer.store.swaps.first { it.item["id"] == 1005L }.id
        list.nativeBridge.viewSwap(swap)
        settle()
        assertTrue(main.shows("Swap details") && main.shows("#$swap"))
    }

    @Test
    fun theOwnerEditsADraftInItsPageWhoseBridgeOpensTheItem() {
        signIn("alice")
        val main = launch(MainActivity::class.java).openOwnLocker()
        main.tap("Drafts")
        main.tap("Vintage Road Frame")
        val edit = main.top<EditItemFragment>(R.id.accountNavHostFragment)
        assertEquals(Hosts.web + "items/1018", shadowOf(edit.binding.webView).lastLoadedUrl)
        // The edit page's cookies include the refresh token; the list test above checks for the
        // access token.
        assertTrue(CookieManager.getInstance().getCookie(Hosts.web).contains("refresh_token="))
        edit.nativeBridge.viewItem(1018)
        settle()
        // The bridge opens the item in the account host, replacing the edit page as the top
        // fragment.
        assertTrue(main.top<Fragment>(R.id.accountNavHostFragment) is ItemDetailsFragment)
        assertTrue(main.shows("Vintage Road Frame"))
    }

    @Test
    fun aWebFileInputOffersThePhotoChoiceAndAnswersThePageAlsoWhenDismissed() {
        signIn("bob")
        val main = launch(MainActivity::class.java)
        main.click("#navigation_list")
        val webView = main.top<ListFragment>(R.id.listNavHostFragment).binding.webView
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        val answers = ArrayList<List<Uri>?>()
        val chrome = shadowOf(webView).webChromeClient!!
        // The callback records what the page receives: a list of URIs, or null when the callback
        // gets null.
        chrome.onShowFileChooser(webView, { answers += it?.toList() }, params)
        settle()
        dialogTap("Select photos")
        val image = Uri.parse("content://media/external/images/media/7")
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        chrome.onShowFileChooser(webView, { answers += it?.toList() }, params)
        settle()
        // Cancelling the second chooser dialog must still answer the page, with null.
        ShadowDialog.getLatestDialog().cancel()
        settle()
        // One answer per chooser call: the picked image, then null for the dismissal.
        assertEquals(listOf(listOf(image), null), answers)
    }

    @Test
    fun anIterableMessageOnTheLockerOpensOnceAndNotAgainWhenTheScreenIsRecreated() {
        signIn("alice")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        controller.newIntent(Intent("com.evtelio.android.ITERABLE_ROUTER")
            .putExtra(MainActivity.EXTRA_PARAM_DATA, """{"screen":"locker"}""").putExtra(MainActivity.EXTRA_PARAM_MESSAGE_ID, "m1"))
        settle()
        // The app starts a screen that carries the message id.
        assertEquals("m1", nextStartedActivity()!!.getStringExtra("messageId"))
        controller.recreate()
        settle()
        assertTrue(controller.get().shows("Drafts"))
        // After recreation the locker is shown again, but no second activity is started, so the
        // message opens only once.
        assertNull(nextStartedActivity())
    }
}
