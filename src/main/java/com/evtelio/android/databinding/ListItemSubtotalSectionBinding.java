/*
 * Provides the typed binding for the list_item_subtotal_section layout and exposes a RecyclerView
 * named subtotalList and a title TextView. The inflate overloads pass
 * R.layout.list_item_subtotal_section to ViewDataBinding.inflateInternal, and the bind overloads
 * cast the result of ViewDataBinding.bind. The overloads without a component argument use
 * DataBindingUtil's default component. The concrete subclass locates both views in the inflated
 * tree and passes them to the constructor.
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

public abstract class ListItemSubtotalSectionBinding extends ViewDataBinding {

  /**
   * Parameter order is subtotalList then title; the subclass fills them from bindings indices 2
   * and 1.
   */
  public ListItemSubtotalSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView subtotalList, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount
      );
        this.subtotalList = subtotalList;
        this.title = title;
  }

  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root contributes only layout parameters and the returned root view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_subtotal_section, root, attachToRoot, component);
  }



  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSubtotalSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<ListItemSubtotalSectionBinding>inflateInternal(inflater, R.layout.list_item_subtotal_section, null, false, component);
  }

  public static ListItemSubtotalSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemSubtotalSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated list_item_subtotal_section layout.
    return (ListItemSubtotalSectionBinding)bind(component, view, R.layout.list_item_subtotal_section);
  }

  /**
   * The RecyclerView is only exposed here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
    public final androidx.recyclerview.widget.RecyclerView subtotalList;
  /**
   * The section heading text view, fixed for the life of the binding.
   */
  @NonNull
    public final android.widget.TextView title;
}
