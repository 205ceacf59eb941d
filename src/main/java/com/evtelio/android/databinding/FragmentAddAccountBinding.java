/*
 * Abstract data-binding class for the add-account screen; it exposes a logo ImageView and a
 * NonSwipeableViewPager. Every inflate and bind overload reaches ViewDataBinding with this
 * layout's id. ViewDataBinding produces the concrete binding, which supplies the two views through
 * the constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.view.NonSwipeableViewPager;

public abstract class FragmentAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  /**
   * _localFieldCount goes straight to the base, which sizes its observed-field table from it.
   */
  public FragmentAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The lone null picks the two-argument component overload, so the layout inflates detached
    // with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAccountBinding>inflateInternal(inflater, R.layout.fragment_add_account, null, false, component);
  }

  public static FragmentAddAccountBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base resolves the binding by layout id; the cast matches because that id is this class's
    // layout.
    return (FragmentAddAccountBinding)bind(component, view, R.layout.fragment_add_account);
  }
}
