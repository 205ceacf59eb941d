/*
 * Holds the icon and name views of one entry in the all-categories list and supplies static
 * inflate and bind methods for it. Convenience overloads forward with a null component, so
 * creation always goes through ViewDataBinding with list_item_all_categories, which chooses the
 * concrete class.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemAllCategoriesBinding extends ViewDataBinding {
  /**
   * The category image.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The category name.
   */
  @NonNull
  public final TextView name;

  public ListItemAllCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name) {
    // Both views are set once here from the subclass's lookup and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @NonNull
  public static ListItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_all_categories, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the view.
    return ViewDataBinding.<ListItemAllCategoriesBinding>inflateInternal(inflater, R.layout.list_item_all_categories, null, false, component);
  }

  public static ListItemAllCategoriesBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemAllCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a list_item_all_categories inflation, or the cast to this type does
    // not hold.
    return (ListItemAllCategoriesBinding)bind(component, view, R.layout.list_item_all_categories);
  }
}
