/*
 * Wraps the list_item_itemization_total layout, exposing its label and value TextViews as final
 * fields. The factory methods either inflate the layout or bind a view already inflated from it.
 * The overloads without a component substitute DataBindingUtil's default component. All paths end
 * in ViewDataBinding, with the result cast to this type. The subclass that resolves the two views
 * supplies the actual instance.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;

public abstract class ListItemItemizationTotalBinding extends ViewDataBinding {

    public final TextView label;

    public final TextView value;

    /**
     * The superclass receives the component, root and local field count before the two views are
     * kept. Neither view is looked up or checked here.
     */
    public ListItemItemizationTotalBinding(Object _bindingComponent, View _root, int _localFieldCount
                                              , TextView label, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
    }

    //region Instantiation from different sources
    public static ListItemItemizationTotalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemItemizationTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemItemizationTotalBinding bind(View view,
                                                       Object bindingComponent) {
        // Attaches a binding to an existing view. The cast holds only if ViewDataBinding produces
        // an instance of this class for list_item_itemization_total.
        return (ListItemItemizationTotalBinding)bind(bindingComponent, view, R.layout.list_item_itemization_total);
    }

    @Deprecated
    public static ListItemItemizationTotalBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent) {
        // Root provides layout params in both cases. The inflated view becomes root's child only
        // when attachToRoot is true.
        return (ListItemItemizationTotalBinding)ViewDataBinding.inflateInternal(inflater,
                            R.layout.list_item_itemization_total, root, attachToRoot, bindingComponent);
    }

    public static ListItemItemizationTotalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemItemizationTotalBinding inflate(LayoutInflater inflater,
                                                          Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the total row has no container
        // layout params until it is added to a parent.
        return (ListItemItemizationTotalBinding)ViewDataBinding.inflateInternal(inflater,
                                     R.layout.list_item_itemization_total, null, false, bindingComponent);
    }
    //endregion Instantiation from different sources
}
