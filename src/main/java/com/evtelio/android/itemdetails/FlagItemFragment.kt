/*
 * A dialog that asks the user why an item is being removed, reported or taken down, and hands the
 * choice back as a Response through the `reason` LiveData. newInstance stores the Action in the
 * arguments. onViewCreated reads it back to set the title and button label, then builds one radio
 * button per reason, with an "other" option always appended last. Checking that last option turns
 * on the message field and ties the action button to the message being non-empty. Callers observe
 * `reason`: submitting posts a value but leaves the dialog open, and only cancel dismisses it.
 */
package com.evtelio.android.itemdetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.R
import com.evtelio.android.base.BaseDialogFragment
import com.evtelio.android.databinding.FragmentFlagItemBinding
import com.evtelio.android.model.Event

class FlagItemFragment : BaseDialogFragment() {
    /**
     * Selects the title, the action label and the list of reason strings shown.
     */
    enum class Action {
        REMOVE,
        REPORT,
        TAKE_DOWN
    }

    data class Response(
            val reason: String,
            val message: String? = null,
            val action: Action
    )

    companion object {
        private const val ARG_ACTION = "action"

        @JvmStatic
        fun newInstance(action: Action): FlagItemFragment {
            val fragment = FlagItemFragment()
            fragment.arguments = bundleOf(
                    ARG_ACTION to action.name
            )
            return fragment
        }
    }

    private lateinit var binding: FragmentFlagItemBinding

    /**
     * Each submit posts a fresh Event-wrapped Response. postValue delivers it to observers on the
     * main thread after the click handler returns.
     */
    private val _reason = MutableLiveData<Event<Response>>()
    val reason: LiveData<Event<Response>>
        get() = _reason

    /**
     * Attached only while "other" is checked, so the button tracks whether any message has been
     * typed.
     */
    private val messageTextWatcher = object : TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            binding.action.isEnabled = !text.isNullOrEmpty()
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `binding` is set here. The watcher and listeners all read it, so none may run before
        // onCreateView.
        binding = FragmentFlagItemBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to the full screen width and sizes its height to the content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the argument is missing, and throws IllegalArgumentException from valueOf for
        // a name that is not an Action.
        val action = Action.valueOf(arguments?.getString(ARG_ACTION)!!)
        // For example, TAKE_DOWN shows the remove reasons, then the admin reasons, then "other".
        // Because of the append below, "other" is the last child in every case.
        val reasons = when (action) {
            Action.REPORT -> {
                binding.title.setText(R.string.flag_item_title_report)
                binding.action.setText(R.string.flag_item_report_action)
                resources.getStringArray(R.array.report_item_reasons)
            }
            Action.REMOVE -> {
                binding.title.setText(R.string.flag_item_title_remove)
                binding.action.setText(R.string.flag_item_remove_action)
                resources.getStringArray(R.array.remove_item_reasons)
            }
            Action.TAKE_DOWN -> {
                binding.title.setText(R.string.flag_item_title_take_down)
                binding.action.setText(R.string.flag_item_take_down_action)
                resources.getStringArray(R.array.remove_item_reasons) +
                        resources.getStringArray(R.array.admin_item_reasons)
            }
        } + arrayOf(getString(R.string.flag_item_reason_other))

        reasons.forEach {
            // The buttons get no explicit id. RadioGroup generates one for each child added
            // without an id, and the checked-id comparison below depends on that.
            binding.radioGroup.addView(RadioButton(context).apply {
                text = it
                textSize = 16f
            }, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.radioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            // The last option ("other") requires a free-text message
            if (checkedId == radioGroup.children.last().id) {
                binding.message.isEnabled = true
                // Re-checking "other" keeps any text typed earlier, so the button is enabled at
                // once if that text is non-empty.
                binding.action.isEnabled = binding.message.editText?.text.toString().isNotEmpty()
                binding.message.editText?.addTextChangedListener(messageTextWatcher)
            } else {
                binding.message.isEnabled = false
                binding.action.isEnabled = true
                binding.message.editText?.removeTextChangedListener(messageTextWatcher)
            }
        }

        binding.action.setOnClickListener {
            // The reason sent is the visible label of the checked button, not an index or key. With
            // no reason checked, the tap does nothing.
            val reason = binding.root.findViewById<RadioButton>(binding.radioGroup.checkedRadioButtonId)
                ?.text?.toString() ?: return@setOnClickListener
            // The field's text is sent with every reason, not only with "other".
            val message = binding.message.editText?.text.toString()
            _reason.postValue(Event(Response(reason, message, action)))
        }
        binding.cancel.setOnClickListener { dismiss() }
    }
}
