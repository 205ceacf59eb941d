/*
 * Gives typed access to the three id'd views of the activity_images_preview layout: a dots
 * indicator, an SLSViewPager and a close ImageView. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. That call
 * yields a concrete subclass, which hands the found views to the constructor below. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take it explicitly.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.view.SLSViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ActivityImagesPreviewBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final SLSViewPager imagePager;

  @NonNull
  public final ImageView ivClose;

  /**
   * The fields are final and set only here; the subclass finds the views by id in the inflated
   * tree and passes them in, so they cannot be swapped for other views later.
   */
  public ActivityImagesPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, SLSViewPager imagePager, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.imagePager = imagePager;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_images_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagesPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the layout detached, so the caller must add getRoot() to a
    // hierarchy, for example through setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_images_preview, null, false, component);
  }

  @NonNull
  public static ActivityImagesPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImagesPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_images_preview inflation, because
    // ViewDataBinding.bind picks the binding class by this layout id.
    return (ActivityImagesPreviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_images_preview);
  }
}
