/*
 * Sets up the inbox screen as a two-page ViewPager joined to a TabLayout. Each tab's badge follows
 * an unread count LiveData from its repo, and each page change is logged with that page's value.
 * The view model only supplies the injected repos and logger. The binding is made in onCreateView,
 * and both the observers and getSelectedTab rely on it.
 */
package com.evtelio.android.inbox

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.R
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.analytics.Values
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentInboxBinding
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.repo.InAppMessagesRepo
import com.evtelio.android.repo.SwapRepo
import com.evtelio.android.swap.SwapInboxFragment
import com.iterable.iterableapi.ui.inbox.InboxMode
import javax.inject.Inject

/**
 * The inbox: an Updates tab (Iterable in-app messages) and a Swaps tab, each with its unread count.
 */
class InboxFragment : BaseFragment() {

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject lateinit var swapRepo: SwapRepo
        @Inject lateinit var inAppMessagesRepo: InAppMessagesRepo
        @Inject lateinit var analyticsLogger: AnalyticsLogger

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }
    }

    private lateinit var binding: FragmentInboxBinding

    private val viewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }

    /**
     * The tab shown (0 updates, 1 swaps), or null before the view exists.
     */
    fun getSelectedTab(): Int? = if (::binding.isInitialized) binding.viewPager.currentItem else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        // Ties the binding's LiveData updates to the view's lifecycle, which ends before the
        // fragment's own.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWithNavController(binding.appbar.toolbar)

        binding.viewPager.adapter = PagerAdapter()
        // Builds the tabs from the titles of the adapter set on the line before.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Page 0 logs as updates and any other page logs as swaps.
                viewModel.analyticsLogger.visitedInbox(Source.TAB, if (position == 0) Values.UPDATES else Values.SWAPS)
            }
        })

        // Indices 0 and 1 follow the adapter's page order, updates first and swaps second.
        viewModel.inAppMessagesRepo.countUnreadInAppMsg.observe(viewLifecycleOwner) { showUnread(0, it) }
        viewModel.swapRepo.countUnreadSwaps.observe(viewLifecycleOwner) { showUnread(1, it) }
    }

    private fun showUnread(tab: Int, count: Int?) {
        // orCreateBadge adds a badge on first use; a null or zero count hides it and sets the
        // number to 0.
        binding.tabLayout.getTabAt(tab)?.orCreateBadge?.apply {
            number = count ?: 0
            isVisible = (count ?: 0) > 0
        }
    }

    /**
     * Only the current page is resumed and the other is held at started; the child fragment
     * manager keeps each page once it is created.
     */
    inner class PagerAdapter : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = 2

        override fun getItem(position: Int) = when (position) {
            // Position 0 is the updates list in activity mode; every other position, here only 1,
            // is the swaps list.
            0 -> UpdatesInboxFragment.newInstance(InboxMode.ACTIVITY)
            else -> SwapInboxFragment.newInstance()
        }

        override fun getPageTitle(position: Int): CharSequence = when (position) {
            0 -> getString(R.string.inbox_tab_title_updates)
            else -> getString(R.string.inbox_tab_title_swaps)
        }
    }
}
