/*
 * Holds references to a segmented row of three text buttons from the segmented_three_buttons
 * layout: a LinearLayout container, the three text views and two separator views. inflate inflates
 * the layout straight into a required parent and then binds against that parent, so getRoot
 * returns the parent rather than a separate layout root. bind looks up the six ids in turn and
 * throws an exception naming the first one missing.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class SegmentedThreeButtonsBinding {
  @NonNull
  public final LinearLayout llSegmentedButtons;

  @NonNull
  public final TextView tvFirstButton;

  @NonNull
  public final TextView tvSecondButton;

  @NonNull
  public final TextView tvThirdButton;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * Typed as a plain View, because bind accepts whatever view it is given and stores it without a
   * cast.
   */
  @NonNull
  private final View rootView;

  /**
   * Private, so only bind creates instances, after all six lookups succeed.
   */
  private SegmentedThreeButtonsBinding(@NonNull View rootView,
      @NonNull LinearLayout llSegmentedButtons, @NonNull TextView tvFirstButton,
      @NonNull TextView tvSecondButton, @NonNull TextView tvThirdButton,
      @NonNull View viewSeparator1, @NonNull View viewSeparator2) {
    this.rootView = rootView;
    this.llSegmentedButtons = llSegmentedButtons;
    this.tvFirstButton = tvFirstButton;
    this.tvSecondButton = tvSecondButton;
    this.tvThirdButton = tvThirdButton;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SegmentedThreeButtonsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // The lookup order decides which id the error names: if both separators are missing, the
      // message names view_separator_1, because it is checked first.
      id = R.id.ll_segmented_buttons;
      LinearLayout llSegmentedButtons = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentedButtons == null) {
        break missingId;
      }

      id = R.id.tv_first_button;
      TextView tvFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstButton == null) {
        break missingId;
      }

      id = R.id.tv_second_button;
      TextView tvSecondButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondButton == null) {
        break missingId;
      }

      id = R.id.tv_third_button;
      TextView tvThirdButton = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdButton == null) {
        break missingId;
      }

      id = R.id.view_separator_1;
      View viewSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator1 == null) {
        break missingId;
      }

      id = R.id.view_separator_2;
      View viewSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator2 == null) {
        break missingId;
      }

      // rootView is passed without a cast, unlike bindings whose root has a fixed type, so any
      // View is accepted.
      return new SegmentedThreeButtonsBinding(rootView, llSegmentedButtons, tvFirstButton,
          tvSecondButton, tvThirdButton, viewSeparator1, viewSeparator2);
    }
    // Resolves the id recorded just before the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SegmentedThreeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at run time; a null parent fails here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views to parent.
    inflater.inflate(R.layout.segmented_three_buttons, parent);
    // Binds against parent, which now holds the inflated views, so getRoot will return parent.
    return bind(parent);
  }
}
