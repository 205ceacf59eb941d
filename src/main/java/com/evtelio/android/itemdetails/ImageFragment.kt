/*
 * Shows one image, either in a zoomable PhotoView or in a centre-cropped ImageView with gradient
 * overlays that reports taps. The image and zoom flag come from arguments set by newInstance. The
 * listener arrives separately through setListener and is not saved, so a recreated fragment has
 * none until it is set again. The layout holds both views, and onViewCreated reveals the one
 * matching the flag before loading the image's largeUrl into it.
 */
package com.evtelio.android.itemdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.evtelio.android.R
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.glide.FastlyParams
import com.evtelio.android.glide.GlideWrapper
import com.evtelio.android.model.Image

class ImageFragment : BaseFragment() {

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_ZOOM_ENABLED = "zoom"

        fun newInstance(image: Image, isZoomEnabled: Boolean): ImageFragment {
            val args = Bundle()
            args.putParcelable(ARG_IMAGE, image)
            args.putBoolean(ARG_ZOOM_ENABLED, isZoomEnabled)
            val fragment = ImageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * When null, taps on the image are ignored.
     */
    private var listener: ImageFragmentListener? = null

    fun setListener(listener: ImageFragmentListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the non-zoom path when there are no arguments.
        val isZoomEnabled = arguments?.getBoolean(ARG_ZOOM_ENABLED) ?: false
        requireView().findViewById<PhotoView>(R.id.zoomable_image)!!.setZoomable(isZoomEnabled)
        if (isZoomEnabled) {
            requireView().findViewById<PhotoView>(R.id.zoomable_image)!!.visibility = View.VISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.top_gradient_view)!!.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.bottom_gradient_view)!!.visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.simple_image)!!.visibility = View.VISIBLE

            // Only the non-zoom view reports taps.
            requireView().findViewById<ImageView>(R.id.simple_image)!!.setOnClickListener {
                listener?.clickOnImage()
            }
        }
        arguments?.let {
            // With no image argument nothing is loaded, and the revealed view stays empty.
            it.getParcelable<Image>(ARG_IMAGE)?.let { itemImage ->
                val drawable = GlideWrapper.with(this)
                        .load(itemImage.largeUrl, FastlyParams(600L))
                if (isZoomEnabled) {
                    drawable.into(requireView().findViewById<PhotoView>(R.id.zoomable_image)!!)
                } else {
                    // Only the plain view is centre-cropped. The PhotoView receives the load
                    // without that transformation.
                    drawable.centerCrop().into(requireView().findViewById<ImageView>(R.id.simple_image)!!)
                }
            }
        }
    }
}
