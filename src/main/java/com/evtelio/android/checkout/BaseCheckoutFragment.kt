/*
 * Shares the payment-method flow of checkout screens. Either click listener gets a client token
 * from the view model and opens the Drop-in activity. The result that comes back is compared with
 * the user's registered payment methods. A known method is stored in the view model, while an
 * unknown one clears the stored result and is passed to the subclass to open the payment graph.
 * The view model's dropInStarted flag stops a second Drop-in from opening while one is already
 * open.
 */
package com.evtelio.android.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavDirections
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInRequest
import com.braintreepayments.api.dropin.DropInResult
import com.braintreepayments.api.models.CardNonce
import com.evtelio.android.analytics.Source
import com.evtelio.android.base.BaseFragment
import com.evtelio.android.ktx.init
import com.evtelio.android.model.PaymentProcessor

/** Base fragment for checkout screens that collect a payment method through Braintree Drop-in. */
abstract class BaseCheckoutFragment : BaseFragment() {

    abstract val viewModel: BaseCheckoutViewModel

    abstract val source: Source

    /**
     * Navigates to the payment graph for a payment method that is not registered yet.
     *
     * @param dropInResult the new payment method to use.
     */
    abstract fun navigateToPaymentGraph(dropInResult: DropInResult)

    abstract val changePaymentMethodDirections: NavDirections

    abstract val addPaymentMethodDirections: NavDirections

    /**
     * Each click adds a new observer, and that observer opens Drop-in only once a non-null token
     * arrives.
     */
    val addPaymentMethodClickListener = View.OnClickListener {
        viewModel.getClientToken().observe(viewLifecycleOwner) { clientToken ->
            if (clientToken != null) {
                startBrainTreeDropIn(clientToken)
            }
        }
    }

    val changePaymentMethodClickListener = View.OnClickListener {
        viewModel.getClientToken().observe(viewLifecycleOwner) { clientToken ->
            if (clientToken != null) {
                startBrainTreeDropIn(clientToken)
            }
        }
    }

    private fun isRegistered(dropInResult: DropInResult): Boolean {
        val paymentMethodNonce = dropInResult.paymentMethodNonce
        // Only card nonces are checked, and any other nonce type counts as registered. A card
        // matches a Braintree method when its last four digits equal the descriptor and its card
        // type equals the payment type. For example, last four 1111 matches a method whose
        // descriptor is 1111. If the registered methods have not loaded yet, the comparison with
        // true gives false and the card is treated as new.
        return if (paymentMethodNonce is CardNonce) {
            viewModel.registeredPaymentMethods.value?.data?.any {
                if (it.paymentProcessor == PaymentProcessor.BRAINTREE) {
                    paymentMethodNonce.lastFour == it.descriptor &&
                        paymentMethodNonce.cardType == it.paymentType
                } else {
                    false
                }
            } == true
        } else {
            true
        }
    }

    @Suppress("DEPRECATION")
    private fun startBrainTreeDropIn(clientToken: String) {
        // The flag is set before launching and cleared only when a result with this request code
        // arrives, including a cancel. Clicks while Drop-in is open are therefore ignored.
        if (!viewModel.dropInStarted) {
            viewModel.dropInStarted = true
            val dropInRequest = DropInRequest().init(clientToken)
            startActivityForResult(
                Intent(context, DropInActivity::class.java)
                    .putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST", dropInRequest),
                REQUEST_CODE_BRAINTREE
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_BRAINTREE) {
            viewModel.dropInStarted = false
            // A cancelled result, or one with no data, only resets the flag and leaves the stored
            // result unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val result = data.getParcelableExtra<DropInResult>("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT")
                if (result != null) {
                    if (isRegistered(result)) {
                        viewModel.updateDropInResult(result)
                    } else {
                        viewModel.updateDropInResult(null)
                        navigateToPaymentGraph(result)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The list is refreshed on each start, so isRegistered works with the latest list after
        // the user returns to this screen.
        viewModel.refreshRegisteredPaymentMethods()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadDefaultPaymentMethod(activity as AppCompatActivity)
    }

    companion object {

        const val REQUEST_CODE_BRAINTREE = 1
    }
}
