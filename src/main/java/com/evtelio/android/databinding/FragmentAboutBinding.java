/*
 * Binds the about screen: a LinearLayout that holds an included app bar and a build-version
 * TextView. bind first looks up the include's root view and wraps it in its own AppbarBinding,
 * then finds the TextView. Whichever lookup fails first is the one reported in the exception.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final TextView buildVersion;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull AppbarBinding appbar,
      @NonNull TextView buildVersion) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buildVersion = buildVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // The view is added only after inflation so bind receives the layout root. When attachToParent
    // is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // On a missing required view, falls through to report its resource name.
    int id;
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar != null) {
        // The included layout gets its own binding, exposed as the appbar field, and its toolbar
        // is reached through it.
        AppbarBinding binding_appbar = AppbarBinding.bind(appbar);

        // Reassigning id before each lookup keeps the error pointing at the view that is actually
        // missing. For example, if buildVersion is absent the exception names buildVersion, not
        // appbar.
        id = R.id.buildVersion;
        TextView buildVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (buildVersion == null) {
          break missingId;
        }

        return new FragmentAboutBinding((LinearLayout) rootView, binding_appbar, buildVersion);
      }
      else {
        // A missing appbar also leaves the block, with id still naming appbar.
        break missingId;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
