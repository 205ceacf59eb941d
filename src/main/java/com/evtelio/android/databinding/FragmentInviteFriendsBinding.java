/*
 * Exposes the invite-friends layout's views, among them the included appbar binding and a
 * PrimaryProgressButton, together with the InviteFriendsFragment view model stored in mViewModel.
 * A subclass implements setViewModel and the binding work, while getViewModel only returns the
 * stored field. Every inflate and bind overload ends in ViewDataBinding with the
 * fragment_invite_friends layout id and a null binding component unless one is passed.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.account.InviteFriendsFragment;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentInviteFriendsBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar layout rather than a plain view.
   */
  public final AppbarBinding appbar;

  public final TextView body;

  public final ScrollView content;

  public final TextView earnedMessage;

  public final TextView footer;

  public final TextView headline;

  public final ImageView image;

  public final PrimaryProgressButton inviteNow;

  public final TextView referralCode;

  public final TextView referralCodeTitle;

  /**
   * Null until setViewModel stores a view model.
   */
  public InviteFriendsFragment.ViewModel mViewModel;

  public FragmentInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appbar, TextView body, ScrollView content,
      TextView earnedMessage, TextView footer, TextView headline, ImageView image,
      PrimaryProgressButton inviteNow, TextView referralCode, TextView referralCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.body = body;
    this.content = content;
    this.earnedMessage = earnedMessage;
    this.footer = footer;
    this.headline = headline;
    this.image = image;
    this.inviteNow = inviteNow;
    this.referralCode = referralCode;
    this.referralCodeTitle = referralCodeTitle;
  }

  public abstract void setViewModel(InviteFriendsFragment.ViewModel viewModel);

  public InviteFriendsFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with a null component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  public static FragmentInviteFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentInviteFriendsBinding inflate(LayoutInflater inflater) {
    // Resolves to inflate(inflater, Object) with a null component, so the layout has no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentInviteFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_friends, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentInviteFriendsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_friends, null, false, component);
  }

  public static FragmentInviteFriendsBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentInviteFriendsBinding bind(View view, Object component) {
    // Looks up or creates the binding of view for the fragment_invite_friends layout and casts it
    // to this type.
    return (FragmentInviteFriendsBinding)bind(component, view, R.layout.fragment_invite_friends);
  }
}
