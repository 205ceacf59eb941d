package com.evtelio.android

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * Files for the avatar image. The camera writes into the app's external Pictures folder, which the
 * FileProvider "com.evtelio.android.fileprovider" shares (res/xml/file_paths.xml); a picked image is
 * copied into the same folder so it can be uploaded as a file.
 */
object FileHelper {
    /**
     * The path of a file holding the image at uri: the file itself for a file uri, otherwise a copy
     * of the content under external Pictures. Null when the content cannot be read.
     */
    fun getRealPathFromURI(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                val file = File.createTempFile(
                    System.currentTimeMillis().toString(),
                    ".jpg",
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                )
                file.outputStream().use { input.copyTo(it) }
                file.absolutePath
            }
        } catch (e: IOException) {
            Timber.e(e, "Could not read picked image")
            null
        }
    }
}
