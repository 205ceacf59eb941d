/*
 * Shows a screen with join, sign-in and browse buttons and marks the user as onboarded through a
 * ViewModel scoped to this fragment. The ViewModel injects its repositories when it is built, sets
 * the onboarded flag then, and sets it again on each onStart. It passes account requests on to
 * AuthRepo together with the host activity.
 */
package com.evtelio.android.onboarding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.Source
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentSplashBinding
import com.evtelio.android.preferences.PreferenceRepo
import com.evtelio.android.repo.AuthRepo

import javax.inject.Inject

class SplashFragment : BaseFragment() {
    /**
     * Built on first access, in onStart or on a click, and kept in this fragment's ViewModelStore,
     * so the same instance outlives configuration changes.
     */
    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this).get(ViewModel::class.java)
    }

    /**
     * Set in onCreateView and used in onViewCreated, which the framework calls afterwards; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSplashBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view's lifecycle, so they stop when the view is
        // destroyed even while the fragment instance stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the back stack, so the flag is written again
        // each time.
        viewModel.setOnboarded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Join and sign-in both call addAccount with isPrompted true and differ only in
        // shouldCreate (showSignUp): true for join, false for sign-in. Browse recreates the host
        // activity instead.
        binding.join.setOnClickListener(::addAccountPlain)
        binding.signIn.setOnClickListener(::addAccountPrompted)
        binding.browse.setOnClickListener(::recreateActivity)
    }

    private fun addAccountPlain(view: View) {
        // activity!! throws if the click arrives after the fragment is detached; recreateActivity
        // uses a safe call and does nothing in that case.
        viewModel.addAccount(activity!!, Source.TAB, true, true)
    }

    private fun addAccountPrompted(view: View) {
        viewModel.addAccount(activity!!, Source.TAB, true, false)
    }

    private fun recreateActivity(view: View) {
        activity?.recreate()
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var authRepo: AuthRepo
        @Inject
        lateinit var preferenceRepo: PreferenceRepo

        /**
         * Injection must run before preferenceRepo is read, or the lateinit access throws. The
         * cast throws if the application is not EvteLioApplication.
         */
        init {
            (application as EvteLioApplication)
                .applicationComponent.inject(this)
            preferenceRepo.onboarded = true
        }

        /**
         * Passes all four arguments to AuthRepo unchanged and keeps no reference to the Activity.
         */
        fun addAccount(activity: Activity, source: Source, isPrompted: Boolean, shouldCreate: Boolean) {
            authRepo.addAccount(activity, source, isPrompted, shouldCreate)
        }

        fun setOnboarded() {
            preferenceRepo.onboarded = true
        }
    }
}
