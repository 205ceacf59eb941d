/*
 * Gives typed access to the seller-introduction row's five views: an avatar image, a content
 * ConstraintLayout, a FeedbackView, an introduction text and a ProfileView. The inflate overloads
 * end in inflateInternal with the list_item_seller_intro_message layout, and the bind overloads
 * end in ViewDataBinding.bind with that id. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once by the constructor from
 * views a subclass has already resolved.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.view.FeedbackView;
import com.evtelio.android.view.ProfileView;

public abstract class ListItemSellerIntroMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ProfileView profile;

  /**
   * Parameters follow alphabetical field order; the subclass fills them from its slots, where
   * introduction and feedback sit in swapped positions relative to this order.
   */
  public ListItemSellerIntroMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar, ConstraintLayout content, FeedbackView feedback,
      TextView introduction, ProfileView profile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
    this.feedback = feedback;
    this.introduction = introduction;
    this.profile = profile;
  }

  @NonNull
  public static ListItemSellerIntroMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSellerIntroMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSellerIntroMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSellerIntroMessageBinding>inflateInternal(inflater, R.layout.list_item_seller_intro_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSellerIntroMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the row to a container itself.
    return ViewDataBinding.<ListItemSellerIntroMessageBinding>inflateInternal(inflater, R.layout.list_item_seller_intro_message, null, false, component);
  }

  public static ListItemSellerIntroMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSellerIntroMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding.bind builds for the view; the cast
    // assumes it is this type.
    return (ListItemSellerIntroMessageBinding)bind(component, view, R.layout.list_item_seller_intro_message);
  }
}
