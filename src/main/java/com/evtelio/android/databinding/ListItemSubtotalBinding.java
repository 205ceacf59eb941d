/*
 * Provides the typed binding for the list_item_subtotal layout and exposes its amount and label
 * TextViews. The inflate overloads pass R.layout.list_item_subtotal to
 * ViewDataBinding.inflateInternal. The bind overloads cast the result of ViewDataBinding.bind. The
 * overloads without a component argument supply DataBindingUtil's default component. The concrete
 * subclass finds the two views and hands them to the constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.evtelio.android.R;

public abstract class ListItemSubtotalBinding extends ViewDataBinding {

  /**
   * Parameters arrive in the order amount, label; the subclass must pass them in that order,
   * whatever their slot numbers.
   */
  public ListItemSubtotalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount, android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount
      );
        this.amount = amount;
        this.label = label;
  }

  public static ListItemSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only shapes
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subtotal, root, attachToRoot, component);
  }



  public static ListItemSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view gets no container layout parameters and stays unattached.
    return ViewDataBinding.<ListItemSubtotalBinding>inflateInternal(inflater, R.layout.list_item_subtotal, null, false, component);
  }

  public static ListItemSubtotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemSubtotalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated list_item_subtotal layout.
    return (ListItemSubtotalBinding)bind(component, view, R.layout.list_item_subtotal);
  }

  /**
   * Both text views are final and set once in the constructor, so a binding always refers to the
   * same views.
   */
  @NonNull
    public final android.widget.TextView amount;
  @NonNull
    public final android.widget.TextView label;
}
