/*
 * Shows a paged list of swaps for the scope and type passed as navigation arguments, with sorting
 * from the toolbar menu, pull-to-refresh, and swipe-to-archive or swipe-to-unarchive. The fragment
 * builds its nested ViewModel through ViewModelFactory, which passes the scope and type from the
 * arguments. Data flows from SwapRepo through SwapDataSource.Factory into a LiveData of PagedList,
 * which the fragment observes and hands to SwapAdapter. User actions such as sorting, swiping and
 * refreshing call into the view model. That view model reloads the list, and the observer then
 * clears the refresh spinner. The view model must exist before onStart, so it is created in
 * onViewCreated, which runs earlier.
 */
package com.evtelio.android.swap

import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.evtelio.android.R
import com.evtelio.android.EvteLioApplication
import com.evtelio.android.analytics.AnalyticsLogger
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentSwapListBinding
import com.evtelio.android.ktx.setupWithNavController
import com.evtelio.android.model.swap.Swap
import com.evtelio.android.model.swap.SwapScope
import com.evtelio.android.model.swap.SwapType
import com.evtelio.android.repo.SwapRepo
import javax.inject.Inject
import kotlinx.coroutines.launch

class SwapListFragment : BaseFragment() {
    companion object {
        /**
         * Number of swaps loaded per page by the paged list configured in the view model.
         */
        const val ITEM_PAGE_SIZE = 20
    }

    @Inject lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Supplies the swap scope and type that drive the title, the adapter and the view model's
     * query.
     */
    private val args: SwapListFragmentArgs by navArgs()

    private lateinit var binding: FragmentSwapListBinding

    /**
     * Set in onViewCreated, so any use before that point, such as from onAttach, would throw.
     */
    private lateinit var viewModel: ViewModel

    /**
     * The menu item currently shown as checked, so that a new choice can uncheck it.
     */
    private lateinit var selectedMenuItem: MenuItem

    /**
     * Injection happens here so that analyticsLogger is ready before onStart reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as EvteLioApplication)
                .applicationComponent.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Binding the lifecycle owner to the view's lifecycle keeps data-bound views from updating
        // after the view is destroyed.
        binding = FragmentSwapListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reloads the list each time the fragment becomes visible, including on return from a
        // swap's detail screen. The visit is logged with the current scope.
        viewModel.refresh()
        analyticsLogger.visitedSwapFolder(viewModel.scope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the spinner until the first list arrives; the swapList observer clears it.
        binding.swipeRefreshLayout.isRefreshing = true
        val application = activity!!.application
        val viewModelFactory = ViewModelFactory(application, args)
        // The provider keeps the same view model across view re-creation, so sort and scope
        // survive configuration changes.
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        )[ViewModel::class.java]
        binding.swapList.adapter = SwapAdapter(args.type)
        // Set up the toolbar with the navigation controller
        setupWithNavController(binding.appbar.toolbar)

        binding.appbar.toolbar.title = getString(
                R.string.title_swap_list, args.type.name, args.scope.name)
        // Inflate the fragment_swap_list menu in the app bar
        binding.appbar.toolbar.inflateMenu(R.menu.fragment_swap_list)
        // The checked item matches the sort the view model currently holds.
        selectedMenuItem = binding.appbar.toolbar.menu.findItem(
                when (viewModel.sort) {
                    SwapRepo.Sort.OLDEST -> R.id.sort_swap_oldest
                    SwapRepo.Sort.UNREAD -> R.id.sort_swap_unread
                    else -> R.id.sort_swap_newest
                })
        selectedMenuItem.isChecked = true
        // Each sort branch moves the check mark, shows the spinner and passes the new sort to the
        // view model. The handler returns true only for the three sort ids, so other menu items
        // are left to default handling.
        binding.appbar.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.sort_swap_newest -> {
                    selectedMenuItem.isChecked = false
                    selectedMenuItem = menuItem
                    menuItem.isChecked = true
                    binding.swipeRefreshLayout.isRefreshing = true
                    viewModel.changeSort(SwapRepo.Sort.NEWEST)
                    true
                }
                R.id.sort_swap_oldest -> {
                    selectedMenuItem.isChecked = false
                    selectedMenuItem = menuItem
                    menuItem.isChecked = true
                    binding.swipeRefreshLayout.isRefreshing = true
                    viewModel.changeSort(SwapRepo.Sort.OLDEST)
                    true
                }
                R.id.sort_swap_unread -> {
                    selectedMenuItem.isChecked = false
                    selectedMenuItem = menuItem
                    menuItem.isChecked = true
                    binding.swipeRefreshLayout.isRefreshing = true
                    viewModel.changeSort(SwapRepo.Sort.UNREAD)
                    true
                }
                else -> false
            }
        }
        // Swipe-to-archive callback, attached to the list below.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.START or ItemTouchHelper.END
        ) {
            // Returning false refuses every move, which matches the drag flags of 0.
            override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
            ) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
                // Only direction values 16 and 32 lead to an action; any other value is ignored.
                // In the archived scope a swipe unarchives the swap, and in every other scope it
                // archives it. The id comes from the adapter at the swiped row's current position.
                if (i == 16 || i == 32) {
                    if (viewModel.scope.slug == SwapScope.Slug.ARCHIVED) {
                        val swapAdapter = binding.swapList.adapter as SwapAdapter
                        viewModel.unarchive(swapAdapter.getSwapId(viewHolder.adapterPosition)!!)
                    } else {
                        val swapAdapter = binding.swapList.adapter as SwapAdapter
                        viewModel.archive(swapAdapter.getSwapId(viewHolder.adapterPosition)!!)
                    }
                }
            }

            override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
            ) {
                val itemView = viewHolder.itemView
                // Drawing runs only during a swipe, and the item's own offset drawing through
                // super also happens only inside this branch.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // The icon follows the same scope rule as onSwiped, so it shows the action a
                    // completed swipe will take.
                    val icon = ContextCompat.getDrawable(context!!,
                            if (viewModel.scope.slug == SwapScope.Slug.ARCHIVED) R.drawable.ic_unarchive_white_24dp
                            else R.drawable.ic_archive_white_24dp
                    )!!
                    val background = ColorDrawable(
                            ResourcesCompat.getColor(
                                    resources,
                                    R.color.colorPrimary,
                                    null
                            )
                    )
                    val iconMarginHorizontal = resources.getDimension(
                            R.dimen.archive_unarchive_padding)
                            .toInt()
                    val iconWidth = icon.intrinsicWidth
                    val iconHeight = icon.intrinsicHeight
                    // Centres the icon vertically in the row. For example, with top 100, bottom
                    // 300 and an icon height of 48: (200 - 48) / 2 + 100 = 176, so the icon spans
                    // 176 to 224.
                    val iconTop = ((itemView.bottom - itemView.top) - iconHeight) / 2 + itemView.top
                    val iconBottom = iconTop + iconHeight
                    val iconLeft: Int
                    val iconRight: Int
                    // A positive dX means a swipe toward the right. The background then fills from
                    // the row's left edge to the dragged distance, and the icon sits at the fixed
                    // margin measured from x = 0.
                    if (dX > 0) {
                        iconLeft = iconMarginHorizontal
                        iconRight = iconMarginHorizontal + iconWidth
                        background.setBounds(
                                itemView.left,
                                itemView.top,
                                (itemView.left + dX).toInt(),
                                itemView.bottom
                        )
                    } else {
                        // On a swipe toward the left, the icon is placed just inside the right
                        // edge. For example, with right 1080, margin 16, width 48 and dX -120: the
                        // icon spans 1016 to 1064, and the background spans 960 to 1080.
                        iconLeft = (itemView.right - iconMarginHorizontal - iconWidth)
                        iconRight = itemView.right - iconMarginHorizontal
                        background.setBounds((itemView.right + dX).toInt(),
                                itemView.top,
                                itemView.right,
                                itemView.bottom
                        )
                    }
                    // The background is drawn before the icon, so the icon appears on top. Both
                    // are drawn before super shifts the row itself by dX.
                    background.draw(c)
                    icon.setBounds(iconLeft,
                            iconTop,
                            iconRight,
                            iconBottom)
                    icon.draw(c)
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }
        }).attachToRecyclerView(binding.swapList)
        // Every new paged list stops the refresh spinner. A null or empty list swaps the list view
        // for the empty-state view; otherwise the list goes to the adapter.
        viewModel.swapList.observe(
                viewLifecycleOwner,
                Observer { swapList ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (swapList.isNullOrEmpty()) {
                        binding.noSwaps.visibility = View.VISIBLE
                        binding.swapList.visibility = View.GONE
                    } else {
                        binding.noSwaps.visibility = View.GONE
                        binding.swapList.visibility = View.VISIBLE
                        val adapter = binding.swapList.adapter as SwapAdapter
                        adapter.submitList(swapList)
                    }
                }
        )
        (binding.swapList.adapter as SwapAdapter).selections.observe(
                this,
                Observer { swap ->
                    findNavController().navigate(
                            SwapListFragmentDirections.selection(swap.id)
                    )
                }
        )
        // A pull only triggers a reload; the observer above hides the spinner once the new list
        // arrives.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    class ViewModelFactory(
            private val application: Application,
            private val fragmentArgs: SwapListFragmentArgs
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * Ignores modelClass and always returns the fragment's ViewModel, built from the
         * navigation scope and type. The cast is therefore valid only when that class is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                ViewModel(fragmentArgs.scope, fragmentArgs.type, application) as T
    }


    class ViewModel(val scope: SwapScope,
                    val type: SwapType,
                    application: Application
    ) : BaseAndroidViewModel(application) {
        @Inject
        lateinit var swapRepo: SwapRepo

        private val dataSourceFactory: SwapDataSource.Factory
        val swapList: LiveData<PagedList<Swap>>
        /**
         * Starts as NEWEST, matching the sort given to the data source factory. It is changed only
         * through changeSort, so the fragment can read it back to check the right menu item.
         */
        var sort = SwapRepo.Sort.NEWEST
            private set

        /**
         * Injection must come first, because the data source factory below reads swapRepo, which
         * is lateinit and would throw if unset.
         */
        init {
            (application as EvteLioApplication)
                .applicationComponent.inject(this)
            dataSourceFactory =
                    SwapDataSource.Factory(
                            swapRepo,
                            scope,
                            type,
                            SwapRepo.Sort.NEWEST)
            // Placeholders are disabled, so the list holds only loaded items, with pages of
            // ITEM_PAGE_SIZE added as the user scrolls.
            swapList =
                    LivePagedListBuilder(
                            dataSourceFactory,
                            PagedList.Config.Builder().setPageSize(ITEM_PAGE_SIZE).setEnablePlaceholders(false).build()
                    ).build()
        }

        /**
         * Invalidating the factory makes the paged LiveData build a new list from a fresh data
         * source. The swap types are fetched separately in the view model's coroutine scope.
         */
        fun refresh() {
            dataSourceFactory.invalidate()
            launch {
                swapRepo.getSwapTypes()
            }
        }

        /**
         * Stores the sort before passing it to the factory, so that sort reflects the latest
         * choice even if the reload has not finished yet.
         */
        fun changeSort(sort: SwapRepo.Sort) {
            this.sort = sort
            dataSourceFactory.changeSort(sort)
        }

        /**
         * Refresh runs only after archiveSwap returns, so the reloaded list reflects the change.
         * The same sequence is used by unarchive.
         */
        fun archive(swapId: Long) {
            launch {
                swapRepo.archiveSwap(swapId)
                refresh()
            }
        }

        fun unarchive(swapId: Long) {
            launch {
                swapRepo.unarchiveSwap(swapId)
                refresh()
            }
        }
    }
}
