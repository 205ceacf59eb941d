/*
 * Declares the splash layout's views as public final fields and provides static factories that
 * inflate that layout or bind it to an existing view. The short overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones. These pass R.layout.fragment_splash to
 * ViewDataBinding, which builds the concrete binding. The constructor only stores the views and
 * forwards the local field count.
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

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyHaveAccount;

  @NonNull
  public final MaterialButton browse;

  @NonNull
  public final MaterialButton join;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton signIn;

  /**
   * Views arrive in alphabetical order of field name. Three of them are MaterialButton (browse,
   * join, signIn), so a swapped argument compiles but binds the wrong button.
   */
  public FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyHaveAccount, MaterialButton browse, MaterialButton join, ImageView logo,
      MaterialButton signIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyHaveAccount = alreadyHaveAccount;
    this.browse = browse;
    this.join = join;
    this.logo = logo;
    this.signIn = signIn;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_splash layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type, so no cast is needed here.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout, then casts it to this type.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
