/*
 * Keeps the current user's active vacation in a LiveData and offers calls to fetch, add and end it
 * through the web service. Each call first reads the username from the stored auth token. Without
 * a username it gives an ERROR resource and sends no request. Adding or ending a vacation reloads
 * the active vacation afterwards, and isVacationSelfRemovable reads whatever that LiveData last
 * held.
 */
package com.evtelio.android.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.api.AddVacationBody
import com.evtelio.android.api.Resource
import com.evtelio.android.api.WebService
import com.evtelio.android.ktx.username
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.toResourceWithBody
import com.evtelio.android.model.Vacation
import org.threeten.bp.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

class VacationRepo(private val webService: WebService, private val authRepo: AuthRepo, private val retrofit: Retrofit) : BaseRepo() {

    /**
     * Only this class writes this backing value, through loadActiveVacation; outside code sees the
     * read-only activeVacation.
     */
    private val _activeVacation = MutableLiveData<Resource<Vacation>>()
    val activeVacation: LiveData<Resource<Vacation>> = _activeVacation

    /**
     * Decides from the cached value only, so it returns false until loadActiveVacation has
     * delivered data. For example, generatedBy "admin" with details "seller_cancelled" reaches the
     * last branch and gives true.
     */
    fun isVacationSelfRemovable(): Boolean {
        val activeVacation: Vacation? = activeVacation.value?.data

        return if (activeVacation == null) {
            false;
        } else if (activeVacation.generatedBy == "user") {
            true;
        }
        else if (activeVacation.generatedBy == "admin" && activeVacation.generatedByDetails == null) {
            false;
        }
        else {
            // Reasons for which the seller may end the vacation on their own
            val ok = listOf("no_ship_automatic", "seller_cancelled", "slow_import_frequency", "no_ship_buyer")
            // Any other generator with null details gives false; only a detail in the list gives
            // true.
            activeVacation.generatedByDetails?.let { ok.contains(it) } ?: false
        }
    }

    suspend fun loadActiveVacation(): LiveData<Resource<Vacation>> {
        return withContext(Dispatchers.IO) {
            _activeVacation.load {
                wrap {
                    val username = authRepo.getAuthToken()?.username
                    username?.let { webService.getActiveVacation(username).toResourceWithBody(retrofit) }
                        ?: run {
                            // With no token or username, this ERROR resource is what gets stored
                            // in the LiveData.
                            Resource(status = Resource.Status.ERROR)
                        }
                }
            }
        }
    }

    suspend fun addVacation(startDate: LocalDate, endDate: LocalDate): Resource<Vacation> {
        val authToken = authRepo.getAuthToken()
        val username = authToken?.username


        val apiResponse = username?.let {
            val result = wrap {
                val response = webService.addVacation(
                    username,
                    AddVacationBody(startDate = startDate, endDate = endDate)
                )

                response.toResourceWithBody(retrofit)
            }

            // The reload runs whether the request succeeded or failed, but the caller still gets
            // the add response, not the reloaded vacation.
            loadActiveVacation()

            result
        }

        return apiResponse ?: run {
            return Resource(status = Resource.Status.ERROR)
        }
    }

    suspend fun endVacation(): Resource<Any> {
        val authToken = authRepo.getAuthToken()
        val username = authToken?.username


        val apiResponse = username?.let {
            val result = wrap {
                webService.endVacation(username).toResourceWithBody(retrofit)
            }

            // As in addVacation, the LiveData is refreshed after the end request so
            // isVacationSelfRemovable sees the new state.
            loadActiveVacation()

            result
        }

        return apiResponse ?: run {
            return Resource(status = Resource.Status.ERROR)
        }
    }
}
