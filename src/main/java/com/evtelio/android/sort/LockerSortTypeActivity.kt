/*
 * Shows the sort types handed over in the launching intent with the preselected one highlighted,
 * and returns the tapped type to the caller. The adapter reports a tap through the listener, which
 * sets RESULT_OK with the type under the sort_type key and closes. The toolbar's close icon
 * finishes without setting a result, so the caller sees a cancel.
 */
package com.evtelio.android.sort

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.evtelio.android.R
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.databinding.ActivitySortTypeBinding
import com.evtelio.android.model.SortType

class LockerSortTypeActivity : BaseActivity() {

    private val listener = object : SortAdapterListener {
        override fun onClickItem(sortType: SortType) {
            setResult(Activity.RESULT_OK, Intent().putExtra(INTENT_KEY_SORT_TYPE, sortType))
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sort_type)

        binding.appbar.toolbar.setTitle(R.string.sort)
        setSupportActionBar(binding.appbar.toolbar)

        binding.appbar.toolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp)
        binding.appbar.toolbar.setNavigationOnClickListener {
            finish()
        }

        val adapter = SortAdapter(listener)
        // There is no notify here because the list is submitted next, and its first bind already
        // reads the selection. A missing extra leaves nothing highlighted.
        adapter.selectItem(intent.getParcelableExtra(INTENT_KEY_SELECTED_SORT_TYPE), false)
        adapter.submitList(intent.getParcelableArrayListExtra(INTENT_KEY_LIST_OF_SORT_TYPES))

        binding.sortTypeList.adapter = adapter
    }

    private lateinit var binding: ActivitySortTypeBinding

    companion object {
        val INTENT_KEY_SORT_TYPE = "sort_type"
        val INTENT_KEY_LIST_OF_SORT_TYPES = "list_of_sort_types"
        val INTENT_KEY_SELECTED_SORT_TYPE = "selected_sort_type"
    }
}
