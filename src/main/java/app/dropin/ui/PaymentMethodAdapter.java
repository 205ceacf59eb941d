/*
 * Shows the available payment method types from items as rows with an icon and a label, and starts
 * the matching checkout flow when a row is clicked. On click, the listener is cast to
 * DropInActivity, so the host given to the constructor must be that activity. Its field p (a c_2
 * used to log events, report errors through k and queue work through r) and its checkout request o
 * supply what each flow needs. Each flow either reports an exception plus a failure event, or
 * queues a request through r.
 */
package app.dropin.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.braintreepayments.api.GooglePaymentActivity;
import com.braintreepayments.api.dropin.AddCardActivity;
import com.braintreepayments.api.dropin.DropInActivity;
import com.braintreepayments.api.exceptions.BraintreeException;
import com.evtelio.android.R;

import h2.c_2;
import h2.k0_2;
import h2.q_2;
import h2.s_2;
import h2.t_2;

import java.util.ArrayList;

import l2.a_2;
import q2.n_2;
import q2.w_2;

public final class PaymentMethodAdapter extends BaseAdapter {

    /**
     * Starts empty; getCount, getItem and getView read it directly, so it must be filled before
     * the list is shown.
     */
    public ArrayList<a_2> items;
    public Context context;
    public PaymentSelectionHost listener;

    public interface PaymentSelectionHost {}

    public PaymentMethodAdapter(Context context, PaymentSelectionHost listener) {
        this.context = context;
        this.listener = listener;
        items = new ArrayList<a_2>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change when items are reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final a_2 method;

        // A recycled row view is reused. Otherwise the layout is inflated without attaching,
        // because the list adds the row itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.bt_payment_method_list_item,
                    viewGroup, false);
        }

        // Kept final so the click listener below launches the flow for this row's current item,
        // even after the view is recycled.
        method = items.get(i);

        ((ImageView) view.findViewById(R.id.bt_payment_method_icon)).setImageResource(method.o);

        ((TextView) view.findViewById(R.id.bt_payment_method_type)).setText(
                context.getString(method.q));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DropInActivity activity = ((DropInActivity) listener);
                // The switcher returns to child 0 on every click, including clicks whose ordinal
                // matches no case below.
                activity.u.setDisplayedChild(0);

                // dispatch on the position of the selected payment method type in its enum
                switch (method.ordinal()) {
                    // Ordinal 1 is the Google payment flow. After logging the selection, three
                    // checks run in order: a manifest entry for GooglePaymentActivity with the
                    // transparent theme, a non-null request, and non-null TransactionInfo in o.
                    // The first check that fails reports its exception and logs
                    // google-payment.failed.
                    case 1:
                        c_2 fragment = activity.p;
                        n_2 request = activity.o.t;
                        fragment.p("google-payment.selected");

                        ActivityInfo info = p2.n_2.a(fragment.N, GooglePaymentActivity.class);
                        if (info == null || info.getThemeResource() != R.style.bt_transparent_activity) {
                            fragment.k(new BraintreeException("GooglePaymentActivity was not found in the Android manifest, or did not have a theme of R.style.bt_transparent_activity"));
                            fragment.p("google-payment.failed");
                        } else if (request == null) {
                            fragment.k(new BraintreeException("Cannot pass null GooglePaymentRequest to requestPayment"));
                            fragment.p("google-payment.failed");
                        } else if (request.o == null) {
                            fragment.k(new BraintreeException("Cannot pass null TransactionInfo to requestPayment"));
                            fragment.p("google-payment.failed");
                        } else {
                            // The payment request is queued only when all three checks have
                            // passed.
                            fragment.r(new q_2(fragment, request));
                        }
                        break;
                    // Ordinal 7 is the PayPal flow. If the checkout request has no PayPal request,
                    // a default w_2 is used, so the flow always proceeds.
                    case 7:
                        w_2 paypalRequest =
                                activity.o.u == null ? new w_2() : activity.o.u;

                        c_2 paypalFragment = activity.p;
                        // A non-null o picks the single-payment branch; the false passed to both
                        // s_2 and t_2 marks it. The billing-agreement branch below passes true
                        // instead.
                        if (paypalRequest.o != null) { //one time payment
                            paypalFragment.p("paypal.single-payment.selected");

                            if (paypalRequest.z) {
                                paypalFragment.p("paypal.single-payment.credit.offered");
                            }

                            // The A flag is logged only for single payment; the billing-agreement
                            // branch checks only z.
                            if (paypalRequest.A) {
                                paypalFragment.p("paypal.single-payment.paylater.offered");
                            }

                            s_2 singlePaymentCallback =
                                    new s_2(paypalFragment, paypalRequest, false);
                            paypalFragment.r(new t_2(paypalFragment, paypalRequest, false,
                                    singlePaymentCallback));
                        } else {
                            if (paypalRequest.o == null) {
                                paypalFragment.p("paypal.billing-agreement.selected");

                                if (paypalRequest.z) {
                                    paypalFragment.p("paypal.billing-agreement.credit.offered");
                                }
                                s_2 billingCallback =
                                        new s_2(paypalFragment, paypalRequest, true);
                                paypalFragment.r(new t_2(paypalFragment, paypalRequest, true,
                                        billingCallback));
                            } else {
                                paypalFragment.k(new BraintreeException("There must be no amount specified for the Billing Agreement flow"));
                            }
                        }
                        break;
                    // Ordinal 9 queues a k0_2 built from the checkout request's E flag.
                    case 9:
                        c_2 requestFragment = activity.p;
                        boolean option = activity.o.E;
                        requestFragment.r(new k0_2(requestFragment, option));
                        break;
                    // Ordinal 13 opens AddCardActivity for a result with request code 1, passing
                    // the whole checkout request under the extra key. Any other ordinal does
                    // nothing beyond resetting the switcher.
                    case 13:
                        activity.startActivityForResult(new Intent(activity, AddCardActivity.class).
                                putExtra("com.braintreepayments.api.EXTRA_CHECKOUT_REQUEST",
                                        activity.o), 1);
                        break;
                    default:
                        break;
                }
            }
        });

        return view;
    }
}
