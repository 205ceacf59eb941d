package com.evtelio.android.itemdetails

import androidx.viewpager.widget.ViewPager

/**
 * Keeps the view model's index of the selected image in sync with the pager
 */
class ItemDetailsFragmentPageChangeListener(
    private val fragment: ItemDetailsFragment
) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * Only a settled page selection updates the index; partial scrolling between pages does not.
     */
    override fun onPageSelected(position: Int) {
        fragment.viewModel.indexOfSelectedImage = position
    }
}
