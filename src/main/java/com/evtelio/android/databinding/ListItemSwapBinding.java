/*
 * Provides the typed binding for the list_item_swap layout and exposes eight views: two
 * ImageViews, a ConstraintLayout Barrier and five TextViews. The inflate overloads pass
 * R.layout.list_item_swap to ViewDataBinding.inflateInternal, and the bind overloads cast the
 * result of ViewDataBinding.bind. The overloads that omit the component use DataBindingUtil's
 * default component. A concrete subclass must find every view and pass them to the constructor in
 * its fixed parameter order.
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

public abstract class ListItemSwapBinding extends ViewDataBinding {

  /**
   * Parameters run in the order image, imageEndBarrier, itemName, message, seller, state,
   * timestamp, unreadBadge; a subclass passing views out of this order would fail the casts or
   * store views in the wrong fields.
   */
  public ListItemSwapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image, androidx.constraintlayout.widget.Barrier imageEndBarrier
        , android.widget.TextView itemName, android.widget.TextView message, android.widget.TextView seller
        , android.widget.TextView state, android.widget.TextView timestamp, android.widget.ImageView unreadBadge) {
        // The local field count is passed to ViewDataBinding unchanged; this class tracks nothing
        // itself.
        super(_bindingComponent, _root, _localFieldCount
      );
        this.image = image;
        this.imageEndBarrier = imageEndBarrier;
        this.itemName = itemName;
        this.message = message;
        this.seller = seller;
        this.state = state;
        this.timestamp = timestamp;
        this.unreadBadge = unreadBadge;
  }

  public static ListItemSwapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row stays detached, as
    // a list adapter would need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSwapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_swap, root, attachToRoot, component);
  }



  public static ListItemSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  public static ListItemSwapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<ListItemSwapBinding>inflateInternal(inflater, R.layout.list_item_swap, null, false, component);
  }

  public static ListItemSwapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ListItemSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated list_item_swap layout.
    return (ListItemSwapBinding)bind(component, view, R.layout.list_item_swap);
  }

  @NonNull
    public final android.widget.ImageView image;
  /**
   * The Barrier is exposed like the other views, though it positions constraints rather than
   * drawing anything.
   */
  @NonNull
    public final androidx.constraintlayout.widget.Barrier imageEndBarrier;
  @NonNull
    public final android.widget.TextView itemName;
  @NonNull
    public final android.widget.TextView message;
  @NonNull
    public final android.widget.TextView seller;
  @NonNull
    public final android.widget.TextView state;
  @NonNull
    public final android.widget.TextView timestamp;
  /**
   * The second ImageView, separate from image; its visibility is left to the caller.
   */
  @NonNull
    public final android.widget.ImageView unreadBadge;
}
