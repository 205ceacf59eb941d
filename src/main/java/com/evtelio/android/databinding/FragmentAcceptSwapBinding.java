/*
 * Abstract data-binding class for the accept-swap screen; it exposes a headline, a prompt and two
 * progress buttons as fields. Its static inflate and bind methods delegate to ViewDataBinding
 * using this layout's id. ViewDataBinding builds the concrete subclass for that id, and the
 * subclass supplies the views through this constructor.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.view.PrimaryProgressButton;
import com.evtelio.android.view.SecondaryProgressButton;

public abstract class FragmentAcceptSwapBinding extends ViewDataBinding {
  @NonNull
  public final TextView headline;

  @NonNull
  public final SecondaryProgressButton notSatisfied;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final PrimaryProgressButton satisfied;

  /**
   * _localFieldCount goes straight to the base, which sizes its table of observed fields from it.
   */
  public FragmentAcceptSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headline, SecondaryProgressButton notSatisfied, TextView prompt,
      PrimaryProgressButton satisfied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headline = headline;
    this.notSatisfied = notSatisfied;
    this.prompt = prompt;
    this.satisfied = satisfied;
  }

  @NonNull
  public static FragmentAcceptSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a lone null argument, the only two-argument overload, the one taking a component, is
    // chosen. The layout therefore inflates detached with no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentAcceptSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAcceptSwapBinding>inflateInternal(inflater, R.layout.fragment_accept_swap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAcceptSwapBinding>inflateInternal(inflater, R.layout.fragment_accept_swap, null, false, component);
  }

  public static FragmentAcceptSwapBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAcceptSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id; the cast holds because that id is this
    // class's layout.
    return (FragmentAcceptSwapBinding)bind(component, view, R.layout.fragment_accept_swap);
  }
}
