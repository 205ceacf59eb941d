package com.evtelio.android.repo

import android.accounts.Account
import android.accounts.AccountManager
import android.accounts.AccountManagerFuture
import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.auth0.android.jwt.JWT
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Role
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Authorization
import com.evtelio.android.api.Resource
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.ktx.username
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.iam.TokenType
import com.evtelio.android.preferences.PreferenceRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the signed-in account in Android's AccountManager: the access token as its auth token of
 * type BEARER, the refresh token as user data.
 */
class AccountRepo(
    private val application: EvteLioApplication,
    private val preferenceRepo: PreferenceRepo,
    private val accountManager: AccountManager,
    private val evteLioDatabase: EvteLioDatabase
) : BaseRepo() {
    /** Shared with AuthRepo, which sets it to its own LiveData. */
    var _authStatus = MutableLiveData<AuthRepo.AuthStatus>()

    val account: Account?
        get() = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    fun addAccount(username: String, authorization: Authorization) {
        accountManager.getAccountsByType(ACCOUNT_TYPE).forEach { accountManager.removeAccountExplicitly(it) }
        accountManager.addAccountExplicitly(Account(username, ACCOUNT_TYPE), null, null)
        setAuthorizationTokens(authorization)
    }

    /** Starts the authenticator's add-account screen for a user who is not signed in. */
    fun addAccount(
        activity: Activity,
        source: Source,
        fullOnboarding: Boolean,
        showSignUp: Boolean
    ): AccountManagerFuture<Bundle> = accountManager.addAccount(
        ACCOUNT_TYPE,
        TokenType.BEARER.name,
        null,
        Bundle().apply {
            putParcelable(KEY_SOURCE, source as Parcelable)
            putBoolean(KEY_FULL_ONBOARDING, fullOnboarding)
            putBoolean(KEY_SIGN_IN, !showSignUp)
        },
        activity,
        null,
        null
    )

    fun getAuthToken(): JWT? =
        account?.let { accountManager.peekAuthToken(it, TokenType.BEARER.name) }?.let { JWT(it) }

    suspend fun getRefreshToken(): JWT? =
        account?.let { accountManager.getUserData(it, AuthRepo.KEY_REFRESH_TOKEN) }?.let { JWT(it) }

    suspend fun getRole(itemDetails: ItemDetails): Role {
        val username = getAuthToken()?.username ?: return Role.GUEST
        return if (username == itemDetails.seller.username) Role.SELLER else Role.BUYER
    }

    /**
     * Stores the tokens on the account. A challenge token without an access token leaves the
     * user challenged until the PIN is submitted.
     */
    fun setAuthorizationTokens(authorization: Authorization) {
        val account = account ?: return
        authorization.accessToken?.let { accountManager.setAuthToken(account, TokenType.BEARER.name, it.toString()) }
        authorization.refreshToken?.let { accountManager.setUserData(account, AuthRepo.KEY_REFRESH_TOKEN, it.toString()) }
        _authStatus.postValue(
            if (authorization.accessToken == null && authorization.challengeToken != null) AuthRepo.AuthStatus.CHALLENGED
            else AuthRepo.AuthStatus.AUTHENTICATED
        )
    }

    /** Removes the account and what was kept for it; the onboarding flag stays. */
    suspend fun logout(): Resource<Bundle> = wrap {
        withContext(Dispatchers.IO) {
            accountManager.getAccountsByType(ACCOUNT_TYPE).forEach { accountManager.removeAccountExplicitly(it) }
            preferenceRepo.clear()
            evteLioDatabase.recentSearchDao().delete()
        }
        _authStatus.postValue(AuthRepo.AuthStatus.ANONYMOUS)
        Resource(Bundle(), Resource.Status.SUCCESS)
    }

    /** Crash testing: stores a token that no longer reads as a JWT. */
    fun screwUpAuth() {
        account?.let { accountManager.setAuthToken(it, TokenType.BEARER.name, "screwed-up") }
    }

    companion object {
        const val ACCOUNT_TYPE = "com.evtelio"
        const val KEY_SOURCE = "source"
        const val KEY_FULL_ONBOARDING = "fullOnboarding"
        const val KEY_SIGN_IN = "signIn"
    }
}
