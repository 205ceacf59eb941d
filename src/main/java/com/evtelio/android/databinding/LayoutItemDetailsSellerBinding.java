/*
 * Gives typed access to the avatar, chevron, username, feedback and profile views of the item
 * details seller layout, including the custom FeedbackView and ProfileView. Instances come from
 * the static inflate overloads, which create the view tree, or from the bind overloads, which wrap
 * a tree already inflated from that layout. Each short overload forwards with a null component, so
 * all of them reach ViewDataBinding with the same layout id.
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
import com.evtelio.android.view.FeedbackView;
import com.evtelio.android.view.ProfileView;

public abstract class LayoutItemDetailsSellerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final ProfileView profile;

  @NonNull
  public final TextView username;

  public LayoutItemDetailsSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ImageView chevron, FeedbackView feedback,
      ProfileView profile, TextView username) {
    // The subclass passes in views it has already located; the fields are final and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.chevron = chevron;
    this.feedback = feedback;
    this.profile = profile;
    this.username = username;
  }

  @NonNull
  public static LayoutItemDetailsSellerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here, unlike in the deprecated overload, and attachToRoot decides whether
    // the inflated view joins it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutItemDetailsSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutItemDetailsSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_details_seller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemDetailsSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemDetailsSellerBinding>inflateInternal(inflater, R.layout.layout_item_details_seller, null, false, component);
  }

  public static LayoutItemDetailsSellerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutItemDetailsSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for the given view cast to this type, so view must come from
    // layout_item_details_seller.
    return (LayoutItemDetailsSellerBinding)bind(component, view, R.layout.layout_item_details_seller);
  }
}
