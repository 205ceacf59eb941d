/*
 * Abstract data-binding class for the account details screen. It holds typed references to the
 * screen's views, the included app bar's own binding and a bindable view model. The concrete
 * subclass receives the views from the layout mapping and implements setViewModel. Static inflate
 * and bind overloads delegate to ViewDataBinding with this layout's id, which decides which
 * concrete class is built.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.account.AccountDetailsFragment;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountSettings;

  /**
   * This is a binding rather than a view: the app bar is an included layout, so its toolbar is
   * reached through this nested binding.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView crash;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View devOnlyDivider;

  @NonNull
  public final TextView help;

  @NonNull
  public final FrameLayout inviteFriends;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView locker;

  @NonNull
  public final PrimaryProgressButton logout;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView screwUpAuth;

  @NonNull
  public final TextView sellerDashboard;

  /**
   * A ConstraintLayout container rather than a single widget.
   */
  @NonNull
  public final ConstraintLayout vacationMode;

  /**
   * Starts null and stays null until setViewModel is called. It is marked bindable so changes can
   * be announced under its property id.
   */
  @Bindable
  public AccountDetailsFragment.ViewModel mViewModel;

  public FragmentAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountSettings, AppbarBinding appbar, ImageView badge,
      TextView balance, ScrollView content, TextView crash, View devOnlyDivider, TextView help,
      FrameLayout inviteFriends, TextView label, TextView locker, PrimaryProgressButton logout,
      TextView notifications, TextView screwUpAuth, TextView sellerDashboard,
      ConstraintLayout vacationMode) {
    // _localFieldCount tells the base how many observed fields the binding tracks; the subclass
    // passes its own count.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettings = accountSettings;
    this.appbar = appbar;
    this.badge = badge;
    this.balance = balance;
    this.content = content;
    this.crash = crash;
    this.devOnlyDivider = devOnlyDivider;
    this.help = help;
    this.inviteFriends = inviteFriends;
    this.label = label;
    this.locker = locker;
    this.logout = logout;
    this.notifications = notifications;
    this.screwUpAuth = screwUpAuth;
    this.sellerDashboard = sellerDashboard;
    this.vacationMode = vacationMode;
  }

  /**
   * The subclass implements this; it stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AccountDetailsFragment.ViewModel viewModel);

  @Nullable
  public AccountDetailsFragment.ViewModel getViewModel() {
    // Returns the last model set, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The lone null selects the two-argument component overload, so the layout inflates detached
    // with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, null, false, component);
  }

  public static FragmentAccountDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this class's layout.
    return (FragmentAccountDetailsBinding)bind(component, view, R.layout.fragment_account_details);
  }
}
