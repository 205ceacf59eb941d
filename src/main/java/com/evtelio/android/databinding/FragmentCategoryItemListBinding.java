/*
 * Gives typed access to the views of the category item list layout; this class declares no
 * variable. inflate and bind pass R.layout.fragment_category_item_list to the data binding
 * library, which creates the concrete subclass. That subclass's constructor hands every view to
 * this class's constructor, which stores them in public final fields.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evtelio.android.R;

public abstract class FragmentCategoryItemListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvFeaturedCategory;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final ImageView salesTag;

  @NonNull
  public final TextView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  public FragmentCategoryItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout banner, TextView name,
      RecyclerView rvFeaturedCategory, RecyclerView rvTrending, ImageView salesTag,
      TextView searchView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    // The concrete subclass passes 0 local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banner = banner;
    this.name = name;
    this.rvFeaturedCategory = rvFeaturedCategory;
    this.rvTrending = rvTrending;
    this.salesTag = salesTag;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCategoryItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Only one two-argument overload exists, so this null is the component, and the layout is
    // inflated with no parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentCategoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal, which inflates the layout resource through
    // the data binding library; the two-argument overload passes no parent and false for
    // attachToRoot.
    return ViewDataBinding.<FragmentCategoryItemListBinding>inflateInternal(inflater, R.layout.fragment_category_item_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryItemListBinding>inflateInternal(inflater, R.layout.fragment_category_item_list, null, false, component);
  }

  public static FragmentCategoryItemListBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCategoryItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding of a view already inflated from this layout, cast to this type;
    // component may be null.
    return (FragmentCategoryItemListBinding)bind(component, view, R.layout.fragment_category_item_list);
  }
}
