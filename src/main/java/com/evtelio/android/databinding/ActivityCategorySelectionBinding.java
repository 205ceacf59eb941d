/*
 * Abstract data-binding type for the category selection layout, holding the included app bar's
 * binding and the content FrameLayout. Each static inflate and bind overload ends in a
 * ViewDataBinding call that carries the activity_category_selection layout ID. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 * ActivityCategorySelectionBindingImpl calls the constructor with views taken from its mapped
 * binding array.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ActivityCategorySelectionBinding extends ViewDataBinding {
  public final AppbarBinding appbar;

  public final FrameLayout content;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the Impl passes 1, for
   * the app bar binding.
   */
  public ActivityCategorySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.content = content;
  }

  public static ActivityCategorySelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorySelectionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityCategorySelectionBinding>inflateInternal(inflater, R.layout.activity_category_selection, null, false, component);
  }

  public static ActivityCategorySelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorySelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityCategorySelectionBinding>inflateInternal(inflater, R.layout.activity_category_selection, root, attachToRoot, component);
  }

  public static ActivityCategorySelectionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorySelectionBinding bind(View view, Object component) {
    // The layout ID tells ViewDataBinding which layout the view came from; the generic result is
    // cast down to this type.
    return (ActivityCategorySelectionBinding)bind(component, view, R.layout.activity_category_selection);
  }
}
