/*
 * Exposes the nine id'd views of activity_main: a ConstraintLayout content area, six FrameLayout
 * containers, a BottomNavigationView and the Barrier placed against it. Every static inflate and
 * bind method routes through ViewDataBinding with the activity_main layout id. That call yields a
 * concrete subclass, which fills the final fields through the constructor. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms that take a component.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evtelio.android.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout accountDetailsContent;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout favorites;

  @NonNull
  public final FrameLayout listContent;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final Barrier navigationBarrier;

  @NonNull
  public final FrameLayout onboarding;

  @NonNull
  public final FrameLayout shopContent;

  @NonNull
  public final FrameLayout swapsContent;

  /**
   * Subclasses must pass the views in exactly this parameter order. Six of the parameters are
   * FrameLayout, so two of them swapped by mistake would still compile but would put the wrong
   * container behind a field.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout accountDetailsContent, ConstraintLayout content, FrameLayout favorites,
      FrameLayout listContent, BottomNavigationView navigation, Barrier navigationBarrier,
      FrameLayout onboarding, FrameLayout shopContent, FrameLayout swapsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetailsContent = accountDetailsContent;
    this.content = content;
    this.favorites = favorites;
    this.listContent = listContent;
    this.navigation = navigation;
    this.navigationBarrier = navigationBarrier;
    this.onboarding = onboarding;
    this.shopContent = shopContent;
    this.swapsContent = swapsContent;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root receives the inflated layout and must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths use R.layout.activity_main, so the binding returned always matches this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout params are applied and the view stays detached until
    // the caller attaches getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_main inflation, since the
    // binding lookup is keyed by this layout id.
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, R.layout.activity_main);
  }
}
