/*
 * Holds typed references to the views of the sports-preferences layout, whose root is a
 * SwipeRefreshLayout. inflate creates the layout and passes it to bind. bind looks up each
 * required child by id and builds the holder only if all of them are found; otherwise it throws a
 * NullPointerException that names the missing resource. Nothing is observed or updated later, so
 * the fields stay as they were at construction.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.evtelio.android.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class FragmentSportsPreferencesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar clickProgress;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  private FragmentSportsPreferencesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar clickProgress, @NonNull MaterialButton next,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clickProgress = clickProgress;
    this.next = next;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same object as swipeRefresh.
    return rootView;
  }

  @NonNull
  public static FragmentSportsPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the root; attaching is done by hand just below.
    View root = inflater.inflate(com.evtelio.android.R.layout.fragment_sports_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsPreferencesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Each failed lookup leaves this block through break, with id already holding the id that was
    // not found.
    missingId: {
      id = com.evtelio.android.R.id.clickProgress;
      ProgressBar clickProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (clickProgress == null) {
        break missingId;
      }

      id = com.evtelio.android.R.id.next;
      MaterialButton next = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.evtelio.android.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up: the root itself is the SwipeRefreshLayout. If the root is some other type,
      // the cast throws ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root and swipeRefresh are the same object, passed twice.
      return new FragmentSportsPreferencesBinding((SwipeRefreshLayout) rootView, clickProgress,
          next, recyclerView, swipeRefresh, title);
    }
    // Turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
