/*
 * Hosts the dispute navigation graph and uses the launch arguments to choose which screen counts
 * as the top of the flow. onCreate registers DisputesViewModel, inflates the layout and attaches
 * the toolbar before it picks the top fragment and navigates there. A destination listener gives
 * the toolbar a close button on the top fragment and an up action elsewhere. onBackPressed
 * finishes the activity from that same top screen.
 */
package com.evtelio.android.disputes

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import com.evtelio.android.R
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.databinding.ActivityDisputesBinding
import com.evtelio.android.model.swap.SwapAction

class DisputesActivity : BaseActivity() {
    lateinit var binding: ActivityDisputesBinding

    lateinit var viewModel: ViewModel

    /**
     * Parsed from the intent extras on first access, so it is only read once the activity has its
     * intent.
     */
    private val args: DisputesActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is not kept. Creating it here with the factory stores it in the activity's
        // ViewModelStore, so later lookups without a factory, such as DisputePromptFragment's, get
        // this instance. This has to run before any fragment asks for it.
        ViewModelProvider(
            viewModelStore,
            DisputesViewModel.Factory(application, args.swapId)
        )[DisputesViewModel::class.java]
        viewModel = ViewModelProvider(this).get(ViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_disputes)

        setSupportActionBar(binding.appbar.toolbar)
        setupActionBarWithNavController(findNavController(R.id.navHostFragment)!!)

        // The following `when` chooses which fragment is "top-level" in determining whether we have an "up" affordance
        // or a "close (X)" icon in app bar.
        when (args.action.slug) {
            SwapAction.Slug.ACCEPT -> viewModel.topFragmentId = R.id.acceptSwapFragment
            SwapAction.Slug.FEEDBACK -> viewModel.topFragmentId = R.id.giveFeedbackFragment
            SwapAction.Slug.SEEL_RETURN -> viewModel.topFragmentId = R.id.seelReturnFragment
            else -> viewModel.topFragmentId = R.id.receivePackageFragment
        }

        // Registered before the navigations below so it also sees their target. A null
        // topFragmentId compares as false, which takes the up branch.
        findNavController(R.id.navHostFragment)!!.addOnDestinationChangedListener { _, destination, _ ->
            if (viewModel.topFragmentId?.let { destination.id == it } == true) {
                binding.appbar.toolbar
                    .setNavigationIcon(R.drawable.ic_clear_black_24dp)
                binding.appbar.toolbar.setNavigationOnClickListener {
                    onCloseClicked(
                        it
                    )
                }
            } else {
                binding.appbar.toolbar.setNavigationOnClickListener {
                    onNavigationUpClicked(
                        it
                    )
                }
            }
        }

        // Other slugs make no navigation and stay on the destination where the graph starts.
        when (args.action.slug) {
            SwapAction.Slug.ACCEPT -> findNavController(R.id.navHostFragment)!!.navigate(R.id.popToAccept)
            SwapAction.Slug.FEEDBACK -> findNavController(R.id.navHostFragment)!!.navigate(R.id.popToFeedback)
            SwapAction.Slug.SEEL_RETURN -> findNavController(R.id.navHostFragment)!!.navigate(R.id.popToSeel)
            else -> {
            }
        }
    }

    override fun onBackPressed() {
        // Falls back to 0 when there is no current destination. 0 is never a resource id, so that
        // case takes the default back handling.
        val currentDestinationId = findNavController(R.id.navHostFragment)!!.currentDestination?.id ?: 0

        if (viewModel.topFragmentId?.let { currentDestinationId == it } != true) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    private fun onNavigationUpClicked(view: View) {
        findNavController(R.id.navHostFragment)!!.navigateUp()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    class ViewModel : androidx.lifecycle.ViewModel() {
        /**
         * Kept in a ViewModel so the value survives configuration changes, although onCreate
         * reassigns it every time.
         */
        var topFragmentId: Int? = null
    }
}
