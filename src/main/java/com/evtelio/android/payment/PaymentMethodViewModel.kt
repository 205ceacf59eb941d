/*
 * Holds payment-selection state that screens share through one view model: a chosen method, a
 * registered v2 method, and a flag for an added Braintree method. Each setter uses postValue, so
 * it can be called from any thread. Observers get the new value later on the main thread, and
 * quick repeated posts may reach them only as the last value.
 */
package com.evtelio.android.payment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtelio.android.base.BaseAndroidViewModel
import com.evtelio.android.livedata.InitializedLiveData
import com.evtelio.android.model.PaymentMethod
import com.evtelio.android.model.V2PaymentMethod

class PaymentMethodViewModel(application: Application) : BaseAndroidViewModel (application) {
    private val _paymentMethod = MutableLiveData<PaymentMethod>()
    val paymentMethod: LiveData<PaymentMethod> get() = _paymentMethod
    /**
     * Passing null posts null, which clears the selection for observers.
     */
    fun select(method: PaymentMethod?) { _paymentMethod.postValue(method) }

    /** The registered method last picked from the payment method list. */
    private val _registeredPaymentMethod = MutableLiveData<V2PaymentMethod?>()
    val registeredPaymentMethod: LiveData<V2PaymentMethod?> get() = _registeredPaymentMethod
    fun selectRegistered(method: V2PaymentMethod?) { _registeredPaymentMethod.postValue(method) }

    private val _braintreePaymentMethodAdded = InitializedLiveData(false)
    val braintreePaymentMethodAdded: LiveData<Boolean> get() = _braintreePaymentMethodAdded
    fun updateBraintreePaymentMethodAdded(added: Boolean) {
        _braintreePaymentMethodAdded.postValue(added)
    }
}
