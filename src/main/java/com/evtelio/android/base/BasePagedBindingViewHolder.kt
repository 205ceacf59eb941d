/*
 * Binding-backed view holder whose bind accepts null, as a paged list may pass placeholders not
 * yet loaded.
 */
package com.evtelio.android.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BasePagedBindingViewHolder<B : ViewDataBinding, T>(protected val binding: B) :
    RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(item: T?)
}
