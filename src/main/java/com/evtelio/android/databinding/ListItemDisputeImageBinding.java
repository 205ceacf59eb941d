/*
 * Declares the typed handle for the dispute image list item, which exposes a single ImageView, and
 * provides static ways to obtain it. The inflate overloads inflate
 * R.layout.list_item_dispute_image and return the binding created for it, while bind wraps a tree
 * that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, so each path ends in
 * the same ViewDataBinding call.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemDisputeImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The concrete subclass passes in the view after mapping the tree. _localFieldCount tells the
   * base class how many observables to track.
   */
  public ListItemDisputeImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ListItemDisputeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDisputeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDisputeImageBinding>inflateInternal(inflater, R.layout.list_item_dispute_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDisputeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDisputeImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root gets no parent layout params and stays detached until a
    // caller adds it.
    return ViewDataBinding.<ListItemDisputeImageBinding>inflateInternal(inflater, R.layout.list_item_dispute_image, null, false, component);
  }

  public static ListItemDisputeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDisputeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited three-argument ViewDataBinding.bind, not itself. view should be the
    // root of list_item_dispute_image, and the result is cast to this type.
    return (ListItemDisputeImageBinding)bind(component, view, R.layout.list_item_dispute_image);
  }
}
