/*
 * Exposes the single spacer view of the list_item_itemization_spacer layout through a binding. The
 * binding is created either by inflating that layout or by binding an existing view. The overloads
 * without a component look up DataBindingUtil's default one and delegate. The component-taking
 * overloads, marked deprecated, give the layout id to ViewDataBinding and cast what it returns to
 * this type.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;

public abstract class ListItemItemizationSpacerBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so widget-specific calls need a cast.
     */
    public final View spacer;

    /**
     * Keeps the view exactly as passed. The superclass stores the component, root and local field
     * count first.
     */
    public ListItemItemizationSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount
                                               , View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
    }

    //region Instantiation from different sources
    public static ListItemItemizationSpacerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemItemizationSpacerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemItemizationSpacerBinding bind(View view,
                                                        Object bindingComponent) {
        // Binds a view that is already inflated. The cast requires ViewDataBinding to hand back an
        // instance of this class for the spacer layout.
        return (ListItemItemizationSpacerBinding)bind(bindingComponent, view, R.layout.list_item_itemization_spacer);
    }

    @Deprecated
    public static ListItemItemizationSpacerBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the inflated spacer is added to root or only measured
        // against root's layout params.
        return (ListItemItemizationSpacerBinding)ViewDataBinding.inflateInternal(inflater,
                            R.layout.list_item_itemization_spacer, root, attachToRoot, bindingComponent);
    }

    public static ListItemItemizationSpacerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemItemizationSpacerBinding inflate(LayoutInflater inflater,
                                                           Object bindingComponent) {
        // Inflates without a parent, so the spacer has no container layout params until it is
        // placed in one.
        return (ListItemItemizationSpacerBinding)ViewDataBinding.inflateInternal(inflater,
                                     R.layout.list_item_itemization_spacer, null, false, bindingComponent);
    }
    //endregion Instantiation from different sources
}
