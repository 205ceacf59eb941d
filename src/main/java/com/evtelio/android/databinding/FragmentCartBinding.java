/*
 * Declares the typed view references for the cart screen and the static factories that inflate or
 * bind R.layout.fragment_cart. Each view field is final and assigned once in the constructor,
 * which a subclass calls with the views it located. The header is an included layout, so appbar
 * holds its own AppbarBinding rather than a view. The non-deprecated factories pass a null binding
 * component to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind with
 * the layout id and cast the result.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentCartBinding extends ViewDataBinding {

    /**
     * A child binding for the included appbar layout; its views are reached through its own
     * fields, and its root through appbar.getRoot().
     */
    @NonNull
    public final AppbarBinding appbar;
    @NonNull
    public final PrimaryProgressButton checkout;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final TextView count;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyCart;
    @NonNull
    public final TextView footer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtotal;
    @NonNull
    public final TextView subtotalLabel;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The cart subclass passes _localFieldCount 1, one observed field for the appbar binding. The
     * view arguments come in alphabetical field order, and each is stored in the field of the same
     * name with no lookup.
     */
    public FragmentCartBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  AppbarBinding appbar,
                                  PrimaryProgressButton checkout,
                                  NestedScrollView content,
                                  TextView count,
                                  View divider,
                                  TextView emptyCart,
                                  TextView footer,
                                  RecyclerView recyclerView,
                                  TextView subtotal,
                                  TextView subtotalLabel,
                                  SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.checkout = checkout;
        this.content = content;
        this.count = count;
        this.divider = divider;
        this.emptyCart = emptyCart;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.subtotal = subtotal;
        this.subtotalLabel = subtotalLabel;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false root only supplies
     * layout parameters and the caller adds the view.
     */
    public static FragmentCartBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentCartBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The binding component may be null; the ViewDataBinding from inflateInternal is cast to
        // the cart binding type.
        return (FragmentCartBinding)inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null component and inflates with no parent, so no container layout parameters
     * apply.
     */
    public static FragmentCartBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentCartBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final Object bindingComponent) {
        return (FragmentCartBinding)inflateInternal(inflater, R.layout.fragment_cart,
                null, false, bindingComponent);
    }
    /**
     * view must be the root of a fragment_cart inflation for the bind to yield this type.
     */
    public static FragmentCartBinding bind(@NonNull final View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentCartBinding bind(@NonNull final View view,
                                           @Nullable final Object bindingComponent) {
        return (FragmentCartBinding)bind(bindingComponent, view, R.layout.fragment_cart);
    }
}
