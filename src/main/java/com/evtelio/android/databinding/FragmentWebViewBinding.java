/*
 * Gives typed access to the fragment_web_view layout: the included app bar binding, an error text,
 * a pull-to-refresh container and a WebView. It also holds the WebViewFragment.ViewModel that the
 * layout's expressions read. Callers inflate or bind through the static factories, whose short
 * overloads supply DataBindingUtil's default component. They then attach a model with
 * setViewModel, which the subclass implements so that the next rebind re-reads the model.
 * getViewModel returns the last model set, or null before any call.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtelio.android.R;
import com.evtelio.android.webview.WebViewFragment;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final TextView error;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  /**
   * Holds the last model passed to setViewModel. The subclass writes it, and getViewModel and
   * executeBindings read it.
   */
  public WebViewFragment.ViewModel mViewModel;

  public FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, TextView error, SwipeRefreshLayout swipeRefresh, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.error = error;
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  /**
   * Implementations store the model and mark the binding dirty so the next rebind re-reads its
   * values. A null model is accepted.
   */
  public abstract void setViewModel(@Nullable WebViewFragment.ViewModel viewModel);

  @Nullable
  public WebViewFragment.ViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate chain ends at inflateInternal with the fragment_web_view layout id.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view is the root of fragment_web_view.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
