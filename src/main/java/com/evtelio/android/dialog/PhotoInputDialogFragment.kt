/*
 * Presents a dialog view with two choices, take a photo or select photos, and relays the choice to
 * the listener given to newInstance. Each button tells the listener first and then dismisses, and
 * onDismiss then notifies the listener again, so a choice is always followed by onDismiss.
 */
package com.evtelio.android.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.databinding.FragmentPhotoInputBinding

class PhotoInputDialogFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(listener: PhotoInputDialogFragmentListener) =
            PhotoInputDialogFragment().apply {
                this.listener = listener
            }
    }

    /**
     * Held only in memory; newInstance sets it and it is not stored in the arguments.
     */
    private var listener: PhotoInputDialogFragmentListener? = null

    private var binding: FragmentPhotoInputBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPhotoInputBinding.inflate(
            inflater, container, false
        ).apply {
            // Binding to the view lifecycle lets LiveData in the layout update only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener hears of the dismissal before the base class tears the dialog down.
        listener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.takePhoto?.setOnClickListener {
            listener?.onTakePhoto()
            dismiss()
        }
        binding?.selectPhotos?.setOnClickListener {
            listener?.onSelectPhoto()
            dismiss()
        }
    }
}
