/*
 * Shows the children of the single "category" facet, with a header row for the whole parent
 * category. On start and on swipe-to-refresh the fragment asks its ViewModel for facet meta. The
 * ViewModel keeps the query from the last successful response and posts the meta to LiveData. The
 * observer fills the header and the adapter from that meta. Clicks go to the listener that
 * newInstance set.
 */
package com.evtelio.android.filter.category

import android.app.Application
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.GetFacetItemsResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentSubCategoryListBinding
import com.evtelio.android.model.Meta
import com.evtelio.android.model.Query
import com.evtelio.android.repo.FacetRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubCategoryListFragment : BaseFragment() {
  private lateinit var binding: FragmentSubCategoryListBinding
  /**
   * Scoped to this fragment, so the ViewModel and its query survive configuration changes.
   */
  private val viewModel: ViewModel by lazy {
    ViewModelProvider(this).get(ViewModel::class.java)
  }
  /**
   * listener and query are plain fields set only by newInstance; a fragment recreated by the
   * system has them null, so listener calls do nothing.
   */
  private var listener: SubCategoryListFragmentListener? = null
  private var query: Query? = null
  private val adapterListener = object : CategoryAdapterListener {
    override fun onClickExpandItem(id: Long) {
      listener?.loadChildren(id)
    }

    override fun onClickItem(id: Long) {
      // Un-bolding the header name shows that the whole category is no longer the choice.
      binding.category.name.setTypeface(null, Typeface.NORMAL)
      listener?.updateSubCategoryId(id)
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(
      listener: SubCategoryListFragmentListener?,
      query: Query?
    ): SubCategoryListFragment {
      return SubCategoryListFragment().apply {
        this.listener = listener
        this.query = query
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Only on first creation; after recreation the ViewModel keeps the query it already updated
    // from responses.
    if (savedInstanceState == null) viewModel.query = query
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentSubCategoryListBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    // Runs each time the fragment starts, not just once.
    refreshMeta()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.swipeRefresh.setOnRefreshListener {
      refreshMeta()
    }
    val adapter =
      CategoryAdapter(showCount = true, supportChildren = true, listener = adapterListener)
        .also { binding.subCategoryList.adapter = it }
    viewModel.metaForFacetItems.observe(
      this,
      Observer { meta: Meta? ->
        binding.swipeRefresh.isRefreshing = false
        // singleOrNull gives null when no facet, or more than one, has slug "category", which
        // leaves the list and header empty.
        val facet =
          meta?.facets?.singleOrNull { it.slug == "category" }
        // The first child is treated as the parent category whose children fill the list; an
        // empty list has none.
        val category = facet?.children?.firstOrNull()
        // With query category [5] and parent id 5 the header is bold; with [7] it is normal and
        // child 7 is selected.
        val isClearCategory = (meta?.query?.facets?.get("category")
          ?.contains(category?.id)) ?: false
        if (isClearCategory) {
          binding.category.name.setTypeface(null, Typeface.BOLD)
        } else {
          binding.category.name.setTypeface(null, Typeface.NORMAL)
          adapter.select(meta?.query?.facets?.get("category")
            ?.firstOrNull())
        }
        adapter.submitList(category?.children)
        binding.category.name.text = category?.name
        binding.category.allName.visibility = View.VISIBLE
        binding.category.allName.text =
          getString(
            R.string.facet_category_all,
            category?.name
          )
        // Without a count both count labels are hidden rather than left with stale text.
        if (category?.count == null) {
          binding.category.count.visibility = View.GONE
          binding.category.allCount.visibility = View.GONE
        } else {
          binding.category.count.visibility = View.VISIBLE
          binding.category.count.text = getString(
            R.string.facet_count,
            category.count
          )
          binding.category.allCount.visibility = View.VISIBLE
          binding.category.allCount.text = getString(
            R.string.facet_count,
            category.count
          )
        }
      }
    )
    binding.category.allContainer.setOnClickListener {
      binding.category.name.setTypeface(null, Typeface.BOLD)
      // Clearing the adapter selection and sending null marks the whole parent category as chosen.
      adapter.select(null)
      listener?.updateSubCategoryId(null)
    }
    binding.allCategories.setOnClickListener {
      listener?.onClickAllCategories()
    }
  }

  private fun refreshMeta() {
    // The observer clears this spinner when meta arrives.
    binding.swipeRefresh.isRefreshing = true
    viewModel.getMeta()
  }

  class ViewModel(
    application: Application
  ) : BaseAndroidViewModel(application) {
    init {
      (application as EvteLioApplication)
        .applicationComponent
        .inject(this)
    }

    @Inject
    lateinit var facetRepo: FacetRepo
    var query: Query? = null
    val metaForFacetItems = MutableLiveData<Meta>()

    /**
     * Non-success results are ignored, so the LiveData keeps its previous meta.
     */
    fun getMeta() {
      launch {
        val result = facetRepo.getMetaForFacetItems(query = query)
        if (result.status == Resource.Status.SUCCESS) {
          // The query returned by the server becomes the one sent on the next fetch.
          query = (result.data as GetFacetItemsResponse?)?.meta?.query
          metaForFacetItems.value = (result.data as GetFacetItemsResponse?)?.meta
        }
      }
    }
  }
}
