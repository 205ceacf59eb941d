/*
 * Provides the typed binding for the list_item_sport layout and exposes its one ToggleButton as a
 * final field. Each inflate overload ends in ViewDataBinding.inflateInternal with the layout
 * resource. Each bind overload ends in ViewDataBinding.bind. The shorter overloads fill in
 * DataBindingUtil's default component before delegating. Callers get back an instance of a
 * concrete subclass, whose constructor supplies the view.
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

public abstract class ListItemSportBinding extends ViewDataBinding {

  /**
   * The subclass calls this with the toggle button it found in the inflated tree; the local field
   * count goes straight to ViewDataBinding.
   */
  public ListItemSportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ToggleButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount
      );
        this.toggleButton = toggleButton;
  }

  public static ListItemSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, when attachToRoot is false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_sport, root, attachToRoot, component);
  }



  public static ListItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the new root is neither attached anywhere nor given a
    // container's layout parameters.
    return ViewDataBinding.<ListItemSportBinding>inflateInternal(inflater, R.layout.list_item_sport, null, false, component);
  }

  public static ListItemSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated list_item_sport layout.
    return (ListItemSportBinding)bind(component, view, R.layout.list_item_sport);
  }

  @NonNull
    public final android.widget.ToggleButton toggleButton;
}
