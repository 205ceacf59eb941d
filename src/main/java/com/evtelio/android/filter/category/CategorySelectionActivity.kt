/*
 * Lets the user pick a category filter for a Query and returns the edited query as the activity
 * result. The intent supplies a title and a query, and each start fetches facet metadata through
 * the view model. Each posted result shows the sub-category list if the query already has a
 * "category" facet, and the category list otherwise. The fragment listeners write the chosen id
 * into that facet: a top-level tap opens sub-categories, while loadChildren refetches.
 * updateSubCategoryId or the Apply item returns the query under EXTRA_QUERY and finishes.
 */
package com.evtelio.android.filter.category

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
import com.evtelio.android.databinding.ActivityCategorySelectionBinding
import com.evtelio.android.model.Meta
import com.evtelio.android.model.Query
import com.evtelio.android.repo.FacetRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class CategorySelectionActivity: BaseActivity() {

  private lateinit var binding: ActivityCategorySelectionBinding

  /**
   * Activity-scoped, so name, query and categoryId survive rotation.
   */
  private val viewModel by lazy { ViewModelProvider(this).get(ViewModel::class.java) }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_category_selection)
    setSupportActionBar(binding.appbar.toolbar)
    viewModel.name = intent.getStringExtra(EXTRA_NAME) ?: ""
    // Null when absent; every facet edit below is then skipped by its null check.
    viewModel.query = intent.getParcelableExtra(EXTRA_QUERY)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    title = viewModel.name
    // Each successful fetch, including the one from loadChildren, replaces the content fragment
    // through this observer.
    viewModel.metaForFacetItems.observe(this,
        Observer {
          showInitialFragment(it)
        })
  }

  /**
   * Decides from the view model's query, which getMeta updates before posting: a "category" key
   * means the sub-category list.
   */
  private fun showInitialFragment(meta: Meta?) {
    val facets = viewModel.query?.facets
    if (facets?.containsKey("category") == true) {
      showSubCategoryListFragment()
    } else {
      showCategoryListFragment()
    }
  }

  public override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.activity_category_selection, menu)
    return true
  }

  /**
   * Apply returns the query with whatever category facet has been set so far; other items, such as
   * Up, get the default handling.
   */
  public override fun onOptionsItemSelected(item: MenuItem): Boolean =
      if (item.itemId == R.id.apply) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_QUERY, viewModel.query))
        finish()
        true
      } else {
        super.onOptionsItemSelected(item)
      }

  public override fun onStart() {
    super.onStart()
    // Nothing sets the content on creation, so the first fragment appears when this fetch
    // succeeds.
    viewModel.getMeta()
  }

  private val categoriesListener = object: CategoryListFragmentListener {
    override fun onClickItem(id: Long) {
      val facets = viewModel.query
      if (facets != null) {
        facets.addFacet("category", listOf(id))
      }
      // The sub-category list's "All" row stands for this category.
      viewModel.categoryId = id
      // Shown at once with the updated query; no fetch is started here.
      showSubCategoryListFragment()
    }
  }
  private fun showCategoryListFragment() {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(
        R.id.content,
        CategoryListFragment.newInstance(categoriesListener, viewModel.query))
    transaction.commit()
  }

  private val subCategoryListener = object: SubCategoryListFragmentListener {
    // Narrows the query to the given id, then refetches; the posted result shows the sub-category
    // list again through showInitialFragment.
    override fun loadChildren(id: Long) {
      val facets = viewModel.query
      if (facets != null) {
        facets.addFacet("category", listOf(id))
      }
      viewModel.getMeta()
    }
    override fun onClickAllCategories() {
      showCategoryListFragment()
    }
    // A null id stands for the All row and falls back to categoryId. Example: tapping category 7
    // sets categoryId to 7, so All writes listOf(7), unless a later successful getMeta has
    // replaced it with that facet's first child id.
    override fun updateSubCategoryId(id: Long?) {
      if (id == null) {
        val facets = viewModel.query
        if (facets != null) {
          facets.addFacet("category", listOf(viewModel.categoryId))
        }
      } else {
        val facets = viewModel.query
        if (facets != null) {
          facets.addFacet("category", listOf(id))
        }
      }
      // Same result shape as the Apply item, so the caller reads EXTRA_QUERY either way.
      setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_QUERY, viewModel.query))
      finish()
    }
  }
  private fun showSubCategoryListFragment() {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(
        R.id.content,
        SubCategoryListFragment.newInstance(subCategoryListener, viewModel.query))
    transaction.commit()
  }

  class ViewModel(application: Application): BaseAndroidViewModel(application) {

    @Inject lateinit var facetRepo: FacetRepo

    val metaForFacetItems = MutableLiveData<Meta>()

    var name: String? = null
    /**
     * Set by a top-level tap and overwritten by each successful getMeta; used when All is chosen.
     */
    var categoryId: Long = 0L
    var query: Query? = null

    init {
      (application as EvteLioApplication).applicationComponent.inject(this)
    }

    fun getMeta() {
      launch {
        val resource = facetRepo.getMetaForFacetItems(query)
        if (resource.status == Resource.Status.SUCCESS) {
          val data = resource.data
          // Adopting the returned query means showInitialFragment checks the facets the result
          // carries.
          query = data?.meta?.query
          // Id of the first child of the single "category" facet, 0 when there is none
          categoryId = data?.meta?.facets?.singleOrNull { it.slug == "category" }?.children?.firstOrNull()?.id ?: 0L
          // Posted last, so the observer sees the already updated query and categoryId.
          metaForFacetItems.value = data?.meta
        }
      }
    }
  }

  companion object {

    private const val EXTRA_NAME = "name"

    /**
     * Public because callers read the returned query from the result intent under this key.
     */
    const val EXTRA_QUERY = "query"

    @JvmStatic
    fun newIntent(context: Context, name: String, query: Query?): Intent =
        Intent(context, CategorySelectionActivity::class.java).putExtra(EXTRA_NAME, name).putExtra(EXTRA_QUERY, query)
  }
}
