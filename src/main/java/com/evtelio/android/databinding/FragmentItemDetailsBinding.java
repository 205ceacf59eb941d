/*
 * Declares the item details screen's views and included layout bindings as public final fields,
 * and offers static ways to inflate that layout or bind an already inflated view. A concrete
 * subclass fills the fields from the mapped view tree. Overloads that take no component pass
 * DataBindingUtil's default component on to the overload that does.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtelio.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentItemDetailsBinding extends ViewDataBinding {
  /**
   * actions, description and seller are bindings of included layouts, so their own views are
   * reached through these objects.
   */
  @NonNull
  public final LayoutItemDetailsActionsBinding actions;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LayoutItemDetailsDescriptionBinding description;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager imagePager;

  @NonNull
  public final LayoutItemDetailsSellerBinding seller;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount sets how many observed-object slots the base class keeps; the subclass hands
   * over the view arguments already cast.
   */
  public FragmentItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutItemDetailsActionsBinding actions, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout,
      LayoutItemDetailsDescriptionBinding description, DotsIndicator dotsIndicator,
      ViewPager imagePager, LayoutItemDetailsSellerBinding seller, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.description = description;
    this.dotsIndicator = dotsIndicator;
    this.imagePager = imagePager;
    this.seller = seller;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot as true only when the inflated view should be added to root at once.
   */
  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the overload below, and both inflate
   * R.layout.fragment_item_details through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_item_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_item_details, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout.
   */
  public static FragmentItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static FragmentItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemDetailsBinding)bind(component, view, R.layout.fragment_item_details);
  }
}
