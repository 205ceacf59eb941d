/*
 * Holds the dispute-flow state for one swap. Factory passes in the swap id, and the init block
 * fills the repository fields by injection. Each action method posts a loading state, launches a
 * coroutine on viewModelScope that calls the swap or user repository, and posts the result to a
 * LiveData that it returns to the caller. The injected repositories must be set before any method
 * runs, and the init block does this at construction.
 */
package com.evtelio.android.disputes

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.model.Dispute
import com.evtelio.android.model.Rating
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.repo.UserRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class DisputesViewModel(
    application: Application,
    val swapId: Long
) : BaseAndroidViewModel(application) {

    @Inject
    lateinit var swapRepo: SwapRepo

    @Inject
    lateinit var userRepo: UserRepo

    /**
     * Must run at construction: the lateinit repositories are read inside every launched coroutine
     * and would throw if still unset.
     */
    init {
        (application as EvteLioApplication).applicationComponent.inject(this)
    }

    class Factory(
        private val application: Application,
        private val swapId: Long
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a DisputesViewModel, whatever modelClass is asked for, so the cast
            // holds only for requests for this class.
            return DisputesViewModel(application, swapId) as T
        }
    }

    private val _reason = MutableLiveData<Dispute.Reason>()
    val reason: LiveData<Dispute.Reason>
        get() = _reason

    private val _markSwapReceivedResource = MutableLiveData<Resource<Swap>>()
    val markSwapReceivedResource: LiveData<Resource<Swap>>
        get() = _markSwapReceivedResource

    private val _openDisputeResource = MutableLiveData<Resource<Any>>()
    val openDisputeResource: LiveData<Resource<Any>>
        get() = _openDisputeResource

    private val _giveFeedbackResource = MutableLiveData<Resource<Any>>()
    val giveFeedbackResource: LiveData<Resource<Any>>
        get() = _giveFeedbackResource

    /**
     * Has no public getter; callers see it only through the value that markSwapAccepted returns.
     */
    private val _markSwapAcceptedResource = MutableLiveData<Resource<Swap>>()

    private val _seelAssuranceApplied = MutableLiveData<Boolean>()
    val seelAssuranceApplied: LiveData<Boolean>
        get() = _seelAssuranceApplied

    /**
     * Returns the shared field, so repeated calls feed the same observers. For example, with
     * currentOfferId 7 and offers with ids 5 and 7, it posts offer 7's seelAssurance. If no offer
     * matches, or offers is null, it posts false. If the swap itself is null, nothing is posted
     * and the last value stays.
     */
    fun checkIfSeelAppiled(): LiveData<Boolean> {
        viewModelScope.launch {
            val swap = swapRepo.getSwap(swapId).data
            if (swap != null) {
                val currentOffer = swap.currentOfferId
                val offer = swap.offers?.firstOrNull { offer ->
                    offer.id == currentOffer
                }
                _seelAssuranceApplied.postValue(offer?.seelAssurance ?: false)
            }
        }
        return _seelAssuranceApplied
    }

    /**
     * Builds a new LiveData on every call. It posts null when there is no current user or the user
     * has no email.
     */
    fun getUserEmail(): LiveData<String> {
        val liveData = MutableLiveData<String>()
        viewModelScope.launch {
            val user = userRepo.getCurrentUser()?.data?.data
            val email = user?.email
            liveData.postValue(email)
        }
        return liveData
    }

    /**
     * Loading is posted before the launch so that observers see it before the repository result
     * replaces it.
     */
    fun giveFeedback(rating: Rating, body: String): LiveData<Resource<Any>> {
        _giveFeedbackResource.postLoading()
        viewModelScope.launch {
            _giveFeedbackResource.postValue(swapRepo.giveFeedback(swapId, rating, body))
        }
        return _giveFeedbackResource
    }

    fun markSwapAccepted(): LiveData<Resource<Swap>> {
        _markSwapAcceptedResource.postLoading()
        viewModelScope.launch {
            _markSwapAcceptedResource.postValue(swapRepo.markSwapAccepted(swapId))
        }
        return _markSwapAcceptedResource
    }

    /**
     * Same loading-then-result pattern as giveFeedback, on the shared received resource.
     */
    fun markSwapReceived(): LiveData<Resource<Swap>> {
        _markSwapReceivedResource.postLoading()
        viewModelScope.launch {
            _markSwapReceivedResource.postValue(swapRepo.markSwapReceived(swapId))
        }
        return _markSwapReceivedResource
    }
}
