/*
 * Declares the single WebView field of the fragment_seel_return layout and the static factories
 * that create it. Each factory delegates to ViewDataBinding.inflateInternal or bind with that
 * layout id, using the default component when none is given. The result is then cast to this type.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;

public abstract class FragmentSeelReturnBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * The WebView is stored once in a final field and passed straight through from the
   * implementation's slot array.
   */
  public FragmentSeelReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Inflates using root's layout parameters, and attaches the view to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentSeelReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view is not attached.
   */
  @NonNull
  public static FragmentSeelReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeelReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is cast to this type; the layout id decides which implementation is
    // built.
    return ViewDataBinding.<FragmentSeelReturnBinding>inflateInternal(inflater, R.layout.fragment_seel_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSeelReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSeelReturnBinding>inflateInternal(inflater, R.layout.fragment_seel_return, null, false, component);
  }

  public static FragmentSeelReturnBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeelReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentSeelReturnBinding)bind(component, view, R.layout.fragment_seel_return);
  }
}
