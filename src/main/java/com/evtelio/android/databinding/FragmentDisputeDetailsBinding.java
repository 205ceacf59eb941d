/*
 * A typed holder for the dispute-details screen. It keeps the views of fragment_dispute_details as
 * final fields: an included app bar binding, a NestedScrollView, reason and description text with
 * their labels, a RecyclerView of images, and two guidelines. It also keeps a @Bindable
 * DisputeDetailsFragment.ViewModel. The inflate overloads create the tree from that layout, and
 * the bind overloads wrap an existing tree. The no-component forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The view model is set through the
 * abstract setViewModel, which a subclass implements to store the model and schedule a rebind.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelio.android.R;
import com.evtelio.android.disputes.DisputeDetailsFragment;

public abstract class FragmentDisputeDetailsBinding extends ViewDataBinding {
  /**
   * This is a binding object for an included layout, not a View. Its own fields reach the app
   * bar's child views.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLabel;

  /**
   * Guidelines only position other views inside the layout; they draw nothing.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView photosLabel;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Written by the subclass's setViewModel. Assigning it directly skips the rebind, so the views
   * would not refresh.
   */
  @Bindable
  public DisputeDetailsFragment.ViewModel mViewModel;

  /**
   * The subclass passes in the views it found, along with the included app bar binding.
   * _localFieldCount sets how many observable fields ViewDataBinding tracks.
   */
  public FragmentDisputeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppbarBinding appbar, NestedScrollView content, TextView description,
      TextView descriptionLabel, Guideline endGuideline, RecyclerView images,
      TextView photosLabel, TextView reason, TextView reasonLabel, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.content = content;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.endGuideline = endGuideline;
    this.images = images;
    this.photosLabel = photosLabel;
    this.reason = reason;
    this.reasonLabel = reasonLabel;
    this.startGuideline = startGuideline;
  }

  /**
   * A subclass implements this to store the model and request a rebind. null is accepted.
   */
  public abstract void setViewModel(@Nullable DisputeDetailsFragment.ViewModel viewModel);

  @Nullable
  public DisputeDetailsFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the view is attached to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisputeDetailsBinding>inflateInternal(inflater, R.layout.fragment_dispute_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisputeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters until the caller
    // adds it.
    return ViewDataBinding.<FragmentDisputeDetailsBinding>inflateInternal(inflater, R.layout.fragment_dispute_details, null, false, component);
  }

  public static FragmentDisputeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisputeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a tree inflated from fragment_dispute_details.
    return (FragmentDisputeDetailsBinding)bind(component, view, R.layout.fragment_dispute_details);
  }
}
