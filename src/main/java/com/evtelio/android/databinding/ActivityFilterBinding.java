/*
 * Abstract data-binding type for the filter layout. It exposes the included app bar's binding and
 * the filter controls: the sale switch and its label group, the keyword search field and chip, the
 * sort label and value, the facet RecyclerView, the price labels and RangeBar, and a
 * SwipeRefreshLayout. The static inflate and bind overloads pass the activity_filter layout ID to
 * ViewDataBinding, and the ones without a component use DataBindingUtil.getDefaultComponent().
 * ActivityFilterBindingImpl passes every view into the single constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.chip.Chip;
import com.evtelio.android.R;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  public final AppbarBinding appbar;

  public final RecyclerView facetList;

  public final TextView filterByKeywordLabel;

  public final Chip keywordChip;

  public final FrameLayout keywordContainer;

  /**
   * Typed as an appcompat SearchView despite the field's name.
   */
  public final SearchView keywordEditText;

  public final TextView priceLabel;

  /**
   * Range selector from the com.appyvet.materialrangebar library, with priceRangeMinLabel and
   * priceRangeMaxLabel as its end labels.
   */
  public final RangeBar priceRangeBar;

  public final TextView priceRangeMaxLabel;

  public final TextView priceRangeMinLabel;

  public final TextView priceValue;

  public final TextView saleLabel;

  public final Switch saleSwitch;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references, so the
   * sale views can be shown or hidden together.
   */
  public final Group saleViews;

  public final TextView sortLabel;

  public final TextView sortValue;

  /**
   * The SwipeRefreshLayout wraps the filter content.
   */
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The parameters come in alphabetical order of field name, not in layout order. The Impl must
   * pass each array slot in this exact sequence, because several adjacent parameters share the
   * type TextView and a swap would still compile.
   */
  public ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, RecyclerView facetList, TextView filterByKeywordLabel, Chip keywordChip,
      FrameLayout keywordContainer, SearchView keywordEditText, TextView priceLabel,
      RangeBar priceRangeBar, TextView priceRangeMaxLabel, TextView priceRangeMinLabel,
      TextView priceValue, TextView saleLabel, Switch saleSwitch, Group saleViews,
      TextView sortLabel, TextView sortValue, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.facetList = facetList;
    this.filterByKeywordLabel = filterByKeywordLabel;
    this.keywordChip = keywordChip;
    this.keywordContainer = keywordContainer;
    this.keywordEditText = keywordEditText;
    this.priceLabel = priceLabel;
    this.priceRangeBar = priceRangeBar;
    this.priceRangeMaxLabel = priceRangeMaxLabel;
    this.priceRangeMinLabel = priceRangeMinLabel;
    this.priceValue = priceValue;
    this.saleLabel = saleLabel;
    this.saleSwitch = saleSwitch;
    this.saleViews = saleViews;
    this.sortLabel = sortLabel;
    this.sortValue = sortValue;
    this.swipeRefresh = swipeRefresh;
  }

  public static ActivityFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached with no parent, leaving the caller to insert the root view.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  public static ActivityFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(View view, Object component) {
    // Passes the layout ID so ViewDataBinding treats the view as activity_filter, then casts the
    // result to this type.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
