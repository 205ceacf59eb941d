/*
 * Gives typed access to the title, description and detail list views of the item details
 * description layout. Static methods return an instance in one of two ways: inflating the layout
 * fresh, or binding to a view already inflated from it. The shorter overloads pass a null
 * component to the deprecated ones, so every path ends in a ViewDataBinding call keyed by the same
 * layout id.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;

public abstract class LayoutItemDetailsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final TextView title;

  public LayoutItemDetailsDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, RecyclerView detailList, TextView title) {
    // _localFieldCount tells the base class how many observable fields to track. The views arrive
    // already found, so the fields stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.detailList = detailList;
    this.title = title;
  }

  @NonNull
  public static LayoutItemDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added under root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutItemDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and attached nowhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutItemDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_details_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemDetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDetailsDescriptionBinding>inflateInternal(inflater, R.layout.layout_item_details_description, null, false, component);
  }

  public static LayoutItemDetailsDescriptionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutItemDetailsDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from layout_item_details_description; a view from another
    // layout would not produce this type.
    return (LayoutItemDetailsDescriptionBinding)bind(component, view, R.layout.layout_item_details_description);
  }
}
