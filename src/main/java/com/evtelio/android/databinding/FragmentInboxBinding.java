/*
 * Exposes the inbox layout's views, namely the binding of the included appbar layout, the tabs and
 * a ViewPager, and declares no bound variables. The static inflate and bind overloads pass the
 * fragment_inbox layout id to ViewDataBinding and use a null binding component when the caller
 * gives none.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.evtelio.android.R;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  /**
   * Binding of the included appbar layout rather than a plain view; its own views are reached
   * through it.
   */
  public final AppbarBinding appbar;

  public final TabLayout tabLayout;

  public final TabItem tiSwaps;

  public final TabItem tiUpdates;

  public final ViewPager viewPager;

  public FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppbarBinding appbar, TabLayout tabLayout, TabItem tiSwaps, TabItem tiUpdates,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.tiSwaps = tiSwaps;
    this.tiUpdates = tiUpdates;
    this.viewPager = viewPager;
  }

  public static FragmentInboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentInboxBinding inflate(LayoutInflater inflater) {
    // Resolves to inflate(inflater, Object) with a null component, so the view has no parent and
    // is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentInboxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentInboxBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentInboxBinding bind(View view, Object component) {
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }
}
