/*
 * Gives typed access to five views of the fragment_flag_item layout: two MaterialButtons, a
 * TextInputLayout, a RadioGroup and a TextView. Static helpers inflate the layout or wrap an
 * existing view. Overloads without a component fill in DataBindingUtil's default and delegate to
 * the deprecated ones. Those call inflateInternal or bind with R.layout.fragment_flag_item and
 * return the result typed as this binding.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;

public abstract class FragmentFlagItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputLayout message;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  /**
   * The two MaterialButton parameters share a type, so the subclass must pass action and cancel in
   * this order or they are silently swapped.
   */
  public FragmentFlagItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton action, MaterialButton cancel, TextInputLayout message, RadioGroup radioGroup, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.cancel = cancel;
    this.message = message;
    this.radioGroup = radioGroup;
    this.title = title;
  }

  @NonNull
  public static FragmentFlagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) becomes the four-argument call with the default
    // component. It returns a binding whose root is already added to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here root and attachToRoot are passed straight through, so the parent rules are those of the
    // layout inflater.
    return ViewDataBinding.<FragmentFlagItemBinding>inflateInternal(inflater, R.layout.fragment_flag_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached.
    return ViewDataBinding.<FragmentFlagItemBinding>inflateInternal(inflater, R.layout.fragment_flag_item, null, false, component);
  }

  public static FragmentFlagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for an existing view and casts it to this layout's type.
    return (FragmentFlagItemBinding)bind(component, view, R.layout.fragment_flag_item);
  }
}
