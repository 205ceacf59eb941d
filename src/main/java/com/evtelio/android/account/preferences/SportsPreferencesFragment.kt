/*
 * Shows a list of sport categories for the user to pick and saves the chosen ones before closing
 * the host activity. onCreate must run first, because it obtains the view model scoped to the host
 * activity that every other method uses. onViewCreated installs a SportAdapter, wires
 * swipe-to-refresh and the next button, and starts the first load. getCategories shows the refresh
 * spinner around each fetch and passes successful results to the adapter. Pressing next locks the
 * button behind a progress bar until the save result arrives.
 */
package com.evtelio.android.account.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.evtelio.android.R
import com.evtelio.android.account.AddAccountActivity
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment

class SportsPreferencesFragment : BaseFragment() {

    private lateinit var viewModel: AddAccountActivity.ViewModel

    private fun getCategories() {
        val page = 1
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing = true
        // Each refresh calls the view model again and observes the newly returned result, with the
        // fragment as lifecycle owner.
        viewModel.getCategories(page, page).observe(this) { resource ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing = false
            // The spinner has already stopped whatever the status, but only SUCCESS replaces the
            // list, so a failed fetch leaves the previous rows on screen.
            if (resource.status == Resource.Status.SUCCESS) {
                val adapter = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as SportAdapter
                // A null resource body or null inner list becomes an empty list, which clears the
                // rows.
                adapter.submitList(resource.data?.data ?: listOf())
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast if the fragment is not attached to an activity, since nothing else here works
        // without the view model.
        viewModel = activity?.let { ViewModelProvider(it).get(AddAccountActivity.ViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sports_preferences, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.title)!!.text = getText(R.string.preferred_category_title)

        val adapter = SportAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.setOnRefreshListener {
            getCategories()
        }
        getCategories()

        // Logged once each time the view is created, with the source kept on the view model.
        viewModel.analyticsLogger.visitedFavoriteSports(viewModel.source)
        requireView().findViewById<MaterialButton>(R.id.next)!!.setOnClickListener {
            requireView().findViewById<MaterialButton>(R.id.next)!!.isEnabled = false
            requireView().findViewById<ProgressBar>(R.id.clickProgress)!!.visibility = View.VISIBLE
            // Sends only the ids of whatever the adapter holds as selected when next is tapped.
            viewModel.setPreferredCategories(adapter.selections.map { it.id })
                .observe(this) { resource ->
                    if (resource.status == Resource.Status.SUCCESS) {
                        // Success ends the whole host activity rather than moving to another
                        // screen.
                        activity?.finish()
                    } else {
                        // A failed save unlocks "next" so the user can try again.
                        requireView().findViewById<MaterialButton>(R.id.next)!!.isEnabled = true
                        requireView().findViewById<ProgressBar>(R.id.clickProgress)!!.visibility = View.GONE
                    }
                }
        }
    }
}
