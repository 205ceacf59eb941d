/*
 * Builds the account screen: a toolbar title from the auth token's username, the spendable
 * balance, a vacation badge, navigation buttons and a logout flow. The nested ViewModel gets its
 * repositories by injection when it is constructed. Each of its getters returns a new LiveData
 * that a coroutine fills, and the fragment observes these from onStart and onViewCreated. Logout
 * results come back through the fragment itself, which acts as the Observer in onChanged. Extra
 * test controls appear only when BuildConfig.ALLOW_CRASH_TESTING is set.
 */
package com.evtelio.android.account

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.evtelio.android.BuildConfig
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.BalancesResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentAccountDetailsBinding
import com.evtelio.android.ktx.username
import com.evtelio.android.ktx.orZero
import com.evtelio.android.model.HelpPage
import com.evtelio.android.repo.AccountRepo
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.CommerceRepo
import com.evtelio.android.repo.InAppMessagesRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.repo.VacationRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AccountDetailsFragment : BaseFragment(), Observer<Resource<Bundle>> {

    /**
     * Created lazily on first access and scoped to this fragment, so the same ViewModel survives
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }
    private lateinit var binding: FragmentAccountDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated and onStart both read binding, and both run after this assignment.
        binding = FragmentAccountDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Logout is enabled only while the auth repo holds an account, so a signed-out user cannot
        // start it.
        binding.logout.isEnabled = viewModel.authRepo.account != null

        // getUserName and getBalances return new LiveData on every call, so every onStart fetches
        // the name and balances again.
        viewModel.getUserName().observe(this) { name ->
            binding.appbar.toolbar.title = getString(R.string.username, name)
        }

        viewModel.getBalances().observe(this) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // Picks the first TOTAL_SPENDABLE balance. total is null when the call
                    // returned no data or no balance of that type, and that null goes through
                    // orZero before formatting.
                    val total = resource.data?.balances?.find {
                        it.type == BalancesResponse.Balance.Type.TOTAL_SPENDABLE
                    }?.amount
                    binding.balance.text = HtmlCompat.fromHtml(
                        getString(R.string.balance, total.orZero()),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
                Resource.Status.ERROR -> Timber.w(resource.error, "Could not load balances")
                else -> {}
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logout.setText(R.string.logout)
        binding.logout.setOnClickListener {
            // The fragment is passed as the observer, so every logout state is handled in
            // onChanged below.
            viewModel.logout().observe(viewLifecycleOwner, this)
        }

        binding.locker.setOnClickListener {
            // username is set only once the getUserName coroutine finishes, so a tap before then
            // does nothing.
            val user = viewModel.username
            if (user != null) {
                findNavController().navigate(
                    AccountDetailsFragmentDirections.showLocker(user)
                )
            }
        }

        // The seller-dashboard button and the balance text share this navigation.
        val toSellerDashboard = {
            findNavController().navigate(
                AccountDetailsFragmentDirections.showSellerDashboard()
            )
        }

        binding.sellerDashboard.setOnClickListener { toSellerDashboard() }
        binding.balance.setOnClickListener { toSellerDashboard() }
        binding.accountSettings.setOnClickListener {
            findNavController().navigate(AccountDetailsFragmentDirections.showAccountSettings())
        }
        binding.vacationMode.setOnClickListener {
            findNavController().navigate(AccountDetailsFragmentDirections.showVacation())
        }
        binding.notifications.setOnClickListener {
            findNavController().navigate(AccountDetailsFragmentDirections.showNotifications())
        }
        binding.help.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW).setData(HelpPage.ROOT.uri()))
        }

        // In the else branch only the crash button is hidden, and the divider and screwUpAuth
        // views keep the visibility the layout gives them.
        if (BuildConfig.ALLOW_CRASH_TESTING) {
            binding.crash.visibility = View.VISIBLE
            binding.crash.setOnClickListener {
                val e = RuntimeException("Testing Crash logging (exception)")
                val message = "Testing Crash logging (message)"
                Timber.e(e, message)
                // Timber.e logs first, then the throw crashes the app on purpose.
                throw RuntimeException("Testing crash reporting")
            }

            binding.devOnlyDivider.visibility = View.VISIBLE
            binding.screwUpAuth.visibility = View.VISIBLE
            binding.screwUpAuth.setOnClickListener {
                viewModel.screwUpAuth()
            }
        } else {
            binding.crash.visibility = View.GONE
        }

        viewModel.vacationRepo.activeVacation.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE, so the badge keeps its space in the layout whether a
            // vacation is active or not.
            binding.badge.visibility = if (it.data == null) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        }

        binding.inviteFriends.setOnClickListener {
            findNavController().navigate(AccountDetailsFragmentDirections.inviteFriends())
        }
    }

    /**
     * Receives the states of the LiveData returned by logout.
     */
    override fun onChanged(t: Resource<Bundle>) {
        when (t.status) {
            Resource.Status.LOADING ->
                binding.logout.showLoading()

            Resource.Status.SUCCESS -> {
                binding.logout.hideLoading()
                // Stays disabled after success because there is no longer an account to log out
                // of.
                binding.logout.isEnabled = false
                showSnackbar(binding.root, getString(R.string.logout_message), 0)

                viewModel.swapRepo.resetCountUnreadMessages()
                viewModel.inAppMessagesRepo.resetCountUnreadMessages()
            }

            Resource.Status.ERROR -> {
                binding.logout.hideLoading()
                // Re-enabled on error so the user can retry.
                binding.logout.isEnabled = true
            }

            else -> {}
        }
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {

        @Inject
        lateinit var authRepo: AuthRepo

        @Inject
        lateinit var commerceRepo: CommerceRepo

        @Inject
        lateinit var accountRepo: AccountRepo

        @Inject
        lateinit var swapRepo: SwapRepo

        @Inject
        lateinit var vacationRepo: VacationRepo

        @Inject
        lateinit var inAppMessagesRepo: InAppMessagesRepo

        /**
         * Caches the last loaded name for the locker click handler in the fragment.
         */
        var username: String? = null

        /**
         * Property initializers run in textual order, so this injection has to come before
         * contentVisibility. If it came after, reading the lateinit authRepo would throw.
         */
        init {
            getApplication<EvteLioApplication>()
                .applicationComponent
                .inject(this)
        }

        /**
         * VISIBLE only for AUTHENTICATED, and INVISIBLE for every other status.
         */
        val contentVisibility = authRepo.authStatus.map {
            if (it == AuthRepo.AuthStatus.AUTHENTICATED) View.VISIBLE
            else View.INVISIBLE
        }

        fun getBalances() = MutableLiveData<Resource<BalancesResponse>>().apply {
            launch { value = commerceRepo.getBalances() }
        }

        fun getUserName() = MutableLiveData<String?>().apply {
            launch {
                // When there is no auth token, name is null, and null is both posted and cached.
                val name = authRepo.getAuthToken()?.let {
                    it.username
                }
                value = name
                username = name
            }
        }

        fun logout() = MutableLiveData<Resource<Bundle>>().apply {
            // Runs on Dispatchers.Default and hands logoutAccount the same LiveData the caller
            // observes, so progress arrives through it.
            launch(Dispatchers.Default) { logoutAccount(this@apply) }
        }

        fun screwUpAuth() {
            launch { accountRepo.screwUpAuth() }
        }
    }
}
