/*
 * Declares the typed view fields of the receive-package layout and the static factories that
 * inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_receive_package, using the default component when none is given. The library
 * returns the concrete implementation for that layout, which is then cast to this type.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentReceivePackageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton didNotReceivePackage;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final PrimaryProgressButton receivedPackage;

  /**
   * The fields are final and set once here from views that are already mapped; _localFieldCount
   * goes to the superclass unchanged.
   */
  public FragmentReceivePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton didNotReceivePackage, TextView prompt, PrimaryProgressButton receivedPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.didNotReceivePackage = didNotReceivePackage;
    this.prompt = prompt;
    this.receivedPackage = receivedPackage;
  }

  /**
   * Inflates using root's layout parameters, and adds the view to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentReceivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the view is inflated unattached.
   */
  @NonNull
  public static FragmentReceivePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is cast to this type; the layout id decides which implementation is
    // created.
    return ViewDataBinding.<FragmentReceivePackageBinding>inflateInternal(inflater, R.layout.fragment_receive_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReceivePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentReceivePackageBinding>inflateInternal(inflater, R.layout.fragment_receive_package, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReceivePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceivePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this layout's binding class.
    return (FragmentReceivePackageBinding)bind(component, view, R.layout.fragment_receive_package);
  }
}
