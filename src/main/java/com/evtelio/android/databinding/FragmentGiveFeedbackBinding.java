/*
 * Holds typed references to the views of the give-feedback layout and to the view model bound to
 * it, and offers static factories that inflate or bind that layout. A subclass supplies
 * setViewModel and the binding work, while getViewModel only returns what was last stored in
 * mViewModel. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the fragment_give_feedback layout id, and passes a null binding component when the caller
 * gives none.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evtelio.android.R;
import com.evtelio.android.disputes.GiveFeedbackFragment;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentGiveFeedbackBinding extends ViewDataBinding {
  public final EditText body;

  public final RadioGroup feedbackGroup;

  public final RadioButton negative;

  public final RadioButton neutral;

  public final RadioButton positive;

  public final TextView prompt;

  public final PrimaryProgressButton submit;

  public final TextView title;

  /**
   * Stays null until setViewModel stores a view model; the subclass writes it before it schedules
   * a rebind.
   */
  public GiveFeedbackFragment.ViewModel mViewModel;

  public FragmentGiveFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText body, RadioGroup feedbackGroup, RadioButton negative, RadioButton neutral,
      RadioButton positive, TextView prompt, PrimaryProgressButton submit, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.feedbackGroup = feedbackGroup;
    this.negative = negative;
    this.neutral = neutral;
    this.positive = positive;
    this.prompt = prompt;
    this.submit = submit;
    this.title = title;
  }

  public abstract void setViewModel(GiveFeedbackFragment.ViewModel viewModel);

  public GiveFeedbackFragment.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component to the four-argument overload; when attachToRoot is true the inflated
   * layout is added to root.
   */
  public static FragmentGiveFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Resolves to inflate(inflater, Object) with a null component, so the layout has no parent and
   * is not attached.
   */
  public static FragmentGiveFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentGiveFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentGiveFeedbackBinding>inflateInternal(inflater, R.layout.fragment_give_feedback, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentGiveFeedbackBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentGiveFeedbackBinding>inflateInternal(inflater, R.layout.fragment_give_feedback, null, false, component);
  }

  public static FragmentGiveFeedbackBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGiveFeedbackBinding bind(View view, Object component) {
    // Looks up or creates the binding of view for the fragment_give_feedback layout id and casts
    // it to this type.
    return (FragmentGiveFeedbackBinding)bind(component, view, R.layout.fragment_give_feedback);
  }
}
