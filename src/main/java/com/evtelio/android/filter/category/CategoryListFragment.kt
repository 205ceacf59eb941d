/*
 * Shows the children of the "category" facet in a swipe-to-refresh list and passes row taps to a
 * listener given at creation. newInstance stores the listener and query, and onCreate copies that
 * query into the view model. On start and on each swipe, refresh drops the category facet and asks
 * the view model to fetch facet metadata. On success the view model adopts the returned query and
 * posts the metadata, which the observer uses to stop the spinner and fill the adapter.
 */
package com.evtelio.android.filter.category

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.model.Meta
import com.evtelio.android.model.Query
import com.evtelio.android.repo.FacetRepo
import javax.inject.Inject
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.launch

class CategoryListFragment: BaseFragment() {

  /**
   * Scoped to this fragment, so the view model and its query outlive configuration changes.
   */
  private val viewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }

  private var query: Query? = null
  private var listener: CategoryListFragmentListener? = null

  /**
   * Looked up on every access, so it is only usable while the view exists; requireView throws
   * outside that window.
   */
  private val swipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!
  private val categoryList get() = requireView().findViewById<RecyclerView>(R.id.categoryList)!!

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // After recreation the field is null, so the view model keeps the query it already holds.
    query?.let { viewModel.query = it }
  }

  public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
      inflater.inflate(R.layout.fragment_category_list, container, false)

  private fun refresh() {
    swipeRefresh.isRefreshing = true
    // Dropping the "category" facet keeps the fetch from being narrowed to a category picked
    // earlier.
    viewModel.query?.removeFacet("category")
    viewModel.getMeta()
  }

  private fun submitFacetChildren(adapter: CategoryAdapter, meta: Meta?) {
    swipeRefresh.isRefreshing = false
    // singleOrNull gives null when no facet, or more than one, has slug "category"; the adapter
    // then receives null.
    adapter.submitList(meta?.facets?.singleOrNull { it.slug == "category" }?.children)
  }

  public override fun onStart() {
    super.onStart()
    refresh()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    swipeRefresh.setOnRefreshListener { refresh() }

    val adapter = CategoryAdapter(false, false, adapterListener)
    categoryList.adapter = adapter

    categoryList.addItemDecoration(
        DividerItemDecoration(context, RecyclerView.HORIZONTAL)
    )

    // Bound to the view's lifecycle, so updates stop once the view is destroyed, and a new view
    // gets the last posted metadata at once.
    viewModel.metaForFacetItems.observe(viewLifecycleOwner,
        Observer {
          submitFacetChildren(adapter, it)
        })
  }

  private val adapterListener = object: CategoryAdapterListener {
    override fun onClickItem(id: Long) {
      listener?.onClickItem(id)
    }
    override fun onClickExpandItem(id: Long) {
    }
  }

  class ViewModel(application: Application): BaseAndroidViewModel(application) {

    @Inject lateinit var facetRepo: FacetRepo

    init {
      (application as EvteLioApplication).applicationComponent.inject(this)
    }

    var query: Query? = null
    val metaForFacetItems = MutableLiveData<Meta>()

    /**
     * On SUCCESS the returned query replaces the current one, so the next refresh starts from it;
     * other statuses post nothing.
     */
    fun getMeta() {
      launch {
        val resource = facetRepo.getMetaForFacetItems(query)
        if (resource.status == Resource.Status.SUCCESS) {
          val data = resource.data
          query = data?.meta?.query
          metaForFacetItems.value = data?.meta
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(listener: CategoryListFragmentListener?, query: Query?): CategoryListFragment =
        CategoryListFragment().apply {
          this.listener = listener
          this.query = query
        }
  }
}
