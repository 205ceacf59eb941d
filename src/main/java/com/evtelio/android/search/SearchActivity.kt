/*
 * Lets the user choose a search, either by typing it or by tapping a recent or suggested search,
 * and returns that choice to the caller as the activity result. onCreate copies the incoming Query
 * and Source into the view model, wires up the adapter and search view, and then asks the view
 * model to load searches. The view model publishes recent and suggested lists together through
 * listOfAllSearches, which the adapter observes. Typed queries are saved as recent searches before
 * the activity finishes, while Back and Up return RESULT_CANCELED carrying the Query received at
 * launch.
 */
package com.evtelio.android.search

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.databinding.ActivitySearchBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.model.Query
import com.evtelio.android.model.RecentSearch
import com.evtelio.android.model.SuggestedSearch
import com.evtelio.android.preferences.PreferenceRepo
import com.evtelio.android.repo.ConfigRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class SearchActivity : BaseActivity() {

    companion object {

        const val EXTRA_SOURCE = "source"
        const val EXTRA_QUERY = "query"

        const val ARG_SELECTED_SEARCH = "selectedSearch"
        const val ARG_QUERY = "query"

        @JvmStatic
        fun newIntent(context: Context, source: Source, query: Query? = null): Intent {
            return Intent(context, SearchActivity::class.java)
                .putExtra(EXTRA_SOURCE, source as Parcelable)
                .putExtra(EXTRA_QUERY, query)
        }
    }

    /**
     * Created on first use, which happens in onCreate once the activity is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ViewModel::class.java)
    }

    private lateinit var binding: ActivitySearchBinding

    override fun onBackPressed() {
        // Cancelling hands back the Query received at launch, so the caller can restore it.
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_QUERY, viewModel.query))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves query null, and that null is what a cancel returns.
        viewModel.query = intent.getParcelableExtra(EXTRA_QUERY)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            show()
            setDisplayHomeAsUpEnabled(true)
        }
        val searchAdapter = QueryAdapter(this@SearchActivity, listener)
        binding.recyclerView.adapter = searchAdapter

        // Pair.first holds recent searches and second holds suggested ones. Each emission replaces
        // everything the adapter shows.
        viewModel.listOfAllSearches.observe(this) { searches ->
            searchAdapter.submit(searches.first.toList(), searches.second.toList())
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query != null) {
                    // The save runs in a view-model coroutine and is not awaited before finish().
                    // A null query skips saving but still returns RESULT_OK, with a null ARG_QUERY
                    // extra.
                    viewModel.saveSearch(query)
                }
                setResult(Activity.RESULT_OK, Intent().putExtra(ARG_QUERY, query))
                finish()
                // Returning false leaves the SearchView free to run its default submit handling
                // too.
                return false
            }

            // Text changes are reported as handled and nothing is filtered while typing.
            override fun onQueryTextChange(newText: String?) = true
        })

        // Falling back to Source.UNKNOWN guarantees the lateinit source is set before the next
        // line reads it.
        viewModel.source = intent.getParcelableExtra<Source>(EXTRA_SOURCE) ?: Source.UNKNOWN
        viewModel.analyticsLogger.visitedSearch(viewModel.source)
        // Starts the load; its result reaches the adapter through the observer registered above.
        viewModel.getSearches()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                // Gives the same cancel result as onBackPressed, so Up and Back behave alike.
                setResult(Activity.RESULT_CANCELED, Intent().putExtra(EXTRA_QUERY, viewModel.query))
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Initialised when the activity is constructed, so it exists before onCreate passes it to
     * QueryAdapter.
     */
    private val listener = object : QueryAdapterListener {

        override fun clear() {
            viewModel.clearSearch()
        }

        override fun onClickQuery(searchItem: SearchItem) {
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // Only these two kinds are handled. Any other SearchItem, such as a header,
                    // gives RESULT_OK with no ARG_SELECTED_SEARCH extra.
                    when (searchItem) {
                        is RecentSearchItem -> {
                            putExtra(ARG_SELECTED_SEARCH, searchItem.recentSearch)
                        }
                        is SuggestedSearchItem -> {
                            putExtra(ARG_SELECTED_SEARCH, searchItem.suggestedSearch)
                        }
                    }
                }
            )
            finish()
        }
    }

    /**
     * Keeps query and source across configuration changes and runs search loads and clears in
     * coroutines. Its fields are injected in init, before any method can run.
     */
    class ViewModel(application: Application) : BaseAndroidViewModel(application) {

        @Inject
        lateinit var preferenceRepo: PreferenceRepo

        @Inject
        lateinit var evteLioDatabase: EvteLioDatabase

        @Inject
        lateinit var configRepo: ConfigRepo

        @Inject
        lateinit var analyticsLogger: AnalyticsLogger

        val listOfAllSearches = MutableLiveData<Pair<List<RecentSearch>, List<SuggestedSearch>>>()

        /**
         * Query from the launch intent, returned unchanged on cancel.
         */
        var query: Query? = null

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        fun saveSearch(query: String) {
            launch {
                evteLioDatabase.recentSearchDao().insert(RecentSearch(query))
            }
        }

        fun getSearches() {
            launch {
                loadAllSearches()
            }
        }

        private suspend fun loadAllSearches() {
            val resource = configRepo.getSuggestedSearches()
            // A non-success status or null data both give an empty suggestion list, so recent
            // searches still appear when the fetch fails.
            val searches = if (resource.status == Resource.Status.SUCCESS) {
                resource.data?.data ?: listOf()
            } else {
                listOf()
            }
            val recentSearches = evteLioDatabase.recentSearchDao().get()
            // LiveData.setValue must run on the main thread, and the coroutine started by launch
            // has to meet that.
            listOfAllSearches.value = recentSearches to searches
        }

        /**
         * Assigned in onCreate; reading it before then throws.
         */
        lateinit var source: Source

        fun clearSearch() {
            launch {
                // Deleting and then reloading in the same coroutine means the published recent
                // list reflects the cleared table.
                evteLioDatabase.recentSearchDao().delete()
                loadAllSearches()
            }
        }
    }
}
