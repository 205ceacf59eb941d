/*
 * Handles the photo-input dialog's choices for LockerFragment. Choosing from the gallery first
 * checks storage read permission. Taking a photo launches a camera app that writes into a file
 * created by the fragment's view model. Results return to the fragment through its
 * permission-result and activity-result callbacks.
 */
package com.evtelio.android.locker

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.evtelio.android.dialog.PhotoInputDialogFragmentListener
import java.io.File
import timber.log.Timber
import java.io.IOException

class LockerFragmentPhotoListener(
    private val fragment: LockerFragment,
) : PhotoInputDialogFragmentListener {
    /**
     * Three cases apply here. If permission is granted, the gallery opens. If a rationale should
     * be shown, the prompt's clicks go to fragment.clickEventObserver, bound to the view lifecycle
     * so they stop when the view is destroyed. Otherwise, permission is requested with request
     * code 3. activity!! throws if the fragment is detached.
     */
    override fun onSelectPhoto() {
        // Select from gallery
        if (ContextCompat.checkSelfPermission(
                fragment.activity!!, READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.startGallery()
        } else if (fragment.shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)) {
            AskPermissionDialogFragment.newInstance()
                .show(fragment.childFragmentManager)
                .observe(
                    fragment.viewLifecycleOwner, fragment.clickEventObserver
                )
        } else {
            fragment.requestPermissions(
                arrayOf(READ_EXTERNAL_STORAGE),
                3
            )
        }
    }

    override fun onTakePhoto() {
        // resolveActivity returns null when no app can take pictures, and then nothing happens.
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->
            // Ensure that there's a camera activity to handle the intent
            takePictureIntent.resolveActivity(fragment.activity!!.packageManager)
                ?.also {
                    // Create the File where the photo should go
                    val photoFile: File? = try {
                        // If file creation throws IOException, it is logged and photoFile becomes
                        // null, so the camera is not launched.
                        fragment.getViewModel().createImageFile()
                    } catch (ex: IOException) {
                        Timber.e(ex, "Could not create image file")
                        null
                    }
                    // Continue only if the File was successfully created
                    photoFile?.also {
                        // A content URI lets the camera app write into a file it could not reach
                        // by path. The authority must match a provider declared for the app.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            fragment.activity!!.applicationContext,
                            "com.evtelio.android.fileprovider", it
                        )
                        // With EXTRA_OUTPUT, the camera writes the image into photoURI. The
                        // fragment then gets the result with request code 1.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                        fragment.startActivityForResult(
                            takePictureIntent,
                            1
                        )
                    }
                }
        }
    }

    override fun onDismiss() {
        // nop
    }
}
