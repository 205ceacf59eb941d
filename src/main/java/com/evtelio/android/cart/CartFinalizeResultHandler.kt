/*
 * Reacts to each status of the cart finalize result by updating the checkout screen of the given
 * CartCheckoutFragment. Loading locks the pay button and the address and payment-method controls
 * behind a progress overlay. Success and error both undo that lock first. Success then logs the
 * completed checkout and navigates to purchase completion, while error logs, reloads the default
 * payment method and shows a dialog. Every branch reads through the fragment when it runs, so it
 * sees the view model's current values.
 */
package com.evtelio.android.cart

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtelio.android.R
import com.evtelio.android.api.Resource
import com.evtelio.android.model.Cart
import com.evtelio.android.dialog.MessageDialogFragment
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class CartFinalizeResultHandler(
    private val cartCheckoutFragment: CartCheckoutFragment,
) : Lambda<Unit>(1), Function1<Resource<Cart>, Unit> {
    override fun invoke(resource: Resource<Cart>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                cartCheckoutFragment.binding.btnPayByCreditCard.showLoading()
                cartCheckoutFragment.binding.changeAddress.isEnabled = false
                cartCheckoutFragment.binding.changePaymentMethod.isEnabled = false
                cartCheckoutFragment.binding.flProgress.visibility = View.VISIBLE
            }
            // The controls are re-enabled before navigating, so the screen is interactive again if
            // it is shown later.
            Resource.Status.SUCCESS -> {
                cartCheckoutFragment.binding.btnPayByCreditCard.hideLoading()
                cartCheckoutFragment.binding.changeAddress.isEnabled = true
                cartCheckoutFragment.binding.changePaymentMethod.isEnabled = true
                cartCheckoutFragment.binding.flProgress.visibility = View.GONE
                // Several of these values come from view model fields that may not have loaded
                // yet. In that case each is passed as null rather than holding back the event.
                cartCheckoutFragment.analyticsLogger.completedCheckout(
                    resource.data,
                    false,
                    resource.data?.conversionValue,
                    cartCheckoutFragment.viewModel.itemizations.value?.data?.itemizations,
                    cartCheckoutFragment.viewModel.getUserReponse.value?.data?.data?.properties?.purchaseCount,
                    cartCheckoutFragment.viewModel.userProperties.value
                )
                // If the itemizations have not loaded, the direction receives a null array.
                cartCheckoutFragment.findNavController().navigate(
                    CartCheckoutFragmentDirections.completePurchase(
                        cartCheckoutFragment.viewModel.itemizations.value?.data?.itemizations?.toTypedArray()
                    )
                )
            }
            Resource.Status.ERROR -> {
                Timber.e(resource.error, "Could not finalize purchase")
                cartCheckoutFragment.binding.btnPayByCreditCard.hideLoading()
                cartCheckoutFragment.binding.changeAddress.isEnabled = true
                cartCheckoutFragment.binding.changePaymentMethod.isEnabled = true
                cartCheckoutFragment.binding.flProgress.visibility = View.GONE
                // The fragment's activity is cast to AppCompatActivity, which throws if the
                // activity is null or of another type.
                cartCheckoutFragment.viewModel.loadDefaultPaymentMethod(
                    cartCheckoutFragment.activity as AppCompatActivity,
                    true
                )
                // A missing error string falls back to an empty message, and the title resource
                // still names the failure.
                MessageDialogFragment.newInstance(
                    message = resource.errorString ?: "",
                    titleResId = R.string.complete_purchase_error
                ).show(cartCheckoutFragment.childFragmentManager)
            }
            else -> Unit
        }
    }
}
