/*
 * Lets the user pick children of a single facet and returns the edited query to the caller.
 * newIntent packs slug, title and query. onCreate takes the query from the intent only if the view
 * model has none, binds the adapter and observes the view model's meta. Each start and each item
 * click re-fetches meta for the current query, which replaces the stored query and refreshes list
 * and selection. The apply menu item hands that query back with RESULT_OK.
 */
package com.evtelio.android.filter

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.databinding.ActivityFacetChildListBinding
import com.evtelio.android.model.Meta
import com.evtelio.android.model.Query
import com.evtelio.android.repo.FacetRepo
import kotlinx.coroutines.launch

class FacetChildListActivity(
): BaseActivity() {

    companion object {
        private const val EXTRA_SLUG = "slug"
        private const val EXTRA_NAME = "name"
        const val EXTRA_QUERY = "query"
        private fun updateFromMeta(
            adapter: FacetChildAdapter,
            activity: FacetChildListActivity,
            meta: Meta?
        ) {
            // singleOrNull gives null when no facet, or more than one, has this slug, so null is
            // then passed to submitList.
            adapter.submitList(
                meta?.facets?.singleOrNull { facet ->
                    facet.slug == activity.viewModel.slug
                }?.children
            )
            // Selected ids come from the returned query's entry for this slug, or none if it has
            // no such entry.
            adapter.select(
                meta?.query?.facets?.get(activity.viewModel.slug) ?: emptyList()
            )
        }

        @JvmStatic
        fun newIntent(
            context: Context,
            slug: String,
            name: String,
            query: Query?
        ): Intent =
            Intent(context, FacetChildListActivity::class.java)
                .putExtra(EXTRA_SLUG, slug)
                .putExtra(EXTRA_NAME, name)
                .putExtra(EXTRA_QUERY, query)
    }

    class ViewModel(application: Application): BaseAndroidViewModel(application) {
        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }
        lateinit var facetRepo: FacetRepo
        lateinit var slug: String
        var query: Query? = null
        val metaForFacetItems = MutableLiveData<Meta>()
        /**
         * Only a successful response changes state; on failure the query and the LiveData keep
         * their previous values.
         */
        fun getMeta() {
            launch {
                val response = facetRepo.getMetaForFacetItems(query)
                if (response.status == Resource.Status.SUCCESS) {
                    // The query is replaced by the one in the response, so later clicks and the
                    // apply result build on it.
                    query = response.data?.meta?.query
                    metaForFacetItems.value = response.data?.meta
                }
            }
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(ViewModel::class.java)
    }

    private val listener: FacetChildAdapterListener = object : FacetChildAdapterListener {
        override fun onClickItem(listIds: List<Long>) {
            // If the query is null no facet is added, but meta is still re-fetched.
            viewModel.query?.addFacet(viewModel.slug, listIds)
            viewModel.getMeta()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model survives recreation, so the intent's query is read only once and later
        // edits are not overwritten on rotation.
        if (viewModel.query == null) {
            viewModel.query = intent.getParcelableExtra(EXTRA_QUERY)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_facet_child_list)
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.getStringExtra(EXTRA_NAME)
        viewModel.slug = intent.getStringExtra(EXTRA_SLUG) ?: ""

        val adapter = FacetChildAdapter(listener = listener)
        binding.facetChildList.adapter = adapter
        viewModel.metaForFacetItems.observe(
            this,
            Observer { meta -> updateFromMeta(adapter, this, meta) }
        )
    }

    private lateinit var binding: ActivityFacetChildListBinding

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.activity_facet_child_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when(item.itemId) {
            R.id.apply -> {
                // The result uses the same EXTRA_QUERY key as the input and carries every facet
                // added by clicks.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_QUERY, viewModel.query))
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        // Fetching on every start refreshes the list whenever the activity becomes visible again.
        viewModel.getMeta()
    }
}
