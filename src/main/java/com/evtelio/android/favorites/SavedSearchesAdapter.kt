/*
 * Shows a paged list of saved searches, where each row has a title, a result count, a horizontal
 * strip of item thumbnails, and either a generic icon or the first seller's avatar. Per-search
 * data lives in three maps on the outer adapter, and every row holder reads them. On bind, a row
 * with cached items is filled at once. Otherwise it shows a progress bar and hands the search to
 * loadFacets inside the view model's scope. Avatars are fetched through userRepo and stored by
 * user id, so later binds of the same seller skip the request.
 */
package com.evtelio.android.favorites

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evtelio.android.R
import com.evtelio.android.api.GetUserResponse
import com.evtelio.android.api.Resource
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Item
import com.evtelio.android.model.Query
import com.evtelio.android.model.SavedSearch

import kotlinx.coroutines.launch

import androidx.paging.PagedListAdapter

class SavedSearchesAdapter(
    val fragment: BaseFragment,
    val viewModel: SavedSearchesFragment.ViewModel,
    private val listener: OnItemClickListener,
    private val savedSearchType: SavedSearch.Type
) : PagedListAdapter<SavedSearch, SavedSearchesAdapter.ViewHolder>(DefaultDiffUtil()) {

    /**
     * bindTo checks containsKey, not emptiness, so an entry holding an empty list still counts as
     * loaded and shows the empty layout instead of refetching.
     */
    val items = mutableMapOf<SavedSearch, List<Item>>()
    /**
     * A key with a null value means the user was fetched and has no avatar URL. A missing key
     * means no successful fetch yet. bindTo treats these two cases differently.
     */
    val avatars = mutableMapOf<String, Uri?>()
    /**
     * If a search has no entry here, setupInnerItems passes null to String.format.
     */
    val countResults = mutableMapOf<SavedSearch, Int>()

    /**
     * Nothing is notified here, so only rows bound after this call go through getFacets and
     * getAvatar again.
     */
    fun clearCachedData() {
        items.clear()
        countResults.clear()
        avatars.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_saved_search, parent, false), listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for positions the PagedList has not loaded yet, and those rows are
        // blanked with clear.
        getItem(position)?.let { holder.bindTo(it) } ?: holder.clear()
    }

    inner class ViewHolder(view: View, listener: OnItemClickListener): RecyclerView.ViewHolder(view) {

        private val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)!!
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)!!
        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)!!
        private val tvCountResults = view.findViewById<TextView>(R.id.tvCountResults)!!
        private val rvList = view.findViewById<RecyclerView>(R.id.rvList)!!
        val llNonEmptyList = view.findViewById<LinearLayout>(R.id.llNonEmptyList)!!
        val llEmptyList = view.findViewById<LinearLayout>(R.id.llEmptyList)!!
        val flProgressBar = view.findViewById<FrameLayout>(R.id.flProgressBar)!!
        private val btnViewAll = view.findViewById<AppCompatButton>(R.id.btnViewAll)!!
        private val ivEdit = view.findViewById<ImageView>(R.id.ivEdit)!!
        private val llTitle = view.findViewById<LinearLayout>(R.id.llTitle)!!

        private val adapter = InnerSavedSearchesAdapter(listener)
        /**
         * The format string is read once per holder and reused on every bind.
         */
        private val formattedString = fragment.getString(R.string.count_results)

        /**
         * Holds the id of the search this holder currently shows. The avatar callback compares
         * against it, because a recycled holder may show another search by the time the request
         * finishes.
         */
        var id = 0L

        /**
         * The divider is added once per holder, since adding it on each bind would stack
         * decorations on recycled views.
         */
        init {
            rvList.setHasFixedSize(true)
            rvList.addItemDecoration(
                DividerItemDecoration(fragment.context, LinearLayoutManager.HORIZONTAL).apply {
                    ResourcesCompat.getDrawable(fragment.resources, R.drawable.list_divider_8, null)?.let { setDrawable(it) }
                }
            )
            rvList.adapter = adapter
        }

        /**
         * Only the first seller is used. A null response or a non-success status leaves no cache
         * entry, so the next bind retries. The URL is cached before the id check, so the result is
         * kept even when the holder has moved on.
         */
        private fun getAvatar(search: SavedSearch) {
            search.query.sellers?.firstOrNull()?.let { userId ->
                viewModel.launch {
                    val response = viewModel.userRepo.getUser(userId) ?: return@launch
                    if (response.status == Resource.Status.SUCCESS) {
                        avatars[userId] = (response.data as GetUserResponse?)?.data?.avatarUrl
                        // The holder may have been rebound to another search while loading
                        if (id == search.id) {
                            if (avatars[userId] == null) {
                                GlideWrapper.with(fragment).load(R.drawable.ic_default_user_avatar).circleCrop().into(ivAvatar)
                            } else {
                                GlideWrapper.with(fragment).load(avatars[userId], FastlyParams.presetSmallThumbnail()).circleCrop().into(ivAvatar)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Both list layouts are hidden and the progress bar shown until setupInnerItems switches
         * them back. loadFacets receives both the adapter and this holder.
         */
        private fun getFacets(search: SavedSearch) {
            llNonEmptyList.setVisibility(View.GONE)
            llEmptyList.setVisibility(View.GONE)
            flProgressBar.setVisibility(View.VISIBLE)
            viewModel.launch {
                loadFacets(this@SavedSearchesAdapter, this@ViewHolder, search)
            }
        }

        /**
         * Click listeners are reassigned on every call so they capture the current search rather
         * than one from an earlier bind. For example, items[search] = [] shows llEmptyList and
         * hands an empty list to the inner adapter.
         */
        fun setupInnerItems(search: SavedSearch) {
            val innerItems = items[search] ?: emptyList()
            tvCountResults.text = String.format(formattedString, countResults[search])
            btnViewAll.setOnClickListener { listener.viewAll(search.query) }
            ivEdit.setOnClickListener { listener.edit(search) }
            flProgressBar.setVisibility(View.GONE)
            if (innerItems.isEmpty()) {
                llNonEmptyList.setVisibility(View.GONE)
                llEmptyList.setVisibility(View.VISIBLE)
            } else {
                llNonEmptyList.setVisibility(View.VISIBLE)
                llEmptyList.setVisibility(View.GONE)
            }
            llTitle.setOnClickListener { listener.viewAll(search.query) }
            adapter.addItems(innerItems)
        }

        /**
         * id is set before anything else, so an avatar request still running for the previous
         * search fails the id check and does not draw.
         */
        fun bindTo(search: SavedSearch) {
            id = search.id
            tvTitle.text = search.name
            if (items.containsKey(search)) {
                setupInnerItems(search)
            } else {
                getFacets(search)
            }
            if (savedSearchType == SavedSearch.Type.GENERAL) {
                ivIcon.setVisibility(View.VISIBLE)
                ivAvatar.setVisibility(View.GONE)
            } else {
                ivIcon.setVisibility(View.GONE)
                ivAvatar.setVisibility(View.VISIBLE)
                search.query.sellers?.firstOrNull()?.let { userId ->
                    if (avatars.containsKey(userId)) {
                        if (avatars[userId] == null) {
                            GlideWrapper.with(fragment).load(R.drawable.ic_default_user_avatar).circleCrop().into(ivAvatar)
                        } else {
                            GlideWrapper.with(fragment).load(avatars[userId], FastlyParams.presetSmallThumbnail()).circleCrop().into(ivAvatar)
                        }
                    } else {
                        // The default avatar is drawn before the fetch so a recycled holder does
                        // not keep showing the previous seller's picture while loading.
                        GlideWrapper.with(fragment).load(R.drawable.ic_default_user_avatar).circleCrop().into(ivAvatar)
                        getAvatar(search)
                    }
                } ?: GlideWrapper.with(fragment).load(R.drawable.ic_default_user_avatar).circleCrop().into(ivAvatar)
            }
        }

        /**
         * Resetting id to 0L makes pending avatar callbacks skip drawing, unless a search's id is
         * itself 0.
         */
        fun clear() {
            id = 0L
            tvTitle.text = ""
            tvCountResults.text = ""
            ivAvatar.setImageResource(R.drawable.ic_default_user_avatar)
            adapter.clearItems()
        }

    }

    /**
     * Declared inner so it can reach the outer fragment for resources and Glide.
     */
    inner class InnerSavedSearchesAdapter(private val listener: OnItemClickListener): RecyclerView.Adapter<InnerSavedSearchesAdapter.ViewHolder>() {

        private val data = mutableListOf<Item>()

        /**
         * The corner radius and placeholder are resolved once per inner adapter, not per
         * thumbnail.
         */
        private val resRoundCorner = fragment.resources.getDimensionPixelSize(R.dimen.corner_radius)
        private val placeholderDrawable = ResourcesCompat.getDrawable(fragment.resources, R.drawable.image_placeholder, null)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_inner_saved_search, parent, false))

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindTo(data[position])
        }

        /**
         * Replaces the whole list and redraws it, so items from the holder's previous search never
         * remain.
         */
        fun addItems(items: List<Item>) {
            data.clear()
            data.addAll(items)
            notifyDataSetChanged()
        }

        fun clearItems() {
            data.clear()
            notifyDataSetChanged()
        }

        inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
            /**
             * itemView is cast to ImageView, so the root of list_item_inner_saved_search must be
             * an ImageView, or this throws ClassCastException. The same placeholder covers both
             * loading and a failed or null thumbnail URL.
             */
            fun bindTo(item: Item) {
                itemView.setOnClickListener { listener.onItemClick(item) }
                GlideWrapper.with(fragment)
                    .load(item.primaryImage?.thumbUrl, FastlyParams(600L))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(resRoundCorner)))
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .into(itemView as ImageView)
            }
        }

    }

    /**
     * Rows are matched by id. Their contents are compared with SavedSearch equality, which is the
     * same equality the cache maps use for keys.
     */
    class DefaultDiffUtil: DiffUtil.ItemCallback<SavedSearch>() {
        override fun areItemsTheSame(oldItem: SavedSearch, newItem: SavedSearch) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SavedSearch, newItem: SavedSearch) =
            oldItem == newItem
    }

    /**
     * viewAll is triggered from both the View All button and the title row.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Item)
        fun viewAll(query: Query)
        fun edit(search: SavedSearch)
    }

}
