/*
 * Declares the typed view references for the all-categories screen and the static factories that
 * inflate or bind R.layout.fragment_all_categories. Each view field is final and set once by the
 * constructor, which a subclass calls with the views it located. The non-deprecated factories pass
 * a null binding component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind with the layout id and cast the result to this type. The class exposes
 * no variables, so callers only read the view fields.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evtelio.android.R;

public abstract class FragmentAllCategoriesBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView searchView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
     * tracks; the all-categories subclass passes 0.
     */
    public FragmentAllCategoriesBinding(Object _bindingComponent,
                                           View _root,
                                           int _localFieldCount,
                                           AppBarLayout appbar,
                                           RecyclerView rvList,
                                           TextView searchView,
                                           SwipeRefreshLayout swipeRefresh,
                                           Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.rvList = rvList;
        this.searchView = searchView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, false uses
     * root only for layout parameters and leaves adding the view to the caller.
     */
    public static FragmentAllCategoriesBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentAllCategoriesBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The deprecated overloads accept a binding component, which may be null, and cast the
        // ViewDataBinding returned by inflateInternal to this type.
        return (FragmentAllCategoriesBinding)inflateInternal(inflater, R.layout.fragment_all_categories, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null component and inflates with no parent, so no container layout parameters apply
     * until the view is added somewhere.
     */
    public static FragmentAllCategoriesBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentAllCategoriesBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        return (FragmentAllCategoriesBinding)inflateInternal(inflater, R.layout.fragment_all_categories,
                null, false, bindingComponent);
    }
    /**
     * view must be the root of a fragment_all_categories inflation for the bind to yield this
     * type.
     */
    public static FragmentAllCategoriesBinding bind(@NonNull final View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentAllCategoriesBinding bind(@NonNull final View view,
                                                    @Nullable final Object bindingComponent) {
        return (FragmentAllCategoriesBinding)bind(bindingComponent, view, R.layout.fragment_all_categories);
    }
}
