/*
 * A single View click listener that dispatches to many screens: kind picks the handler, and target
 * must be the object that case casts to. Kinds 0 and 1 call instance methods on target directly.
 * Kinds 2 to 19 call a static handler on a screen class, passing target and the clicked view. Any
 * value outside 0 to 19 reaches the VacationFragment handler, so a wrong kind paired with another
 * target fails with ClassCastException.
 */
package app.facebook.auth;

import android.view.View;

import com.evtelio.android.account.EmailAddressFragment;
import com.evtelio.android.account.NewPasswordFragment;
import com.evtelio.android.account.SignInFragment;
import com.evtelio.android.address.EditAddressFragment;
import com.evtelio.android.browse.category.CategoryListFragment;
import com.evtelio.android.cart.CartFragment;
import com.evtelio.android.checkout.CounterOfferFragment;
import com.evtelio.android.checkout.MakeOfferFragment;
import com.evtelio.android.disputes.DisputePromptFragment;
import com.evtelio.android.disputes.ReceivePackageFragment;
import com.evtelio.android.filter.FilterActivity;
import com.evtelio.android.filter.category.SubCategoryListFragment;
import com.evtelio.android.onboarding.SplashFragment;
import com.evtelio.android.swap.ChooseRefundMethodFragment;
import com.evtelio.android.swap.UpdateAddressesFragment;
import com.evtelio.android.swap.UpdateShippingLabelFinalStepFragment;
import com.evtelio.android.swap.UpdateShippingLabelSelectCarrierFragment;
import com.evtelio.android.vacation.VacationFragment;

import app.facebook.auth.j_2;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Must match the runtime type of target; nothing checks that pairing except the casts below.
     */
    public final int kind;
    public final Object target;

    public FragmentClickListener (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public void onClick (View v) {
        switch(kind) {
            case 0:
                // Kind 0 treats target as the j_2 login dialog and calls its h.
                j_2 this$0 = (j_2) target;
                int companion = j_2.z;
                mc.i_2.f(this$0, "this$0");
                this$0.h();
                break;
            case 1:
                ((q8.n_2) target).u();
                break;
            case 2:
                 // From here on each handler receives both the screen and the clicked view v, so
                 // one handler can serve several views on that screen.
                 EmailAddressFragment.onResetPasswordClick((EmailAddressFragment) target, v);
                 break;
            case 3:
                NewPasswordFragment.onResetPasswordClicked((NewPasswordFragment) target, v);
                break;
            case 4:
                // Kinds 4, 7 and 11 go to general handleClick methods rather than a handler named
                // for one button.
                SignInFragment.handleClick((SignInFragment) target, v);
                break;
            case 5:
                EditAddressFragment.onSaveAddressClicked((EditAddressFragment) target, v);
                break;
            case 6:
                CategoryListFragment.onCartButtonClick((CategoryListFragment) target, v);
                break;
            case 7:
                CartFragment.handleClick((CartFragment) target, v);
                break;
            case 8:
                CounterOfferFragment.onSendCounterOfferClicked((CounterOfferFragment) target, v);
                break;
            case 9:
                MakeOfferFragment.onCancelClicked((MakeOfferFragment) target, v);
                break;
            case 10:
                DisputePromptFragment.onOpenDisputeClicked((DisputePromptFragment) target, v);
                break;
            case 11:
                ReceivePackageFragment.handleClick((ReceivePackageFragment) target, v);
                break;
            case 12:
                // Kind 12 expects an lc.a_2 target even though the handler lives on
                // FilterActivity; kind 13 expects the FilterActivity itself.
                FilterActivity.runClickAction((lc.a_2) target, v);
                break;
            case 13:
                FilterActivity.onKeywordChipClosed((FilterActivity) target, v);
                break;
            case 14:
                SubCategoryListFragment.onAllCategoriesClick((SubCategoryListFragment) target, v);
                break;
            case 15:
                SplashFragment.addAccountPlain((SplashFragment) target, v);
                break;
            case 16:
                // Kind 16 uses a post-confirm handler on the refund-method screen.
                ChooseRefundMethodFragment.postConfirmClick((ChooseRefundMethodFragment) target, v);
                break;
            case 17:
                UpdateAddressesFragment.onCancelClick((UpdateAddressesFragment) target, v);
                break;
            case 18:
                UpdateShippingLabelFinalStepFragment.onCancelClick((UpdateShippingLabelFinalStepFragment) target, v);
                break;
            case 19:
                UpdateShippingLabelSelectCarrierFragment.onSaveClicked((UpdateShippingLabelSelectCarrierFragment) target, v);
                break;
            default:
                // Reached for kind 20 and for every other value not listed above.
                VacationFragment.onSevenDaysClicked((VacationFragment) target, v);
                break;

        }
    }
}
