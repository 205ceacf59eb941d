/*
 * Wraps the auth endpoints of the web service and the account store, so that registration, sign-in
 * and challenge flows can end by saving the account and tagging the crash, analytics and messaging
 * clients with the user's external id. Network calls return Resource values built from the
 * Retrofit response. Only the register, sign-in and challenge paths write an account, and only
 * when the response succeeds and has a body. Auth state lives in one LiveData: construction seeds
 * it from whether an account already exists, then hands it to the account store, so both classes
 * update the same object.
 */
package com.evtelio.android.repo

import android.accounts.Account
import android.accounts.AccountManagerFuture
import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.amplitude.api.Amplitude

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtelio.android.analytics.Role
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Authorization
import com.evtelio.android.api.RegisterUserBody
import com.evtelio.android.api.RegisterUserResponse
import com.evtelio.android.api.RequestChallengeBody
import com.evtelio.android.api.RequestResetPasswordTokenBody
import com.evtelio.android.api.RequestTokenBody
import com.evtelio.android.api.ResetPasswordBody
import com.evtelio.android.api.ResetPasswordResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.SendPinRequest
import com.evtelio.android.api.VerifyPhoneNumberBody
import com.evtelio.android.api.VerifyPhoneNumberResponse
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.externalId
import com.evtelio.android.ktx.uuid
import com.evtelio.android.ktx.toResource
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.ItemDetails
import com.evtelio.android.model.PinResend
import com.evtelio.android.model.iam.TokenType
import com.evtelio.android.preferences.PreferenceRepo

import com.auth0.android.jwt.JWT

import retrofit2.Retrofit

import retrofit2.HttpException

import com.iterable.iterableapi.IterableApi

class AuthRepo(
    private val webService: WebService,
    private val preferenceRepo: PreferenceRepo,
    private val retrofit: Retrofit,
    private val accountRepo: AccountRepo
) : BaseRepo() {
    /**
     * isAnonymous treats CHALLENGED the same as ANONYMOUS; only AUTHENTICATED counts as signed in.
     */
    enum class AuthStatus {
        ANONYMOUS,
        AUTHENTICATED,
        CHALLENGED
    }

    /**
     * The mutable holder behind authStatus; init gives this same instance to accountRepo, so
     * writes from either class reach the same observers.
     */
    private val _authStatus = MutableLiveData<AuthStatus>()
    val account: Account?
        get() = accountRepo.account
    val authStatus: LiveData<AuthStatus>
        get() = _authStatus

    val isAnonymous: Boolean
        get() {
            val value = authStatus.value
            // The value posted in init arrives later, so the status can still be null just after
            // construction, and then the stored account decides: a null status with no account
            // gives true, and a null status with an account gives false.
            return value === AuthStatus.ANONYMOUS || value === AuthStatus.CHALLENGED || value == null && account == null
        }

    /**
     * Does nothing when the token has no external id, so the three clients are not given an id in
     * that case.
     */
    private fun setIdentity(token: JWT) {
        token.externalId?.let { identity ->
            FirebaseCrashlytics.getInstance().setUserId(identity)
            // Hand the user id to the analytics client, which applies it on its own thread
            Amplitude.getInstance().setUserId(identity)
            IterableApi.getInstance().setUserId(identity)
        }
    }

    /**
     * Stores the account first, then sets the identity from the access token; an authorization
     * without an access token saves the account but does not touch the clients' user ids.
     */
    fun addAccount(username: String, authorization: Authorization) {
        accountRepo.addAccount(username, authorization)
        authorization.accessToken?.let(::setIdentity)
    }

    suspend fun getAuthToken(): JWT? {
        return accountRepo.getAuthToken()
    }

    suspend fun getRefreshToken(): JWT? {
        return accountRepo.getRefreshToken()
    }

    suspend fun getRole(itemDetails: ItemDetails): Role {
        return accountRepo.getRole(itemDetails)
    }

    suspend fun registerUser(
        username: String,
        emailAddress: String,
        password: String,
        agreeWithPolicy: Boolean,
        referralCode: String?
    ): Resource<RegisterUserResponse> {
        val response = webService.registerUser(
            RegisterUserBody(
                username,
                emailAddress,
                password,
                agreeWithPolicy = agreeWithPolicy,
                referralCode = referralCode,
                clientId = preferenceRepo.clientId
            )
        )
        // A failed call, or a successful one with no body, stores nothing, but the response is
        // still turned into a Resource for the caller.
        if (response.isSuccessful) {
            response.body()?.let { addAccount(username, it.meta.authorization) }
        }
        return response.toResource()
    }

    suspend fun requestResetPasswordToken(emailAddress: String): Resource<Any> {
        return webService.requestResetPasswordToken(
            RequestResetPasswordTokenBody(
                email = emailAddress
            )
        )
            .toResourceWithBody()
    }

    /**
     * The challenge token goes through as given, without the bearer prefix that submitChallenge
     * adds.
     */
    suspend fun resendPin(challengeToken: String): Resource<PinResend> {
        return webService.requestResendPin(challengeToken).toResourceWithBody(retrofit)
    }

    suspend fun resetPassword(
        token: JWT,
        newPassword: String
    ): Resource<ResetPasswordResponse> {
        // The header is the bearer header name, a space, then the JWT's string form.
        return webService.resetPassword(
            "${TokenType.BEARER.headerName()} $token",
            ResetPasswordBody(
                newPassword = newPassword
            )
        ).toResource()
    }

    suspend fun signIn(
        usernameOrEmail: String,
        password: String
    ): Resource<Authorization> {
        val response = webService.requestToken(
            RequestTokenBody(
                usernameOrEmail = usernameOrEmail,
                password = password,
                grantType = RequestTokenBody.GrantType.CLIENT_CREDENTIALS,
                clientId = preferenceRepo.clientId
            )
        )
        // The account is saved under the name as the user typed it, which may be a username or an
        // email address.
        if (response.isSuccessful) {
            val authorization = response.body()?.data
            if (authorization != null) {
                addAccount(usernameOrEmail, authorization)
            }
        }
        return response.toResourceWithBody(retrofit)
    }

    suspend fun submitChallenge(
        pin: String,
        challengeToken: String,
        usernameOrEmail: String
    ): Resource<Authorization?> {
        val response = webService.submitChallenge(
            "${TokenType.BEARER.headerName()} $challengeToken",
            RequestChallengeBody(
                pin = pin,
                clientId = preferenceRepo.clientId
            )
        )
        // A success with an empty body still returns SUCCESS with null data and saves no account;
        // any status outside 200 to 299 becomes ERROR carrying an HttpException built from the
        // response.
        val authorization: Authorization?
        return if (response.isSuccessful) {
            authorization = response.body()?.data
            authorization?.let { addAccount(usernameOrEmail, it) }
            Resource(authorization, Resource.Status.SUCCESS)
        } else {
            Resource(null, Resource.Status.ERROR, HttpException(response))
        }
    }

    suspend fun submitPin(
        tokenType: TokenType,
        challengeToken: JWT,
        pin: String
    ): Resource<Any> {
        // Unlike submitChallenge, the header prefix comes from the caller's token type, and
        // nothing is saved on success.
        return webService.submitPin(
            "${tokenType.headerName()} $challengeToken",
            SendPinRequest(
                pin = pin,
                clientId = preferenceRepo.clientId
            )
        ).toResourceWithBody(retrofit)
    }

    suspend fun verifyPhoneNumber(phoneNumber: String): Resource<VerifyPhoneNumberResponse> {
        // The first argument is the user's UUID from the stored auth token; with no token or no
        // UUID, the method returns an ERROR Resource at once and makes no network call.
        return webService.verifyPhone(
            getAuthToken()?.let { it.uuid?.toString() } ?: return Resource(status = Resource.Status.ERROR),
            VerifyPhoneNumberBody(
                phoneNumberCountryCode = "1",
                phoneNumber = phoneNumber,
                clientId = preferenceRepo.clientId
            )
        ).toResourceWithBody(retrofit)
    }

    fun addAccount(
        activity: Activity,
        source: Source,
        fullOnboarding: Boolean,
        showSignUp: Boolean = false
    ): AccountManagerFuture<Bundle> {
        // Delegates the interactive add-account flow to accountRepo; callers read the result
        // Bundle from the returned future.
        return accountRepo.addAccount(activity, source, fullOnboarding, showSignUp)
    }

    class InvalidAccessTokenException(message: String) : RuntimeException(message)
    class InvalidRefreshTokenException(message: String) : RuntimeException(message)

    companion object {
        const val KEY_REFRESH_TOKEN = "refreshToken"
    }

    init {
        // postValue queues the value for the main thread instead of setting it now, so observers
        // and isAnonymous may see null until it is delivered.
        _authStatus.postValue(if (account == null) AuthStatus.ANONYMOUS else AuthStatus.AUTHENTICATED)
        // From here on, accountRepo writes into the same LiveData that authStatus exposes.
        accountRepo._authStatus = _authStatus
        // A start with a stored account: the analytics clients get its user id.
        accountRepo.getAuthToken()?.let(::setIdentity)
    }
}
