/*
 * Typed handle on the fragment_join sign-up layout: it holds the form's views as final fields
 * along with the AddAccountActivity.ViewModel they are bound to. The static inflate overloads
 * build a new view tree from R.layout.fragment_join, and bind wraps a tree that has already been
 * inflated. Overloads that take no component pass DataBindingUtil's default one. setViewModel is
 * left to the subclass, which stores the model and schedules a rebind.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;
import com.evtelio.android.account.AddAccountActivity;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout emailAddress;

  @NonNull
  public final MaterialButton generateRandomUser;

  @NonNull
  public final PrimaryProgressButton join;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout referralCode;

  @NonNull
  public final Barrier referralCodeBottomBarrier;

  @NonNull
  public final MaterialButton showReferralCode;

  @NonNull
  public final TextView tos;

  @NonNull
  public final TextInputLayout username;

  /**
   * setViewModel writes this field. Because it is public, assigning it directly skips the
   * dirty-bit update and rebind that setViewModel performs.
   */
  @Bindable
  public AddAccountActivity.ViewModel mViewModel;

  /**
   * The views arrive here already resolved from the layout. _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  public FragmentJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout emailAddress, MaterialButton generateRandomUser, PrimaryProgressButton join,
      TextInputLayout password, TextInputLayout referralCode, Barrier referralCodeBottomBarrier,
      MaterialButton showReferralCode, TextView tos, TextInputLayout username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailAddress = emailAddress;
    this.generateRandomUser = generateRandomUser;
    this.join = join;
    this.password = password;
    this.referralCode = referralCode;
    this.referralCodeBottomBarrier = referralCodeBottomBarrier;
    this.showReferralCode = showReferralCode;
    this.tos = tos;
    this.username = username;
  }

  public abstract void setViewModel(@Nullable AddAccountActivity.ViewModel viewModel);

  @Nullable
  public AddAccountActivity.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new tree. With true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinBinding>inflateInternal(inflater, R.layout.fragment_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the tree is inflated detached and the caller must add the root
    // view somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false are fixed, so the root gets no layout params from any container.
    return ViewDataBinding.<FragmentJoinBinding>inflateInternal(inflater, R.layout.fragment_join, null, false, component);
  }

  public static FragmentJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_join tree, because the cast relies on the layout id
    // passed here.
    return (FragmentJoinBinding)bind(component, view, R.layout.fragment_join);
  }
}
