/*
 * Shows a fixed row of accepted card brands, drawing each one from the Braintree Drop-in payment
 * method type it stands for.
 */
package com.evtelio.android.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.braintreepayments.api.dropin.utils.PaymentMethodType
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemAcceptedPaymentMethodBinding

class AcceptedPaymentMethodAdapter : ListAdapter<PaymentMethodType, BaseBindingViewHolder<out ViewDataBinding, PaymentMethodType>>(DiffCallback()) {
    init {
        // The list is set once at construction and holds these four brands in this display order.
        // Nothing else in the adapter changes it.
        submitList(listOf(PaymentMethodType.VISA, PaymentMethodType.MASTERCARD, PaymentMethodType.AMEX, PaymentMethodType.DISCOVER))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<out ViewDataBinding, PaymentMethodType> =
        ViewHolder(ListItemAcceptedPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseBindingViewHolder<out ViewDataBinding, PaymentMethodType>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(binding: ListItemAcceptedPaymentMethodBinding) : BaseBindingViewHolder<ListItemAcceptedPaymentMethodBinding, PaymentMethodType>(binding) {
        override fun bind(item: PaymentMethodType) {
            // The icon comes from the type's own drawable resource, so this adapter keeps no
            // mapping of its own.
            binding.image.setImageResource(item.drawable)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentMethodType>() {
        /**
         * Items are enum constants, so the item check and the content check give the same answer.
         */
        override fun areItemsTheSame(old: PaymentMethodType, new: PaymentMethodType): Boolean = old == new

        override fun areContentsTheSame(old: PaymentMethodType, new: PaymentMethodType): Boolean = old == new
    }
}
