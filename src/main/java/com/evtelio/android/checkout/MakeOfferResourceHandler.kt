/*
 * Updates CheckoutSummaryFragment's views for each state of a make-offer request. LOADING locks
 * address and payment-method changes and shows progress. ERROR logs the failure, shows a dialog,
 * restores the controls and reloads the default payment method. SUCCESS hides progress and
 * navigates to the finish destination with the returned swap's id. The handler keeps no state of
 * its own, so each call depends only on the resource passed in.
 */
package com.evtelio.android.checkout

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtelio.android.R
import com.evtelio.android.api.Resource
import com.evtelio.android.dialog.MessageDialogFragment
import com.evtelio.android.model.swap.Swap
import timber.log.Timber

class MakeOfferResourceHandler(private val owner: CheckoutSummaryFragment) : (Resource<Swap>) -> Unit
{
    override fun invoke(resource: Resource<Swap>)
    {
        when (resource.status)
        {
            Resource.Status.LOADING ->
            {
                owner.binding.btnPayByCreditCard.showLoading()
                owner.binding.changeAddress.isEnabled = false
                owner.binding.changePaymentMethod.isEnabled = false
                // 0 is View.VISIBLE.
                owner.binding.flProgress.visibility = 0
            }
            Resource.Status.ERROR ->
            {
                Timber.e(resource.error, "could not make offer")
                val eo = resource.errors
                // Only the first error's message is used; a null list, an empty list or a null
                // message leads to the generic string.
                var message = eo?.firstOrNull()?.message
                var df: MessageDialogFragment
                // Prefer the server's error message, else fall back to the generic one
                if (message != null)
                {
                    df = MessageDialogFragment.newInstance(message = message)
                }
                else
                {
                    df = MessageDialogFragment.newInstance(R.string.error_make_offer)
                }
                df.show(owner.childFragmentManager)
                owner.binding.btnPayByCreditCard.hideLoading()
                owner.binding.changeAddress.isEnabled = true
                owner.binding.changePaymentMethod.isEnabled = true
                owner.binding.flProgress.visibility = View.GONE
                owner.viewModel.loadDefaultPaymentMethod(owner.activity as AppCompatActivity, true)
            }
            Resource.Status.SUCCESS ->
            {
                owner.binding.changeAddress.isEnabled = false
                owner.binding.changePaymentMethod.isEnabled = true
                owner.binding.flProgress.visibility = View.GONE
                // The !! throws a NullPointerException if a SUCCESS resource carries no data.
                owner.findNavController().navigate(CheckoutSummaryFragmentDirections.finish(resource.data?.id!!))
            }
            else ->
            {
            }
        }
    }
}
