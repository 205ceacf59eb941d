/*
 * Holds typed references to the two views of the list_item_cart_seller layout, a TextView and a
 * RecyclerView, and offers static factories that inflate that layout or wrap an existing view from
 * it. The constructor only stores the views; the concrete subclass finds them by id. The shorter
 * overloads fill in DataBindingUtil's default component and defer to those taking a component,
 * which give the layout resource to ViewDataBinding.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;

public abstract class ListItemCartSellerBinding extends ViewDataBinding {
  /**
   * Nothing in this binding configures the RecyclerView; any adapter or layout manager comes from
   * the layout or from callers.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView soldBy;

  public ListItemCartSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView soldBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.soldBy = soldBy;
  }

  @NonNull
  public static ListItemCartSellerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root, if non-null, supplies layout params; attachToRoot decides whether the view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCartSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCartSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCartSellerBinding>inflateInternal(inflater, R.layout.list_item_cart_seller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCartSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCartSellerBinding>inflateInternal(inflater, R.layout.list_item_cart_seller, null, false, component);
  }

  public static ListItemCartSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCartSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding's lookup for this layout to this type.
    return (ListItemCartSellerBinding)bind(component, view, R.layout.list_item_cart_seller);
  }
}
