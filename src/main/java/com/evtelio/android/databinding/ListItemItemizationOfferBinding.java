/*
 * Gives typed access to the label and value TextViews of the list_item_itemization_offer layout.
 * An instance comes either from inflating that layout or from binding a view that was inflated
 * elsewhere. The overloads that take no component fetch DataBindingUtil's default component and
 * forward to the overloads that take one. Those overloads pass the layout id to ViewDataBinding
 * and cast the binding it returns to this type. The concrete subclass supplies the two views.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;

public abstract class ListItemItemizationOfferBinding extends ViewDataBinding {

    public final TextView label;

    public final TextView value;

    /**
     * Only stores the references it is given after the superclass records the component, root and
     * local field count. No view lookup happens here, so the caller must pass views that are
     * already resolved.
     */
    public ListItemItemizationOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , TextView label, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
    }

    //region Instantiation from different sources
    public static ListItemItemizationOfferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemItemizationOfferBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemItemizationOfferBinding bind(View view,
                                                       Object bindingComponent) {
        // Binds an existing view to list_item_itemization_offer. The cast succeeds only when
        // ViewDataBinding returns an instance of this class for that layout.
        return (ListItemItemizationOfferBinding)bind(bindingComponent, view, R.layout.list_item_itemization_offer);
    }

    @Deprecated
    public static ListItemItemizationOfferBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // Inflates the layout against root and attaches it only when attachToRoot is true. When it
        // is not attached, root still supplies the layout params.
        return (ListItemItemizationOfferBinding)ViewDataBinding.inflateInternal(inflater,
                            R.layout.list_item_itemization_offer, root, attachToRoot, bindingComponent);
    }

    public static ListItemItemizationOfferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemItemizationOfferBinding inflate(LayoutInflater inflater,
                                                          Object bindingComponent) {
        // Inflates with no parent and no attaching, so the row's root view has no container layout
        // params until it is added to one.
        return (ListItemItemizationOfferBinding)ViewDataBinding.inflateInternal(inflater,
                                     R.layout.list_item_itemization_offer, null, false, bindingComponent);
    }
    //endregion Instantiation from different sources
}
