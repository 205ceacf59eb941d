/*
 * Declares the typed view references for the cart checkout screen, a nullable
 * CartCheckoutViewModel variable, and the static factories that inflate or bind
 * R.layout.fragment_cart_checkout. The constructor takes every view in alphabetical order and
 * assigns each to a final field once, so a subclass must pass them in that same order. The model
 * sits in the public field mViewModel; setViewModel is abstract, leaving how a new model is stored
 * and applied to the concrete binding, while getViewModel only reads the field. The non-deprecated
 * factories pass a null binding component to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;
import com.evtelio.android.cart.CartCheckoutViewModel;
import com.evtelio.android.view.PrimaryProgressButton;

/**
 * Holds references and creates instances only; a concrete subclass supplies setViewModel and the
 * binding passes.
 */
public abstract class FragmentCartCheckoutBinding extends ViewDataBinding {

    // variables
    @Nullable
    public CartCheckoutViewModel mViewModel;

    /**
     * acceptedPaymentMethods, commerceCreditList, itemList and itemizations are separate
     * RecyclerViews; each needs its own adapter and layout manager before it shows any rows.
     */
    @NonNull
    public final RecyclerView acceptedPaymentMethods;
    @NonNull
    public final TextView acceptedPaymentMethodsLabel;
    @NonNull
    public final MaterialButton addAddressButton;
    @NonNull
    public final MaterialButton addPaymentMethod;
    @NonNull
    public final TextView address;
    @NonNull
    public final ConstraintLayout addressContainer;
    @NonNull
    public final ConstraintLayout addressPaymentContainer;
    /**
     * The included appbar layout is held as its own AppbarBinding, so its views are reached
     * through that binding's fields rather than through fields here.
     */
    @NonNull
    public final AppbarBinding appbar;
    /**
     * A Switch, so its state is read with isChecked and changes are seen through a checked-change
     * listener.
     */
    @NonNull
    public final Switch availableBalanceEnabled;
    @NonNull
    public final TextView availableBalanceLabel;
    @NonNull
    public final PrimaryProgressButton btnPayByCreditCard;
    @NonNull
    public final TextView buyerProtection;
    @NonNull
    public final MaterialButton changeAddress;
    @NonNull
    public final MaterialButton changePaymentMethod;
    @NonNull
    public final RecyclerView commerceCreditList;
    @NonNull
    public final TextView destinationLabel;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final TextView encryptedPaymentMethodMessage;

    @NonNull
    public final FrameLayout flProgress;

    @NonNull
    public final TextView fullName;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final RecyclerView itemizations;
    /**
     * ContentLoadingProgressBar applies a minimum delay before showing and a minimum time once
     * shown, so a short load may never display it.
     */
    @NonNull
    public final ContentLoadingProgressBar itemizationsProgressBar;

    @NonNull
    public final ImageView ivPayWithCreditCard;

    @NonNull
    public final ImageView ivPayWithZip;

    /**
     * llCustomButtonPayWithZip, llPayWithCreditCard, llPayWithZip and llPaymentOptions are plain
     * LinearLayouts; nothing in this class sets click or visibility handling on them.
     */
    @NonNull
    public final LinearLayout llCustomButtonPayWithZip;

    @NonNull
    public final LinearLayout llPayWithCreditCard;

    @NonNull
    public final LinearLayout llPayWithZip;

    @NonNull
    public final LinearLayout llPaymentOptions;

    @NonNull
    public final TextView paymentMethod;
    @NonNull
    public final ConstraintLayout paymentMethodContainer;
    @NonNull
    public final TextView paymentMethodLabel;
    @NonNull
    public final TextView remainingBalance;
    /**
     * A NestedScrollView takes part in nested scrolling with parents and children that support it.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvZipPrice;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
     * tracks. Each view argument is stored in the field of the same name with no lookup, so a
     * subclass that swaps two arguments of the same type, e.g. divider1 and divider2, gets wrong
     * references without any error.
     */
    public FragmentCartCheckoutBinding(Object _bindingComponent,
                                          View _root,
                                          int _localFieldCount,
                                          RecyclerView acceptedPaymentMethods,
                                          TextView acceptedPaymentMethodsLabel,
                                          MaterialButton addAddressButton,
                                          MaterialButton addPaymentMethod,
                                          TextView address,
                                          ConstraintLayout addressContainer,
                                          ConstraintLayout addressPaymentContainer,
                                          AppbarBinding appbar,
                                          Switch availableBalanceEnabled,
                                          TextView availableBalanceLabel,
                                          PrimaryProgressButton btnPayByCreditCard,
                                          TextView buyerProtection,
                                          MaterialButton changeAddress,
                                          MaterialButton changePaymentMethod,
                                          RecyclerView commerceCreditList,
                                          TextView destinationLabel,
                                          View divider1,
                                          View divider2,
                                          View divider3,
                                          TextView encryptedPaymentMethodMessage,
                                          FrameLayout flProgress,
                                          TextView fullName,
                                          RecyclerView itemList,
                                          RecyclerView itemizations,
                                          ContentLoadingProgressBar itemizationsProgressBar,
                                          ImageView ivPayWithCreditCard,
                                          ImageView ivPayWithZip,
                                          LinearLayout llCustomButtonPayWithZip,
                                          LinearLayout llPayWithCreditCard,
                                          LinearLayout llPayWithZip,
                                          LinearLayout llPaymentOptions,
                                          TextView paymentMethod,
                                          ConstraintLayout paymentMethodContainer,
                                          TextView paymentMethodLabel,
                                          TextView remainingBalance,
                                          NestedScrollView scrollView,
                                          SwipeRefreshLayout swipeRefresh,
                                          TextView title,
                                          TextView tvZipPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptedPaymentMethods = acceptedPaymentMethods;
        this.acceptedPaymentMethodsLabel = acceptedPaymentMethodsLabel;
        this.addAddressButton = addAddressButton;
        this.addPaymentMethod = addPaymentMethod;
        this.address = address;
        this.addressContainer = addressContainer;
        this.addressPaymentContainer = addressPaymentContainer;
        this.appbar = appbar;
        this.availableBalanceEnabled = availableBalanceEnabled;
        this.availableBalanceLabel = availableBalanceLabel;
        this.btnPayByCreditCard = btnPayByCreditCard;
        this.buyerProtection = buyerProtection;
        this.changeAddress = changeAddress;
        this.changePaymentMethod = changePaymentMethod;
        this.commerceCreditList = commerceCreditList;
        this.destinationLabel = destinationLabel;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.encryptedPaymentMethodMessage = encryptedPaymentMethodMessage;
        this.flProgress = flProgress;
        this.fullName = fullName;
        this.itemList = itemList;
        this.itemizations = itemizations;
        this.itemizationsProgressBar = itemizationsProgressBar;
        this.ivPayWithCreditCard = ivPayWithCreditCard;
        this.ivPayWithZip = ivPayWithZip;
        this.llCustomButtonPayWithZip = llCustomButtonPayWithZip;
        this.llPayWithCreditCard = llPayWithCreditCard;
        this.llPayWithZip = llPayWithZip;
        this.llPaymentOptions = llPaymentOptions;
        this.paymentMethod = paymentMethod;
        this.paymentMethodContainer = paymentMethodContainer;
        this.paymentMethodLabel = paymentMethodLabel;
        this.remainingBalance = remainingBalance;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.tvZipPrice = tvZipPrice;
    }

    /**
     * Abstract: the concrete binding decides how a new model is stored and when views are
     * refreshed; null is accepted.
     */
    public abstract void setViewModel(@Nullable final CartCheckoutViewModel ViewModel);
    /**
     * Returns mViewModel as it stands, null until something assigns it; because the field is
     * public, writing it directly skips setViewModel.
     */
    @Nullable
    public CartCheckoutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters
     * and leaves adding the view to the caller.
     */
    public static FragmentCartCheckoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentCartCheckoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The binding component may be null; the ViewDataBinding from inflateInternal is cast to
        // this type.
        return (FragmentCartCheckoutBinding)inflateInternal(inflater, R.layout.fragment_cart_checkout, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null component and inflates with no parent, so no container layout parameters
     * apply.
     */
    public static FragmentCartCheckoutBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentCartCheckoutBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        return (FragmentCartCheckoutBinding)inflateInternal(inflater, R.layout.fragment_cart_checkout,
                null, false, bindingComponent);
    }
    /**
     * view must be the root of a fragment_cart_checkout inflation for the bind to yield this type.
     */
    public static FragmentCartCheckoutBinding bind(@NonNull final View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCartCheckoutBinding bind(@NonNull final View view,
                                                   @Nullable final Object bindingComponent) {
        return (FragmentCartCheckoutBinding)bind(bindingComponent, view, R.layout.fragment_cart_checkout);
    }
}
