/*
 * Holds direct references to the five child views of the list_item_updates layout, whose root must
 * be a LinearLayout. bind looks up each id under a given root and either builds the holder or
 * throws an exception naming the first missing id. inflate creates the layout, optionally adds it
 * to a parent, and then runs bind on it. getRoot hands the inflated root back to callers.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemUpdatesBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView unreadIndicator;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, after all five views have been found.
   */
  private ListItemUpdatesBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull ImageView imageView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ImageView unreadIndicator) {
    this.rootView = rootView;
    this.date = date;
    this.imageView = imageView;
    this.subtitle = subtitle;
    this.title = title;
    this.unreadIndicator = unreadIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUpdatesBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: date, imageView, subtitle, title, unreadIndicator. If date
      // is found but subtitle is not, id holds R.id.subtitle when the block is left.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      ImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ListItemUpdatesBinding((LinearLayout) rootView, date, imageView, subtitle, title,
          unreadIndicator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root itself; inflating with
    // attach true would return parent instead.
    View root = inflater.inflate(R.layout.list_item_updates, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
