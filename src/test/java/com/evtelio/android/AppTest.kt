package com.evtelio.android

import android.Manifest
import android.accounts.AccountManager
import android.accounts.AccountManagerCallback
import android.accounts.AccountManagerFuture
import android.accounts.IAccountAuthenticator
import android.accounts.IAccountAuthenticatorResponse
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.account.AuthenticatorService
import com.evtelio.android.onboarding.SplashFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAccountManager
import stubserver.ApiServer
import java.util.concurrent.TimeUnit

/**
 * The app as its user has it: the stand-in API server (fresh data for each test) with the app's
 * server setting pointed at it, and the host's account manager asking the app's authenticator, as
 * Android does; on a tall screen, so that every row of a list is laid out without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AuthenticatingAccountManager::class], qualifiers = "w360dp-h2400dp")
abstract class AppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty("evtelio.server", "http://127.0.0.1:${ApiServer.start()}/")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = ApiServer.stop()
    }

    @Before
    fun freshData() {
        ApiServer.reset()
        // Lifecycle keeps its first AndroidViewModelFactory, with the first test's application, in a
        // static; a device has one application, each test here a new one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    val app: EvteLioApplication get() = RuntimeEnvironment.getApplication() as EvteLioApplication

    /** Past the first-run splash, as after a first start. */
    fun onboarded() {
        SplashFragment.ViewModel(app)
    }

    /** Signs in through the app's own AuthRepo, as the sign-in screen does. */
    fun signIn(username: String) {
        onboarded()
        runBlocking { SplashFragment.ViewModel(app).authRepo.signIn(username, "$username-pass1") }
        settle(200)
    }

    fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get().also { settle() }

    /** The shown view with this text (a TextView's text, or its id name when given as "#id"). */
    fun Activity.view(text: String): View {
        val views = shown(window.decorView)
        return views.firstOrNull {
            if (text.startsWith("#")) it.id != View.NO_ID && resources.getResourceEntryName(it.id) == text.drop(1)
            else (it as? TextView)?.text?.toString()?.equals(text, ignoreCase = true) == true
        } ?: throw AssertionError("No shown view \"$text\" in:\n" + visibleText(window.decorView).joinToString("\n"))
    }

    fun Activity.shows(text: String) = visibleText(window.decorView).any { it.substringAfter(": ").contains(text) }

    fun Activity.click(text: String) {
        view(text).performClick()
        settle()
    }

    fun Activity.type(id: String, text: String) {
        val view = view("#$id")
        (view as? EditText ?: shown(view).filterIsInstance<EditText>().first()).setText(text)
        settle(200)
    }

    fun nextStartedActivity(): Intent? = shadowOf(app).nextStartedActivity

    private fun shown(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}

/**
 * Robolectric's account manager answers addAccount itself. On a device, the system asks the
 * account type's authenticator service and starts the screen it returns; this does the same with
 * the app's AuthenticatorService.
 */
@Implements(AccountManager::class)
class AuthenticatingAccountManager : ShadowAccountManager() {
    @Implementation
    override fun addAccount(
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        addAccountOptions: Bundle?,
        activity: Activity?,
        callback: AccountManagerCallback<Bundle>?,
        handler: Handler?
    ): AccountManagerFuture<Bundle> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCOUNT_MANAGER)
        val binder = Robolectric.buildService(AuthenticatorService::class.java).create().get()
            .onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))
        val future = ResponseFuture()
        IAccountAuthenticator.Stub.asInterface(binder)
            .addAccount(future, accountType, authTokenType, requiredFeatures, addAccountOptions ?: Bundle())
        future.bundle?.getParcelable<Intent>(AccountManager.KEY_INTENT)?.let { activity?.startActivity(it) }
        return future
    }

    /** The answer of the authenticator, and later of the screen it started. */
    class ResponseFuture : IAccountAuthenticatorResponse.Stub(), AccountManagerFuture<Bundle> {
        var bundle: Bundle? = null
        private var done = false

        override fun onResult(value: Bundle) {
            if (value.containsKey(AccountManager.KEY_INTENT)) bundle = value else { bundle = value; done = true }
        }

        override fun onRequestContinued() {}
        override fun onError(errorCode: Int, errorMessage: String?) { done = true }
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = done
        override fun getResult() = bundle!!
        override fun getResult(timeout: Long, unit: TimeUnit?) = bundle!!
    }
}
