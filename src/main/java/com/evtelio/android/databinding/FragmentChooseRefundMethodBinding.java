/*
 * A typed holder for the views of the fragment_choose_refund_method layout: a confirm button and
 * two RefundMethodView entries, one external and one internal. The inflate overloads create the
 * tree from that layout, either under an optional parent or standalone. The bind overloads wrap a
 * tree the caller already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms. A concrete subclass supplies the
 * views through the constructor and does the rebinding.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.view.RefundMethodView;

public abstract class FragmentChooseRefundMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChooseRefundMethod;

  @NonNull
  public final RefundMethodView rmvExternal;

  @NonNull
  public final RefundMethodView rmvInternal;

  /**
   * The subclass passes the views in after finding them. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public FragmentChooseRefundMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChooseRefundMethod, RefundMethodView rmvExternal,
      RefundMethodView rmvInternal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseRefundMethod = btnChooseRefundMethod;
    this.rmvExternal = rmvExternal;
    this.rmvInternal = rmvInternal;
  }

  @NonNull
  public static FragmentChooseRefundMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters. The view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRefundMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseRefundMethodBinding>inflateInternal(inflater, R.layout.fragment_choose_refund_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseRefundMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseRefundMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no container layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentChooseRefundMethodBinding>inflateInternal(inflater, R.layout.fragment_choose_refund_method, null, false, component);
  }

  public static FragmentChooseRefundMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseRefundMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding from the layout id. The cast is valid only for a tree inflated from
    // fragment_choose_refund_method.
    return (FragmentChooseRefundMethodBinding)bind(component, view, R.layout.fragment_choose_refund_method);
  }
}
