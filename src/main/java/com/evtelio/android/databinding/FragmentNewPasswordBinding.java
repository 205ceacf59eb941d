/*
 * View binding for the new-password layout: it holds a ConstraintLayout root and five child views
 * found by id. inflate always inflates without attaching, adds the root to the parent itself when
 * asked, and then runs bind. bind looks up each id in turn and fails on the first one that is
 * missing.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentNewPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar clickProgress;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final MaterialButton resetPassword;

  private FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar clickProgress, @NonNull TextView headline, @NonNull TextView message,
      @NonNull TextInputLayout password, @NonNull MaterialButton resetPassword) {
    this.rootView = rootView;
    this.clickProgress = clickProgress;
    this.headline = headline;
    this.message = message;
    this.password = password;
    this.resetPassword = resetPassword;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below leaves attachToParent in control; a true flag
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any lookup that finds nothing jumps out of this block to the error below; reaching the end
    // returns the binding.
    missingId: {
      id = R.id.clickProgress;
      ProgressBar clickProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (clickProgress == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputLayout password = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.resetPassword;
      MaterialButton resetPassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetPassword == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, clickProgress, headline,
          message, password, resetPassword);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
