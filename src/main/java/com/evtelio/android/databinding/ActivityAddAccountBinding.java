/*
 * View binding for the add-account layout: it inflates that layout or wraps a view already
 * inflated from it, and exposes the root ConstraintLayout and a nested AppbarBinding for the
 * included app bar. Both inflate overloads end in bind. bind finds the app bar child by ID and
 * throws if that child is missing.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityAddAccountBinding {
  private final ConstraintLayout rootView;

  public final AppbarBinding appbar;

  private ActivityAddAccountBinding(ConstraintLayout rootView,
      AppbarBinding appbar) {
    this.rootView = rootView;
    this.appbar = appbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAddAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddAccountBinding bind(View rootView) {
    int id;
    // The labelled block lets a missing child break out to the shared error path below; the
    // success path returns from inside the block.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

      return new ActivityAddAccountBinding((ConstraintLayout) rootView, binding_appbar);
    }
    // Turns the numeric ID into its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
