/*
 * Shows commerce credits in a RecyclerView and reports taps on credits whose requirement is an
 * unverified email. Each view holder remembers the item it last bound. Its click listener,
 * attached once at creation, posts that item to the adapter's LiveData, which observers read as
 * verifyEmailClicks. List updates go through DiffUtil using plain equality.
 */
package com.evtelio.android.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemCommerceCreditBinding
import com.evtelio.android.model.CommerceCredit

class CommerceCreditAdapter : ListAdapter<CommerceCredit, BaseBindingViewHolder<out ViewDataBinding, CommerceCredit>>(
    DiffCallback()
) {

    /**
     * Written by row listeners with postValue, which hands the value to the main thread, so taps
     * posted before it runs collapse to the last one.
     */
    private val _verifyEmailClicks = MutableLiveData<CommerceCredit>()
    val verifyEmailClicks: LiveData<CommerceCredit> get() = _verifyEmailClicks

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ListItemCommerceCreditBinding, CommerceCredit> {
        return ViewHolder(
            ListItemCommerceCreditBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<out ViewDataBinding, CommerceCredit>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        binding: ListItemCommerceCreditBinding
    ) : BaseBindingViewHolder<ListItemCommerceCreditBinding, CommerceCredit>(binding) {

        /**
         * Holds the latest bound item, so the listener set in init acts on whatever row the
         * recycled holder shows now. It is null until the first bind.
         */
        private var commerceCredit: CommerceCredit? = null

        init {
            binding.root.setOnClickListener {
                commerceCredit?.let {
                    _verifyEmailClicks.postValue(it)
                }
            }
        }

        override fun bind(item: CommerceCredit) {
            commerceCredit = item

            if (item.requirementCode == CommerceCredit.RequirementCode.EMAIL_UNVERIFIED) {
                binding.text.text = HtmlCompat.fromHtml(
                    binding.root.resources.getString(R.string.commerce_credit_verify_email_suffix, item.requirement),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // Clickability is set on every bind so that a recycled holder does not keep the
                // state from an earlier item.
                binding.root.isClickable = true
            } else {
                binding.text.text = item.requirement
                binding.root.isClickable = false
            }

        }

    }

    class DiffCallback : DiffUtil.ItemCallback<CommerceCredit>() {
        /**
         * Identity and contents both use equals, so any changed field shows as a remove plus an
         * insert rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: CommerceCredit, newItem: CommerceCredit) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: CommerceCredit, newItem: CommerceCredit) =
            oldItem == newItem
    }

}
