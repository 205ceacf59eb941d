/*
 * Moves straight on to the v2Payment destination when its view is requested and passes its own
 * dropInResult and source arguments along.
 */
package com.evtelio.android.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.evtelio.android.base.BaseFragment

class PaymentMethodNavigationFragment : BaseFragment() {
    private val args: PaymentMethodNavigationFragmentArgs by navArgs()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // dropInResult!! throws NullPointerException if the argument arrived as null, although the
        // args class accepts null.
        findNavController().navigate(PaymentMethodNavigationFragmentDirections.v2Payment(args.dropInResult!!, args.source))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
