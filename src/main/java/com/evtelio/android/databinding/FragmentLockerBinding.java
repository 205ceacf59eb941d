/*
 * Typed handle on the fragment_locker layout that exposes its views as final fields: avatar and
 * edit-photo overlay, follow button, tab layout with view pager, vacation views, and the included
 * app bar as a nested AppbarBinding. It declares no bindable variable, so it serves purely as a
 * view holder. The inflate overloads build the tree from R.layout.fragment_locker, and bind wraps
 * a tree already inflated. Overloads without a component use DataBindingUtil's default.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtelio.android.R;
import com.evtelio.android.view.FeedbackView;
import com.evtelio.android.view.PrimaryProgressButton;
import com.evtelio.android.view.ProfileView;

public abstract class FragmentLockerBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Barrier avatarEndBarrier;

  @NonNull
  public final AppCompatButton btnFollow;

  @NonNull
  public final PrimaryProgressButton btnTurnOffVacation;

  /**
   * A plain View with no type-specific behaviour.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final FrameLayout flContainerViewPager;

  @NonNull
  public final FrameLayout flEditPhoto;

  /**
   * Guidelines draw nothing and only anchor constraints for sibling views.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivEditPhoto;

  @NonNull
  public final ImageView ivVacation;

  /**
   * This is not the root of the tree; the subclass holds a separate ConstraintLayout in slot 0 as
   * the root.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProfileView profile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView svContainerVacationInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  /**
   * Barriers draw nothing and only give constraints a moving edge.
   */
  @NonNull
  public final Barrier userInfoBottomBarrier;

  @NonNull
  public final TextView username;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives 23 references, 22 views plus the app bar binding, already resolved by the subclass.
   * The argument order must match the subclass call exactly.
   */
  public FragmentLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, ImageView avatar, Barrier avatarEndBarrier, AppCompatButton btnFollow,
      PrimaryProgressButton btnTurnOffVacation, View divider, FeedbackView feedback,
      FrameLayout flContainerViewPager, FrameLayout flEditPhoto, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivEditPhoto, ImageView ivVacation,
      CoordinatorLayout mainContent, ProfileView profile, ProgressBar progressBar,
      ScrollView svContainerVacationInfo, TabLayout tabLayout, TextView tvLabel1, TextView tvLabel2,
      Barrier userInfoBottomBarrier, TextView username, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.avatar = avatar;
    this.avatarEndBarrier = avatarEndBarrier;
    this.btnFollow = btnFollow;
    this.btnTurnOffVacation = btnTurnOffVacation;
    this.divider = divider;
    this.feedback = feedback;
    this.flContainerViewPager = flContainerViewPager;
    this.flEditPhoto = flEditPhoto;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivEditPhoto = ivEditPhoto;
    this.ivVacation = ivVacation;
    this.mainContent = mainContent;
    this.profile = profile;
    this.progressBar = progressBar;
    this.svContainerVacationInfo = svContainerVacationInfo;
    this.tabLayout = tabLayout;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.userInfoBottomBarrier = userInfoBottomBarrier;
    this.username = username;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLockerBinding>inflateInternal(inflater, R.layout.fragment_locker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the tree comes back detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed, so the root gets no layout params from a container.
    return ViewDataBinding.<FragmentLockerBinding>inflateInternal(inflater, R.layout.fragment_locker, null, false, component);
  }

  public static FragmentLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_locker tree, because the cast relies on the layout
    // id passed here.
    return (FragmentLockerBinding)bind(component, view, R.layout.fragment_locker);
  }
}
