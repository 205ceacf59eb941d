/*
 * Base binding for the view_profile layout that exposes four text views, named lastActive,
 * memberSince, shipsFrom and timeToShip, with static factories to bind or inflate it. The
 * non-deprecated overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. Those call the ViewDataBinding helpers with R.layout.view_profile and cast the
 * result. ViewProfileBindingImpl builds it from an array of root views rather than a single root.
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

import com.evtelio.android.R;

public abstract class ViewProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView lastActive;

  @NonNull
  public final TextView memberSince;

  @NonNull
  public final TextView shipsFrom;

  @NonNull
  public final TextView timeToShip;

  /**
   * Stores the views the subclass found; _localFieldCount is the count of observed fields, and
   * ViewProfileBindingImpl passes 0.
   */
  public ViewProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lastActive, TextView memberSince, TextView shipsFrom, TextView timeToShip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastActive = lastActive;
    this.memberSince = memberSince;
    this.shipsFrom = shipsFrom;
    this.timeToShip = timeToShip;
  }

  public static ViewProfileBinding bind(@NonNull View view) {
    // Forwards with the process-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is built, so a view from another layout fails the cast
    // to this type.
    return (ViewProfileBinding)bind(bindingComponent, view, R.layout.view_profile);
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With root given and attachToRoot false, root only supplies layout parameters.
    return (ViewProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ViewProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_profile, null, false, bindingComponent);
  }
}
