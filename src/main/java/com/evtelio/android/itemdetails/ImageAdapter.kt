/*
 * Supplies one ImageFragment per Image to a ViewPager, passing the zoom flag through the
 * fragment's arguments and the tap listener directly to each fragment.
 */
package com.evtelio.android.itemdetails

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.evtelio.android.model.Image

class ImageAdapter(
    private val images: Array<Image>,
    private val listenerClickOnImage: ImageFragmentListener?,
    private val isZoomEnabled: Boolean,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, 1) {

    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(position: Int): Fragment {
        return ImageFragment.newInstance(images[position], isZoomEnabled)
    }

    /**
     * The listener is not part of the fragment's arguments. Pages that the FragmentManager
     * restores skip getItem, so the listener is set again on every instantiation.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        val frag = item as? ImageFragment
        frag?.setListener(listenerClickOnImage)
        return item
    }
}
