/*
 * Gives typed access to the four views of the remote-message list row: an avatar image and the
 * link, message and username texts. The inflate overloads all lead to inflateInternal with the
 * list_item_remote_message layout, and the bind overloads lead to ViewDataBinding.bind with that
 * id. Forms without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * constructor only stores views that a subclass has already resolved.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class ListItemRemoteMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView username;

  /**
   * Arguments arrive in alphabetical order of the field names, which differs from the slot order
   * in the subclass's id table, so callers must match this parameter order exactly.
   */
  public ListItemRemoteMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView link, TextView message, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.link = link;
    this.message = message;
    this.username = username;
  }

  @NonNull
  public static ListItemRemoteMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemRemoteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default one from DataBindingUtil is used; attachToRoot true adds
    // the row to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRemoteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRemoteMessageBinding>inflateInternal(inflater, R.layout.list_item_remote_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemRemoteMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the row to a container
    // itself.
    return ViewDataBinding.<ListItemRemoteMessageBinding>inflateInternal(inflater, R.layout.list_item_remote_message, null, false, component);
  }

  public static ListItemRemoteMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRemoteMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binding built for
    // list_item_remote_message.
    return (ListItemRemoteMessageBinding)bind(component, view, R.layout.list_item_remote_message);
  }
}
