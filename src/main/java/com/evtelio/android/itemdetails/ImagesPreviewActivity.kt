/*
 * Full-screen image gallery built from navigation args, with zoom enabled and no tap listener. A
 * dot indicator follows the pager, and the close button finishes the activity.
 */
package com.evtelio.android.itemdetails

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import com.evtelio.android.R
import com.evtelio.android.base.BaseActivity
import com.evtelio.android.databinding.ActivityImagesPreviewBinding

class ImagesPreviewActivity : BaseActivity() {
    private lateinit var binding: ActivityImagesPreviewBinding
    private val args: ImagesPreviewActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_images_preview)
        binding.imagePager.adapter = ImageAdapter(args.arrayImages, null, true, supportFragmentManager)
        binding.dotsIndicator.setViewPager(binding.imagePager)
        // Set after the adapter is attached so that the requested page exists.
        binding.imagePager.currentItem = args.position
        binding.ivClose.setOnClickListener {
            finish()
        }
    }
}
