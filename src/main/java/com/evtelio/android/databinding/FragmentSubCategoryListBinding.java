/*
 * Declares the sub-category list layout's views as public final fields. One field, category, is
 * the binding of an included list_item_child_facet_single_select layout rather than a view. Static
 * factories inflate R.layout.fragment_sub_category_list or bind an existing view. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which let
 * ViewDataBinding create the concrete binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;

public abstract class FragmentSubCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCategories;

  /**
   * A nested binding for the included layout, so its own views are reached through this field.
   */
  @NonNull
  public final ListItemChildFacetSingleSelectBinding category;

  @NonNull
  public final RecyclerView subCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only stores the arguments; a subclass must pass the included binding as category and the
   * layout root as swipeRefresh.
   */
  public FragmentSubCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allCategories,
      ListItemChildFacetSingleSelectBinding category, RecyclerView subCategoryList,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategories = allCategories;
    this.category = category;
    this.subCategoryList = subCategoryList;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentSubCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubCategoryListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_sub_category_list layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type.
    return ViewDataBinding.<FragmentSubCategoryListBinding>inflateInternal(inflater, R.layout.fragment_sub_category_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubCategoryListBinding>inflateInternal(inflater, R.layout.fragment_sub_category_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout, then casts it to this type.
    return (FragmentSubCategoryListBinding)bind(component, view, R.layout.fragment_sub_category_list);
  }
}
