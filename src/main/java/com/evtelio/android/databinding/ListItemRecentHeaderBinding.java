/*
 * Binds the list_item_recent_header layout and exposes its clear Button and title TextView.
 * Instances come from inflating that layout or from binding a view inflated elsewhere. The
 * overloads without a component take DataBindingUtil's default one and delegate. The deprecated
 * overloads pass the layout id to ViewDataBinding and cast the returned binding to this type. Both
 * views are supplied by the subclass constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;

public abstract class ListItemRecentHeaderBinding extends ViewDataBinding {

    public final Button clear;

    public final TextView title;

    /**
     * Takes clear before title. A subclass whose slots are ordered differently has to reorder its
     * arguments to match this parameter order. The superclass stores component, root and local
     * field count first.
     */
    public ListItemRecentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , Button clear, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.title = title;
    }

    //region Instantiation from different sources
    public static ListItemRecentHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemRecentHeaderBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemRecentHeaderBinding bind(View view,
                                                   Object bindingComponent) {
        // Binds an existing header view. The cast holds only when ViewDataBinding returns this
        // class for list_item_recent_header.
        return (ListItemRecentHeaderBinding)bind(bindingComponent, view, R.layout.list_item_recent_header);
    }

    @Deprecated
    public static ListItemRecentHeaderBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
        // root always supplies layout params. The header joins root as a child only when
        // attachToRoot is true.
        return (ListItemRecentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_recent_header,
                            root, attachToRoot, bindingComponent);
    }

    public static ListItemRecentHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemRecentHeaderBinding inflate(LayoutInflater inflater,
                                                      Object bindingComponent) {
        // Inflates parentless and unattached, so no container layout params exist until the header
        // is placed in a parent.
        return (ListItemRecentHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_recent_header,
                                     null, false, bindingComponent);
    }
    //endregion Instantiation from different sources
}
