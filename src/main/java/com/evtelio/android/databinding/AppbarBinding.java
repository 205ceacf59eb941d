/*
 * Binding for the appbar layout that exposes its Toolbar. It is used on its own and as the
 * included binding inside activity_sort_type. Each inflate and bind overload passes
 * R.layout.appbar to ViewDataBinding, which builds the concrete subclass that supplies the
 * toolbar. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class AppbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * The toolbar is fixed at construction. When this binding is included in another layout, the
   * outer binding creates it and drives its invalidation and execution.
   */
  public AppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the appbar is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.appbar, root, attachToRoot, component);
  }

  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.appbar, null, false, component);
  }

  @NonNull
  public static AppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from R.layout.appbar; the class lookup uses this id.
    return (AppbarBinding) ViewDataBinding.bind(component, view, R.layout.appbar);
  }
}
