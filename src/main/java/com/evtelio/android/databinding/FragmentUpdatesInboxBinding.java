/*
 * Gives typed access to the updates inbox layout through static inflate and bind factories. It
 * exposes no child views, so callers work only with getRoot.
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

public abstract class FragmentUpdatesInboxBinding extends ViewDataBinding {

    /**
     * No view handles are passed, only the component, the root and the count of observed fields.
     */
    public FragmentUpdatesInboxBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component with no parent, so the caller must attach the returned root.
     */
    @NonNull
    public static FragmentUpdatesInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdatesInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentUpdatesInboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_updates_inbox, null, false, component);
    }

    /**
     * When attachToRoot is true, the inflated root joins the given parent immediately.
     */
    @NonNull
    public static FragmentUpdatesInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdatesInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentUpdatesInboxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_updates_inbox, root, attachToRoot, component);
    }
    /**
     * Binds a view inflated from this layout. The cast assumes its layout id maps to this binding
     * type.
     */
    @NonNull
    public static FragmentUpdatesInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUpdatesInboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpdatesInboxBinding)bind(component, view, R.layout.fragment_updates_inbox);
    }
}
