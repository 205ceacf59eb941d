/*
 * Builds the app's networking and repository objects by hand from ApplicationModule's providers
 * and checks sign-in, token refresh, logout, JSON adapters and analytics fan-out. Before each
 * test, wire() starts the server and sets evtelio.server before anything else is built; after each
 * test, stop() shuts the server down. The token tests overwrite the stored access or refresh token
 * with one the store issues already past its lifetime, so the next request has to go through
 * RefreshAuthenticator.
 */
package com.evtelio.android

import android.accounts.AccountManager
import com.evtelio.android.analytics.AnalyticsClient
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.AuthenticationInterceptor
import com.evtelio.android.api.RefreshAuthenticator
import com.evtelio.android.api.Resource
import com.evtelio.android.di.ApplicationModule
import com.evtelio.android.model.Cart
import com.evtelio.android.model.ItemState
import com.evtelio.android.model.Query
import com.evtelio.android.model.iam.TokenType
import com.evtelio.android.preferences.PreferenceRepo
import com.evtelio.android.repo.AccountRepo
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.UserRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.ApiServer

/** The repositories wired as the app's graph wires them, against the stand-in API server. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app get() = RuntimeEnvironment.getApplication() as EvteLioApplication
    private lateinit var accountManager: AccountManager
    private lateinit var accountRepo: AccountRepo
    private lateinit var authRepo: AuthRepo
    private lateinit var userRepo: UserRepo

    @Before
    fun wire() {
        // The port comes from ApiServer.start(), so each test run gets its own server address.
        System.setProperty("evtelio.server", "http://127.0.0.1:${ApiServer.start()}/")
        val module = ApplicationModule(app)
        val moshi = module.provideMoshi()
        val preferenceRepo = PreferenceRepo(app)
        accountManager = module.provideAccountManager(app)
        accountRepo = AccountRepo(app, preferenceRepo, accountManager, module.provideEvteLioDatabase(app))
        // One client carries both the refresh authenticator, which has its own refresh web service
        // and accountRepo, and the interceptor that reads tokens from the account manager.
        val okHttpClient = module.provideOkHttpClient(
            RefreshAuthenticator(preferenceRepo, module.provideWebServiceRefreshToken(moshi), accountRepo),
            AuthenticationInterceptor(accountManager, preferenceRepo)
        )
        val retrofit = module.provideRetrofit(okHttpClient, moshi)
        val webService = module.provideWebService(retrofit)
        authRepo = AuthRepo(webService, preferenceRepo, retrofit, accountRepo)
        userRepo = UserRepo(webService, authRepo, retrofit)
    }

    @After
    fun stop() = ApiServer.stop()

    private val bob get() = ApiServer.store.users.first { it["username"] == "bob" }

    /**
     * Must be called after signIn, since it writes to accountRepo.account. A negative ttl issues a
     * token that is already expired. The access token replaces the bearer auth token, and any
     * other use is stored as the refresh token.
     */
    private fun storeToken(use: String, ttl: Long) {
        val token = ApiServer.store.tokens.issue(bob, use, ttl)
        if (use == "access") accountManager.setAuthToken(accountRepo.account, TokenType.BEARER.name, token)
        else accountManager.setUserData(accountRepo.account, AuthRepo.KEY_REFRESH_TOKEN, token)
    }

    @Test
    fun signInStoresTheAccountAndLaterRequestsCarryTheBearer() = runBlocking {
        assertEquals(Resource.Status.SUCCESS, authRepo.signIn("bob", "bob-pass1").status)
        assertEquals("bob", accountRepo.account!!.name)
        assertEquals("BOB10", userRepo.getReferralCode()!!.data!!.code)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheRequestRetried() = runBlocking {
        authRepo.signIn("bob", "bob-pass1")
        storeToken("access", -60)
        // The stored expired token is kept as a string for comparison once the request is done.
        val expired = authRepo.getAuthToken().toString()
        assertEquals("BOB10", userRepo.getReferralCode()!!.data!!.code)
        // A different token after the call shows that the refresh replaced the stored one before
        // the retry succeeded.
        assertNotEquals(expired, authRepo.getAuthToken().toString())
    }

    @Test
    fun aFailedRefreshLogsOut() = runBlocking {
        authRepo.signIn("bob", "bob-pass1")
        storeToken("access", -60)
        storeToken("refresh", -60)
        // With both tokens expired the refresh fails, the request ends in ERROR and the account is
        // removed.
        assertEquals(Resource.Status.ERROR, userRepo.getReferralCode()!!.status)
        assertNull(accountRepo.account)
    }

    @Test
    fun theAppsMoshiReadsCartErrorsQueriesAndUnknownEnums() {
        val moshi = ApplicationModule(app).provideMoshi()
        val errors = moshi.adapter(Cart.CartItem.Error::class.java)
        // The error adapter accepts a bare string, or an object whose errors array yields its
        // first detail, so "Too late" wins over "Gone".
        assertEquals("Sold out", errors.fromJson("\"Sold out\"")!!.errorString)
        assertEquals("Too late", errors.fromJson("""{"errors":[{"detail":"Too late"},{"detail":"Gone"}]}""")!!.errorString)
        assertEquals(3L, moshi.adapter(Query::class.java).fromJson("""{"facets":{"brand":[3]}}""")!!.facets!!["brand"]!![0])
        // A state value the enum doesn't know is read as UNSUPPORTED instead of failing.
        assertEquals(ItemState.UNSUPPORTED, moshi.adapter(ItemState::class.java).fromJson("\"melted\""))
    }

    @Test
    fun theLoggerHandsAnEventToEveryClient() {
        val seen = mutableListOf<Source>()
        val client = object : AnalyticsClient {
            override fun visitedShop(src: Source) { seen += src }
        }
        // addClient returns the logger for chaining and does not deduplicate, so the same client
        // added twice hears the event twice.
        AnalyticsLogger().addClient(client).addClient(client).visitedShop(Source.LAUNCH)
        assertEquals(listOf(Source.LAUNCH, Source.LAUNCH), seen)
    }
}
