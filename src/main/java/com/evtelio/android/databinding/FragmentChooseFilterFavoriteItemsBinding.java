/*
 * A typed holder for the views of the fragment_choose_filter_favorite_items layout: an apply
 * button and a RecyclerView, kept as final fields. The static inflate overloads build a new view
 * tree from that layout. The bind overloads wrap a tree that already exists. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that takes one. Finding the views and rebinding them are left to a concrete subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;

public abstract class FragmentChooseFilterFavoriteItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnApplyFilter;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Receives views that have already been found. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  public FragmentChooseFilterFavoriteItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnApplyFilter, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyFilter = btnApplyFilter;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentChooseFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseFilterFavoriteItemsBinding>inflateInternal(inflater, R.layout.fragment_choose_filter_favorite_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseFilterFavoriteItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no layout parameters from a container
    // and is not attached to anything.
    return ViewDataBinding.<FragmentChooseFilterFavoriteItemsBinding>inflateInternal(inflater, R.layout.fragment_choose_filter_favorite_items, null, false, component);
  }

  public static FragmentChooseFilterFavoriteItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseFilterFavoriteItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id. The cast holds only if the view tree was inflated from
    // fragment_choose_filter_favorite_items.
    return (FragmentChooseFilterFavoriteItemsBinding)bind(component, view, R.layout.fragment_choose_filter_favorite_items);
  }
}
