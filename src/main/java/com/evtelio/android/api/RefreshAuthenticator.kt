package com.evtelio.android.api

import com.evtelio.android.ktx.username
import com.evtelio.android.ktx.isExpiredLenient
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.preferences.PreferenceRepo
import com.evtelio.android.repo.AccountRepo
import com.evtelio.android.repo.AuthRepo.InvalidAccessTokenException
import com.evtelio.android.repo.AuthRepo.InvalidRefreshTokenException
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * This authenticator is called whenever we get a 401.
 * If the refresh request fails, logout the user.
 *
 * @see okhttp3.Authenticator
 */
class RefreshAuthenticator(
  private val preferenceRepo: PreferenceRepo,
  private val webServiceRefreshToken: WebServiceRefreshToken,
  internal val accountRepo: AccountRepo
) : Authenticator {

  /* Request with these paths won't be intercepted for re-authentication */
  companion object {
    /**
     * authenticate returns null for these paths, so their 401s are passed on without a refresh.
     */
    private val BLACK_LIST = PathBlackList(
        "/iam/v1/auth/user/password",
        "/iam/v1/auth/token/challenge"
    )
  }

  /*
   * To avoid generating a new access token multiple times for concurrent requests that return
   * 401 we have to lock something.
   */
  private val lock = Any()

  /** Refresh an authorization token when an expired one is used in a request */
  suspend fun refreshAccessToken(): Resource<Authorization> {
    // get the refresh token
    val refreshToken = accountRepo.getRefreshToken()
        ?: throw InvalidRefreshTokenException(
            "Null refresh token detected when processing a 401 response"
        )
    // An expired refresh token throws before any network call. authenticate catches it and logs
    // the user out.
    if (refreshToken.isExpiredLenient()) {
      throw InvalidRefreshTokenException(
          "Refresh token is expired; " +
              "exp: ${refreshToken.expiresAt}, iat: ${refreshToken.issuedAt}"
      )
    }
    // attempt to refresh the access token
    val bodyFlow = try {
      // with(preferenceRepo) brings clientId into scope. The same value goes out as X-Session-Id
      // on the retried request.
      with(preferenceRepo) {
        webServiceRefreshToken.refreshToken(
            RequestTokenBody(
                token = refreshToken,
                grantType = RequestTokenBody.GrantType.REFRESH_TOKEN,
                clientId = clientId
            )
        )
      }.toResourceWithBody()
    } catch (throwable: Throwable) {
      Timber.w(
          throwable,
          "Received exception when trying to refresh token"
      )
      // The exception is rethrown so that the catch in authenticate runs logout.
      throw throwable
    }

    // if successful, return new tokens
    // if unsuccessful logout
    when (bodyFlow.status) {
      Resource.Status.ERROR -> {
        // ERROR becomes an exception so that the caller takes the logout path.
        throw InvalidRefreshTokenException(
            "Received exception when trying to refresh token, logging the user out"
        )
      }
      Resource.Status.SUCCESS -> {
        // SUCCESS with null data stores nothing but is still returned as SUCCESS.
        bodyFlow.data?.let { authorization ->
          if (authorization.refreshToken != null
              && authorization.refreshToken.isExpiredLenient()
          ) {
            // An already expired new refresh token is only logged. The tokens are still
            // stored.
            Timber.w(
                "Received an already expired refresh token; " +
                    "id: ${authorization.refreshToken.id}, exp: ${authorization.refreshToken.expiresAt}, " +
                    "iat: ${authorization.refreshToken.issuedAt}"
            )
          }
          // No username in the access token throws instead of storing the tokens, which ends in
          // logout.
          if (authorization.accessToken?.username == null) {
            throw InvalidAccessTokenException(
                "Received a null access token when refreshing the token"
            )
          }
          // The tokens are stored before returning, so later requests pick them up.
          accountRepo.setAuthorizationTokens(authorization)
        }
      }
      else -> {/* Ignored */}
    }
    return bodyFlow
  }

  /** Called when a new token is needed, but an existing one expired */
  override fun authenticate(route: Route?, response: Response) = synchronized(lock) {
    // The whole body holds lock, so concurrent 401s refresh one at a time. Each one still calls
    // refreshAccessToken itself.
    return@synchronized with(response.request) {
      if (header("Authorization") == null || BLACK_LIST.isBlackListed(this)) {
        // re-authentication was inappropriately/not needed; only re-authenticate when there's
        // an access token attached to the request
        Timber.d("Not refreshing access token due to $response}")
        // Returning null tells OkHttp not to retry and delivers the 401 to the caller.
        null // leave it
      } else {
        // Regenerate and attach the token to the request if the user is still logged in
        Timber.d("Refreshing access token due to $response}")
        var authCredentials: Resource<Authorization>? = null

        try {
          // if there are any exceptions thrown here, logout can be asynchronous, and should be
          // fine to ignore. If any exceptions are thrown at subsequent requests, they should
          // still not be propagated as a logout is probably being done at the same time or is
          // already done.
          runBlocking {
            // runBlocking holds the OkHttp thread until the suspend refresh finishes.
            try {
              // Only Exception is caught here. Other Throwables reach the outer catch without
              // logout.
              authCredentials = refreshAccessToken()
            } catch (e: Exception) {
              Timber.e(e, "Failed to refresh access token, user logged out")
              accountRepo.logout()
            }
          }

          // if the value didn't get set then forget it
          if (authCredentials?.status == Resource.Status.SUCCESS) {
            // generate another request running the same action again
            with(newBuilder()) {
              // replace the authorization header
              header(
                  "Authorization",
                  "${WebService.TOKEN_TYPE.headerName()} ${authCredentials?.data?.accessToken}"
              )
              // attach the client id as the session id
              header("X-Session-Id", preferenceRepo.clientId)
              // OkHttp retries this rebuilt request with the new access token.
              build()
            }
          } else {
            Timber.e(
                authCredentials?.error,
                "Subsequent request after token refresh failed, not logging out"
            )
            null
          }
        } catch (e: Throwable) {
          Timber.w(e, "Exception thrown in refresh authenticator, user should be logged out already")
          // Nothing escapes authenticate. The caller receives the original 401.
          null
        }
      }
    }
  }
}
