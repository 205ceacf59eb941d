/*
 * Binds the saved-search list row, a LinearLayout root holding eleven required child views: a
 * button, a FrameLayout, three images, three LinearLayouts, a RecyclerView and two texts. Unlike
 * the data-binding rows it keeps no dirty state. inflate creates the layout, and bind looks up
 * each required view once and stores it in a final field. bind throws if any of the eleven views
 * is absent, naming the first one that is missing.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final and built only through bind, so each instance holds all eleven views non-null.
 */
public final class ListItemSavedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnViewAll;

  @NonNull
  public final FrameLayout flProgressBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llNonEmptyList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCountResults;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has checked each view for null first.
   */
  private ListItemSavedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnViewAll, @NonNull FrameLayout flProgressBar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llEmptyList, @NonNull LinearLayout llNonEmptyList,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvList,
      @NonNull TextView tvCountResults, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.flProgressBar = flProgressBar;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.ivIcon = ivIcon;
    this.llEmptyList = llEmptyList;
    this.llNonEmptyList = llNonEmptyList;
    this.llTitle = llTitle;
    this.rvList = rvList;
    this.tvCountResults = tvCountResults;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attachToParent is true, so parent still supplies
    // layout parameters while the addView below does the attaching. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, so a layout lacking a required id fails here with the same
    // exception bind throws.
    return bind(root);
  }

  @NonNull
  public static ListItemSavedSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if ivEdit is absent, the button, progress frame and avatar lookups succeed, id
    // is then set to R.id.ivEdit, its lookup returns null, and the message below names that id.
    missingId: {
      id = R.id.btnViewAll;
      // The null check covers only absence; if the view with this id is not an AppCompatButton,
      // the cast throws ClassCastException instead.
      AppCompatButton btnViewAll = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewAll == null) {
        break missingId;
      }

      id = R.id.flProgressBar;
      FrameLayout flProgressBar = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgressBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llEmptyList;
      LinearLayout llEmptyList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.llNonEmptyList;
      LinearLayout llNonEmptyList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNonEmptyList == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCountResults;
      TextView tvCountResults = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountResults == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemSavedSearchBinding((LinearLayout) rootView, btnViewAll, flProgressBar,
          ivAvatar, ivEdit, ivIcon, llEmptyList, llNonEmptyList, llTitle, rvList, tvCountResults,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
