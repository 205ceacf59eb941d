/*
 * Declares the sign-in layout's views as public final fields and provides static factories that
 * inflate that layout or bind it to an existing view. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.fragment_sign_in to ViewDataBinding, which creates the concrete binding. The
 * constructor only stores the views a subclass passes in and forwards the local field count.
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
import com.google.android.material.textfield.TextInputLayout;
import com.evtelio.android.R;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final MaterialButton forgotPassword;

  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextInputLayout pin;

  @NonNull
  public final TextView pinCopy;

  @NonNull
  public final MaterialButton resendPin;

  @NonNull
  public final PrimaryProgressButton signIn;

  @NonNull
  public final TextInputLayout usernameOrEmail;

  /**
   * Views arrive in alphabetical order of field name. Three parameters are TextInputLayout and two
   * are MaterialButton, so swapping two arguments of the same type still compiles but wires the
   * wrong views.
   */
  public FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactSupport, MaterialButton forgotPassword, TextInputLayout password,
      TextInputLayout pin, TextView pinCopy, MaterialButton resendPin, PrimaryProgressButton signIn,
      TextInputLayout usernameOrEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSupport = contactSupport;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.pin = pin;
    this.pinCopy = pinCopy;
    this.resendPin = resendPin;
    this.signIn = signIn;
    this.usernameOrEmail = usernameOrEmail;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_sign_in layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so the caller needs no cast.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout, then casts it to this type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
