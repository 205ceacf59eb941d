/*
 * Base binding for the list_item_trending_end layout that holds one AppCompatButton field, with
 * static factories to bind an existing view or inflate the layout. The non-deprecated forms add
 * DataBindingUtil's default component and forward to the deprecated forms. Those call the
 * ViewDataBinding helpers with R.layout.list_item_trending_end and cast the result to this type.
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

import com.evtelio.android.R;

public abstract class ListItemTrendingEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewAll;

  /**
   * _localFieldCount counts observed fields; ListItemTrendingEndBindingImpl passes 0.
   */
  public ListItemTrendingEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAll = btnViewAll;
  }

  public static ListItemTrendingEndBinding bind(@NonNull View view) {
    // Forwards with the process-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemTrendingEndBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrendingEndBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Nothing is inflated here; the views already under view are mapped, and the result is cast to
    // this type, so view should be the root of list_item_trending_end.
    return (ListItemTrendingEndBinding)bind(bindingComponent, view, R.layout.list_item_trending_end);
  }

  @NonNull
  @Deprecated
  public static ListItemTrendingEndBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; otherwise root only
    // supplies layout parameters.
    return (ListItemTrendingEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_trending_end, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemTrendingEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTrendingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ListItemTrendingEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_trending_end, null, false, bindingComponent);
  }
}
