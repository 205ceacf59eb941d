/*
 * Gives typed access to the views of the fragment_swap_messaging layout and holds the
 * SwapMessagingFragment.ViewModel that the layout binds against. The views, including the nested
 * appbar binding, are final fields set once by the constructor. The view model is a mutable
 * @Bindable field written through setViewModel, which a subclass must implement. The static
 * inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.fragment_swap_messaging, and the shorter forms supply DataBindingUtil's default
 * component.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.evtelio.android.R;
import com.evtelio.android.swap.SwapMessagingFragment;
import com.evtelio.android.view.PrimaryProgressButton;

public abstract class FragmentSwapMessagingBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a View, so the app bar's views are reached
   * through it.
   */
  @NonNull
  public final AppbarBinding appbar;

  @NonNull
  public final TextView auctionHelperText;

  @NonNull
  public final TextView auctionOfferHighest;

  @NonNull
  public final TextView auctionOfferOutbid;

  @NonNull
  public final TextView auctionSpacer;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ConstraintLayout content;

  /**
   * divider1 to divider4 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * A PrimaryProgressButton, unlike secondaryActionButton and send, which are MaterialButton.
   */
  @NonNull
  public final PrimaryProgressButton primaryActionButton;

  @NonNull
  public final TextView sale;

  @NonNull
  public final MaterialButton secondaryActionButton;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final TextView state;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  public SwapMessagingFragment.ViewModel mViewModel;

  /**
   * Parameters follow field names alphabetically. Eight are TextViews and four are plain Views, so
   * swapping two of the same type still compiles but wires the wrong view into a field. A subclass
   * must keep this exact order.
   */
  public FragmentSwapMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, TextView auctionHelperText, TextView auctionOfferHighest,
      TextView auctionOfferOutbid, TextView auctionSpacer, ConstraintLayout buttonContainer,
      ConstraintLayout content, View divider1, View divider2, View divider3, View divider4,
      ImageView image, EditText message, RecyclerView messageList, TextView name, TextView price,
      PrimaryProgressButton primaryActionButton, TextView sale,
      MaterialButton secondaryActionButton, MaterialButton send, TextView state,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.auctionHelperText = auctionHelperText;
    this.auctionOfferHighest = auctionOfferHighest;
    this.auctionOfferOutbid = auctionOfferOutbid;
    this.auctionSpacer = auctionSpacer;
    this.buttonContainer = buttonContainer;
    this.content = content;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.image = image;
    this.message = message;
    this.messageList = messageList;
    this.name = name;
    this.price = price;
    this.primaryActionButton = primaryActionButton;
    this.sale = sale;
    this.secondaryActionButton = secondaryActionButton;
    this.send = send;
    this.state = state;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and how a rebind follows; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable SwapMessagingFragment.ViewModel viewModel);

  @Nullable
  public SwapMessagingFragment.ViewModel getViewModel() {
    // Returns the field as last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSwapMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSwapMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwapMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwapMessagingBinding>inflateInternal(inflater, R.layout.fragment_swap_messaging, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSwapMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the view detached, so parent layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentSwapMessagingBinding>inflateInternal(inflater, R.layout.fragment_swap_messaging, null, false, component);
  }

  public static FragmentSwapMessagingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwapMessagingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type for view; the cast expects that type to be this class.
    return (FragmentSwapMessagingBinding)bind(component, view, R.layout.fragment_swap_messaging);
  }
}
