/*
 * Reads the stored auth token from AuthRepo to get the signed-in user's username or uuid, then
 * calls the web service for the user record, the referral code or email verification. A missing
 * token or field ends in an ERROR resource, or null for verifyEmail, before any request is made.
 * verifyEmail chains two calls: it loads user details to learn the email, then sends that email to
 * be verified.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.GetUserDetailsResponse
import com.evtelio.android.api.GetUserResponse
import com.evtelio.android.api.ReferralCodeResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.VerifyEmailBody
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.username
import com.evtelio.android.ktx.uuid
import com.evtelio.android.ktx.toResource
import com.evtelio.android.ktx.toResourceWithBody
import retrofit2.Retrofit
import timber.log.Timber

class UserRepo(internal val webService: WebService, private val authRepo: AuthRepo, internal val retrofit: Retrofit) :
    BaseRepo() {

    suspend fun getCurrentUser(): Resource<GetUserResponse>? {
        val auth = authRepo.getAuthToken() ?: return Resource(status = Resource.Status.ERROR)
        val username = auth.username ?: return Resource(status = Resource.Status.ERROR)
        // If wrap yields null, an ERROR resource is returned instead.
        return wrap { webService.getUser(username).toResource() } ?: Resource(status = Resource.Status.ERROR)
    }

    suspend fun getReferralCode(): Resource<ReferralCodeResponse>? {
        val auth = authRepo.getAuthToken() ?: return Resource(status = Resource.Status.ERROR)
        val userId = auth.uuid ?: return Resource(status = Resource.Status.ERROR)
        return wrap { webService.getReferralCode(userId).toResourceWithBody(retrofit) }
            ?: Resource(status = Resource.Status.ERROR)
    }
    /**
     * Unlike getCurrentUser, the result of wrap is returned as is, so this can be null.
     */
    suspend fun getUser(username: String): Resource<GetUserResponse>? {
        return wrap { webService.getUser(username).toResource() }
    }

    suspend fun verifyEmail(): Pair<String?, Resource<Any>>? {
        val authToken = authRepo.getAuthToken() ?: return null
        val uuid = authToken.uuid ?: return null

        return try {
            val getUserDetailsResource = webService.getUserDetails(uuid).toResourceWithBody(retrofit)
            // A missing or null email stops before the verify call and returns no email with an
            // ERROR.
            val email = (getUserDetailsResource.data as GetUserDetailsResponse?)?.email
                ?: return Pair(null, Resource(status = Resource.Status.ERROR))
            val verifyEmailResource =
                webService.verifyEmail(VerifyEmailBody(email)).toResourceWithBody(retrofit)

            return Pair(email, verifyEmailResource)
        } catch (err: Throwable) {
            Timber.w(err, "Received exception")
            Pair(null, Resource(null, Resource.Status.ERROR, err))
        }
    }

}
