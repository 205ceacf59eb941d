/*
 * Binds the list_item_local_message layout and exposes its message TextView. A binding is created
 * by inflating that layout or by binding an existing view. The overloads without a component use
 * DataBindingUtil's default one and forward. The deprecated overloads with a component pass the
 * layout id to ViewDataBinding and cast the returned binding to this type. The message view itself
 * comes from the subclass constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;

public abstract class ListItemLocalMessageBinding extends ViewDataBinding {

    public final TextView message;

    /**
     * Stores the message view as given once the superclass holds the component, root and local
     * field count.
     */
    public ListItemLocalMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
                                          , TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

    //region Instantiation from different sources
    public static ListItemLocalMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemLocalMessageBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLocalMessageBinding bind(View view,
                                                   Object bindingComponent) {
        // Binds a view inflated elsewhere. The cast needs ViewDataBinding to return this class for
        // list_item_local_message.
        return (ListItemLocalMessageBinding)bind(bindingComponent, view, R.layout.list_item_local_message);
    }

    @Deprecated
    public static ListItemLocalMessageBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
        // With attachToRoot true the row is added to root. Otherwise root only shapes its layout
        // params.
        return (ListItemLocalMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_local_message,
                            root, attachToRoot, bindingComponent);
    }

    public static ListItemLocalMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemLocalMessageBinding inflate(LayoutInflater inflater,
                                                      Object bindingComponent) {
        // Inflates detached and parentless, so layout params come from whichever container later
        // receives the view.
        return (ListItemLocalMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_local_message,
                                     null, false, bindingComponent);
    }
    //endregion Instantiation from different sources
}
