/*
 * Typed handle on the fragment_locker_item_list layout: a RecyclerView inside a
 * SwipeRefreshLayout, a results row with a sort label, empty-state text, and a vacation-info
 * block, each exposed as a final field. It declares no bindable variable, so the binding only
 * holds views. inflate builds a fresh tree from R.layout.fragment_locker_item_list, either under a
 * parent or detached, and bind wraps an existing tree. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;

public abstract class FragmentLockerItemListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainerVacationInfo;

  @NonNull
  public final TextView emptyState;

  /**
   * The binding only holds this list; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView ivVacation;

  @NonNull
  public final LinearLayout llResults;

  /**
   * The refresh listener and spinner state are left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvUserVacationMode;

  /**
   * Views arrive already resolved by a subclass, so the argument order must match its call.
   */
  public FragmentLockerItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainerVacationInfo, TextView emptyState,
      RecyclerView itemList, ImageView ivVacation, LinearLayout llResults,
      SwipeRefreshLayout swipeRefresh, TextView tvLabel2, TextView tvResults, TextView tvSort,
      TextView tvUserVacationMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainerVacationInfo = clContainerVacationInfo;
    this.emptyState = emptyState;
    this.itemList = itemList;
    this.ivVacation = ivVacation;
    this.llResults = llResults;
    this.swipeRefresh = swipeRefresh;
    this.tvLabel2 = tvLabel2;
    this.tvResults = tvResults;
    this.tvSort = tvSort;
    this.tvUserVacationMode = tvUserVacationMode;
  }

  @NonNull
  public static FragmentLockerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockerItemListBinding>inflateInternal(inflater, R.layout.fragment_locker_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockerItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the tree comes back detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockerItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockerItemListBinding>inflateInternal(inflater, R.layout.fragment_locker_item_list, null, false, component);
  }

  public static FragmentLockerItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockerItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_locker_item_list tree, because the cast relies on
    // this layout id.
    return (FragmentLockerItemListBinding)bind(component, view, R.layout.fragment_locker_item_list);
  }
}
