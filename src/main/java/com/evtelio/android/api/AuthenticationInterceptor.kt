/*
 * Adds auth headers to outgoing OkHttp requests and turns any failure while sending into a
 * synthetic response. Each request passes through three checks in order: a blacklisted path, an
 * existing Authorization header, and finally a token lookup in AccountManager. When a token is
 * found, the request is rebuilt with Authorization and X-Session-Id headers; otherwise the
 * original request goes out unchanged.
 */
package com.evtelio.android.api

import android.accounts.AccountManager

import com.evtelio.android.preferences.PreferenceRepo

import com.auth0.android.jwt.JWT

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import timber.log.Timber

class AuthenticationInterceptor(
	private val accountManager: AccountManager,
	private val preferenceRepo: PreferenceRepo
) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val original = chain.request()
		var request = original

		when {
			// Token-endpoint paths are checked first, so they never get an Authorization header
			// even if a token exists.
			BLACK_LIST.isBlackListed(original) ->
				Timber.d("Skipping auth header on blacklisted URL (${original.url.encodedPath})")
			// A header the caller set itself is kept as is and never duplicated.
			original.header("Authorization") != null ->
				Timber.d("Skipping auth header because it already exists (${original.url.encodedPath})")
			else -> {
				// The lookup yields a token only when exactly one account of the "com.evtelio"
				// type exists; zero or several accounts give null. The .result call on the
				// AccountManager future waits for the answer on the calling thread.
				val token = getAuthToken()
				// With a null token the request is sent without auth headers instead of failing.
				if (token != null) {
					request = original.newBuilder()
						.addHeader("Authorization", "${WebService.TOKEN_TYPE.headerName()} $token")
						.addHeader("X-Session-Id", preferenceRepo.clientId)
						.build()
				}
			}
		}

		// Any exception from later interceptors or the network ends up as a code-999 response, so
		// callers must check for that code instead of catching exceptions.
		val response = try {
			chain.proceed(request)
		} catch (e: Exception) {
			// Any failure is turned into a synthetic response with code 999 and an empty body
			Response.Builder()
				.request(request)
				.protocol(Protocol.HTTP_2)
				.code(999)
				.message("")
				.body("".toResponseBody(null))
				.build()
		}

		return response
	}

	/**
	 * Returns an AuthToken with the current auth token or null if we don't have one.
	 */
	private fun getAuthToken(): JWT? = accountManager.getAccountsByType("com.evtelio")
		.takeIf { it.size == 1 }
		?.firstOrNull()
		?.let { account ->
			accountManager.getAuthToken(
				account,
				WebService.TOKEN_TYPE.name,
				null,
				null,
				null,
				null
			).result.getString(AccountManager.KEY_AUTHTOKEN)?.let { JWT(it) }
		}

	/**
	 * The companion holds the paths that are exempt from the token lookup.
	 */
	companion object {
		private val BLACK_LIST = PathBlackList(
			"/iam/v1/auth/token",
			"/iam/v1/verify/password",
			"/iam/v1/auth/user"
		)
	}
}
