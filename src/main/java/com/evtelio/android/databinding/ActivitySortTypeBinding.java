/*
 * Binding for activity_sort_type that exposes a RecyclerView for the sort types and appbar, an
 * AppbarBinding for the included appbar layout rather than a plain view. The static inflate and
 * bind methods pass the activity_sort_type id to ViewDataBinding. ViewDataBinding builds the
 * concrete subclass, which creates the nested binding and passes both to the constructor. Shorter
 * overloads use DataBindingUtil.getDefaultComponent().
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;

public abstract class ActivitySortTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final RecyclerView sortTypeList;

  /**
   * appbar is a whole binding, so appbar.toolbar reaches the toolbar; its pending work is run
   * through this binding's executeBindings.
   */
  public ActivitySortTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, RecyclerView sortTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.sortTypeList = sortTypeList;
  }

  @NonNull
  public static ActivitySortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sort_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must attach getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sort_type, null, false, component);
  }

  @NonNull
  public static ActivitySortTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_sort_type, since ViewDataBinding.bind chooses
    // the class by this layout id.
    return (ActivitySortTypeBinding) ViewDataBinding.bind(component, view, R.layout.activity_sort_type);
  }
}
