/*
 * Wraps the activity_locker_sort_type layout, whose root is a ConstraintLayout, and holds only
 * that root. The inflate methods always inflate the layout detached and attach it by hand when
 * asked. bind then casts the root and builds the instance.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtelio.android.R;

public final class ActivityLockerSortTypeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLockerSortTypeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityLockerSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockerSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned view the layout root rather than parent. It is then
    // added explicitly, and in that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_locker_sort_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockerSortTypeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so null is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new ActivityLockerSortTypeBinding((ConstraintLayout) rootView);
  }
}
