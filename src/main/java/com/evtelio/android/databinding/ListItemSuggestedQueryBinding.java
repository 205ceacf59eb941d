/*
 * Provides the typed binding for the list_item_suggested_query layout and exposes its title
 * TextView. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.list_item_suggested_query, and each bind overload casts the result of
 * ViewDataBinding.bind. The overloads without a component argument use DataBindingUtil's default
 * component. The concrete subclass supplies the title view, which is the layout's root.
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

public abstract class ListItemSuggestedQueryBinding extends ViewDataBinding {

  /**
   * The subclass supplies the inflated root here, since the title TextView is the root of this
   * layout.
   */
  public ListItemSuggestedQueryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount
      );
        this.title = title;
  }

  public static ListItemSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to create layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_suggested_query, root, attachToRoot, component);
  }



  public static ListItemSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSuggestedQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ListItemSuggestedQueryBinding>inflateInternal(inflater, R.layout.list_item_suggested_query, null, false, component);
  }

  public static ListItemSuggestedQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemSuggestedQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated list_item_suggested_query layout.
    return (ListItemSuggestedQueryBinding)bind(component, view, R.layout.list_item_suggested_query);
  }

  /**
   * Set once in the constructor and never reassigned.
   */
  @NonNull
    public final android.widget.TextView title;
}
