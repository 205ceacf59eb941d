/*
 * Binds the red badge layout, whose inflated content goes straight into a parent the caller
 * supplies. inflate attaches the layout to that parent and then binds the parent itself. The
 * parent becomes the root, and the ImageView is found among its children.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class BadgeRedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badge;

  private BadgeRedBinding(@NonNull View rootView, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.badge = badge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeRedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the badge views become the parent's
    // children.
    inflater.inflate(R.layout.badge_red, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeRedBinding bind(@NonNull View rootView) {
    // On a missing required view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // The root is kept as a plain View, so any parent type works.
      return new BadgeRedBinding(rootView, badge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
