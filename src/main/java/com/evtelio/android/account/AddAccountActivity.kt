/*
 * Runs the add-account flow that AccountManager starts through an authenticator: onCreate copies
 * the intent extras into an activity-scoped ViewModel, and a navigation graph of fragments then
 * drives sign-in, registration, PIN challenge, phone verification and password reset. Each
 * ViewModel method starts a coroutine on AuthRepo or CategoryRepo and delivers the returned
 * Resource through LiveData. Sign-in, registration and a passed challenge store the account's name
 * and type in resultBundle. finish() then answers the saved AccountAuthenticatorResponse once,
 * with that bundle, or with a cancel error if no bundle was stored.
 */
package com.evtelio.android.account

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ui.AppBarConfiguration
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Authorization
import com.evtelio.android.api.BodyResponse
import com.evtelio.android.api.ListResponse
import com.evtelio.android.api.RegisterUserResponse
import com.evtelio.android.api.ResetPasswordResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.api.VerifyPhoneNumberResponse
import com.evtelio.android.api.WebService
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.ktx.postLoading
import com.evtelio.android.model.Category
import com.evtelio.android.model.PinResend
import com.evtelio.android.model.iam.TokenType
import com.evtelio.android.navigation.CustomNavControllerActivity
import com.evtelio.android.preferences.PreferenceRepo
import com.evtelio.android.repo.AuthRepo
import com.evtelio.android.repo.CategoryRepo
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class AddAccountActivity : BaseActivity() {
    class ViewModel(application: Application) :
        BaseAndroidViewModel(application) {

        /**
         * Kotlin runs init blocks and property initializers in declaration order. The lateinit
         * fields below have no initializer, so they keep what the component injects here. A field
         * declared below with an initializer would overwrite any injected value.
         */
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        lateinit var retrofit: Retrofit
        lateinit var webService: WebService
        lateinit var authRepo: AuthRepo
        lateinit var categoryRepo: CategoryRepo
        lateinit var preferenceRepo: PreferenceRepo
        lateinit var source: Source

        /**
         * Filled from the launching intent in onCreate and cleared by finish() after it answers,
         * so the caller receives at most one result.
         */
        var accountAuthenticatorResponse: AccountAuthenticatorResponse? = null
        /**
         * Stays null until a sign-in, registration or challenge succeeds with a stored account;
         * while it is null, finish() reports ERROR_CODE_CANCELED.
         */
        var resultBundle: Bundle? = null

        private val _registerUserResource =
            MutableLiveData<Resource<RegisterUserResponse>>()
        /**
         * signIn and submitChallenge both post to this one LiveData, so an observer of the first
         * call also receives the outcome of the challenge.
         */
        private val _signInResource = MutableLiveData<Resource<Authorization>>()
        private val _resendPinResponse = MutableLiveData<Resource<PinResend>>()

        private val registerUserResource
            get() = _registerUserResource as LiveData<Resource<RegisterUserResponse>>

        /**
         * The answer AccountManager gets from finish(): the stored account's name and type, set
         * once the user has signed in or joined.
         */
        private fun setResultBundle() {
            // If authRepo holds no account even after a successful call, the bundle becomes null
            // and the activity still ends as canceled.
            resultBundle = authRepo.account?.let {
                bundleOf(AccountManager.KEY_ACCOUNT_NAME to it.name, AccountManager.KEY_ACCOUNT_TYPE to it.type)
            }
        }

        val referralCode = MutableLiveData<String>()
        var emailAddress: String? = null
        var fullOnboarding = true
        var signIn: Boolean = false

        private val signInResource: LiveData<Resource<Authorization>>
            get() = _signInResource

        val resendPinResponse: LiveData<Resource<PinResend>>
            get() = _resendPinResponse

        /**
         * Set when a sign-in response carries a challenge token; while it is true, sign-in is not
         * treated as complete and no result bundle is written.
         */
        var challenged: Boolean = false
        var challengeToken: String? = null

        lateinit var analyticsLogger: AnalyticsLogger

        /**
         * Each call returns a new LiveData with no loading state; it gets a single value once the
         * repository call returns.
         */
        fun getCategories(featured: Int? = null, depth: Int? = null): LiveData<Resource<ListResponse<Category>>> = MutableLiveData<Resource<ListResponse<Category>>>().apply {
            viewModelScope.launch {
                postValue(categoryRepo.getCategories(featured, depth))
            }
        }

        fun registerUser(
            username: String,
            emailAddress: String,
            password: String,
            agreeWithPolicy: Boolean,
            referralCode: String?
        ): LiveData<Resource<RegisterUserResponse>> =
            _registerUserResource.apply {
                // Loading is posted before the coroutine starts, so observers see it before the
                // result.
                postLoading()

                viewModelScope.launch {
                    val resource =
                        authRepo.registerUser(
                            username,
                            emailAddress,
                            password,
                            agreeWithPolicy,
                            referralCode
                        )
                    // Only a successful registration records the account for finish(); a failure
                    // still posts its resource but leaves any earlier bundle unchanged.
                    if (resource.status == Resource.Status.SUCCESS) setResultBundle()

                    postValue(resource)
                }
            }

        fun requestResendPin(): LiveData<Resource<PinResend>> = _resendPinResponse.apply {
            postLoading()

            viewModelScope.launch {
                // Sends the token stored by the last challenged signIn, with the Bearer scheme
                // prefixed.
                val resource = authRepo.resendPin("Bearer $challengeToken")

                postValue(resource)
            }
        }

        fun requestResetPasswordToken(emailAddress: String) = MutableLiveData<Resource<Any>>().apply {
            // Kept on the ViewModel so that later screens can read the address the reset was
            // requested for.
            this@ViewModel.emailAddress = emailAddress

            viewModelScope.launch {
                postValue(authRepo.requestResetPasswordToken(emailAddress))
            }
        }

        fun resetPassword(token: JWT, newPassword: String) = MutableLiveData<Resource<ResetPasswordResponse>>().apply {
            viewModelScope.launch {
                postValue(authRepo.resetPassword(token, newPassword))
            }
        }

        fun setPreferredCategories(preferredCategoryIdList: List<Long>) = MutableLiveData<Resource<BodyResponse<Any>>>().apply {
            viewModelScope.launch {
                postValue(categoryRepo.setPreferredCategories(preferredCategoryIdList))
            }
        }

        fun signIn(usernameOrEmail: String, password: String): LiveData<Resource<Authorization>> =
            _signInResource.apply {
                postLoading()

                viewModelScope.launch {
                    val resource = authRepo.signIn(usernameOrEmail, password)
                    // Reset on every attempt. If a first attempt was challenged and a second one
                    // is not, the flag would otherwise stay true and block setResultBundle.
                    challenged = false

                    resource.data?.challengeToken?.let {
                        challenged = true
                        challengeToken = it.toString()
                    }
                    // A successful response that carries a challenge token does not finish
                    // sign-in. The bundle waits until submitChallenge succeeds.
                    if (resource.status == Resource.Status.SUCCESS && !challenged) setResultBundle()

                    postValue(resource)
                }
            }

        fun submitChallenge(
            pin: String,
            usernameOrEmail: String
        ): LiveData<Resource<Authorization>> = _signInResource.apply {
            postLoading()

            viewModelScope.launch {
                // When no token is stored, an empty string is sent instead.
                val resource =
                    authRepo.submitChallenge(
                        pin,
                        challengeToken ?: "",
                        usernameOrEmail
                    )

                // Only success clears the challenge state; on failure the token is kept, so the
                // user can retry the PIN or ask for a resend.
                if (resource.status == Resource.Status.SUCCESS) {
                    // Now we're all done with the challenge
                    challenged = false
                    challengeToken = null
                    setResultBundle()
                }

                // The repository result is cast to the LiveData's element type before posting.
                @Suppress("UNCHECKED_CAST")
                postValue(resource as Resource<Authorization>)
            }
        }

        fun submitPin(tokenType: TokenType, challengeToken: JWT, pin: String) = MutableLiveData<Resource<Any>>().apply {
            viewModelScope.launch {
                postValue(authRepo.submitPin(tokenType, challengeToken, pin))
            }
        }

        /**
         * The result shape is: on success, first holds the (tokenType, challengeToken) pair and
         * second is null; on failure, first is null and second holds the error string.
         */
        fun verifyPhone(phoneNumber: String) = MutableLiveData<Pair<Pair<TokenType?, JWT?>?, String?>?>().apply {
            viewModelScope.launch {
                val resource =
                    authRepo.verifyPhoneNumber(phoneNumber)

                if (resource.status == Resource.Status.SUCCESS) {
                    (resource.data as VerifyPhoneNumberResponse?).let {
                        // value is assigned directly instead of posted; viewModelScope launches on
                        // the main dispatcher, so this runs on the main thread.
                        value = Pair(Pair(it?.tokenType, it?.challengeToken), null)
                    }
                } else {
                    value = Pair(null, resource.errorString)
                }
            }
        }

    }

    /**
     * Using the activity as the ViewModelProvider owner lets the hosted fragments obtain this same
     * instance. It also keeps the instance alive across configuration changes.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this).get(
            ViewModel::class.java
        )
    }

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads; a mismatched key silently falls
         * back to the defaults there.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            response: AccountAuthenticatorResponse,
            source: Source,
            fullOnboarding: Boolean? = null,
            signIn: Boolean
        ): Intent = Intent(context, AddAccountActivity::class.java)
            .putExtra("accountAuthenticatorResponse", response)
            .putExtra("source", source as Parcelable)
            .putExtra("fullOnboarding", fullOnboarding)
            .putExtra("signIn", signIn)
    }

    private lateinit var navController: CustomNavControllerActivity
    private var appBarConfiguration: AppBarConfiguration? = null

    /**
     * The response is nulled after answering, so a second finish() call sends nothing more to
     * AccountManager.
     */
    override fun finish() {
        viewModel.accountAuthenticatorResponse?.let {
            viewModel.resultBundle?.let { resultBundle ->
                it.onResult(resultBundle)
            }
                ?: it.onError(
                    AccountManager.ERROR_CODE_CANCELED,
                    "canceled"
                )

            viewModel.accountAuthenticatorResponse = null
        }

        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back: no source gives UNKNOWN, fullOnboarding defaults to false, and
        // signIn defaults to true. Set before setContentView, whose AddAccountFragment reads signIn.
        viewModel.accountAuthenticatorResponse = intent.getParcelableExtra("accountAuthenticatorResponse")
        viewModel.source = intent.getParcelableExtra("source") ?: Source.UNKNOWN
        viewModel.fullOnboarding = intent.getBooleanExtra("fullOnboarding", false)
        viewModel.signIn = intent.getBooleanExtra("signIn", true)
        setContentView(R.layout.activity_add_account)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // Throws at startup if the layout has no navHostFragment controller.
        navController = findNavController(R.id.navHostFragment)!!

        appBarConfiguration =
            AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appBarConfiguration)

        // The three listed destinations hide the action bar; every other destination shows it
        // again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.addAccountFragment,
                R.id.phoneVerificationFragment,
                R.id.sportsPreferencesFragment -> supportActionBar?.hide()
                else -> supportActionBar?.show()
            }
        }
        // The mailed reset link (MainActivity's ResetPassword deep link) opens the new-password screen.
        if (savedInstanceState == null) intent.getStringExtra("token")?.let {
            // Only done on a fresh start. After a recreation, the navigation state is restored and
            // a repeated navigate would stack a second new-password screen.
            navController.nativeNavController?.navigate(R.id.newPasswordFragment, NewPasswordFragmentArgs(it).toBundle())
        }

        // Tells AccountManager that the request is still being handled by this activity.
        viewModel.accountAuthenticatorResponse?.onRequestContinued()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default up handling when the nav controller has nothing to pop.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
