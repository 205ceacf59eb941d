/*
 * Binds the list_item_payment_method layout, exposing its CheckBox and name TextView as final
 * fields. Factory methods either inflate the layout or wrap a view already inflated from it. The
 * overloads that omit a component supply DataBindingUtil's default component and delegate. The
 * component-taking overloads, marked deprecated, call ViewDataBinding with the layout id and cast
 * the result to this type. A subclass resolves and provides both views.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;

public abstract class ListItemPaymentMethodBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final TextView name;

    /**
     * checkBox precedes name in the parameter order, so a subclass must pass its views in that
     * sequence. The superclass stores the component, root and local field count first.
     */
    public ListItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , CheckBox checkBox, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.name = name;
    }

    //region Instantiation from different sources
    public static ListItemPaymentMethodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaymentMethodBinding bind(View view,
                                                    Object bindingComponent) {
        // Binds a view that is already inflated. The cast succeeds only if ViewDataBinding returns
        // this class for list_item_payment_method.
        return (ListItemPaymentMethodBinding)bind(bindingComponent, view, R.layout.list_item_payment_method);
    }

    @Deprecated
    public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object bindingComponent) {
        // Inflates into root, adding the view as a child only when attachToRoot is true.
        return (ListItemPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater,
                            R.layout.list_item_payment_method, root, attachToRoot, bindingComponent);
    }

    public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemPaymentMethodBinding inflate(LayoutInflater inflater,
                                                       Object bindingComponent) {
        // Inflates with no parent and no attach, so the payment row has no container layout params
        // until it is added somewhere.
        return (ListItemPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater,
                                     R.layout.list_item_payment_method, null, false, bindingComponent);
    }
    //endregion Instantiation from different sources
}
