package com.evtelio.android.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.evtelio.android.R
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.databinding.FragmentAddAccountBinding

/**
 * Start of the add-account flow: holds sign-in and join as the two pages of a pager that only its
 * tabs turn, and shows the one AddAccountActivity was asked for (its signIn extra).
 */
class AddAccountFragment : BaseFragment() {

    companion object {
        private const val PAGE_SIGN_IN = 0
        private const val PAGE_JOIN = 1
    }

    private val viewModel: AddAccountActivity.ViewModel by lazy {
        ViewModelProvider(requireActivity())[AddAccountActivity.ViewModel::class.java]
    }

    private lateinit var binding: FragmentAddAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAccountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = 2

            override fun getItem(position: Int): Fragment =
                if (position == PAGE_SIGN_IN) SignInFragment.newInstance() else JoinFragment.newInstance()

            // Titles the tabs that the pager carries, the way between the two pages.
            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == PAGE_SIGN_IN) R.string.sign_in else R.string.join)
        }
        binding.viewPager.currentItem = if (viewModel.signIn) PAGE_SIGN_IN else PAGE_JOIN
    }
}
