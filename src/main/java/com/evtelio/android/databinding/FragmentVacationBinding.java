/*
 * Declares the vacation screen binding: a nullable view model, a nested binding for the included
 * app bar, and typed handles to the views used to start or end a vacation, including a radio group
 * with four toggles. The subclass takes the views from the layout and passes them in this
 * constructor's order. setViewModel is left to the subclass so that it can mark its bindings
 * dirty. Every static inflate and bind factory resolves through the fragment_vacation layout id
 * and casts the result to this type.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class FragmentVacationBinding extends ViewDataBinding {
    // Variables
    public com.evtelio.android.vacation.VacationFragment.ViewModel mViewModel;
    @NonNull
    public final AppbarBinding appbar;
    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomInfoBarrier;
    @NonNull
    public final android.widget.TextView editTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton endDate;
    @NonNull
    public final android.widget.TextView endDateLabel;
    @NonNull
    public final androidx.constraintlayout.widget.Group endDateViews;
    @NonNull
    public final android.widget.TextView endTitle;
    @NonNull
    public final com.evtelio.android.view.PrimaryProgressButton endVacation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout endVacationLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final com.evtelio.android.view.PrimaryProgressButton startVacation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout startVacationLayout;
    /**
     * This is a child view, not the root; the root is a ConstraintLayout.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.RadioButton toggle30Days;
    @NonNull
    public final android.widget.RadioButton toggle3Days;
    @NonNull
    public final android.widget.RadioButton toggle7Days;
    @NonNull
    public final android.widget.RadioButton toggleCustom;
    /**
     * Holds the four toggle buttons. Nothing in the binding reads their checked state.
     */
    @NonNull
    public final android.widget.RadioGroup toggleGroup;
    @NonNull
    public final android.widget.ImageView warningIcon;

    /**
     * The order of these parameters is the contract with the subclass, which casts each slot of
     * its bindings array into place.
     */
    public FragmentVacationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evtelio.android.databinding.AppbarBinding appbar
        , androidx.constraintlayout.widget.Barrier bottomInfoBarrier
        , android.widget.TextView editTitle
        , com.google.android.material.button.MaterialButton endDate
        , android.widget.TextView endDateLabel
        , androidx.constraintlayout.widget.Group endDateViews
        , android.widget.TextView endTitle
        , com.evtelio.android.view.PrimaryProgressButton endVacation
        , androidx.constraintlayout.widget.ConstraintLayout endVacationLayout
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.TextView info
        , com.evtelio.android.view.PrimaryProgressButton startVacation
        , androidx.constraintlayout.widget.ConstraintLayout startVacationLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.RadioButton toggle30Days
        , android.widget.RadioButton toggle3Days
        , android.widget.RadioButton toggle7Days
        , android.widget.RadioButton toggleCustom
        , android.widget.RadioGroup toggleGroup
        , android.widget.ImageView warningIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomInfoBarrier = bottomInfoBarrier;
        this.editTitle = editTitle;
        this.endDate = endDate;
        this.endDateLabel = endDateLabel;
        this.endDateViews = endDateViews;
        this.endTitle = endTitle;
        this.endVacation = endVacation;
        this.endVacationLayout = endVacationLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.info = info;
        this.startVacation = startVacation;
        this.startVacationLayout = startVacationLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toggle30Days = toggle30Days;
        this.toggle3Days = toggle3Days;
        this.toggle7Days = toggle7Days;
        this.toggleCustom = toggleCustom;
        this.toggleGroup = toggleGroup;
        this.warningIcon = warningIcon;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.evtelio.android.vacation.VacationFragment.ViewModel viewModel);
    @Nullable
    public com.evtelio.android.vacation.VacationFragment.ViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * Uses the default component, with no parent and no attachment.
     */
    @NonNull
    public static FragmentVacationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentVacationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vacation, null, false, component);
    }

    /**
     * With attachToRoot true, the root is added to the given parent during inflation.
     */
    @NonNull
    public static FragmentVacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentVacationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vacation, root, attachToRoot, component);
    }
    /**
     * Wraps an inflated vacation layout. The cast assumes the view's layout id maps to this
     * binding type.
     */
    @NonNull
    public static FragmentVacationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVacationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVacationBinding)bind(component, view, R.layout.fragment_vacation);
    }
}
