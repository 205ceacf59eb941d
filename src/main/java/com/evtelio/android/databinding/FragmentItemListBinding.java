/*
 * Declares the twelve views of the item list screen as public final fields, with static methods to
 * inflate the layout or bind a view that already exists. No included layouts or bound variables
 * appear here; each field is a plain view for direct use. Overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public abstract class FragmentItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final MaterialButton filter;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order must match the order in which the subclass passes its mapped slots;
   * swapping two views of the same type would still compile but give the wrong view to each field.
   */
  public FragmentItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MaterialButton btnSave, TextView emptyState, MaterialButton filter,
      RecyclerView itemList, TextView resultsCount, ConstraintLayout searchContainer,
      TextView searchView, TextView subtitle, SwipeRefreshLayout swipeRefresh, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSave = btnSave;
    this.emptyState = emptyState;
    this.filter = filter;
    this.itemList = itemList;
    this.resultsCount = resultsCount;
    this.searchContainer = searchContainer;
    this.searchView = searchView;
    this.subtitle = subtitle;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload, adding the default component.
   */
  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_item_list under the given parent, attaching it only if attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemListBinding>inflateInternal(inflater, R.layout.fragment_item_list, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attach.
   */
  @NonNull
  @Deprecated
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemListBinding>inflateInternal(inflater, R.layout.fragment_item_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemListBinding)bind(component, view, R.layout.fragment_item_list);
  }
}
