/*
 * Shows addresses in descending id order and forwards row and edit-button taps to an optional
 * AddressAdapterListener. submit sorts the list and hands it to ListAdapter, which compares lists
 * with DiffCallback. Each ViewHolder sets its click listeners once, in init. Those listeners
 * report whichever Address the latest bind stored. bind fills the text fields and picks a shipping
 * label from the address flags.
 */
package com.evtelio.android.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.evtelio.android.R
import com.evtelio.android.base.BaseBindingViewHolder
import com.evtelio.android.databinding.ListItemAddressBinding
import com.evtelio.android.model.Address

class AddressAdapter(
    val listener: AddressAdapterListener?
) : ListAdapter<Address, AddressAdapter.ViewHolder>(DiffCallback()) {

    fun submit(list: List<Address>?) {
        // For example, ids 3, 7, 5 are shown as 7, 5, 3; a null list stays null and clears the
        // adapter.
        submitList(list?.sortedByDescending { it.id })
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Declared inner so its click handlers can reach the adapter's listener.
     */
    inner class ViewHolder(binding: ListItemAddressBinding) : BaseBindingViewHolder<ListItemAddressBinding, Address>(binding) {

        /**
         * Reassigned on every bind, so a recycled holder reports the item it currently shows.
         */
        private lateinit var address: Address

        init {
            binding.edit.setOnClickListener {
                // With a null listener, taps are silently ignored.
                listener?.onEditItem(address)
            }
            binding.root.setOnClickListener {
                listener?.onSelectItem(address)
            }
        }

        override fun bind(item: Address) {
            address = item
            binding.fullName.text = binding.root.context.getString(R.string.full_name, item.firstName, item.lastName)
            binding.address1.text = item.street1
            // Only null hides the second line; an empty string keeps the row visible and blank.
            if (item.street2 == null) {
                binding.address2.visibility = View.GONE

            } else {
                binding.address2.visibility = View.VISIBLE
                binding.address2.text = item.street2
            }
            binding.cityState.text = binding.root.context.getString(R.string.city_state, item.city, item.state)
            binding.zip.text = item.zip
            when{
                // Both-flags case must come first or the single-flag branches below would catch
                // it; null flags fall through every branch to else, e.g. shipTo true and shipFrom
                // false gives "Ship To".
                item.flags?.shipTo == true && item.flags.shipFrom == true -> {
                    binding.shippingLabel.text = "Ship To | Ship From"
                    binding.labelShip.visibility=View.VISIBLE
                }
                item.flags?.shipTo == true -> {
                    binding.shippingLabel.text = "Ship To"
                    binding.labelShip.visibility=View.VISIBLE
                }
                item.flags?.shipFrom == true -> {
                    binding.shippingLabel.text = "Ship From"
                    binding.labelShip.visibility=View.VISIBLE
                }
                else->{
                    binding.labelShip.visibility=View.GONE
                }
            }


        }

    }

    class DiffCallback : DiffUtil.ItemCallback<Address>() {
        override fun areItemsTheSame(old: Address, new: Address): Boolean {
            // Since no old and new items ever count as the same, DiffUtil pairs no rows, and each
            // submitted list removes and re-inserts every row.
            return false
        }

        override fun areContentsTheSame(old: Address, new: Address): Boolean {
            return old == new
        }
    }
}
