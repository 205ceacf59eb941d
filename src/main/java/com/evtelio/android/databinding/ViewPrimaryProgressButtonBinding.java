/*
 * Exposes the MaterialButton and ProgressBar of the view_primary_progress_button layout. inflate
 * places the layout inside a required parent and binds against that parent, so getRoot returns the
 * parent. bind finds the button first and the progress bar second, and throws an exception with
 * the name of the first missing id.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class ViewPrimaryProgressButtonBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar clickProgress;

  /**
   * Typed as View because the root is whatever view bind was given, which after inflate is the
   * parent.
   */
  @NonNull
  private final View rootView;

  private ViewPrimaryProgressButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton button, @NonNull ProgressBar clickProgress) {
    this.rootView = rootView;
    this.button = button;
    this.clickProgress = clickProgress;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimaryProgressButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    // Example: if the button is present but click_progress is not, id is R.id.click_progress when
    // the block is left, and the message names it.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.click_progress;
      ProgressBar clickProgress = ViewBindings.findChildViewById(rootView, id);
      if (clickProgress == null) {
        break missingId;
      }

      return new ViewPrimaryProgressButtonBinding(rootView, button, clickProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPrimaryProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A run-time check, since @NonNull alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the layout's views to parent.
    inflater.inflate(R.layout.view_primary_progress_button, parent);
    // Binding parent means the lookups search its children, including the ones just added.
    return bind(parent);
  }
}
