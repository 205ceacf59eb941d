/*
 * Hosts the favorites screen as a three-tab ViewPager: favorite items, general saved searches and
 * followed saved searches. Dependencies are injected in onCreate, the binding is inflated in
 * onCreateView, and onViewCreated links the toolbar to navigation, logs a visit on each tab
 * selection and installs the pager adapter. The pager attaches listeners to each child fragment as
 * it is instantiated. Those listeners turn the children's requests into navigation actions, or
 * pass startBrowsingItems on to the host's own listener.
 */
package com.evtelio.android.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.analytics.Values
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentFavoritesBinding
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.Item
import com.evtelio.android.model.Query
import com.evtelio.android.model.SavedSearch

import javax.inject.Inject

class FavoritesFragment : BaseFragment() {
    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    interface FavoriteItemsFragmentListener {
        fun startBrowsingItems()
    }

    private lateinit var binding: FragmentFavoritesBinding

    var listener: FavoriteItemsFragmentListener? = null

    /**
     * Navigation callbacks shared by both saved-search tabs; each request becomes a navigation
     * action from this screen.
     */
    private val savedSearchesFragmentListener = object : SavedSearchesFragment.SavedSearchesFragmentListener {
        override fun viewAll(query: Query) {
            val direction = FavoritesFragmentDirections.viewResults(query)
            findNavController().navigate(direction)
        }

        override fun viewItem(item: Item) {
            val direction = FavoritesFragmentDirections.selection(item.id)
            findNavController().navigate(direction)
        }

        override fun viewLocker(username: String) {
            val direction = FavoritesFragmentDirections.viewLocker(username)
            findNavController().navigate(direction)
        }
    }

    private val favoriteItemsFragmentListener = object : FavoriteItemsFragment.FavoriteItemsFragmentListener {
        override fun startBrowsingItems() {
            listener?.startBrowsingItems()
        }

        // A null item returns early without navigating.
        override fun viewItem(item: Item?) {
            val direction = FavoritesFragmentDirections.selection(item?.id ?: return)
            findNavController().navigate(direction)
        }
    }

    /**
     * Injection must happen here, before onViewCreated, because the page listener uses
     * analyticsLogger.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as EvteLioApplication?)?.applicationComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)

        // Ties the binding's observers to the view's lifecycle rather than the fragment's, since
        // the view can be destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val toolbar = appbar.toolbar

            this@FavoritesFragment.setupWithNavController(toolbar)

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}

                // Maps tab positions to sections: 0 is items, 1 is saved searches, and any other
                // position, in practice 2, is lockers.
                override fun onPageSelected(position: Int) {
                    analyticsLogger.visitedFavorites(
                        source = Source.TAB,
                        section = when (position) {
                            0 -> Values.ITEMS
                            1 -> Values.SAVED_SEARCHES
                            else -> Values.LOCKERS
                        })
                }
            })
            viewPager.adapter = PagerAdapter()
        }
    }

    /**
     * Child fragments live in childFragmentManager so they belong to this fragment; 1 is
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible tab is resumed.
     */
    inner class PagerAdapter : FragmentPagerAdapter(childFragmentManager, 1) {
        /**
         * Must match the positions handled in getItem and getPageTitle.
         */
        override fun getCount() = 3

        override fun getItem(position: Int) = when (position) {
            0 -> FavoriteItemsFragment.newInstance()
            1 -> SavedSearchesFragment.newInstance(SavedSearch.Type.GENERAL)
            2 -> SavedSearchesFragment.newInstance(SavedSearch.Type.FOLLOW)
            else -> throw UnsupportedOperationException("Invalid tab position")
        }

        override fun getPageTitle(position: Int) = when (position) {
            0 -> getString(R.string.favorites_tab_title_items)
            1 -> getString(R.string.favorites_tab_title_saved_searches)
            2 -> getString(R.string.favorites_tab_title_lockers)
            else -> ""
        }

        /**
         * super.instantiateItem returns a fragment already in the manager when there is one, for
         * example after a restore, and calls getItem only otherwise. Setting listeners here covers
         * both cases, because getItem alone would miss restored fragments. Positions 1 and 2 share
         * one saved-search listener.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)

            if (position == 0) {
                (fragment as? FavoriteItemsFragment)?.setListener(favoriteItemsFragmentListener)
            } else {
                (fragment as? SavedSearchesFragment)?.setListener(savedSearchesFragmentListener)
            }

            return fragment
        }
    }
}
