/*
 * Wraps the fragment_web_sign_in layout in a typed object that exposes its one WebView. Each
 * static factory either inflates the layout or binds an existing view. The short overloads fill in
 * DataBindingUtil's default component and pass down to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. FragmentWebSignInBindingImpl holds the rebind logic; this abstract
 * type only keeps the view reference.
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

public abstract class FragmentWebSignInBinding extends ViewDataBinding {
  @NonNull
  public final WebView signInWebView;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The subclass passes 0 because this
   * layout observes no fields.
   */
  public FragmentWebSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView signInWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInWebView = signInWebView;
  }

  @NonNull
  public static FragmentWebSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate chain ends here or in the overload below, with the fragment_web_sign_in layout
    // id.
    return ViewDataBinding.<FragmentWebSignInBinding>inflateInternal(inflater, R.layout.fragment_web_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebSignInBinding>inflateInternal(inflater, R.layout.fragment_web_sign_in, null, false, component);
  }

  public static FragmentWebSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_web_sign_in, since that layout id
    // tells ViewDataBinding which binding to build.
    return (FragmentWebSignInBinding)bind(component, view, R.layout.fragment_web_sign_in);
  }
}
