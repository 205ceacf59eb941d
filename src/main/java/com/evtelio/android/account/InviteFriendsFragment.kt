/*
 * Shows a screen that loads the user's referral data and lets them share an invite message through
 * the system share sheet. The nested ViewModel starts the load in its init block and publishes
 * each Resource state through one LiveData, from which the code, headline and earnings values are
 * mapped for the data-binding layout. The fragment observes the same stream to toggle the invite
 * button's loading state and attaches the share click handler only when a success state arrives.
 * Injection in onCreate has to finish before onStart logs the visit.
 */
package com.evtelio.android.account

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.core.text.HtmlCompat
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.api.ReferralCodeResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentInviteFriendsBinding
import com.evtelio.android.ktx.load
import com.evtelio.android.ktx.orZero
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.repo.UserRepo
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject
import timber.log.Timber

class InviteFriendsFragment : BaseFragment() {

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Scoped to this fragment and created on first access in onCreateView, so it survives
     * configuration changes and its load is not repeated.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ViewModel::class.java] }

    private lateinit var binding: FragmentInviteFriendsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as EvteLioApplication?)?.applicationComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInviteFriendsBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@InviteFriendsFragment.viewModel
            // Without a lifecycle owner, the binding expressions that read the mapped LiveData
            // would never update.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        analyticsLogger.visitedInviteFriends()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)

        binding.inviteNow.setText(R.string.invite_friend_action)

        // Tied to the view lifecycle, so a recreated view gets the latest Resource again and
        // re-attaches the click listener.
        viewModel.referralCodeResource.observe(viewLifecycleOwner, ::handleReferralResource)

        // Needed for taps on the ClickableSpan below to reach its onClick.
        binding.footer.movementMethod = LinkMovementMethod()
        binding.footer.text = SpannableStringBuilder(getString(R.string.invite_friend_footer))
            .append(getString(R.string.invite_friend_footer_action), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    findNavController().navigate(InviteFriendsFragmentDirections.showSellerDashboard())
                }
            }, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    private fun handleReferralResource(resource: Resource<ReferralCodeResponse>) {
        when (resource.status) {
            Resource.Status.LOADING -> binding.inviteNow.showLoading()
            Resource.Status.SUCCESS -> {
                binding.inviteNow.hideLoading()
                // The listener captures this Resource, and each later success replaces it.
                binding.inviteNow.setOnClickListener { handleInviteClick(resource, it) }
            }
            // No listener is set here, so one attached by an earlier success remains active.
            Resource.Status.ERROR -> {
                binding.inviteNow.hideLoading()
                Timber.e(resource.error, "Could not load referral code data")
            }
        }
    }

    private fun handleInviteClick(resource: Resource<ReferralCodeResponse>, view: View) {
        analyticsLogger.clickedInviteNow()

        // A missing shared message becomes an empty string in the formatted text.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                getString(
                    R.string.invite_friend_message,
                    resource.data?.sharedMessage ?: "",
                    resource.data?.url.toString(),
                )
            )
            type = Intent.normalizeMimeType("text/plain")
            // The subject extra is added only when the response provides one.
            resource.data?.emailSubject?.let {
                putExtra(Intent.EXTRA_SUBJECT, it)
            }
        }
        // The chooser reuses the toolbar title as its heading.
        startActivity(Intent.createChooser(shareIntent, binding.appbar.toolbar.title))
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var userRepo: UserRepo

        private val _referralCodeResource = MutableLiveData<Resource<ReferralCodeResponse>>()
        val referralCodeResource: LiveData<Resource<ReferralCodeResponse>>
            get() = _referralCodeResource

        /**
         * Empty while loading, on error, or when the response has no code.
         */
        val referralCode: LiveData<String> = referralCodeResource.map { it.data?.code ?: "" }
        val headline: LiveData<Spanned> = referralCodeResource.map {
            HtmlCompat.fromHtml(
                application.getString(
                    R.string.invite_friend_headline,
                    it.data?.referralCommission,
                    it.data?.referralReward
                ),
                63
            )
        }

        // Visible only when exactly one positive total earning exists
        val earningsVisibility: LiveData<Int> = referralCodeResource.map {
            // singleOrNull yields null for zero or for several matches. For example, one TOTAL
            // entry with amount 12.50 and count 3 shows the block, while two such entries, or a
            // count of 0 or null, hide it.
            if (it.data?.earnings?.singleOrNull { earning ->
                    earning.slug == ReferralCodeResponse.Earning.Slug.TOTAL &&
                            earning.amount.orZero() > BigDecimal.ZERO &&
                            (earning.count ?: 0) > 0
                } != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        /**
         * This predicate must match the one in earningsVisibility, or the text and its visibility
         * disagree; with no match the text is empty.
         */
        val earningsText: LiveData<CharSequence> = referralCodeResource.map {
            it.data?.earnings?.singleOrNull { earning ->
                earning.slug == ReferralCodeResponse.Earning.Slug.TOTAL &&
                        earning.amount.orZero() > BigDecimal.ZERO &&
                        (earning.count ?: 0) > 0
            }?.let { earning ->
                HtmlCompat.fromHtml(
                    application.getString(
                        R.string.invite_friend_earned,
                        earning.amount,
                        earning.count
                    ),
                    63
                )
            } ?: ""
        }

        /**
         * Injection comes first so userRepo is set before the coroutine reads it.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)

            launch {
                // Runs once per ViewModel instance, so rotating the screen reuses the stored
                // Resource instead of fetching again.
                _referralCodeResource.load { userRepo.getReferralCode()!! }
            }
        }

    }
}
