/*
 * Lets the user pick a sort type for a query, listing the configured types from the local database
 * and highlighting the one the query currently uses. The query comes from the launching intent,
 * and each start asks the facet repository for metadata on it. A successful answer replaces the
 * stored query and emits the metadata. That emission triggers a database lookup of the query's
 * sort, which falls back to the default type when the lookup yields null. The result drives the
 * adapter's selection, and a tapped type is returned as RESULT_OK under the sort_type key.
 */
package com.evtelio.android.sort

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.databinding.ActivitySortTypeBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.model.Meta
import com.evtelio.android.model.Query
import com.evtelio.android.model.SortType
import com.evtelio.android.repo.FacetRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class SortTypeActivity : BaseActivity() {

    private val viewModel: ViewModel by lazy {
        ViewModelProvider(this).get(ViewModel::class.java)
    }

    private val listener = object : SortAdapterListener {
        override fun onClickItem(sortType: SortType) {
            setResult(RESULT_OK, Intent().putExtra(INTENT_KEY_SORT_TYPE, sortType))
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every creation, so after recreation the intent's query replaces whatever
        // query the view model stored from an earlier response.
        viewModel.query = intent.getParcelableExtra(EXTRA_QUERY)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_type)
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val adapter = SortAdapter(listener)

        viewModel.sortTypes.get().observe(this) { list ->
            adapter.submitList(list)
        }
        binding.sortTypeList.adapter = adapter

        // Select the sort of the current query, falling back to the default sort
        viewModel.metaForFacetItems.observe(this) { meta ->
            sortSource?.removeObservers(this)
            // Detaching the previous lookups first keeps a stale sort from overriding the
            // selection when new metadata arrives.
            defaultSortSource?.removeObservers(this)
            // If the metadata carries no query or no sort, no new lookup starts and the adapter
            // keeps its prior selection.
            meta?.query?.sort?.let { sort ->
                val source = viewModel.getSort(sort)
                sortSource = source
                source.observe(this) { type ->
                    if (type == null) {
                        // Only one default lookup is observed at a time, even if the sort lookup
                        // emits null repeatedly.
                        defaultSortSource?.removeObservers(this)
                        val defaults = viewModel.defaultSort
                        defaultSortSource = defaults
                        defaults.observe(this) { defaultType ->
                            adapter.selectItem(defaultType)
                        }
                    } else {
                        adapter.selectItem(type)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This is called on each start, so returning to the screen requests fresh metadata.
        viewModel.getMeta()
    }

    private lateinit var binding: ActivitySortTypeBinding

    /**
     * Holds the sort lookup currently observed so that the next metadata emission can detach it.
     */
    private var sortSource: LiveData<*>? = null

    private var defaultSortSource: LiveData<*>? = null

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var facetRepo: FacetRepo

        @Inject
        lateinit var evteLioDatabase: EvteLioDatabase

        init {
            getApplication<EvteLioApplication>().applicationComponent.inject(this)
        }

        val defaultSort
            get() = evteLioDatabase.sortTypeConfigDao().getDefault()

        val sortTypes
            get() = evteLioDatabase.sortTypeConfigDao()

        fun getSort(name: String) =
            evteLioDatabase.sortTypeConfigDao().get(name)

        fun getMeta() {
            launch {
                val response = facetRepo.getMetaForFacetItems(query)

                // Any other status leaves the query and metadata untouched, so the screen keeps
                // its previous selection.
                if (response.status == Resource.Status.SUCCESS) {
                    val meta = response.data
                    // The returned query replaces the one that was sent, so the next request on
                    // start uses it.
                    query = meta?.meta?.query
                    metaForFacetItems.value = meta?.meta
                }
            }
        }

        val metaForFacetItems = MutableLiveData<Meta>()

        var query: Query? = null
    }

    companion object {
        val INTENT_KEY_SORT_TYPE = "sort_type"

        val EXTRA_QUERY = "query"
    }
}
