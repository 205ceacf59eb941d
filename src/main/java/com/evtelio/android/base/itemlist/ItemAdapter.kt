/*
 * Binds paged Item rows into a list, showing each item's image, prices, seller, name, favorite
 * toggle and count, a colored label and a shipping emblem. A favorite toggle is reported to the
 * listener and remembered as the last toggled item, which updateLast later writes into the cached
 * item, while updateItem writes values supplied from outside. For an available auction ending
 * within a day, the label becomes a per-second countdown run by each holder's Handler and
 * cancelled whenever the holder is rebound. DiffCallback matches rows by id and compares contents
 * by equality.
 */
package com.evtelio.android.base.itemlist

import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evtelio.android.R
import com.evtelio.android.base.BasePagedBindingViewHolder
import com.evtelio.android.databinding.ListItemItemBinding
import com.evtelio.android.glide.FastlyCrop
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Emblem
import com.evtelio.android.model.EmblemConfig
import com.evtelio.android.model.Item
import com.evtelio.android.model.ItemState
import com.evtelio.android.model.getEmblemLabel
import com.evtelio.android.model.setupPrice
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class ItemAdapter(
    private val listener: ItemAdapterListener?,
) : PagedListAdapter<Item, ItemAdapter.ItemViewHolder>(DiffCallback()) {

    /**
     * 86400 seconds; a countdown starts only when the remaining time is above zero and at most
     * this long.
     */
    private val DAY = TimeUnit.HOURS.toSeconds(24)
    internal val HOUR = TimeUnit.HOURS.toSeconds(1)
    internal val MINUTE = TimeUnit.MINUTES.toSeconds(1)
    /**
     * Read anew on each use, so every countdown measures remaining time against the moment its
     * row is bound.
     */
    private val currentTime: Long get() = System.currentTimeMillis()
    /**
     * Keyed by slug, so a later config with the same slug replaces the earlier one.
     */
    private val emblemConfigs: MutableMap<Emblem, EmblemConfig> = mutableMapOf()
    /**
     * Id and checked state of the most recent favorite toggle; (-1, false) until any toggle
     * happens.
     */
    private var favoriteLastItem: Pair<Long, Boolean> = Pair(-1L, false)

    /**
     * Finds the first loaded item with this id, changes it in place and redraws that row; a null
     * favoriteCount is stored as 0, and no match or no list does nothing.
     */
    fun updateItem(id: Long?, favorite: Boolean?, favoriteCount: Int?) {
        val position = currentList?.indexOfFirst { it?.id == id }
        if (position != null && position != -1) {
            val item = getItem(position)
            item?.let { it.favorite = favorite }
            item?.let { it.favoritersCount = favoriteCount ?: 0 }
            notifyItemChanged(position)
        }
    }

    /**
     * Merges the configs, then redraws every row.
     */
    fun updateItemConfigs(newEmblemConfigs: List<EmblemConfig>) {
        newEmblemConfigs.forEach { emblemConfig ->
            emblemConfigs[emblemConfig.slug] = emblemConfig
        }
        this.notifyDataSetChanged()
    }

    /**
     * Applies the remembered toggle to its item, moving the count up by one or down by one but
     * never below zero, e.g. unchecking at count 0 leaves it at 0.
     */
    fun updateLast() {
        val position = currentList?.indexOfFirst { it.id == favoriteLastItem.first }
        if (position != null && position != -1) {
            getItem(position)?.let {
                it.favorite = favoriteLastItem.second
                if (favoriteLastItem.second) {
                    it.favoritersCount = it.favoritersCount + 1
                } else {
                    if (it.favoritersCount - 1 >= 0) {
                        it.favoritersCount = it.favoritersCount - 1
                    } else {
                        it.favoritersCount = 0
                    }
                }
                notifyItemChanged(position)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val binding = ListItemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(binding: ListItemItemBinding) : BasePagedBindingViewHolder<ListItemItemBinding, Item>(binding) {

        private var item: Item? = null
        /**
         * Uses the looper of the thread that creates the holder, so ticks run on that thread.
         */
        private val handler = Handler()
        private var timerCallback: Runnable? = null

        init {
            binding.root.setOnClickListener {
                listener?.onClickItem(adapterPosition, item)
            }
        }

        /**
         * Records the toggle before reporting it, so updateLast can later apply it to the right
         * item.
         */
        private val compoundButtonListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            favoriteLastItem = Pair(item?.id ?: -1, isChecked)
            listener?.onClickFavorite(item, isChecked)
        }

        /**
         * Detaching the listener while setting the state keeps a programmatic bind from reporting
         * a favorite click or overwriting favoriteLastItem.
         */
        private fun setFavoriteCheckedState(isChecked: Boolean) {
            binding.favorite.setOnCheckedChangeListener(null)
            binding.favorite.isChecked = isChecked
            binding.favorite.setOnCheckedChangeListener(compoundButtonListener)
        }

        // Counts down once per second from the given number of seconds, then calls finishedCallback.
        private fun startTimer(time: Long, callback: (Long) -> Unit, finishedCallback: () -> Unit) {
            // Cancels any pending tick so a holder never drives two countdowns at once.
            timerCallback?.let { handler.removeCallbacks(it) }
            // The LongRef is a mutable box, so each re-post of the same runnable sees the
            // decremented count.
            timerCallback = ItemActionRunnable(Ref.LongRef().also { it.element = time }, this@ItemViewHolder, finishedCallback, callback)
            // The first tick runs at once, so the label shows the time as soon as the row binds.
            timerCallback?.run()
        }

        /**
         * Starting from 3, it shows 3, then 2 and 1 one second apart, and one second after showing
         * 1 it reaches 0 and calls finishedCallback instead of the display callback.
         */
        private fun runTimerTick(
            startTime: Ref.LongRef,
            holder: ItemViewHolder,
            finishedCallback: () -> Unit,
            callback: (Long) -> Unit,
        ) {
            if (startTime.element == 0L) {
                handler.removeCallbacks(holder.timerCallback!!)
                finishedCallback.invoke()
            } else {
                callback.invoke(startTime.element)
                startTime.element--
                handler.postDelayed(holder.timerCallback!!, 1000)
            }
        }

        private fun updateFavorite(favoriteValue: Boolean?) {
            setFavoriteCheckedState(favoriteValue ?: false)
        }

        private fun updateFavoriteCount(favoriteCountValue: Int?) {
            when {
                (favoriteCountValue ?: 0) > 0 -> {
                    binding.favoriteCount.visibility = View.VISIBLE
                    binding.favoriteCount.text = favoriteCountValue.toString()
                }
                else -> {
                    binding.favoriteCount.visibility = View.GONE
                }
            }
        }

        /**
         * Recycled holders can still have a countdown posted for their previous item, so it is
         * cancelled before anything else or it would keep writing into this row's label.
         */
        override fun bind(item: Item?) {
            this.item = item
            timerCallback?.let { handler.removeCallbacks(it) }
            // A null item is a paging placeholder: images and texts are cleared and nothing else
            // is bound.
            if (item == null) {
                binding.image.setImageDrawable(null)
                binding.emblem.setImageDrawable(null)
                binding.seller.text = ""
                binding.label.text = ""
                binding.emblemName.text = ""
                binding.name.text = ""
                binding.price.text = ""
                binding.otherPrice.text = ""
                binding.retailPrice.text = ""
                return
            }

            // Requests a 300x300 square crop of the large image.
            GlideWrapper.with(binding.root)
                .load(
                    item.primaryImage?.largeUrl,
                    FastlyParams(width = 300, height = 300, crop = FastlyCrop.ASPECT_1x1),
                )
                .optionalCenterCrop()
                .into(binding.image)

            item.setupPrice(binding.root.context, binding.price, binding.otherPrice, binding.retailPrice)

            updateFavorite(item.favorite)
            binding.seller.text = item.seller?.username
            binding.name.text = item.name
            updateFavoriteCount(item.favoritersCount)

            if (item.label == null) {
                binding.label.visibility = View.GONE
            } else {
                binding.label.visibility = View.VISIBLE
                item.label?.getLabelColor()?.let { label_color ->
                    (binding.label.background as GradientDrawable).setColor(label_color.toInt())
                }
                binding.label.text = item.label?.text
                item.label?.getTextColor()?.let { text_color ->
                    binding.label.setTextColor(text_color.toInt())
                }
            }

            // A null emblem text hides the row with INVISIBLE, so it still keeps its space in the
            // layout.
            getEmblemLabel(item.shippingLabel)?.let { config ->
                binding.llEmblem.visibility = View.VISIBLE
                binding.emblem.setImageResource(R.drawable.ic_shipping)
                binding.emblemName.text = config
            } ?: kotlin.run {
                binding.llEmblem.visibility = View.INVISIBLE
                binding.emblemName.text = ""
            }

            if (item.state == ItemState.AVAILABLE) {
                when {
                    item.auction -> {
                        // Remaining whole seconds, truncated: an end 90,500 ms away gives 90; a
                        // missing end time gives 0, so no timer starts and the label keeps its
                        // plain text.
                        val endTime = item.auctionEndedAt?.toInstant()?.toEpochMilli()?.minus(currentTime)?.div(1000) ?: 0L
                        if (endTime > 0 && endTime <= DAY) {
                            startTimer(
                                endTime,
                                {
                                    when {
                                        // 3725 seconds shows "1h 2m", 125 shows "2m 5s" and 45
                                        // shows "45s".
                                        it >= HOUR -> {
                                            binding.label.text = "${item.label?.text}: ${it / (60 * 60)}h ${(it % (60 * 60)) / 60}m"
                                        }
                                        it >= MINUTE -> {
                                            binding.label.text = "${item.label?.text}: ${it / (60)}m ${(it % (60))}s"
                                        }
                                        else -> {
                                            binding.label.text = "${item.label?.text}: ${it}s"
                                        }
                                    }
                                },
                                {
                                    // When the countdown reaches zero, the label is hidden.
                                    binding.label.visibility = View.GONE
                                },
                            )
                        }
                    }
                    else -> {
                        binding.label.text = item.label?.text
                    }
                }
            } else {
                binding.label.text = item.label?.text
            }
        }

        /**
         * The same runnable object is re-posted on every tick; the holder is passed so
         * runTimerTick can cancel or re-post the holder's current timerCallback.
         */
        internal inner class ItemActionRunnable(
            val startTime: Ref.LongRef,
            private val holder: ItemViewHolder,
            val finishedCallback: () -> Unit,
            val callback: (Long) -> Unit,
        ) : Runnable {

            override fun run() {
                runTimerTick(startTime, holder, finishedCallback, callback)
            }
        }
    }

    /**
     * updateItem and updateLast change items in place and notify the row themselves, instead of
     * relying on this comparison to find the change.
     */
    class DiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(
            oldItem: Item,
            newItem: Item,
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Item,
            newItem: Item,
        ) = oldItem == newItem
    }
}
