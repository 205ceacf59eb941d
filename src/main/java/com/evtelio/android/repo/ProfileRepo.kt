/*
 * Performs profile actions against the web service: following, unfollowing, uploading an avatar
 * and looking up a public profile. The three actions on the signed-in user first read the auth
 * token from AuthRepo and use its uuid as the acting user's id. The username lookup needs neither.
 */
package com.evtelio.android.repo

import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.ktx.uuid
import com.evtelio.android.model.Image
import com.evtelio.android.model.PublicProfile
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ProfileRepo(
    private val webService: WebService,
    private val authRepo: AuthRepo,
) : BaseRepo() {

    suspend fun follow(userId: Long): Resource<Any> = wrap {
        // If no token is stored, or the token has no uuid, the request is never sent and an ERROR
        // Resource with no data is returned.
        val auth = authRepo.getAuthToken() ?: return@wrap Resource(status = Resource.Status.ERROR)
        val followingUserId = auth.uuid ?: return@wrap Resource(status = Resource.Status.ERROR)
        // A null result from toResourceWithBody is also mapped to an ERROR Resource, so callers
        // always get a value.
        webService.follow(followingUserId, userId).toResourceWithBody()
            ?: Resource(status = Resource.Status.ERROR)
    }

    suspend fun getPublicProfile(username: String): Resource<PublicProfile> = wrap {
        webService.getPublicProfile(username).toResourceWithBody()
    }

    suspend fun unfollow(userId: Long): Resource<Any> = wrap {
        val auth = authRepo.getAuthToken() ?: return@wrap Resource(status = Resource.Status.ERROR)
        val followingUserId = auth.uuid ?: return@wrap Resource(status = Resource.Status.ERROR)
        webService.unfollow(followingUserId, userId).toResourceWithBody()
            ?: Resource(status = Resource.Status.ERROR)
    }

    suspend fun uploadAvatar(file: File): Resource<Image> = wrap {
        val auth = authRepo.getAuthToken() ?: return@wrap Resource(status = Resource.Status.ERROR)
        val userId = auth.uuid ?: return@wrap Resource(status = Resource.Status.ERROR)

        // The whole file becomes the request body, typed as multipart/form-data.
        val body = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Form part named "avatar" carrying the file's name as filename
        val multiPart = MultipartBody.Part.createFormData("avatar", file.name, body)

        // The avatar is sent for the token's uuid, not for an id passed in by the caller.
        webService.uploadAvatar(userId, multiPart).toResourceWithBody()
            ?: Resource(status = Resource.Status.ERROR)
    }

}
