/*
 * Renders a swap's message thread in a RecyclerView, choosing one of three row layouts per
 * message: seller introductions, messages whose sender matches the stored username, and everyone
 * else's. submitData stores the username, filters and sorts the list, and hands it to
 * ListAdapter's diffing. After that, getItemViewType and onCreateViewHolder pick the layout, and
 * onBindViewHolder forwards the item to the matching inner holder. The inner holders share the
 * adapter's Markwon-backed setText and publish taps on linked remote messages through selections.
 */
package com.evtelio.android.swap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemLocalMessageBinding
import com.evtelio.android.databinding.ListItemRemoteMessageBinding
import com.evtelio.android.databinding.ListItemSellerIntroMessageBinding
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.swap.Swap
import io.noties.markwon.Markwon
import org.threeten.bp.ZoneId

class MessageAdapter(private val markwon: Markwon?) :
    ListAdapter<Swap.Message, BaseBindingViewHolder<out ViewDataBinding, Swap.Message>>(DiffCallback()) {

    /**
     * Set by submitData before each submission, so getItemViewType, which runs during layout,
     * compares senders against the same user the filter used.
     */
    private var username: String? = null

    /**
     * Receives a remote message when its row is tapped and the message has a link URL; local and
     * seller intro rows never write to it.
     */
    val selections: MutableLiveData<Swap.Message> = MutableLiveData()

    companion object {
        private const val VIEW_TYPE_LOCAL = 1
        private const val VIEW_TYPE_REMOTE = 2
        private const val VIEW_TYPE_SELLER_INTRO = 3
    }

    /**
     * The seller intro check runs before the username check, so a SELLER_INTRO message always gets
     * VIEW_TYPE_SELLER_INTRO whoever sent it.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).let {
        if (it.tone == Swap.Message.Tone.SELLER_INTRO) {
            VIEW_TYPE_SELLER_INTRO
        } else if (this.username == it.sender.username) {
            VIEW_TYPE_LOCAL
        } else {
            VIEW_TYPE_REMOTE
        }
    }

    /**
     * Renders the body as Markdown when a Markwon instance was supplied, otherwise sets it as
     * plain text.
     */
    fun setText(textView: TextView, text: String) {
        markwon?.let {
            it.setMarkdown(textView, text)
        } ?: run {
            textView.text = text
        }
    }

    /**
     * The callback goes straight to ListAdapter and runs once the diff is committed; a null list
     * clears the adapter.
     */
    fun submitData(username: String?, list: List<Swap.Message>?, callback: () -> Unit) {
        this.username = username
        super.submitList(
            list
                ?.filter {
                    // Drops unsupported tones and seller intros the current user sent; e.g. with
                    // username "ana", an intro from "ana" is removed while one from "ben" stays.
                    it.tone != Swap.Message.Tone.UNSUPPORTED && !(it.tone == Swap.Message.Tone.SELLER_INTRO && it.sender.username == username)
                }
                ?.sortedBy {
                    it.createdAt
                }, callback
        )
    }

    /**
     * Blocks the one-argument submitList so the filter and username update can't be bypassed;
     * submitData uses the two-argument overload, which this override doesn't intercept.
     */
    override fun submitList(list: MutableList<Swap.Message>?) {
        throw UnsupportedOperationException("Call setData instead")
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<out ViewDataBinding, Swap.Message>, position: Int) {
        val item = getItem(position)
        // Each branch matches the holder type created for that view type; a holder of any other
        // type is left unbound.
        when (holder) {
            is LocalViewHolder -> holder.bind(item)
            is RemoteViewHolder -> holder.bind(item)
            is SellerIntroViewHolder -> holder.bind(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Swap.Message>() {
        /**
         * Identity is the message id, so a message whose fields change but whose id stays the same
         * is treated as an update rather than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: Swap.Message, newItem: Swap.Message): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Swap.Message, newItem: Swap.Message): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<out ViewDataBinding, Swap.Message> {
        return when (viewType) {
            // Each binding is inflated with attachToParent false because RecyclerView attaches the
            // row view itself.
            VIEW_TYPE_LOCAL -> LocalViewHolder(
                ListItemLocalMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            VIEW_TYPE_REMOTE -> RemoteViewHolder(
                ListItemRemoteMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_SELLER_INTRO -> SellerIntroViewHolder(
                ListItemSellerIntroMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    inner class LocalViewHolder(binding: ListItemLocalMessageBinding) :
        BaseBindingViewHolder<ListItemLocalMessageBinding, Swap.Message>(binding) {
        override fun bind(item: Swap.Message) {
            setText(binding.message, item.body)
        }
    }

    inner class RemoteViewHolder(binding: ListItemRemoteMessageBinding) :
        BaseBindingViewHolder<ListItemRemoteMessageBinding, Swap.Message>(binding) {

        /**
         * Holds the item from the latest bind, since the click listener is installed once in init
         * and must act on whichever message the recycled holder currently shows.
         */
        private var message: Swap.Message? = null

        init {
            binding.root.setOnClickListener {
                message?.let { message ->
                    message.link?.url?.let {
                        selections.value = message
                    }
                }
            }
        }

        override fun bind(item: Swap.Message) {
            message = item

            // Falls back to the default avatar drawable when the sender has no avatar URL; both
            // loads are circle-cropped into the same view.
            when (item.sender.avatarUrl) {
                null -> GlideWrapper.with(binding.root).load(R.drawable.ic_default_user_avatar)
                else -> GlideWrapper.with(binding.root).load(item.sender.avatarUrl, FastlyParams.presetSmallThumbnail())
            }.circleCrop().into(binding.avatar)

            binding.username.text = item.sender.username
            setText(binding.message, item.body)

            // Visibility is set in both branches because a recycled holder may still show the link
            // from a previously bound message.
            when (item.link) {
                null -> binding.link.visibility = View.GONE
                else -> {
                    binding.link.visibility = View.VISIBLE
                    binding.link.text = item.link.label
                }
            }
        }
    }

    inner class SellerIntroViewHolder(binding: ListItemSellerIntroMessageBinding) :
        BaseBindingViewHolder<ListItemSellerIntroMessageBinding, Swap.Message>(binding) {
        override fun bind(item: Swap.Message) {
            when (item.sender.avatarUrl) {
                null -> GlideWrapper.with(binding.root).load(R.drawable.ic_default_user_avatar)
                else -> GlideWrapper.with(binding.root).load(item.sender.avatarUrl, FastlyParams.presetSmallThumbnail())
            }.circleCrop().into(binding.avatar)

            // An intro without seller metadata still renders, with an empty name substituted into
            // the string.
            binding.introduction.text =
                binding.root.context.getString(R.string.seller_intro, item.meta?.seller?.username ?: "")
            binding.feedback.setFeedback(item.meta?.seller?.feedback)

            val joined = item.meta?.seller?.joined?.let {
                // Start of the joined day in the system time zone, moved past a DST gap
                it.atStartOfDay(ZoneId.systemDefault()).toInstant()
            }

            // A missing meta, seller or shipping level yields null here, and the profile view
            // receives those nulls as they are.
            val shippingDays = item.meta?.seller?.shipping?.days
            val shippingState = item.meta?.seller?.shipping?.state
            val shippingCountry = item.meta?.seller?.shipping?.country
            val lastActive = item.meta?.seller?.lastActive?.toInstant()

            binding.profile.setState(shippingDays, shippingState, shippingCountry, lastActive, joined)
        }
    }
}
