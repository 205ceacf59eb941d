/*
 * Lets the user change a results query and send it back. The view model holds the query being
 * edited and the last meta the server returned for it. Keyword, sale, facet and sort changes
 * update the query and then call loadMeta, which shows the spinner and asks the repo for fresh
 * meta. The returned query replaces the local one, and the new meta redraws the facet list, the
 * sale switch and the keyword chip. The price bar only writes to the query, and the next reload
 * sends those prices.
 */
package com.evtelio.android.filter

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.R
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.analytics.Source
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.databinding.ActivityFilterBinding
import com.evtelio.android.db.EvteLioDatabase
import com.evtelio.android.filter.category.CategorySelectionActivity
import com.evtelio.android.model.Facet
import com.evtelio.android.model.Meta
import com.evtelio.android.model.Query
import com.evtelio.android.model.SortType
import com.evtelio.android.repo.FacetRepo
import com.evtelio.android.sort.SortTypeActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Edits a results query: keyword, sale, sort, price range and the facets (each in its own
 * picker). Apply returns the query under "query"; Back returns nothing.
 */
class FilterActivity : BaseActivity() {

    private lateinit var binding: ActivityFilterBinding

    /**
     * The view model outlives configuration changes, so the query edited so far survives rotation;
     * onCreate seeds it only while it is still null.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }

    private val adapter = FacetAdapter(object : FacetAdapterListener {
        override fun onClickItem(facet: Facet) {
            // The category facet has its own picker and every other slug goes to the generic child
            // list; both receive the current query, and their result is read back under
            // EXTRA_QUERY.
            val intent = if (facet.slug == "category") {
                CategorySelectionActivity.newIntent(this@FilterActivity, facet.name, viewModel.query)
            } else {
                FacetChildListActivity.newIntent(this@FilterActivity, facet.slug, facet.name, viewModel.query)
            }
            startActivityForResult(intent, REQUEST_CODE_FACET)
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the first creation reads the intent; a missing extra starts from an empty Query.
        if (viewModel.query == null) {
            viewModel.query = intent.getParcelableExtra(EXTRA_QUERY) ?: Query()
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)
        setSupportActionBar(binding.appbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.filter)

        binding.facetList.adapter = adapter
        viewModel.metaForFacetItems.observe(this) { onMetaLoaded(it) }
        viewModel.sortType.observe(this) { binding.sortValue.text = it?.name }
        binding.swipeRefresh.setOnRefreshListener { loadMeta() }

        binding.sortValue.setOnClickListener {
            startActivityForResult(
                Intent(this, SortTypeActivity::class.java)
                    .putExtra(SortTypeActivity.EXTRA_QUERY, viewModel.query),
                REQUEST_CODE_SORT
            )
        }
        binding.keywordEditText.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(text: String?): Boolean {
                // Blank input clears the keyword: for example, "  " trims to an empty string and
                // becomes null.
                viewModel.query?.query = text?.trim()?.ifEmpty { null }
                loadMeta()
                return false
            }

            override fun onQueryTextChange(text: String?): Boolean = false
        })
        binding.keywordChip.setOnCloseIconClickListener {
            viewModel.query?.query = null
            loadMeta()
        }
        binding.saleSwitch.setOnClickListener {
            // Switching on selects every current sale; off removes the sale filter.
            viewModel.query?.sales = if (binding.saleSwitch.isChecked) {
                // Children without an id are dropped; with no sale facet loaded the list is null,
                // so switching on adds no filter.
                viewModel.saleFacet?.children?.mapNotNull { it.id }
            } else {
                null
            }
            loadMeta()
        }
        // The range's ends mean no limit; the query's prices show on the range when it opens.
        binding.priceRangeBar.setTickEnd(PRICE_RANGE_END)
        binding.priceRangeBar.setTickInterval(PRICE_RANGE_INTERVAL)
        binding.priceRangeBar.setOnRangeBarChangeListener { _, _, _, leftPinValue, rightPinValue ->
            val min = leftPinValue.toFloat()
            val max = rightPinValue.toFloat()
            viewModel.query?.minPrice = min.toInt().takeIf { it > 0 }
            viewModel.query?.maxPrice = max.toInt().takeIf { max < PRICE_RANGE_END }
            binding.priceRangeMinLabel.text = getString(R.string.currency_no_decimal, min)
            binding.priceRangeMaxLabel.text = getString(R.string.currency_no_decimal, max)
        }
        // A missing min or max puts its pin at the matching end, 0 or PRICE_RANGE_END.
        binding.priceRangeBar.setRangePinsByValue(
            viewModel.query?.minPrice?.toFloat() ?: 0f,
            viewModel.query?.maxPrice?.toFloat() ?: PRICE_RANGE_END
        )
    }

    override fun onStart() {
        super.onStart()
        // Also runs after a picker returns; onActivityResult then loads the query it gave back.
        loadMeta()
    }

    private fun loadMeta() {
        // Requests can overlap; only the newest response is applied, but every finished call
        // clears the spinner.
        binding.swipeRefresh.isRefreshing = true
        viewModel.getMeta { binding.swipeRefresh.isRefreshing = false }
    }

    private fun onMetaLoaded(meta: Meta) {
        adapter.query = meta.query
        // Sale is left out of the list because it has its own switch.
        adapter.submitList(meta.facets?.filter { it.slug != "sale" })

        val sales = viewModel.saleFacet?.children
        // The sale label and switch hide when the loaded sale facet has no children, and the
        // switch shows on whenever the returned query holds any sale.
        val saleVisibility = if (sales.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.saleLabel.visibility = saleVisibility
        binding.saleSwitch.visibility = saleVisibility
        binding.saleSwitch.isChecked = !meta.query?.sales.isNullOrEmpty()

        val keyword = meta.query?.query
        // A keyword shows as a closable chip in place of the search field.
        binding.keywordChip.visibility = if (keyword.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.keywordEditText.visibility = if (keyword.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.keywordChip.text = keyword
    }

    private fun onSortTypeSelected(sortType: SortType) {
        // Only the sort slug changes here; onActivityResult reloads meta afterwards, and sortType
        // follows the sort of the returned query.
        viewModel.query?.sort = sortType.slug
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and results without data change nothing and skip the reload.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_CODE_FACET -> data.getParcelableExtra<Query>(EXTRA_QUERY)?.let { viewModel.query = it }
            REQUEST_CODE_SORT ->
                data.getParcelableExtra<SortType>(SortTypeActivity.INTENT_KEY_SORT_TYPE)?.let { onSortTypeSelected(it) }
        }
        loadMeta()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_filter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.apply) {
            val meta = viewModel.metaForFacetItems.value
            // The filter count comes from the edited query and the total from the last loaded
            // meta, and each is 0 when missing.
            viewModel.analyticsLogger.appliedFilters(
                Source.RESULTS,
                viewModel.query?.computeFilterCount() ?: 0,
                meta?.paging?.totalCount ?: 0,
                meta?.categorySlug
            )
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_QUERY, viewModel.query))
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    class ViewModel(application: Application) : BaseAndroidViewModel(application) {
        @Inject lateinit var facetRepo: FacetRepo
        @Inject lateinit var analyticsLogger: AnalyticsLogger
        @Inject lateinit var evteLioDatabase: EvteLioDatabase

        init {
            (application as EvteLioApplication).applicationComponent.inject(this)
        }

        var query: Query? = null
        /**
         * Counts getMeta calls so that a response can tell whether a newer request has started
         * since.
         */
        private var metaRequests = 0
        val metaForFacetItems = MutableLiveData<Meta>()

        /** The sort of the last meta's query, or the stored default sort. */
        val sortType = metaForFacetItems.switchMap { meta ->
            meta.query?.sort?.let { evteLioDatabase.sortTypeConfigDao().get(it) }
                ?: evteLioDatabase.sortTypeConfigDao().getDefault()
        }

        /**
         * Read from the last meta, not from the query; null until meta has loaded, or when no
         * facet has the sale slug.
         */
        val saleFacet: Facet?
            get() = metaForFacetItems.value?.facets?.firstOrNull { it.slug == "sale" }

        fun getMeta(onDone: () -> Unit) {
            launch {
                // Example: calls 1 and 2 overlap; if call 1 answers last, its request 1 no longer
                // equals metaRequests 2, so its answer is dropped.
                val request = ++metaRequests
                val response = facetRepo.getMetaForFacetItems(query)
                if (response.status == Resource.Status.SUCCESS && request == metaRequests) {
                    // The server's query replaces the local one, as in the pickers, keeping the range's prices.
                    response.data?.meta?.query?.let {
                        it.minPrice = query?.minPrice
                        it.maxPrice = query?.maxPrice
                        query = it
                    }
                    metaForFacetItems.value = response.data?.meta
                }
                // Runs for failures and stale answers too, so the spinner stops for them as well.
                onDone()
            }
        }
    }

    companion object {
        const val EXTRA_QUERY = "query"
        private const val REQUEST_CODE_FACET = 1
        private const val REQUEST_CODE_SORT = 2
        /**
         * The price bar's right end; a max pin at this value goes out as no upper limit, and the
         * bar steps by PRICE_RANGE_INTERVAL.
         */
        private const val PRICE_RANGE_END = 3000f
        private const val PRICE_RANGE_INTERVAL = 50f
    }
}
