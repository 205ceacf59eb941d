/*
 * Abstract data-binding type for the disputes layout, exposing the included app bar's binding and
 * a ConstraintLayout named container. Its static inflate and bind overloads pass the
 * activity_disputes layout ID to ViewDataBinding. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). ActivityDisputesBindingImpl supplies both views
 * through the constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ActivityDisputesBinding extends ViewDataBinding {
  public final AppbarBinding appbar;

  public final ConstraintLayout container;

  /**
   * In the Impl, container is the layout's root view itself, taken from binding slot 0.
   */
  public ActivityDisputesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
  }

  public static ActivityDisputesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityDisputesBinding>inflateInternal(inflater, R.layout.activity_disputes, null, false, component);
  }

  public static ActivityDisputesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityDisputesBinding>inflateInternal(inflater, R.layout.activity_disputes, root, attachToRoot, component);
  }

  public static ActivityDisputesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisputesBinding bind(View view, Object component) {
    // The layout ID identifies the source layout to ViewDataBinding; the result is cast to this
    // type.
    return (ActivityDisputesBinding)bind(component, view, R.layout.activity_disputes);
  }
}
