/*
 * Abstract data-binding type for the facet child list layout, exposing the included app bar's
 * binding and a RecyclerView named facetChildList. Each static inflate and bind overload passes
 * the activity_facet_child_list layout ID to ViewDataBinding. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). ActivityFacetChildListBindingImpl builds instances
 * and passes the mapped views to the constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;

public abstract class ActivityFacetChildListBinding extends ViewDataBinding {
  public final AppbarBinding appbar;

  public final RecyclerView facetChildList;

  /**
   * _localFieldCount is the number of observed slots in the subclass; the Impl passes 1, for the
   * app bar.
   */
  public ActivityFacetChildListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appbar, RecyclerView facetChildList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.facetChildList = facetChildList;
  }

  public static ActivityFacetChildListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacetChildListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false: the returned root is not in any hierarchy until the
    // caller adds it.
    return ViewDataBinding.<ActivityFacetChildListBinding>inflateInternal(inflater, R.layout.activity_facet_child_list, null, false, component);
  }

  public static ActivityFacetChildListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacetChildListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityFacetChildListBinding>inflateInternal(inflater, R.layout.activity_facet_child_list, root, attachToRoot, component);
  }

  public static ActivityFacetChildListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacetChildListBinding bind(View view, Object component) {
    // The layout ID lets ViewDataBinding match the view to this layout, and the returned binding
    // is cast to this type.
    return (ActivityFacetChildListBinding)bind(component, view, R.layout.activity_facet_child_list);
  }
}
