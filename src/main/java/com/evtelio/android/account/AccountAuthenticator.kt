/*
 * Lets Android's account manager add the app's account and hand out its tokens. addAccount never
 * creates an account itself; it returns an intent for AddAccountActivity that carries the caller's
 * source, onboarding and sign-in options. getAuthToken answers from a token already cached on the
 * account. When no token is cached, it returns a sign-in intent instead. AuthenticatorService
 * exposes the authenticator to the system through its binder.
 */
package com.evtelio.android.account

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtelio.android.analytics.Source
import com.evtelio.android.repo.AccountRepo

/**
 * The authenticator of the app's account type: adding an account opens AddAccountActivity, and a
 * token is answered from the stored account.
 */
class AccountAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {
    /**
     * Options come from the requesting caller. A missing source falls back to UNKNOWN, a missing
     * KEY_FULL_ONBOARDING to false, and a missing KEY_SIGN_IN to true, so the sign-in page is the
     * default.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse,
        accountType: String,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle
    ): Bundle = bundleOf(
        AccountManager.KEY_INTENT to AddAccountActivity.newIntent(
            context,
            response,
            options.getParcelable(AccountRepo.KEY_SOURCE) ?: Source.UNKNOWN,
            options.getBoolean(AccountRepo.KEY_FULL_ONBOARDING),
            options.getBoolean(AccountRepo.KEY_SIGN_IN, true)
        )
    )

    /**
     * peekAuthToken only reads the token cached on the account; nothing here checks or refreshes
     * it. When it returns null, the reply is a sign-in intent with an UNKNOWN source.
     */
    override fun getAuthToken(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String,
        options: Bundle?
    ): Bundle = AccountManager.get(context).peekAuthToken(account, authTokenType)?.let {
        bundleOf(
            AccountManager.KEY_ACCOUNT_NAME to account.name,
            AccountManager.KEY_ACCOUNT_TYPE to account.type,
            AccountManager.KEY_AUTHTOKEN to it
        )
    } ?: bundleOf(
        AccountManager.KEY_INTENT to AddAccountActivity.newIntent(context, response, Source.UNKNOWN, signIn = true)
    )

    /**
     * Editing properties, confirming credentials and updating credentials are not handled; each
     * returns null.
     */
    override fun editProperties(response: AccountAuthenticatorResponse, accountType: String): Bundle? = null

    override fun confirmCredentials(response: AccountAuthenticatorResponse, account: Account, options: Bundle?): Bundle? = null

    /**
     * The token type string serves as its own label.
     */
    override fun getAuthTokenLabel(authTokenType: String): String = authTokenType

    override fun updateCredentials(
        response: AccountAuthenticatorResponse,
        account: Account,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? = null

    /**
     * An empty features array gives true; any requested feature gives false.
     */
    override fun hasFeatures(response: AccountAuthenticatorResponse, account: Account, features: Array<out String>): Bundle =
        bundleOf(AccountManager.KEY_BOOLEAN_RESULT to features.isEmpty())
}

/** The service through which Android reaches AccountAuthenticator. */
class AuthenticatorService : Service() {
    /**
     * A new authenticator is built on each bind, using the service as its context.
     */
    override fun onBind(intent: Intent?) = AccountAuthenticator(this).iBinder
}
