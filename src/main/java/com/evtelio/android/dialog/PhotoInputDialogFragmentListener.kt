package com.evtelio.android.dialog

/**
 * Callbacks a photo input dialog makes for each choice and on dismissal.
 */
interface PhotoInputDialogFragmentListener {
    fun onDismiss()
    fun onTakePhoto()
    fun onSelectPhoto()
}
