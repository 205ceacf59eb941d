/*
 * Abstract binding for the saved-search edit layout that exposes its views as final fields and
 * offers static ways to obtain an instance. The inflate and bind overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated counterparts. Each inflate
 * path ends in inflateInternal with R.layout.fragment_edit_saved_search. bind casts the binding
 * that ViewDataBinding.bind produces for an already inflated view.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;
import com.evtelio.android.view.SegmentedThreeButtons;

public abstract class FragmentEditSavedSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnDelete;
    @NonNull
    public final AppCompatButton btnUpdate;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final SegmentedThreeButtons sbNotificationFrequency;
    @NonNull
    public final View viewBackground;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks. The view
     * arguments are stored as given, in constructor order.
     */
    public FragmentEditSavedSearchBinding(Object _bindingComponent, View _root,
                               int _localFieldCount, AppCompatButton btnDelete, AppCompatButton btnUpdate,
                               EditText etTitle, SegmentedThreeButtons sbNotificationFrequency,
                               View viewBackground) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnDelete = btnDelete;
            this.btnUpdate = btnUpdate;
            this.etTitle = etTitle;
            this.sbNotificationFrequency = sbNotificationFrequency;
            this.viewBackground = viewBackground;
    }

    @NonNull
    public static FragmentEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false here, so the inflated view is returned
        // detached.
        return ViewDataBinding.<FragmentEditSavedSearchBinding>inflateInternal(inflater, R.layout.fragment_edit_saved_search, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditSavedSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root is only
        // used for layout parameters.
        return ViewDataBinding.<FragmentEditSavedSearchBinding>inflateInternal(inflater, R.layout.fragment_edit_saved_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEditSavedSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditSavedSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding class to create for a view
        // inflated from this layout.
        return (FragmentEditSavedSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_edit_saved_search);
    }
}
