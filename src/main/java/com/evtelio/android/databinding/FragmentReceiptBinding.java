/*
 * Declares the receipt layout's binding: final references to its views and an included app bar
 * binding, plus one bindable view-model variable. Factory overloads fetch the default binding
 * component and pass the receipt layout id to ViewDataBinding, which returns the concrete
 * subclass. That subclass supplies the constructor arguments and the abstract setViewModel.
 * Callers reach views through the public final fields, set the view model through setViewModel and
 * read it back with getViewModel.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.receipt.ReceiptFragment;

/**
 * Unlike the other layouts above, this one declares a variable, so it adds a view-model field, a
 * getter and an abstract setter.
 */
public abstract class FragmentReceiptBinding extends ViewDataBinding {
    @NonNull
    public final AppbarBinding appbar;
    @NonNull
    public final TextView buyerName;
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView contactSupport;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView destinationCityStateZip;
    @NonNull
    public final TextView destinationCountry;
    @NonNull
    public final TextView destinationHeadline;
    @NonNull
    public final TextView destinationStreet1;
    @NonNull
    public final TextView destinationStreet2;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    /**
     * A guideline only positions other views inside the constraint layout and draws nothing;
     * startGuideline plays the same role.
     */
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView header;
    /**
     * A constraint layout that groups the item's views, unlike the plain divider views, which are
     * typed only as View.
     */
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView purchaseHeadline;
    @NonNull
    public final TextView questions;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView sellerName;
    @NonNull
    public final TextView sourceCityStateZip;
    @NonNull
    public final TextView sourceCountry;
    @NonNull
    public final TextView sourceHeadline;
    @NonNull
    public final TextView sourceStreet1;
    @NonNull
    public final TextView sourceStreet2;
    @NonNull
    public final Guideline startGuideline;
    /**
     * Only the list view itself is held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView subtotalList;
    @NonNull
    public final TextView swapNumber;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView totalLabel;
    /**
     * Public and non-final, and null until assigned. Writing it directly skips setViewModel, so
     * nothing in this class requests a rebind.
     */
    @Bindable
    public ReceiptFragment.ViewModel mViewModel;
    public FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppbarBinding appbar, TextView buyerName, ImageView chevron, TextView contactSupport,
        TextView date, TextView dateLabel, TextView destinationCityStateZip,
        TextView destinationCountry, TextView destinationHeadline, TextView destinationStreet1,
        TextView destinationStreet2, View divider1, View divider2, View divider3, View divider4,
        View divider5, Guideline endGuideline, ImageView header, ConstraintLayout itemContainer,
        TextView itemName, TextView purchaseHeadline, TextView questions, NestedScrollView scrollView,
        TextView sellerName, TextView sourceCityStateZip, TextView sourceCountry,
        TextView sourceHeadline, TextView sourceStreet1, TextView sourceStreet2,
        Guideline startGuideline, RecyclerView subtotalList, TextView swapNumber,
        ImageView thumbnail, TextView total, TextView totalLabel) {
        // Each argument is stored as given in its same-named final field; no checks are made.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.buyerName = buyerName;
        this.chevron = chevron;
        this.contactSupport = contactSupport;
        this.date = date;
        this.dateLabel = dateLabel;
        this.destinationCityStateZip = destinationCityStateZip;
        this.destinationCountry = destinationCountry;
        this.destinationHeadline = destinationHeadline;
        this.destinationStreet1 = destinationStreet1;
        this.destinationStreet2 = destinationStreet2;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.endGuideline = endGuideline;
        this.header = header;
        this.itemContainer = itemContainer;
        this.itemName = itemName;
        this.purchaseHeadline = purchaseHeadline;
        this.questions = questions;
        this.scrollView = scrollView;
        this.sellerName = sellerName;
        this.sourceCityStateZip = sourceCityStateZip;
        this.sourceCountry = sourceCountry;
        this.sourceHeadline = sourceHeadline;
        this.sourceStreet1 = sourceStreet1;
        this.sourceStreet2 = sourceStreet2;
        this.startGuideline = startGuideline;
        this.subtotalList = subtotalList;
        this.swapNumber = swapNumber;
        this.thumbnail = thumbnail;
        this.total = total;
        this.totalLabel = totalLabel;
    }

    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReceiptBinding bind(@NonNull View view) {
        // The view must be the root of the receipt layout for the cast in the two-argument bind to
        // hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is passed on unchanged; public overloads supply the default.
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_receipt, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.evtelio.android.R.layout.fragment_receipt, null, false, component);
    }

    @Deprecated
    public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this view and the receipt layout id.
        return (FragmentReceiptBinding)bind(component, view, com.evtelio.android.R.layout.fragment_receipt);
    }

    @Nullable
    public ReceiptFragment.ViewModel getViewModel() {
        // Returns the field as it stands, which is null if nothing has been assigned.
        return mViewModel;
    }

    /**
     * The concrete subclass implements this; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable ReceiptFragment.ViewModel viewModel);
}
